/*
 * Builds one DAO per entity table over a single SQLiteDatabase. For each DAO it clones the master
 * config from the map, gives the clone an identity scope of the requested kind, creates the DAO on
 * that clone and registers it under its entity class. The cloned configs are kept so that clear()
 * can later empty every identity scope at once. The getters hand out the same DAO instances for
 * the life of the session.
 */
package com.lanlevio.pocketscore.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master configs, and each one carries its DAO's identity
     * scope.
     */
    private final DaoConfig forumDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userLanleVioDaoConfig;
    private final DaoConfig threadDaoConfig;
    private final DaoConfig threadInfoDaoConfig;
    private final DaoConfig threadReplyDaoConfig;
    private final DaoConfig readThreadDaoConfig;
    private final DaoConfig imageCacheDaoConfig;

    private final ForumDao forumDao;
    private final UserDao userDao;
    private final UserLanleVioDao userLanleVioDao;
    private final ThreadDao threadDao;
    private final ThreadInfoDao threadInfoDao;
    private final ThreadReplyDao threadReplyDao;
    private final ReadThreadDao readThreadDao;
    private final ImageCacheDao imageCacheDao;

    /**
     * daoConfigMap needs an entry for each of the eight DAO classes. If one is missing, get
     * returns null and the clone call on it throws a NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from any other session built from the
        // same map. Each config gets its scope before the DAO is created on it.
        forumDaoConfig = daoConfigMap.get(ForumDao.class).clone();
        forumDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userLanleVioDaoConfig = daoConfigMap.get(UserLanleVioDao.class).clone();
        userLanleVioDaoConfig.initIdentityScope(type);

        threadDaoConfig = daoConfigMap.get(ThreadDao.class).clone();
        threadDaoConfig.initIdentityScope(type);

        threadInfoDaoConfig = daoConfigMap.get(ThreadInfoDao.class).clone();
        threadInfoDaoConfig.initIdentityScope(type);

        threadReplyDaoConfig = daoConfigMap.get(ThreadReplyDao.class).clone();
        threadReplyDaoConfig.initIdentityScope(type);

        readThreadDaoConfig = daoConfigMap.get(ReadThreadDao.class).clone();
        readThreadDaoConfig.initIdentityScope(type);

        imageCacheDaoConfig = daoConfigMap.get(ImageCacheDao.class).clone();
        imageCacheDaoConfig.initIdentityScope(type);

        // Each DAO is built on its own scoped config and bound to this session.
        forumDao = new ForumDao(forumDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userLanleVioDao = new UserLanleVioDao(userLanleVioDaoConfig, this);
        threadDao = new ThreadDao(threadDaoConfig, this);
        threadInfoDao = new ThreadInfoDao(threadInfoDaoConfig, this);
        threadReplyDao = new ThreadReplyDao(threadReplyDaoConfig, this);
        readThreadDao = new ReadThreadDao(readThreadDaoConfig, this);
        imageCacheDao = new ImageCacheDao(imageCacheDaoConfig, this);

        // Registering maps each entity class to its DAO. The session's generic entity methods,
        // such as insert, load and delete, use this map to find the right DAO for an object.
        registerDao(Forum.class, forumDao);
        registerDao(User.class, userDao);
        registerDao(UserLanleVio.class, userLanleVioDao);
        // Thread here resolves to the entity class in this package, which shadows
        // java.lang.Thread.
        registerDao(Thread.class, threadDao);
        registerDao(ThreadInfo.class, threadInfoDao);
        registerDao(ThreadReply.class, threadReplyDao);
        registerDao(ReadThread.class, readThreadDao);
        registerDao(ImageCache.class, imageCacheDao);
    }

    /**
     * Empties every DAO's identity scope so that later loads build fresh objects from the rows.
     * The rows stored in the tables are not touched.
     */
    public void clear() {
        forumDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        userLanleVioDaoConfig.getIdentityScope().clear();
        threadDaoConfig.getIdentityScope().clear();
        threadInfoDaoConfig.getIdentityScope().clear();
        threadReplyDaoConfig.getIdentityScope().clear();
        readThreadDaoConfig.getIdentityScope().clear();
        imageCacheDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO instance created in the constructor.
     */
    public ForumDao getForumDao() {
        return forumDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserLanleVioDao getUserLanleVioDao() {
        return userLanleVioDao;
    }

    public ThreadDao getThreadDao() {
        return threadDao;
    }

    public ThreadInfoDao getThreadInfoDao() {
        return threadInfoDao;
    }

    public ThreadReplyDao getThreadReplyDao() {
        return threadReplyDao;
    }

    public ReadThreadDao getReadThreadDao() {
        return readThreadDao;
    }

    public ImageCacheDao getImageCacheDao() {
        return imageCacheDao;
    }

}
