/*
 * Builds the object graph for ForgetPwdActivity. Each of the five service providers asks the
 * ApplicationComponent for its object on every get() and rejects a null result. The presenter
 * factory is fed those five providers and wrapped in a ScopedProvider, and the members injector
 * hands that one presenter to each activity passed to inject. The Builder must receive both
 * activityModule and applicationComponent before build(), which then runs initialize once.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Component for the reset-password screen: the shared services come from ApplicationComponent and
 * the presenter is kept once for the life of this component.
 */
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<UserStorage> getUserStorageProvider;

  private Provider<UserDao> getUserDaoProvider;

  private Provider<Bus> getBusProvider;

  private Provider<Context> getContextProvider;

  private Provider<PocketApi> getPocketApiProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private DaggerForgetPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.applicationComponent when it is created, so later
    // changes to the builder do not reach this provider.
    this.getUserStorageProvider = new Factory<UserStorage>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserStorage get() {
        UserStorage provided = applicationComponent.getUserStorage();
        // A null from the application graph becomes an immediate NullPointerException here instead
        // of being passed into the presenter.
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
    // The five providers must already be assigned above, because the factory keeps references to
    // them. ScopedProvider creates the presenter on the first get() and returns that same instance
    // on later calls from this component.
    this.forgetPwdPresenterProvider =
        ScopedProvider.create(
            ForgetPwdPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // With MembersInjectors.noOp(), nothing on BaseSwipeBackActivity is injected and only
    // mPresenter is set.
    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(MembersInjectors.noOp(), forgetPwdPresenterProvider);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    // Injecting a second activity with the same component gives it the same presenter instance,
    // because of the scoped provider.
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both checks run at build time, so a missing module or component fails here with
     * IllegalStateException rather than later inside a provider.
     */
    public ForgetPwdComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException naming the argument. Calling a
     * setter twice keeps the last value.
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
