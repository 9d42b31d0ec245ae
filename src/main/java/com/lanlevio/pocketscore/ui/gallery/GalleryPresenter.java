/*
 * The presenter role of GalleryContract. It keeps an application Context from injection and holds
 * the attached view only between attachView and detachView.
 */
package com.lanlevio.pocketscore.ui.gallery;

import android.content.Context;
import android.support.annotation.NonNull;

import javax.inject.Inject;

/**
 * The gallery's presenter of the forum part; no screen uses it.
 */
public class GalleryPresenter implements GalleryContract.Presenter {

    private Context mContext;
    private GalleryContract.View mGalleryView;

    @Inject
    public GalleryPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(@NonNull GalleryContract.View view) {
        mGalleryView = view;
    }

    @Override
    public void detachView() {
        mGalleryView = null;
    }

    @Override
    public void onImageAndFolderReceive() {
    }
}
