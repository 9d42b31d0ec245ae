/*
 * Fills the injected fields of a GalleryActivity. injectMembers first runs the injector for
 * BaseSwipeBackActivity, then assigns a presenter, an image adapter and a folder adapter, each
 * taken from its own Provider. The providers are fixed when the injector is built through create
 * or the constructor. The asserts reject null providers only when Java assertions are enabled.
 */
package com.lanlevio.pocketscore.ui.gallery;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<GalleryPresenter> mPresenterProvider;
  private final Provider<ImageAdapter> mImageAdapterProvider;
  private final Provider<FolderAdapter> mFolderAdapterProvider;

  public GalleryActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<GalleryPresenter> mPresenterProvider,
      Provider<ImageAdapter> mImageAdapterProvider,
      Provider<FolderAdapter> mFolderAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mImageAdapterProvider != null;
    this.mImageAdapterProvider = mImageAdapterProvider;
    assert mFolderAdapterProvider != null;
    this.mFolderAdapterProvider = mFolderAdapterProvider;
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the base activity's dependencies are in place
    // before the gallery's own three fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mImageAdapter = mImageAdapterProvider.get();
    instance.mFolderAdapter = mFolderAdapterProvider.get();
  }

  public static MembersInjector<GalleryActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<GalleryPresenter> mPresenterProvider,
      Provider<ImageAdapter> mImageAdapterProvider,
      Provider<FolderAdapter> mFolderAdapterProvider) {
    return new GalleryActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mImageAdapterProvider, mFolderAdapterProvider);
  }
}
