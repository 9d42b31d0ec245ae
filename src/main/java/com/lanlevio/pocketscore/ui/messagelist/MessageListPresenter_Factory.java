/*
 * Supplies MessageListPresenter instances by constructor injection: each get() asks the ForumApi
 * and Otto Bus providers for their current values and passes both to a new presenter. This factory
 * has no members injector, so it adds no field-injection step after construction.
 */
package com.lanlevio.pocketscore.ui.messagelist;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<ForumApi> mForumApiProvider;
  private final Provider<Bus> mBusProvider;

  public MessageListPresenter_Factory(
      Provider<ForumApi> mForumApiProvider, Provider<Bus> mBusProvider) {
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter(mForumApiProvider.get(), mBusProvider.get());
  }

  public static Factory<MessageListPresenter> create(
      Provider<ForumApi> mForumApiProvider, Provider<Bus> mBusProvider) {
    return new MessageListPresenter_Factory(mForumApiProvider, mBusProvider);
  }
}
