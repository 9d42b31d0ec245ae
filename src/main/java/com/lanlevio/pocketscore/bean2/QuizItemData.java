/*
 * Holds a list of quiz questions, each with its match teams, score bounds, bet totals and a nested
 * list of options. An option is reached by going from data to a question and then to its
 * gameItems. Every value is a String, including ids, counts, amounts, odds and codes, so codes
 * such as "45" or "1" are compared as text and numbers must be parsed by the caller.
 */
package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * The quiz questions a member can bet on.
 */
public class QuizItemData {
    /**
     * Null until set; getData hands back this same list, not a copy, so a change one caller makes
     * to it is seen by every other holder.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One quiz question of a match; bettingTypeId 45 correct score, 47 over/under, 69
     * win/draw/lose, 112 handicap.
     */
    public static class DataBean {
        private String gameId;
        /**
         * A string code, so it is matched with equals, not ==.
         */
        private String bettingTypeId;
        private String prop;
        private String title;
        /**
         * betCount and betAmount are kept as text; summing them needs parsing first.
         */
        private String betCount;
        private String betAmount;
        private String homeTeam;
        private String awayTeam;
        /**
         * minScore and maxScore are Strings; whoever builds a score range from them parses both
         * and handles null or non-numeric text.
         */
        private String minScore;
        private String maxScore;
        /**
         * Options of this question; null if never set, so iterate only after a null check.
         */
        private List<GameItemsBean> gameItems;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getBettingTypeId() {
            return bettingTypeId;
        }

        public void setBettingTypeId(String bettingTypeId) {
            this.bettingTypeId = bettingTypeId;
        }

        public String getProp() {
            return prop;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBetCount() {
            return betCount;
        }

        public void setBetCount(String betCount) {
            this.betCount = betCount;
        }

        public String getBetAmount() {
            return betAmount;
        }

        public void setBetAmount(String betAmount) {
            this.betAmount = betAmount;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public void setHomeTeam(String homeTeam) {
            this.homeTeam = homeTeam;
        }

        public String getAwayTeam() {
            return awayTeam;
        }

        public void setAwayTeam(String awayTeam) {
            this.awayTeam = awayTeam;
        }

        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public List<GameItemsBean> getGameItems() {
            return gameItems;
        }

        public void setGameItems(List<GameItemsBean> gameItems) {
            this.gameItems = gameItems;
        }

        /**
         * One option to bet on. state "1" is open; local places it ("1"/"0"/"2" home/draw/away,
         * "1"/"2" small/big); alreadyBet is "true" or "false".
         */
        public static class GameItemsBean {
            private String gameItemId;
            private String title;
            /**
             * Odds are kept as text, so any arithmetic on them needs parsing first.
             */
            private String odds;
            /**
             * A flag held as the text "true" or "false", not a boolean; Boolean.parseBoolean turns
             * null or any other text into false.
             */
            private String alreadyBet;
            private String state;
            /**
             * The meaning of local depends on the question type (outcome for win/draw/lose, side
             * for over/under), so read it together with the parent question's bettingTypeId.
             */
            private String local;

            public String getGameItemId() {
                return gameItemId;
            }

            public void setGameItemId(String gameItemId) {
                this.gameItemId = gameItemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }

            public String getAlreadyBet() {
                return alreadyBet;
            }

            public void setAlreadyBet(String alreadyBet) {
                this.alreadyBet = alreadyBet;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getLocal() {
                return local;
            }

            public void setLocal(String local) {
                this.local = local;
            }
        }
    }
}
