/*
 * Declares the gallery's view and presenter interfaces: the view accepts lists of Image and Folder
 * objects to render, and the presenter exposes a single onImageAndFolderReceive call.
 */
package com.lanlevio.pocketscore.ui.gallery;

import com.lanlevio.pocketscore.bean.Folder;
import com.lanlevio.pocketscore.bean.Image;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface GalleryContract {
    interface View extends BaseView {
        void renderImages(List<Image> images);

        void renderFolders(List<Folder> folders);
    }

    interface Presenter extends BasePresenter<View> {
        void onImageAndFolderReceive();
    }
}
