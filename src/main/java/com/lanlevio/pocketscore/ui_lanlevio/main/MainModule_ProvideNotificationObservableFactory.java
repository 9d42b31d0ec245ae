/*
 * Supplies the notification Observable of Integer by handing a GameApi and a ForumApi, each
 * freshly taken from its provider, to MainModule.provideNotificationObservable. The result is
 * checked on every get call. A null is rejected with a NullPointerException instead of being
 * passed on, so consumers of this factory never see a null stream.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class MainModule_ProvideNotificationObservableFactory implements Factory<Observable<Integer>> {
  private final MainModule module;
  private final Provider<GameApi> mGameApiProvider;
  private final Provider<ForumApi> mForumApiProvider;

  public MainModule_ProvideNotificationObservableFactory(
      MainModule module,
      Provider<GameApi> mGameApiProvider,
      Provider<ForumApi> mForumApiProvider) {  
    assert module != null;
    this.module = module;
    assert mGameApiProvider != null;
    this.mGameApiProvider = mGameApiProvider;
    assert mForumApiProvider != null;
    this.mForumApiProvider = mForumApiProvider;
  }

  @Override
  public Observable<Integer> get() {  
    // Both providers are queried on every call in argument order, GameApi first; nothing is cached
    // between calls.
    Observable<Integer> provided = module.provideNotificationObservable(mGameApiProvider.get(), mForumApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<Integer>> create(
      MainModule module,
      Provider<GameApi> mGameApiProvider,
      Provider<ForumApi> mForumApiProvider) {  
    return new MainModule_ProvideNotificationObservableFactory(module, mGameApiProvider, mForumApiProvider);
  }
}
