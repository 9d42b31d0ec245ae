/*
 * Plain holder for one row of USER_LANLE_VIO: a nullable Long key and nineteen nullable text
 * values, with no checks or conversions anywhere in the class. UserLanleVioDao builds it from
 * cursor rows through the full constructor and binds it field by field into statements. A null id
 * marks an object that has no row yet, and the DAO sets the id after an insert. Whatever strings a
 * caller sets are stored exactly as given, including empty strings and null.
 */
package com.lanlevio.pocketscore.db;

/**
 * Entity mapped to table "USER_LANLE_VIO".
 */
public class UserLanleVio {

    /**
     * Primary key; it stays null until the object is inserted or read from a row.
     */
    private Long id;
    private String mid;
    private String account;
    private String pwd;
    private String name;
    private String phone;
    private String shipName;
    private String gradeName;
    private String sex;
    /**
     * totalGold and totalScore, like the count and rank fields, are plain text. A caller that
     * compares or sums them must parse them first, and an empty or non-numeric string will fail
     * that parse.
     */
    private String totalGold;
    private String totalScore;
    private String imgUrl;
    private String intro;
    private String betCount;
    private String winCount;
    private String drawCount;
    private String loseCount;
    private String rongSession;
    private String globalRank;
    private String session;

    public UserLanleVio() {
    }

    /**
     * Key-only form: every other field stays null until set.
     */
    public UserLanleVio(Long id) {
        this.id = id;
    }

    /**
     * Parameter order is the column order 0 to 19 that UserLanleVioDao.readEntity passes in.
     * Swapping two String parameters here would still compile but would silently store values in
     * the wrong fields.
     */
    public UserLanleVio(Long id, String mid, String account, String pwd, String name, String phone, String shipName, String gradeName, String sex, String totalGold, String totalScore, String imgUrl, String intro, String betCount, String winCount, String drawCount, String loseCount, String rongSession, String globalRank, String session) {
        this.id = id;
        this.mid = mid;
        this.account = account;
        this.pwd = pwd;
        this.name = name;
        this.phone = phone;
        this.shipName = shipName;
        this.gradeName = gradeName;
        this.sex = sex;
        this.totalGold = totalGold;
        this.totalScore = totalScore;
        this.imgUrl = imgUrl;
        this.intro = intro;
        this.betCount = betCount;
        this.winCount = winCount;
        this.drawCount = drawCount;
        this.loseCount = loseCount;
        this.rongSession = rongSession;
        this.globalRank = globalRank;
        this.session = session;
    }

    /**
     * Read by UserLanleVioDao.getKey to pick the row for updates and deletes, so changing it by
     * hand points those calls at a different row.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(String totalGold) {
        this.totalGold = totalGold;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBetCount() {
        return betCount;
    }

    public void setBetCount(String betCount) {
        this.betCount = betCount;
    }

    public String getWinCount() {
        return winCount;
    }

    public void setWinCount(String winCount) {
        this.winCount = winCount;
    }

    public String getDrawCount() {
        return drawCount;
    }

    public void setDrawCount(String drawCount) {
        this.drawCount = drawCount;
    }

    public String getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(String loseCount) {
        this.loseCount = loseCount;
    }

    public String getRongSession() {
        return rongSession;
    }

    public void setRongSession(String rongSession) {
        this.rongSession = rongSession;
    }

    public String getGlobalRank() {
        return globalRank;
    }

    public void setGlobalRank(String globalRank) {
        this.globalRank = globalRank;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
