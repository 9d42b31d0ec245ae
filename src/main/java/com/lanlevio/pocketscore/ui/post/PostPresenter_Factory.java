/*
 * Builds a fresh PostPresenter on each get call from a ForumApi and a Context pulled from the two
 * stored providers; the static create method builds the factory from those providers.
 */
package com.lanlevio.pocketscore.ui.post;

import android.content.Context;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<ForumApi> forumApiProvider;
  private final Provider<Context> contextProvider;

  public PostPresenter_Factory(
      Provider<ForumApi> forumApiProvider, Provider<Context> contextProvider) {
    // Null providers are rejected here only when assertions are enabled; otherwise a null shows up
    // later as a NullPointerException in get.
    assert forumApiProvider != null;
    this.forumApiProvider = forumApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PostPresenter get() {
    // Each provider is asked once per call, in constructor-argument order.
    return new PostPresenter(forumApiProvider.get(), contextProvider.get());
  }

  public static Factory<PostPresenter> create(
      Provider<ForumApi> forumApiProvider, Provider<Context> contextProvider) {
    return new PostPresenter_Factory(forumApiProvider, contextProvider);
  }
}
