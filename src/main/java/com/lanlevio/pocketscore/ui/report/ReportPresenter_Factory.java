/*
 * Supplies a new ReportPresenter on every get call, built from the ForumApi the stored provider
 * returns; create is the static entry point.
 */
package com.lanlevio.pocketscore.ui.report;

import com.lanlevio.pocketscore.api.forum.ForumApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<ForumApi> forumApiProvider;

  public ReportPresenter_Factory(Provider<ForumApi> forumApiProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at get.
    assert forumApiProvider != null;
    this.forumApiProvider = forumApiProvider;
  }

  @Override
  public ReportPresenter get() {
    return new ReportPresenter(forumApiProvider.get());
  }

  public static Factory<ReportPresenter> create(Provider<ForumApi> forumApiProvider) {
    return new ReportPresenter_Factory(forumApiProvider);
  }
}
