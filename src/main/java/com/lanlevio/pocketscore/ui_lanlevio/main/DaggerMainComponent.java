/*
 * Wires the main activity and four tab fragments. The Builder gathers an ActivityModule, a
 * MainModule and an ApplicationComponent. initialize turns eight ApplicationComponent getters into
 * Providers, builds the MainModule and ActivityModule providers on top of them, and then the
 * presenter providers and members injectors that use them. Each inject method only hands its
 * target to the matching members injector, which sets the target's presenter plus either the
 * fragment list, for MainActivity, or the Activity, for the fragments.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.app.Activity;
import android.content.Context;

import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.injector.module.ActivityModule_ProvideActivityFactory;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomeFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomePresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJIanFragment;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJIanFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJianPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian.ZhiBoJianPresenter_Factory;
import com.lanlevio.pocketscore.util.UpdateAgent;
import com.squareup.otto.Bus;
import rx.Observable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.List;

import javax.inject.Provider;

/**
 * Component for the main screen and its tab fragments: the shared services come from
 * ApplicationComponent, MainModule adds the tab list, the update checker and the notification
 * stream, and every presenter and the Activity are kept once for the life of this component.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These eight providers delegate each get to ApplicationComponent and keep nothing; a null from
   * it throws NullPointerException at get time.
   */
  private Provider<UserStorage> getUserStorageProvider;

  private Provider<UserDao> getUserDaoProvider;

  private Provider<Bus> getBusProvider;

  private Provider<GameApi> getGameApiProvider;

  private Provider<ForumApi> getForumApiProvider;

  private Provider<OkHttpHelper> getOkHttpHelperProvider;

  private Provider<Context> getContextProvider;

  private Provider<PocketApi> getPocketApiProvider;

  /**
   * Not scoped: each get calls the MainModule method again. Within this component only the scoped
   * MainPresenter reads this provider and the update agent below, so each module method runs once
   * per component.
   */
  private Provider<Observable<Integer>> provideNotificationObservableProvider;

  private Provider<UpdateAgent> providUpdateAgentProvider;

  /**
   * Wrapped in ScopedProvider: the first get builds the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Scoped as well, so MainActivity receives the same fragment list object each time it is
   * injected by this component.
   */
  private Provider<List<BaseFragment>> provideFragmentListProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Scoped Activity from ActivityModule; all four fragments injected by one component receive the
   * same Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Each tab presenter is scoped the same way: injecting a HomeFragment twice from one component,
   * for instance after the fragment is recreated, hands both instances the same HomePresenter.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<ZhiBoJianPresenter> zhiBoJianPresenterProvider;

  private MembersInjector<ZhiBoJIanFragment> zhiBoJIanFragmentMembersInjector;

  private Provider<HomeMatchPresenter> homeMatchPresenterProvider;

  private MembersInjector<HomeMatchFragment> homeMatchFragmentMembersInjector;

  private Provider<DaRenPresenter> daRenPresenterProvider;

  private MembersInjector<DaRenFragment> daRenFragmentMembersInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every create call stores the providers it receives, so each provider must be
   * assigned before the line that passes it on, or a null would be captured.
   */
  private void initialize(final Builder builder) {
    this.getUserStorageProvider = new Factory<UserStorage>() {
      // The field copies builder.applicationComponent when the factory is created, so later
      // changes to the Builder do not reach this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserStorage get() {
        // User storage reaches MainPresenter, HomePresenter and ZhiBoJianPresenter only.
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
        // The Bus goes to MainPresenter and to every tab presenter.
        Bus provided = applicationComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getGameApiProvider = new Factory<GameApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public GameApi get() {
        // The game and forum APIs feed only the notification stream in this component.
        GameApi provided = applicationComponent.getGameApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getForumApiProvider = new Factory<ForumApi>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ForumApi get() {
        ForumApi provided = applicationComponent.getForumApi();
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
        // OkHttpHelper is read only by the update agent factory.
        OkHttpHelper provided = applicationComponent.getOkHttpHelper();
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
        // Context goes to MainPresenter and all four tab presenters.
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
        // PocketApi likewise reaches MainPresenter and all four tab presenters.
        PocketApi provided = applicationComponent.getPocketApi();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The notification stream is built by MainModule from the game and forum APIs.
    this.provideNotificationObservableProvider =
        MainModule_ProvideNotificationObservableFactory.create(
            builder.mainModule, getGameApiProvider, getForumApiProvider);
    // The update agent is built from the shared OkHttpHelper.
    this.providUpdateAgentProvider =
        MainModule_ProvidUpdateAgentFactory.create(builder.mainModule, getOkHttpHelperProvider);
    // MainPresenter needs seven providers, including the two MainModule ones just created, so it
    // comes after them.
    this.mainPresenterProvider =
        ScopedProvider.create(
            MainPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, provideNotificationObservableProvider,
                providUpdateAgentProvider, getContextProvider, getPocketApiProvider));
    // The fragment list comes from MainModule alone, with no dependencies.
    this.provideFragmentListProvider =
        ScopedProvider.create(MainModule_ProvideFragmentListFactory.create(builder.mainModule));
    // noOp stands for the base class, so no fields of MainActivity's supertype are injected here.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(), mainPresenterProvider, provideFragmentListProvider);
    // Created after the MainActivity injector, which does not use it; the four fragment injectors
    // below do.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // HomePresenter and ZhiBoJianPresenter take context, bus, PocketApi and user storage;
    // HomeMatchPresenter and DaRenPresenter take the first three only.
    this.homePresenterProvider =
        ScopedProvider.create(
            HomePresenter_Factory.create(getContextProvider, getBusProvider, getPocketApiProvider, getUserStorageProvider));
    // Each fragment injector pairs the scoped Activity with that tab's scoped presenter; the
    // base-class injector is noOp, so BaseFragment fields are left as they are.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider, homePresenterProvider);
    this.zhiBoJianPresenterProvider =
        ScopedProvider.create(
            ZhiBoJianPresenter_Factory.create(getContextProvider, getBusProvider, getPocketApiProvider, getUserStorageProvider));
    this.zhiBoJIanFragmentMembersInjector =
        ZhiBoJIanFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider, zhiBoJianPresenterProvider);
    this.homeMatchPresenterProvider =
        ScopedProvider.create(
            HomeMatchPresenter_Factory.create(getContextProvider, getBusProvider, getPocketApiProvider));
    this.homeMatchFragmentMembersInjector =
        HomeMatchFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider, homeMatchPresenterProvider);
    this.daRenPresenterProvider =
        ScopedProvider.create(
            DaRenPresenter_Factory.create(getContextProvider, getBusProvider, getPocketApiProvider));
    this.daRenFragmentMembersInjector =
        DaRenFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideActivityProvider, daRenPresenterProvider);
  }

  /**
   * Each inject method only forwards to its members injector; the five share the scoped providers
   * above, so objects scoped here are common to all of them.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(ZhiBoJIanFragment zhiBoJIanFragment) {
    zhiBoJIanFragmentMembersInjector.injectMembers(zhiBoJIanFragment);
  }

  @Override
  public void inject(HomeMatchFragment homeMatchFragment) {
    homeMatchFragmentMembersInjector.injectMembers(homeMatchFragment);
  }

  @Override
  public void inject(DaRenFragment daRenFragment) {
    daRenFragmentMembersInjector.injectMembers(daRenFragment);
  }

  /**
   * Three inputs, all required by build; the private constructor means builder() is the only way
   * to get one.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MainModule mainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MainComponent build() {
      // Checks run in field order, so with several inputs missing the message names the first:
      // activityModule, then mainModule, then applicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // One Builder may build several components; each gets its own providers, so scoped objects
      // are not shared between them.
      return new DaggerMainComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null at once with a NullPointerException naming the argument, and a
      // later call replaces an earlier value.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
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
