/*
 * Fills a CollectionFragment's injected fields: the BaseFragment injector runs first, then
 * mPresenter is taken from the presenter provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CollectionPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    // A null fragment fails here with NullPointerException before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // mPresenter is assigned directly from this class, so it has to stay non-private in
    // CollectionFragment. Whether each fragment gets a new presenter depends on the provider
    // passed to create.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CollectionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
