/*
 * Builds QuizPresenter instances for Dagger: the constructor keeps one Provider per constructor
 * dependency, and get() asks each provider in turn and passes the results to the QuizPresenter
 * constructor. get() caches nothing, so each call yields a new presenter with freshly provided
 * arguments; create is a static shorthand for the constructor.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizPresenter_Factory implements Factory<QuizPresenter> {
  private final Provider<PocketApi> pocketApiProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Context> contextProvider;

  public QuizPresenter_Factory(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    // The asserts reject null providers only when Java assertions are enabled; otherwise a null is
    // stored and fails when get() calls it.
    assert pocketApiProvider != null;
    this.pocketApiProvider = pocketApiProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userDaoProvider != null;
    this.userDaoProvider = userDaoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QuizPresenter get() {
    // Argument order must match the QuizPresenter constructor: api, user storage, dao, bus,
    // context.
    return new QuizPresenter(
        pocketApiProvider.get(),
        userStorageProvider.get(),
        userDaoProvider.get(),
        busProvider.get(),
        contextProvider.get());
  }

  public static Factory<QuizPresenter> create(
      Provider<PocketApi> pocketApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<UserDao> userDaoProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    return new QuizPresenter_Factory(
        pocketApiProvider, userStorageProvider, userDaoProvider, busProvider, contextProvider);
  }
}
