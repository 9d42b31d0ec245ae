package com.lanlevio.pocketscore.bean2;

import java.util.List;

/**
 * Odds change pushed over MQTT on the GameOddsInfo topic of a match.
 */
public class GameOddsInfoMQTTData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Text, so compare it with the shown match id using equals.
         */
        private String gameId;
        /**
         * Null when the push has no odds array.
         */
        private List<OddsBean> odds;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public List<OddsBean> getOdds() {
            return odds;
        }

        public void setOdds(List<OddsBean> odds) {
            this.odds = odds;
        }

        /**
         * id is the game item id; tp is "update" (odds is the new value) or "delete".
         */
        public static class OddsBean {
            private String id;
            /**
             * Compared as text; a value other than "update" or "delete" names neither action.
             */
            private String tp;
            /**
             * Meaningful only for "update"; kept as the text sent.
             */
            private String odds;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTp() {
                return tp;
            }

            public void setTp(String tp) {
                this.tp = tp;
            }

            public String getOdds() {
                return odds;
            }

            public void setOdds(String odds) {
                this.odds = odds;
            }
        }
    }
}
