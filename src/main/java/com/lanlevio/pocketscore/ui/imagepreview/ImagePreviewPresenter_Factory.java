/*
 * Builds ImagePreviewPresenter objects from an OkHttpHelper and a Context. The constructor and
 * create only store the two providers; nothing is resolved until get() runs, which reads each
 * provider once and passes the values to a new presenter.
 */
package com.lanlevio.pocketscore.ui.imagepreview;

import android.content.Context;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewPresenter_Factory implements Factory<ImagePreviewPresenter> {
  private final Provider<OkHttpHelper> okHttpHelperProvider;

  private final Provider<Context> contextProvider;

  public ImagePreviewPresenter_Factory(
      Provider<OkHttpHelper> okHttpHelperProvider, Provider<Context> contextProvider) {
    assert okHttpHelperProvider != null;
    this.okHttpHelperProvider = okHttpHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    // A fresh presenter is made on every call; whether the helper and context are shared between
    // calls depends only on how their providers are scoped.
    return new ImagePreviewPresenter(okHttpHelperProvider.get(), contextProvider.get());
  }

  public static Factory<ImagePreviewPresenter> create(
      Provider<OkHttpHelper> okHttpHelperProvider, Provider<Context> contextProvider) {
    return new ImagePreviewPresenter_Factory(okHttpHelperProvider, contextProvider);
  }
}
