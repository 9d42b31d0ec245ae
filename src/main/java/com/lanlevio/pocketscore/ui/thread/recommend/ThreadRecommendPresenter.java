package com.lanlevio.pocketscore.ui.thread.recommend;

import com.lanlevio.pocketscore.data.ThreadRepository;

import javax.inject.Inject;

/**
 * The recommended threads' presenter of the forum part; no screen uses it.
 */
public class ThreadRecommendPresenter {

    /**
     * Set once through the injected constructor and kept for the presenter's lifetime.
     */
    private ThreadRepository mThreadRepository;

    @Inject
    public ThreadRecommendPresenter(ThreadRepository threadRepository) {
        mThreadRepository = threadRepository;
    }
}
