/*
 * Wires the live-room screen's dependencies for each instance. initialize wraps five
 * ApplicationComponent getters as providers and builds a caching Activity provider from the
 * ActivityModule. It uses that provider for the presenter's member injector, hands all of these to
 * the RoomLivePresenter factory behind a caching provider, and finally builds the RoomLiveActivity
 * injector. The steps in initialize must keep this order, since each later field reads earlier
 * ones. inject only delegates to the injector, and Builder requires both inputs before the private
 * constructor runs.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.app.Activity;
import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.injector.module.ActivityModule_ProvideActivityFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Component for the live-room screen: the shared services come from ApplicationComponent; the
 * Activity and the presenter, which also receives that Activity, are kept once for the life of this
 * component.
 */
public final class DaggerRoomLiveComponent implements RoomLiveComponent {
  /**
   * Each get* provider below re-reads its ApplicationComponent getter on every get() and caches
   * nothing itself.
   */
  private Provider<UserStorage> getUserStorageProvider;

  private Provider<UserDao> getUserDaoProvider;

  private Provider<Bus> getBusProvider;

  private Provider<Context> getContextProvider;

  private Provider<PocketApi> getPocketApiProvider;

  private Provider<Activity> provideActivityProvider;

  private MembersInjector<RoomLivePresenter> roomLivePresenterMembersInjector;

  private Provider<RoomLivePresenter> roomLivePresenterProvider;

  private MembersInjector<RoomLiveActivity> roomLiveActivityMembersInjector;

  private DaggerRoomLiveComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous Factory copies applicationComponent out of the builder when it is created. A
    // null returned by the getter fails with NullPointerException only when get() is called.
    this.getUserStorageProvider = new Factory<UserStorage>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserStorage get() {
        UserStorage provided = applicationComponent.getUserStorage();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getUserDaoProvider = new Factory<UserDao>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserDao get() {
        UserDao provided = applicationComponent.getUserDao();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        Bus provided = applicationComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getContextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getPocketApiProvider = new Factory<PocketApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PocketApi get() {
        PocketApi provided = applicationComponent.getPocketApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped, so everything in this component sees the same Activity object from
    // builder.activityModule, which build() has already checked is non-null.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Needs provideActivityProvider to be assigned already; this injector is how the presenter
    // receives that Activity.
    this.roomLivePresenterMembersInjector =
        RoomLivePresenter_MembersInjector.create(provideActivityProvider);
    // The arguments follow the RoomLivePresenter factory's parameter order. The scoped wrapper
    // keeps one presenter per component, so building a new component for each activity gives each
    // activity its own presenter.
    this.roomLivePresenterProvider =
        ScopedProvider.create(
            RoomLivePresenter_Factory.create(
                roomLivePresenterMembersInjector, getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // With the no-op supertype injector, only mPresenter is set on the activity.
    this.roomLiveActivityMembersInjector =
        RoomLiveActivity_MembersInjector.create(MembersInjectors.noOp(), roomLivePresenterProvider);
  }

  @Override
  public void inject(RoomLiveActivity roomLiveActivity) {
    roomLiveActivityMembersInjector.injectMembers(roomLiveActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The checks run in order, so when both inputs are missing the message names activityModule.
     */
    public RoomLiveComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerRoomLiveComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException naming the argument; if the setter is
     * called twice, the last value is kept.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
