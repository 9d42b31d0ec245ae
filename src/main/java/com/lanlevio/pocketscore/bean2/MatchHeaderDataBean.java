/*
 * Holds the matchMainTitle and picurl strings for one header. Both stay null until their setters
 * run, since the empty constructor sets nothing.
 */
package com.lanlevio.pocketscore.bean2;

public class MatchHeaderDataBean {
    public MatchHeaderDataBean(){
    }

    private String matchMainTitle;
    private String picurl;

    public String getMatchMainTitle() {
        return matchMainTitle;
    }

    public void setMatchMainTitle(String matchMainTitle) {
        this.matchMainTitle = matchMainTitle;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }




}
