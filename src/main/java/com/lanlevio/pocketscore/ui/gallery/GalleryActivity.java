/*
 * The view side of GalleryContract for choosing images. The presenter delivers Image lists to
 * renderImages and Folder lists to renderFolders. The screen holds an injected presenter plus
 * separate image and folder adapters. Both status-bar hooks answer false to the base class.
 */
package com.lanlevio.pocketscore.ui.gallery;

import com.lanlevio.pocketscore.bean.Folder;
import com.lanlevio.pocketscore.bean.Image;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The image picker screen of the forum part; nothing in the app starts it.
 */
public class GalleryActivity extends BaseSwipeBackActivity implements GalleryContract.View {

    @Inject
    GalleryPresenter mPresenter;
    @Inject
    ImageAdapter mImageAdapter;
    @Inject
    FolderAdapter mFolderAdapter;

    @Override
    public int initContentView() {
        return 0;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    @Override
    public void renderImages(List<Image> images) {
    }

    @Override
    public void renderFolders(List<Folder> folders) {
    }
}
