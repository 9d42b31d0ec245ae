/*
 * Implements SplashComponent for SplashActivity. The Builder requires an ActivityModule, a
 * SplashModule and an ApplicationComponent, and rejects a null for any of them. initialize builds
 * two providers that forward to ApplicationComponent for the Context and OkHttpHelper. It feeds
 * them into a scoped SplashPresenter provider and wraps that in a members injector, which inject
 * uses to fill the activity.
 */
package com.lanlevio.pocketscore.ui.splash;

import android.content.Context;

import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Component for the launcher: the context and OkHttpHelper come from ApplicationComponent and the
 * presenter is kept once for the life of this component.
 */
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Every get() asks ApplicationComponent again; this provider keeps nothing.
   */
  private Provider<Context> getContextProvider;

  private Provider<OkHttpHelper> getOkHttpHelperProvider;

  /**
   * Because it is scoped, the first get() builds the presenter, and later calls on this component
   * return that same instance.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    // This constructor is reached only from build(), which has already rejected any missing part.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getContextProvider = new Factory<Context>() {
      // The ApplicationComponent reference is captured when initialize runs, so changing the
      // builder afterwards does not affect this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        Context provided = applicationComponent.getContext();
        // A null from the parent component fails here, when the value is first needed, instead of
        // being injected.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getOkHttpHelperProvider = new Factory<OkHttpHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public OkHttpHelper get() {
        OkHttpHelper provided = applicationComponent.getOkHttpHelper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The ScopedProvider wrapper gives the @PerActivity presenter one instance per component.
    this.splashPresenterProvider =
        ScopedProvider.create(SplashPresenter_Factory.create(getContextProvider, getOkHttpHelperProvider));
    // BaseActivity's part is a no-op injector, so injection sets only mPresenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * The setters can be called in any order and more than once; the last value wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SplashModule splashModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public SplashComponent build() {
      // A missing part fails here with IllegalStateException, before any provider exists.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException("splashModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null immediately with a NullPointerException naming the part, so
      // build() sees null only for parts that were never set.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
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
