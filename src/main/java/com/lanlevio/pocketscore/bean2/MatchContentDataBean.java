/*
 * Wraps a single MatchData.DataBean.OtherDataBean.MatchsBeanX reference in a package-visible
 * field, which stays null until setMatch is called.
 */
package com.lanlevio.pocketscore.bean2;

public class MatchContentDataBean {

    MatchData.DataBean.OtherDataBean.MatchsBeanX match;

    public MatchData.DataBean.OtherDataBean.MatchsBeanX getMatch() {
        return match;
    }

    public void setMatch(MatchData.DataBean.OtherDataBean.MatchsBeanX match) {
        this.match = match;
    }
}
