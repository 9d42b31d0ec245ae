/*
 * Injects a CreateRoomActivity: after a null check it runs the BaseSwipeBackActivity injector,
 * then sets the activity's mPresenter field from the presenter provider.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.creat_room;

import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRoomActivity_MembersInjector implements MembersInjector<CreateRoomActivity> {
  private final MembersInjector<BaseSwipeBackActivity> supertypeInjector;
  private final Provider<CreateRoomPresenter> mPresenterProvider;

  public CreateRoomActivity_MembersInjector(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<CreateRoomPresenter> mPresenterProvider) {
    // These asserts only fire when assertions are enabled; without that, a null provider is kept
    // and only fails at the first injectMembers() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CreateRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs before the subclass field is set; DaggerCreateRoomComponent passes
    // noOp() here, so with it this step does nothing.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; the component's ScopedProvider makes repeated
    // calls return the same presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CreateRoomActivity> create(
      MembersInjector<BaseSwipeBackActivity> supertypeInjector,
      Provider<CreateRoomPresenter> mPresenterProvider) {
    return new CreateRoomActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
