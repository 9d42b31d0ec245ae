/*
 * Sets a MessageListFragment's injected fields. injectMembers first lets the BaseFragment injector
 * fill the inherited fields, then pulls an adapter, a presenter and an Activity from their
 * providers into mAdapter, mPresenter and mActivity. Each call asks every provider again, so
 * whether fragments share these objects depends on how the providers are scoped.
 */
package com.lanlevio.pocketscore.ui.messagelist;

import android.app.Activity;

import com.lanlevio.pocketscore.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MessageListAdapter> mAdapterProvider;
  private final Provider<MessageListPresenter> mPresenterProvider;
  private final Provider<Activity> mActivityProvider;

  public MessageListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MessageListAdapter> mAdapterProvider,
      Provider<MessageListPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // A null fragment fails at once with a NullPointerException, so the supertype injector is
    // never handed null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass fields, the same order as construction.
    supertypeInjector.injectMembers(instance);
    // A fresh provider lookup on every call; re-injecting the same fragment replaces whatever it
    // held before.
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mActivity = mActivityProvider.get();
  }

  public static MembersInjector<MessageListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MessageListAdapter> mAdapterProvider,
      Provider<MessageListPresenter> mPresenterProvider,
      Provider<Activity> mActivityProvider) {
    return new MessageListFragment_MembersInjector(
        supertypeInjector, mAdapterProvider, mPresenterProvider, mActivityProvider);
  }
}
