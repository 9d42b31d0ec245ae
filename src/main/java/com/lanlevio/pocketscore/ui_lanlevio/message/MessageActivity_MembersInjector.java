/*
 * Injects a MessageActivity in two steps: the supertype injector first handles the
 * BaseSwipeBackActivity part, then the activity's mPresenter field is set from the presenter
 * provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<MessagePresenter> mPresenterProvider) {
    // assert only runs when assertions are enabled; otherwise a null argument is stored and fails
    // later inside injectMembers().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, then the subclass field; DaggerMessageComponent passes noOp() here, so with
    // it this step does nothing.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; with the component's cached provider this is still one
    // shared presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
