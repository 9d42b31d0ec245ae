/*
 * Holds a response-shaped record: three top-level String fields sit beside one nested DataBean,
 * which carries a single match's descriptive fields and per-side statistics. Every value,
 * including counts and flags, is stored as a String, so callers must parse values before doing any
 * arithmetic or boolean test. No method validates, converts or derives anything; each accessor
 * only stores or returns a reference. Every field stays null until its setter runs. DataBean is
 * static, so it can be created and filled without an outer JingCaiMatchHead instance.
 */
package com.lanlevio.pocketscore.bean2;

/**
 * 这个类存了比赛当中的 初始的比分信息.
 */

public class JingCaiMatchHead {

    /**
     * returnCode is kept separate from code, and the class never compares or combines the two, so
     * callers must decide which one to check.
     */
    private String returnCode;
    private String code;
    /**
     * msg is free text stored beside the two codes, and nothing here ties its content to either
     * code value.
     */
    private String msg;
    /**
     * data is null until set, so callers must check getData before calling any DataBean getter on
     * it, or a NullPointerException follows.
     */
    private DataBean data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean object that was set, not a copy, so changes made through its
     * setters are visible to every holder of this JingCaiMatchHead.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested record in one step. Passing null clears it, and no field values
     * carry over from the previous DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is a static nested type, it holds no reference to an enclosing JingCaiMatchHead
     * and can be built on its own. Its fields are ids, names and URLs; schedule and state strings;
     * a combined score string; six statistic families, each split into 1st, 2nd and Whole variants
     * for home and away; and trailing opBy, opAt and delFlag strings.
     */
    public static class DataBean {

        private String title;
        private String subtitle;
        /**
         * id and mainId are independent strings. Nothing here links this record to another through
         * them, and mainName is a separate field set on its own.
         */
        private String id;
        private String mainId;
        private String name;
        /**
         * homeId/homeName and awayId/awayName are set separately, so a record can hold an id
         * without its name or the reverse. Callers showing a side should handle either one being
         * null.
         */
        private String homeId;
        private String homeName;
        private String awayId;
        private String awayName;
        /**
         * beginDate and bgDate are distinct fields with no conversion between them. Setting one
         * leaves the other unchanged, so a caller must read whichever one its source filled.
         */
        private String beginDate;
        /**
         * URL fields are kept as raw strings with no parsing or format check, so an empty or
         * malformed value passes unchanged to whatever loads it.
         */
        private String homeUrl;
        private String awayUrl;
        private String videoUrl;
        private String liveUrl;
        /**
         * score is one string, independent of homeWholeScore and awayWholeScore. No method derives
         * one from the others, so they can disagree if a source fills them inconsistently.
         */
        private String score;
        private String anchorUrl;
        private String gifUrl;
        /**
         * isHot is a String, not a boolean, so tests must compare text, for example with equals. A
         * null value means it was never set.
         */
        private String isHot;
        /**
         * state and stateString are stored separately with no mapping between them, so updating
         * one does not refresh the other.
         */
        private String state;
        private String omMatchId;
        private String omEventId;
        /**
         * The score fields follow a 1st / 2nd / Whole pattern for each side, and Whole is its own
         * field rather than a sum. For example, setting home1stScore to "1" and home2ndScore to
         * "2" leaves homeWholeScore untouched. A caller wanting 3 must either read homeWholeScore
         * or parse and add the two halves itself.
         */
        private String home1stScore;
        private String away1stScore;
        private String home2ndScore;
        private String away2ndScore;
        private String homeWholeScore;
        private String awayWholeScore;
        /**
         * Yellow-card counts use the same 1st, 2nd and Whole layout as the scores, stored as
         * strings. Integer.parseInt throws NumberFormatException on null or non-numeric text, so
         * callers summing these values should guard each one first.
         */
        private String home1stYellowCount;
        private String away1stYellowCount;
        private String home2ndYellowCount;
        private String away2ndYellowCount;
        private String homeWholeYellowCount;
        private String awayWholeYellowCount;
        /**
         * Red-card counts repeat the six-field layout. Each field is independent, so a null in one
         * half does not affect the others.
         */
        private String home1stRedCount;
        private String away1stRedCount;
        private String home2ndRedCount;
        private String away2ndRedCount;
        private String homeWholeRedCount;
        private String awayWholeRedCount;
        /**
         * Corner counts follow the same grid of six String fields: home and away, each with 1st,
         * 2nd and Whole.
         */
        private String home1stCornersCount;
        private String away1stCornersCount;
        private String home2ndCornersCount;
        private String away2ndCornersCount;
        private String homeWholeCornersCount;
        private String awayWholeCornersCount;
        /**
         * The shots-on fields end in "Score" but belong to the same six-field grid as the counts
         * above, and each is an independent string.
         */
        private String home1stShotsOnScore;
        private String away1stShotsOnScore;
        private String home2ndShotsOnScore;
        private String away2ndShotsOnScore;
        private String homeWholeShotsOnScore;
        private String awayWholeShotsOnScore;
        /**
         * The shots-off fields complete the grid. With the five families above, they make six
         * families of six fields each, and none is computed from another.
         */
        private String home1stShotsOffScore;
        private String away1stShotsOffScore;
        private String home2ndShotsOffScore;
        private String away2ndShotsOffScore;
        private String homeWholeShotsOffScore;
        private String awayWholeShotsOffScore;
        /**
         * opBy and opAt are plain strings with no date parsing, and this class never compares opAt
         * with beginDate or bgDate.
         */
        private String opBy;
        private String opAt;
        /**
         * delFlag is text rather than a boolean. This class never filters or hides a record based
         * on it, so any such check belongs to the caller.
         */
        private String delFlag;
        /**
         * isFavorites, like isHot, is a String flag that can hold any text and defaults to null.
         */
        private String isFavorites;
        private String mainName;
        private String stateString;
        private String bgDate;

        /**
         * Each getter returns the stored reference directly, and each setter overwrites it. There
         * is no null check, trimming or change notification, so whoever calls a setter must also
         * refresh any view showing the old value.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * The accessors for isFavorites, mainName, stateString and bgDate are grouped here, ahead
         * of id, even though their fields are declared last.
         */
        public String getIsFavorites() {
            return isFavorites;
        }

        public void setIsFavorites(String isFavorites) {
            this.isFavorites = isFavorites;
        }

        /**
         * mainName is stored apart from mainId, so a caller cannot obtain one from the other
         * through this class.
         */
        public String getMainName() {
            return mainName;
        }

        public void setMainName(String mainName) {
            this.mainName = mainName;
        }

        public String getStateString() {
            return stateString;
        }

        public void setStateString(String stateString) {
            this.stateString = stateString;
        }

        public String getBgDate() {
            return bgDate;
        }

        public void setBgDate(String bgDate) {
            this.bgDate = bgDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public String getAwayId() {
            return awayId;
        }

        public void setAwayId(String awayId) {
            this.awayId = awayId;
        }

        public String getAwayName() {
            return awayName;
        }

        public void setAwayName(String awayName) {
            this.awayName = awayName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getHomeUrl() {
            return homeUrl;
        }

        public void setHomeUrl(String homeUrl) {
            this.homeUrl = homeUrl;
        }

        public String getAwayUrl() {
            return awayUrl;
        }

        public void setAwayUrl(String awayUrl) {
            this.awayUrl = awayUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        /**
         * Returns the combined score text exactly as stored; it is never assembled from
         * homeWholeScore and awayWholeScore.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAnchorUrl() {
            return anchorUrl;
        }

        public void setAnchorUrl(String anchorUrl) {
            this.anchorUrl = anchorUrl;
        }

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOmMatchId() {
            return omMatchId;
        }

        public void setOmMatchId(String omMatchId) {
            this.omMatchId = omMatchId;
        }

        public String getOmEventId() {
            return omEventId;
        }

        public void setOmEventId(String omEventId) {
            this.omEventId = omEventId;
        }

        public String getHome1stScore() {
            return home1stScore;
        }

        public void setHome1stScore(String home1stScore) {
            this.home1stScore = home1stScore;
        }

        public String getAway1stScore() {
            return away1stScore;
        }

        public void setAway1stScore(String away1stScore) {
            this.away1stScore = away1stScore;
        }

        public String getHome2ndScore() {
            return home2ndScore;
        }

        public void setHome2ndScore(String home2ndScore) {
            this.home2ndScore = home2ndScore;
        }

        public String getAway2ndScore() {
            return away2ndScore;
        }

        public void setAway2ndScore(String away2ndScore) {
            this.away2ndScore = away2ndScore;
        }

        /**
         * Each whole-match getter returns its own field, never the sum of the matching 1st and 2nd
         * fields.
         */
        public String getHomeWholeScore() {
            return homeWholeScore;
        }

        public void setHomeWholeScore(String homeWholeScore) {
            this.homeWholeScore = homeWholeScore;
        }

        public String getAwayWholeScore() {
            return awayWholeScore;
        }

        public void setAwayWholeScore(String awayWholeScore) {
            this.awayWholeScore = awayWholeScore;
        }

        public String getHome1stYellowCount() {
            return home1stYellowCount;
        }

        public void setHome1stYellowCount(String home1stYellowCount) {
            this.home1stYellowCount = home1stYellowCount;
        }

        public String getAway1stYellowCount() {
            return away1stYellowCount;
        }

        public void setAway1stYellowCount(String away1stYellowCount) {
            this.away1stYellowCount = away1stYellowCount;
        }

        public String getHome2ndYellowCount() {
            return home2ndYellowCount;
        }

        public void setHome2ndYellowCount(String home2ndYellowCount) {
            this.home2ndYellowCount = home2ndYellowCount;
        }

        public String getAway2ndYellowCount() {
            return away2ndYellowCount;
        }

        public void setAway2ndYellowCount(String away2ndYellowCount) {
            this.away2ndYellowCount = away2ndYellowCount;
        }

        public String getHomeWholeYellowCount() {
            return homeWholeYellowCount;
        }

        public void setHomeWholeYellowCount(String homeWholeYellowCount) {
            this.homeWholeYellowCount = homeWholeYellowCount;
        }

        public String getAwayWholeYellowCount() {
            return awayWholeYellowCount;
        }

        public void setAwayWholeYellowCount(String awayWholeYellowCount) {
            this.awayWholeYellowCount = awayWholeYellowCount;
        }

        public String getHome1stRedCount() {
            return home1stRedCount;
        }

        public void setHome1stRedCount(String home1stRedCount) {
            this.home1stRedCount = home1stRedCount;
        }

        public String getAway1stRedCount() {
            return away1stRedCount;
        }

        public void setAway1stRedCount(String away1stRedCount) {
            this.away1stRedCount = away1stRedCount;
        }

        public String getHome2ndRedCount() {
            return home2ndRedCount;
        }

        public void setHome2ndRedCount(String home2ndRedCount) {
            this.home2ndRedCount = home2ndRedCount;
        }

        public String getAway2ndRedCount() {
            return away2ndRedCount;
        }

        public void setAway2ndRedCount(String away2ndRedCount) {
            this.away2ndRedCount = away2ndRedCount;
        }

        public String getHomeWholeRedCount() {
            return homeWholeRedCount;
        }

        public void setHomeWholeRedCount(String homeWholeRedCount) {
            this.homeWholeRedCount = homeWholeRedCount;
        }

        public String getAwayWholeRedCount() {
            return awayWholeRedCount;
        }

        public void setAwayWholeRedCount(String awayWholeRedCount) {
            this.awayWholeRedCount = awayWholeRedCount;
        }

        public String getHome1stCornersCount() {
            return home1stCornersCount;
        }

        public void setHome1stCornersCount(String home1stCornersCount) {
            this.home1stCornersCount = home1stCornersCount;
        }

        public String getAway1stCornersCount() {
            return away1stCornersCount;
        }

        public void setAway1stCornersCount(String away1stCornersCount) {
            this.away1stCornersCount = away1stCornersCount;
        }

        public String getHome2ndCornersCount() {
            return home2ndCornersCount;
        }

        public void setHome2ndCornersCount(String home2ndCornersCount) {
            this.home2ndCornersCount = home2ndCornersCount;
        }

        public String getAway2ndCornersCount() {
            return away2ndCornersCount;
        }

        public void setAway2ndCornersCount(String away2ndCornersCount) {
            this.away2ndCornersCount = away2ndCornersCount;
        }

        public String getHomeWholeCornersCount() {
            return homeWholeCornersCount;
        }

        public void setHomeWholeCornersCount(String homeWholeCornersCount) {
            this.homeWholeCornersCount = homeWholeCornersCount;
        }

        public String getAwayWholeCornersCount() {
            return awayWholeCornersCount;
        }

        public void setAwayWholeCornersCount(String awayWholeCornersCount) {
            this.awayWholeCornersCount = awayWholeCornersCount;
        }

        public String getHome1stShotsOnScore() {
            return home1stShotsOnScore;
        }

        public void setHome1stShotsOnScore(String home1stShotsOnScore) {
            this.home1stShotsOnScore = home1stShotsOnScore;
        }

        public String getAway1stShotsOnScore() {
            return away1stShotsOnScore;
        }

        public void setAway1stShotsOnScore(String away1stShotsOnScore) {
            this.away1stShotsOnScore = away1stShotsOnScore;
        }

        public String getHome2ndShotsOnScore() {
            return home2ndShotsOnScore;
        }

        public void setHome2ndShotsOnScore(String home2ndShotsOnScore) {
            this.home2ndShotsOnScore = home2ndShotsOnScore;
        }

        public String getAway2ndShotsOnScore() {
            return away2ndShotsOnScore;
        }

        public void setAway2ndShotsOnScore(String away2ndShotsOnScore) {
            this.away2ndShotsOnScore = away2ndShotsOnScore;
        }

        public String getHomeWholeShotsOnScore() {
            return homeWholeShotsOnScore;
        }

        public void setHomeWholeShotsOnScore(String homeWholeShotsOnScore) {
            this.homeWholeShotsOnScore = homeWholeShotsOnScore;
        }

        public String getAwayWholeShotsOnScore() {
            return awayWholeShotsOnScore;
        }

        public void setAwayWholeShotsOnScore(String awayWholeShotsOnScore) {
            this.awayWholeShotsOnScore = awayWholeShotsOnScore;
        }

        public String getHome1stShotsOffScore() {
            return home1stShotsOffScore;
        }

        public void setHome1stShotsOffScore(String home1stShotsOffScore) {
            this.home1stShotsOffScore = home1stShotsOffScore;
        }

        public String getAway1stShotsOffScore() {
            return away1stShotsOffScore;
        }

        public void setAway1stShotsOffScore(String away1stShotsOffScore) {
            this.away1stShotsOffScore = away1stShotsOffScore;
        }

        public String getHome2ndShotsOffScore() {
            return home2ndShotsOffScore;
        }

        public void setHome2ndShotsOffScore(String home2ndShotsOffScore) {
            this.home2ndShotsOffScore = home2ndShotsOffScore;
        }

        public String getAway2ndShotsOffScore() {
            return away2ndShotsOffScore;
        }

        public void setAway2ndShotsOffScore(String away2ndShotsOffScore) {
            this.away2ndShotsOffScore = away2ndShotsOffScore;
        }

        public String getHomeWholeShotsOffScore() {
            return homeWholeShotsOffScore;
        }

        public void setHomeWholeShotsOffScore(String homeWholeShotsOffScore) {
            this.homeWholeShotsOffScore = homeWholeShotsOffScore;
        }

        public String getAwayWholeShotsOffScore() {
            return awayWholeShotsOffScore;
        }

        public void setAwayWholeShotsOffScore(String awayWholeShotsOffScore) {
            this.awayWholeShotsOffScore = awayWholeShotsOffScore;
        }

        public String getOpBy() {
            return opBy;
        }

        public void setOpBy(String opBy) {
            this.opBy = opBy;
        }

        public String getOpAt() {
            return opAt;
        }

        public void setOpAt(String opAt) {
            this.opAt = opAt;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }
    }
}
