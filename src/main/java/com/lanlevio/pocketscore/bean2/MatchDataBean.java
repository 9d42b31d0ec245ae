/*
 * Pairs one MatchHeaderDataBean with one MatchContentDataBean so both travel as a single item. The
 * constructor takes both, and either can later be replaced through its setter. Nothing is copied
 * or checked, so a null argument is stored and returned as null.
 */
package com.lanlevio.pocketscore.bean2;

public class MatchDataBean {
    private MatchHeaderDataBean matchHeaderDataBean;
    private MatchContentDataBean matchContentDataBean;

    public MatchDataBean(MatchHeaderDataBean matchHeaderDataBean, MatchContentDataBean matchContentDataBean) {
        this.matchHeaderDataBean = matchHeaderDataBean;
        this.matchContentDataBean = matchContentDataBean;
    }

    public MatchHeaderDataBean getMatchHeaderDataBean() {
        return matchHeaderDataBean;
    }

    public void setMatchHeaderDataBean(MatchHeaderDataBean matchHeaderDataBean) {
        this.matchHeaderDataBean = matchHeaderDataBean;
    }

    public MatchContentDataBean getMatchContentDataBean() {
        return matchContentDataBean;
    }

    public void setMatchContentDataBean(MatchContentDataBean matchContentDataBean) {
        this.matchContentDataBean = matchContentDataBean;
    }
}
