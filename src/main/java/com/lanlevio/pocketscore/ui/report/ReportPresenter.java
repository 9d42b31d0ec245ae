package com.lanlevio.pocketscore.ui.report;

import android.support.annotation.NonNull;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import javax.inject.Inject;

/**
 * The forum part's report presenter. The forum api has no report call, so nothing is sent (the
 * app's in-room reports go through PocketApi.report).
 */
public class ReportPresenter implements ReportContract.Presenter {

    private ForumApi mForumApi;
    private ReportContract.View mReportView;

    @Inject
    public ReportPresenter(ForumApi forumApi) {
        mForumApi = forumApi;
    }

    @Override
    public void attachView(@NonNull ReportContract.View view) {
        mReportView = view;
    }

    @Override
    public void detachView() {
        mReportView = null;
    }

    /**
     * The report fields are accepted and the call returns without any network call or view
     * callback.
     */
    @Override
    public void submitReports(String threadId, String postId, String reason, String description) {
    }
}
