/*
 * Pairs the report screen's view callbacks with its presenter: the presenter takes the thread id,
 * post id, reason and description to submit, and drives the view through show-loading,
 * hide-loading and success callbacks.
 */
package com.lanlevio.pocketscore.ui.report;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface ReportContract {

    interface View extends BaseView {


        /**
         * 加载中
         */
        void showLoading();

        /**
         * 关闭加载框
         */
        void hideLoading();

        /**
         * 举报成功
         */
        void reportSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 点击举报
         *
         * @param threadId
         * @param postId
         * @param reason
         * @param description
         */
        void submitReports( String threadId, String postId, String reason, String description);

    }


}
