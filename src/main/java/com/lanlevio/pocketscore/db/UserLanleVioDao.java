/*
 * Maps UserLanleVio objects to and from rows of the SQLite table USER_LANLE_VIO for greenDAO's
 * AbstractDao, keyed by a Long row id, with nineteen TEXT columns after the key. Writes go through
 * bindValues and reads through readKey and the two readEntity forms. After an insert, the base
 * class calls updateKeyAfterInsert so the object carries its new id, which getKey later reports
 * for updates and deletes. Every method relies on one column order: field k has Properties ordinal
 * k, is column k in CREATE TABLE, is read at cursor offset plus k and is bound at index k plus 1.
 */
package com.lanlevio.pocketscore.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_LANLE_VIO".
 */
public class UserLanleVioDao extends AbstractDao<UserLanleVio, Long> {

    public static final String TABLENAME = "USER_LANLE_VIO";

    /**
     * Properties of entity UserLanleVio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property marked as primary key; its Java name is id but its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property Account = new Property(2, String.class, "account", false, "ACCOUNT");
        public final static Property Pwd = new Property(3, String.class, "pwd", false, "PWD");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property ShipName = new Property(6, String.class, "shipName", false, "SHIP_NAME");
        public final static Property GradeName = new Property(7, String.class, "gradeName", false, "GRADE_NAME");
        public final static Property Sex = new Property(8, String.class, "sex", false, "SEX");
        public final static Property TotalGold = new Property(9, String.class, "totalGold", false, "TOTAL_GOLD");
        public final static Property TotalScore = new Property(10, String.class, "totalScore", false, "TOTAL_SCORE");
        public final static Property ImgUrl = new Property(11, String.class, "imgUrl", false, "IMG_URL");
        public final static Property Intro = new Property(12, String.class, "intro", false, "INTRO");
        public final static Property BetCount = new Property(13, String.class, "betCount", false, "BET_COUNT");
        public final static Property WinCount = new Property(14, String.class, "winCount", false, "WIN_COUNT");
        public final static Property DrawCount = new Property(15, String.class, "drawCount", false, "DRAW_COUNT");
        public final static Property LoseCount = new Property(16, String.class, "loseCount", false, "LOSE_COUNT");
        public final static Property RongSession = new Property(17, String.class, "rongSession", false, "RONG_SESSION");
        public final static Property GlobalRank = new Property(18, String.class, "globalRank", false, "GLOBAL_RANK");
        /**
         * The last ordinal is 19, so one full row spans twenty cursor columns starting at the
         * offset.
         */
        public final static Property Session = new Property(19, String.class, "session", false, "SESSION");
    };


    public UserLanleVioDao(DaoConfig config) {
        super(config);
    }

    public UserLanleVioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; with false, execSQL throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so a row inserted with no id bound gets
        // one assigned. Every other column is TEXT with no NOT NULL, so any field may be stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LANLE_VIO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MID\" TEXT," + // 1: mid
                "\"ACCOUNT\" TEXT," + // 2: account
                "\"PWD\" TEXT," + // 3: pwd
                "\"NAME\" TEXT," + // 4: name
                "\"PHONE\" TEXT," + // 5: phone
                "\"SHIP_NAME\" TEXT," + // 6: shipName
                "\"GRADE_NAME\" TEXT," + // 7: gradeName
                "\"SEX\" TEXT," + // 8: sex
                "\"TOTAL_GOLD\" TEXT," + // 9: totalGold
                "\"TOTAL_SCORE\" TEXT," + // 10: totalScore
                "\"IMG_URL\" TEXT," + // 11: imgUrl
                "\"INTRO\" TEXT," + // 12: intro
                "\"BET_COUNT\" TEXT," + // 13: betCount
                "\"WIN_COUNT\" TEXT," + // 14: winCount
                "\"DRAW_COUNT\" TEXT," + // 15: drawCount
                "\"LOSE_COUNT\" TEXT," + // 16: loseCount
                "\"RONG_SESSION\" TEXT," + // 17: rongSession
                "\"GLOBAL_RANK\" TEXT," + // 18: globalRank
                "\"SESSION\" TEXT);"); // 19: session
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw; with it, the
        // call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LANLE_VIO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserLanleVio entity) {
        // The statement is reused, and each null field below is skipped rather than bound.
        // Clearing first makes those parameters NULL; otherwise they would keep the previous
        // entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A set id is written as the row's _id, while a null id leaves parameter 1 NULL so
            // SQLite picks the rowid.
            stmt.bindLong(1, id);
        }

        String mid = entity.getMid();
        if (mid != null) {
            // Each string binds at its ordinal plus one: mid, ordinal 1, binds at index 2.
            stmt.bindString(2, mid);
        }

        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(3, account);
        }

        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(4, pwd);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }

        String shipName = entity.getShipName();
        if (shipName != null) {
            stmt.bindString(7, shipName);
        }

        String gradeName = entity.getGradeName();
        if (gradeName != null) {
            stmt.bindString(8, gradeName);
        }

        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(9, sex);
        }

        String totalGold = entity.getTotalGold();
        if (totalGold != null) {
            // totalGold is bound as text like every other field, with no numeric conversion, so
            // the column holds exactly the object's string.
            stmt.bindString(10, totalGold);
        }

        String totalScore = entity.getTotalScore();
        if (totalScore != null) {
            stmt.bindString(11, totalScore);
        }

        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(12, imgUrl);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(13, intro);
        }

        String betCount = entity.getBetCount();
        if (betCount != null) {
            stmt.bindString(14, betCount);
        }

        String winCount = entity.getWinCount();
        if (winCount != null) {
            stmt.bindString(15, winCount);
        }

        String drawCount = entity.getDrawCount();
        if (drawCount != null) {
            stmt.bindString(16, drawCount);
        }

        String loseCount = entity.getLoseCount();
        if (loseCount != null) {
            stmt.bindString(17, loseCount);
        }

        String rongSession = entity.getRongSession();
        if (rongSession != null) {
            stmt.bindString(18, rongSession);
        }

        String globalRank = entity.getGlobalRank();
        if (globalRank != null) {
            stmt.bindString(19, globalRank);
        }

        String session = entity.getSession();
        if (session != null) {
            // session, ordinal 19, takes the last index, 20. A new column would need index 21 here
            // and matching changes in the Properties, the DDL and both reading methods.
            stmt.bindString(20, session);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key cell at the offset, without building the rest of the object.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserLanleVio readEntity(Cursor cursor, int offset) {
        // Each cell is tested with isNull first because getLong returns a primitive and could not
        // give a null id; the same check keeps every text field null for NULL cells. With offset
        // 0, id comes from column 0 and session from column 19; with offset 5, they come from
        // columns 5 and 24.
        UserLanleVio entity = new UserLanleVio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // account
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pwd
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shipName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // gradeName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // totalGold
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // totalScore
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imgUrl
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // intro
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // betCount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // winCount
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // drawCount
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // loseCount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rongSession
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // globalRank
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // session
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserLanleVio entity, int offset) {
        // Refills an existing object in place and sets all twenty fields, so every earlier value
        // is replaced, with null wherever the cell is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPwd(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShipName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGradeName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalGold(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTotalScore(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setImgUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIntro(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBetCount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWinCount(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDrawCount(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLoseCount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRongSession(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGlobalRank(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Offsets here must match the constructing readEntity, or a freshly read object and a
        // refilled one would hold different fields.
        entity.setSession(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    protected Long updateKeyAfterInsert(UserLanleVio entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Storing it makes getKey non-null, so
        // later updates and deletes on this object address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserLanleVio entity) {
        // A null entity yields a null key instead of throwing, and an entity whose id was never
        // set also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
