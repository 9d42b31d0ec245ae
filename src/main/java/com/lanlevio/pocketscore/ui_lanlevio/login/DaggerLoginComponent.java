/*
 * Assembles the object graph for the login screen. The Builder collects an ActivityModule and an
 * ApplicationComponent. initialize turns each needed ApplicationComponent getter into a Provider,
 * feeds six of them to LoginPresenter_Factory, and passes that factory plus the WeChat and QQ
 * providers to LoginActivity_MembersInjector. inject then hands the activity to that injector,
 * which fills its three fields. Apart from the providers themselves nothing is kept here, so each
 * Provider.get asks ApplicationComponent again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.squareup.otto.Bus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Component for the login screen: the shared services, the IWXAPI and the QQ Tencent instance come
 * from ApplicationComponent. LoginPresenter is unscoped, so each injection builds a new one.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each of these providers stays null until initialize runs from the constructor, and none is
   * reassigned afterwards.
   */
  private Provider<PocketApi> getPocketApiProvider;

  private Provider<Context> getContextProvider;

  private Provider<Bus> getBusProvider;

  private Provider<UserDao> getUserDaoProvider;

  private Provider<UserStorage> getUserStorageProvider;

  private Provider<UserLanleVioDao> getUserLanleVioDaoProvider;

  private Provider<IWXAPI> getWXAPIProvider;

  private Provider<Tencent> getTencentQQProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // A plain Java assert, active only when assertions are enabled; build() is the only caller
    // here and always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.applicationComponent into its own field when it is
    // created, so the built component keeps working even if the Builder is changed or reused
    // afterwards.
    this.getPocketApiProvider = new Factory<PocketApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PocketApi get() {
        PocketApi provided = applicationComponent.getPocketApi();
        // A null from ApplicationComponent fails with NullPointerException at get time, not when
        // the component is built; the other seven factories apply the same check.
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
    this.getUserLanleVioDaoProvider = new Factory<UserLanleVioDao>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserLanleVioDao get() {
        UserLanleVioDao provided = applicationComponent.getUserLanleVioDao();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getWXAPIProvider = new Factory<IWXAPI>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IWXAPI get() {
        IWXAPI provided = applicationComponent.getWXAPI();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getTencentQQProvider = new Factory<Tencent>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Tencent get() {
        Tencent provided = applicationComponent.getTencentQQ();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Must come after the six providers above are assigned: create stores the references it is
    // given, so moving this line earlier would hand it null fields. The WeChat and QQ providers go
    // to the activity, not the presenter.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            getPocketApiProvider, getContextProvider, getBusProvider, getUserDaoProvider, getUserStorageProvider, getUserLanleVioDaoProvider);
    // MembersInjectors.noOp() stands for BaseSwipeBackActivity, so no fields of the base class are
    // injected by this component.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider, getWXAPIProvider, getTencentQQProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Calling inject again on the same activity replaces all three fields with fresh results from
    // the providers.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in this order, so when both inputs are missing the message names activityModule.
     * One Builder can build several components, each with its own providers.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once with a NullPointerException naming the argument, rather than waiting
      // for build.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * A later call overwrites the earlier value; only what is set when build runs is used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
