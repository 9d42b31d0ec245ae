/*
 * Declares the database object graph for Dagger as a chain of singletons: a DevOpenHelper for the
 * file pocketscore.db, a DaoMaster over its writable database, one DaoSession from that master,
 * and one DAO per entity taken from that session. Because each step is @Singleton and depends on
 * the step before it, every DAO injected from the same component comes from the same DaoSession.
 */
package com.lanlevio.pocketscore.injector.module;

import android.content.Context;

import com.lanlevio.pocketscore.db.DaoMaster;
import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ForumDao;
import com.lanlevio.pocketscore.db.ImageCacheDao;
import com.lanlevio.pocketscore.db.ReadThreadDao;
import com.lanlevio.pocketscore.db.ThreadDao;
import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DBModule {

    /**
     * File name passed to the open helper; changing it makes the helper open a different database
     * file.
     */
    public static final String DB_NAME = "pocketscore.db";

    @Provides
    @Singleton
    public DaoMaster.DevOpenHelper provideDevOpenHelper(Context context) {
        return new DaoMaster.DevOpenHelper(context, DB_NAME, null);
    }

    @Provides
    @Singleton
    public DaoMaster provideDaoMaster(DaoMaster.DevOpenHelper helper) {
        // The database is opened here, on the first request for DaoMaster, so that work happens
        // when Dagger first resolves the master.
        return new DaoMaster(helper.getWritableDatabase());
    }

    @Provides
    @Singleton
    public DaoSession provideDaoSession(DaoMaster master) {
        // @Singleton limits this to one call per component; without it, each request would create
        // a new session from the master.
        return master.newSession();
    }

    @Provides
    @Singleton
    public UserDao getUserDao(DaoSession session) {
        return session.getUserDao();
    }

    @Provides
    @Singleton
    public UserLanleVioDao getUserLanleVioDao(DaoSession session) {
        return session.getUserLanleVioDao();
    }

    @Provides
    @Singleton
    public ForumDao getForumDao(DaoSession session) {
        return session.getForumDao();
    }

    @Provides
    @Singleton
    public ThreadDao getThreadDao(DaoSession session) {
        return session.getThreadDao();
    }

    @Provides
    @Singleton
    public ThreadInfoDao getThreadInfoDao(DaoSession session) {
        return session.getThreadInfoDao();
    }

    @Provides
    @Singleton
    public ThreadReplyDao getThreadReplyDao(DaoSession session) {
        return session.getThreadReplyDao();
    }

    @Provides
    @Singleton
    public ReadThreadDao getReadThreadDao(DaoSession session) {
        return session.getReadThreadDao();
    }

    @Provides
    @Singleton
    public ImageCacheDao getImageCache(DaoSession session) {
        // The method is named getImageCache, not getImageCacheDao, and
        // DBModule_GetImageCacheFactory calls it by this exact name.
        return session.getImageCacheDao();
    }
}
