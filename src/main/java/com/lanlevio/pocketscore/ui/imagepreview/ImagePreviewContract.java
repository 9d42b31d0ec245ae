/*
 * Image preview interfaces: the view adds nothing to BaseView, and the presenter saves an image by
 * URL and copies an image path.
 */
package com.lanlevio.pocketscore.ui.imagepreview;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface ImagePreviewContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void saveImage(String url);

        void copyImagePath(String path);
    }
}
