package com.lanlevio.pocketscore.data.local;

import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;

import javax.inject.Inject;

/**
 * Thread content kept in the local thread info and reply tables.
 */
public class ContentLocalDataSource {

    private final ThreadInfoDao mThreadInfoDao;
    private final ThreadReplyDao mThreadReplyDao;

    /**
     * Both DAOs are injected; the reply table is reached only through them.
     */
    @Inject
    public ContentLocalDataSource(ThreadInfoDao mThreadInfoDao, ThreadReplyDao mThreadReplyDao) {
        this.mThreadInfoDao = mThreadInfoDao;
        this.mThreadReplyDao = mThreadReplyDao;
    }
}
