/*
 * Serves as the greenDAO entry point for the app database. It creates and drops the entity tables,
 * registers every DAO class against an open SQLiteDatabase, and hands out DaoSession objects that
 * share the registered configuration. The nested OpenHelper ties table creation to the
 * SQLiteOpenHelper lifecycle, and DevOpenHelper handles a version change by dropping and
 * recreating tables. A caller opens a database through a helper, wraps it in a DaoMaster, then
 * calls newSession.
 */
package com.lanlevio.pocketscore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this value with the version stored in the database file, so
     * raising it makes an existing database run onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 53;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        ForumDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserLanleVioDao.createTable(db, ifNotExists);
        ThreadDao.createTable(db, ifNotExists);
        ThreadInfoDao.createTable(db, ifNotExists);
        ThreadReplyDao.createTable(db, ifNotExists);
        ReadThreadDao.createTable(db, ifNotExists);
        ImageCacheDao.createTable(db, ifNotExists);
    }

    /**
     * Drops five of the eight tables and leaves the forum, user and UserLanleVio tables alone;
     * because onCreate then uses IF NOT EXISTS, those three keep their rows across an upgrade.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        ThreadDao.dropTable(db, ifExists);
        ThreadInfoDao.dropTable(db, ifExists);
        ThreadReplyDao.dropTable(db, ifExists);
        ReadThreadDao.dropTable(db, ifExists);
        ImageCacheDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ForumDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserLanleVioDao.class);
        registerDaoClass(ThreadDao.class);
        registerDaoClass(ThreadInfoDao.class);
        registerDaoClass(ThreadReplyDao.class);
        registerDaoClass(ReadThreadDao.class);
        registerDaoClass(ImageCacheDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, entities loaded through this session are cached by key and reused
        // for as long as the session lives.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is true, so after the partial drop in DevOpenHelper, tables that
            // survived are skipped rather than causing an error.
            createAllTables(db, true);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
