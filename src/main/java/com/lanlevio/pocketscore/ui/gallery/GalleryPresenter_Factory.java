/*
 * Supplies GalleryPresenter instances: each get() asks the Context provider for a context and
 * passes it to a new presenter's constructor, so no presenter is cached here.
 */
package com.lanlevio.pocketscore.ui.gallery;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  private final Provider<Context> contextProvider;

  public GalleryPresenter_Factory(Provider<Context> contextProvider) {
    // This null check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GalleryPresenter get() {
    return new GalleryPresenter(contextProvider.get());
  }

  public static Factory<GalleryPresenter> create(Provider<Context> contextProvider) {
    return new GalleryPresenter_Factory(contextProvider);
  }
}
