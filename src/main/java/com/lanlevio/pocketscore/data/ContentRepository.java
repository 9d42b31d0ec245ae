/*
 * Groups thread content from the forum api with the local thread info and reply tables. Both
 * sources come in through the constructor and stay fixed afterwards.
 */
package com.lanlevio.pocketscore.data;

import com.lanlevio.pocketscore.data.local.ContentLocalDataSource;
import com.lanlevio.pocketscore.data.remote.ContentRemoteDataSource;

import javax.inject.Inject;

/**
 * Thread content, from the forum api with the local tables beside it.
 */
public class ContentRepository {

    private final ContentRemoteDataSource mContentRemoteDataSource;
    private final ContentLocalDataSource mContentLocalDataSource;

    /**
     * A JSR-330 injector calls this constructor and supplies both data sources.
     */
    @Inject
    public ContentRepository(ContentRemoteDataSource mContentRemoteDataSource, ContentLocalDataSource mContentLocalDataSource) {
        this.mContentRemoteDataSource = mContentRemoteDataSource;
        this.mContentLocalDataSource = mContentLocalDataSource;
    }
}
