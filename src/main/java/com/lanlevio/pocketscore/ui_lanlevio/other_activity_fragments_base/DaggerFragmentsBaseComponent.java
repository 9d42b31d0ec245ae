/*
 * Assembles the Dagger object graph for the fragments shown inside FragmentsBaseActivity and fills
 * the injected fields of those fragments. Builder collects an ApplicationComponent and an
 * ActivityModule, and build() refuses to continue unless both are present. The constructor then
 * runs initialize(). That method wraps the application component's services in providers and
 * combines them into one cached presenter provider per screen. It then pairs each presenter
 * provider, usually together with the shared Activity provider, inside a members injector. Callers
 * must go builder(), then both setters, then build(), and only then call the inject overload for
 * the fragment being attached.
 */
package com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base;

import android.app.Activity;
import android.content.Context;

import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.injector.module.ActivityModule_ProvideActivityFactory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargeFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargePresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScoreFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScoreFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScorePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScorePresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoPresenter_Factory;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodBallFragment;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodBallFragment_MembersInjector;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodballPresenter;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodballPresenter_Factory;
import com.squareup.otto.Bus;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. Every field is assigned exactly once, inside
 * initialize(), and none is reassigned after construction.
 */
public final class DaggerFragmentsBaseComponent implements FragmentsBaseComponent {
  /**
   * Unscoped: each get() asks the application component again, so any reuse of the UserStorage
   * instance depends on the application component, not on this class.
   */
  private Provider<UserStorage> getUserStorageProvider;

  private Provider<UserDao> getUserDaoProvider;

  private Provider<Bus> getBusProvider;

  private Provider<Context> getContextProvider;

  private Provider<PocketApi> getPocketApiProvider;

  /**
   * Wrapped in ScopedProvider, so the first get() builds the presenter and every later get()
   * returns that same instance. Two UserInfoFragments injected by one component therefore share
   * one presenter.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  /**
   * Cached like the presenters and passed to most fragment injectors, so those fragments all
   * receive the same Activity object.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;

  private Provider<UserBettingRecordPresenter> userBettingRecordPresenterProvider;

  private MembersInjector<UserBettingRecordFragment> userBettingRecordFragmentMembersInjector;

  private Provider<UserGiftPresenter> userGiftPresenterProvider;

  private MembersInjector<UserGiftFragment> userGiftFragmentMembersInjector;

  private Provider<UserSettingPresenter> userSettingPresenterProvider;

  private MembersInjector<UserSettingFragment> userSettingFragmentMembersInjector;

  private Provider<RechargePresenter> rechargePresenterProvider;

  /**
   * Read only by the recharge injector; no other fragment in this component receives an IWXAPI.
   */
  private Provider<IWXAPI> getWXAPIProvider;

  private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;

  private Provider<AboutAPPPresenter> aboutAPPPresenterProvider;

  private MembersInjector<AboutAPPFragment> aboutAPPFragmentMembersInjector;

  private Provider<AccountsSecurityPresenter> accountsSecurityPresenterProvider;

  private MembersInjector<AccountsSecurityFragment> accountsSecurityFragmentMembersInjector;

  private Provider<WatchFoodballPresenter> watchFoodballPresenterProvider;

  private MembersInjector<WatchFoodBallFragment> watchFoodBallFragmentMembersInjector;

  private Provider<SendScorePresenter> sendScorePresenterProvider;

  private MembersInjector<SendScoreFragment> sendScoreFragmentMembersInjector;

  private Provider<QianDaoPresenter> qianDaoPresenterProvider;

  private MembersInjector<QianDaoFragment> qianDaoFragmentMembersInjector;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private MembersInjector<CollectionFragment> collectionFragmentMembersInjector;

  /**
   * The assert runs only when JVM assertions are enabled. build() always passes itself, so a null
   * cannot arrive through the normal path.
   */
  private DaggerFragmentsBaseComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder has neither dependency set; both setters must be called before build()
   * succeeds.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here because each create(...) call reads the provider fields at the moment it
   * runs. If an injector were moved above a provider it uses, it would be handed null. For
   * example, getWXAPIProvider is assigned before rechargeFragmentMembersInjector for this reason.
   */
  private void initialize(final Builder builder) {  
    this.getUserStorageProvider = new Factory<UserStorage>() {
      // The application component is copied out of the builder when this factory is constructed.
      // Calling the builder's setter again after build() therefore does not change this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public UserStorage get() {  
        UserStorage provided = applicationComponent.getUserStorage();
        // A null from the application component becomes an immediate NullPointerException when the
        // presenter is built. Without this check, the fragment would silently receive a null
        // dependency.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    }
    ;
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
    }
    ;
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
    }
    ;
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
    }
    ;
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
    }
    ;
    // The five providers are passed by position, so their order must match the order that
    // UserInfoPresenter_Factory.create expects. The presenter factory itself is unscoped;
    // ScopedProvider adds the caching on top.
    this.userInfoPresenterProvider =
        ScopedProvider.create(
            UserInfoPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // The ActivityModule is consulted only on the first get(). After that, the cached Activity is
    // returned for the rest of this component's life.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // The noOp injector stands for the fragment's superclass: nothing is injected at that level.
    // After it, the presenter and activity providers fill the fragment's own fields.
    this.userInfoFragmentMembersInjector =
        UserInfoFragment_MembersInjector.create(
            MembersInjectors.noOp(), userInfoPresenterProvider, provideActivityProvider);
    // Built from the same five application services in the same order as the user info presenter,
    // but cached separately, so each screen gets its own presenter instance.
    this.userBettingRecordPresenterProvider =
        ScopedProvider.create(
            UserBettingRecordPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.userBettingRecordFragmentMembersInjector =
        UserBettingRecordFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            userBettingRecordPresenterProvider,
            provideActivityProvider);
    this.userGiftPresenterProvider =
        ScopedProvider.create(
            UserGiftPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.userGiftFragmentMembersInjector =
        UserGiftFragment_MembersInjector.create(
            MembersInjectors.noOp(), userGiftPresenterProvider, provideActivityProvider);
    this.userSettingPresenterProvider =
        ScopedProvider.create(
            UserSettingPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.userSettingFragmentMembersInjector =
        UserSettingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            userSettingPresenterProvider,
            provideActivityProvider);
    this.rechargePresenterProvider =
        ScopedProvider.create(
            RechargePresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // Assigned here rather than with the other application-service factories at the top. Its only
    // requirement is to exist before the recharge injector below reads it.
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
    }
    ;
    // Recharge is the only injector that takes four arguments: the no-op supertype injector, the
    // presenter, the Activity and the IWXAPI provider.
    this.rechargeFragmentMembersInjector =
        RechargeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            rechargePresenterProvider,
            provideActivityProvider,
            getWXAPIProvider);
    this.aboutAPPPresenterProvider =
        ScopedProvider.create(
            AboutAPPPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.aboutAPPFragmentMembersInjector =
        AboutAPPFragment_MembersInjector.create(
            MembersInjectors.noOp(), aboutAPPPresenterProvider, provideActivityProvider);
    this.accountsSecurityPresenterProvider =
        ScopedProvider.create(
            AccountsSecurityPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.accountsSecurityFragmentMembersInjector =
        AccountsSecurityFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            accountsSecurityPresenterProvider,
            provideActivityProvider);
    // Unlike the other presenters, this factory receives PocketApi first and the remaining four
    // providers after it. Because the arguments are positional, this order must follow
    // WatchFoodballPresenter_Factory.create and not the pattern used by the other presenters.
    this.watchFoodballPresenterProvider =
        ScopedProvider.create(
            WatchFoodballPresenter_Factory.create(
                getPocketApiProvider, getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider));
    this.watchFoodBallFragmentMembersInjector =
        WatchFoodBallFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            watchFoodballPresenterProvider,
            provideActivityProvider);
    this.sendScorePresenterProvider =
        ScopedProvider.create(
            SendScorePresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // This injector gets only the presenter provider, with no Activity provider. SendScoreFragment
    // therefore receives its presenter but no Activity from this component.
    this.sendScoreFragmentMembersInjector =
        SendScoreFragment_MembersInjector.create(
            MembersInjectors.noOp(), sendScorePresenterProvider);
    this.qianDaoPresenterProvider =
        ScopedProvider.create(
            QianDaoPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    this.qianDaoFragmentMembersInjector =
        QianDaoFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            qianDaoPresenterProvider,
            provideActivityProvider);
    this.collectionPresenterProvider =
        ScopedProvider.create(
            CollectionPresenter_Factory.create(
                getUserStorageProvider, getUserDaoProvider, getBusProvider, getContextProvider, getPocketApiProvider));
    // Like send score, this injector is given only the presenter provider and no Activity
    // provider.
    this.collectionFragmentMembersInjector =
        CollectionFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            collectionPresenterProvider);
  }

  /**
   * Calling this has no effect on the activity, because the no-op injector sets no fields. The
   * activity's own dependencies are not supplied by this component.
   */
  @Override
  public void inject(FragmentsBaseActivity fragmentsBaseActivity) {  
    MembersInjectors.<FragmentsBaseActivity>noOp().injectMembers(fragmentsBaseActivity);
  }

  @Override
  public void inject(UserInfoFragment userInfoFragment) {  
    userInfoFragmentMembersInjector.injectMembers(userInfoFragment);
  }

  @Override
  public void inject(UserBettingRecordFragment userBettingRecordFragment) {  
    userBettingRecordFragmentMembersInjector.injectMembers(userBettingRecordFragment);
  }

  @Override
  public void inject(UserGiftFragment userGiftFragment) {  
    userGiftFragmentMembersInjector.injectMembers(userGiftFragment);
  }

  @Override
  public void inject(UserSettingFragment userSettingFragment) {  
    userSettingFragmentMembersInjector.injectMembers(userSettingFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {  
    // Sets the presenter, the Activity and the IWXAPI on the fragment. If the application
    // component returns a null IWXAPI, the factory throws a NullPointerException during this call.
    rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
  }

  @Override
  public void inject(AboutAPPFragment aboutAPPFragment) {  
    aboutAPPFragmentMembersInjector.injectMembers(aboutAPPFragment);
  }

  @Override
  public void inject(AccountsSecurityFragment accountsSecurityFragment) {  
    accountsSecurityFragmentMembersInjector.injectMembers(accountsSecurityFragment);
  }

  @Override
  public void inject(WatchFoodBallFragment watchFoodBallFragment) {  
    // Injects a WatchFoodballPresenter built from the reordered provider list, plus the shared
    // Activity.
    watchFoodBallFragmentMembersInjector.injectMembers(watchFoodBallFragment);
  }

  @Override
  public void inject(SendScoreFragment sendScoreFragment) {  
    // Only the presenter is set here; any Activity-typed field on SendScoreFragment is left
    // untouched by this component.
    sendScoreFragmentMembersInjector.injectMembers(sendScoreFragment);
  }

  @Override
  public void inject(QianDaoFragment qianDaoFragment) {  
    qianDaoFragmentMembersInjector.injectMembers(qianDaoFragment);
  }

  @Override
  public void inject(CollectionFragment collectionFragment) {  
    // Only the presenter is set here, matching the two-argument injector created at the end of
    // initialize().
    collectionFragmentMembersInjector.injectMembers(collectionFragment);
  }

  /**
   * Mutable holder for the two inputs. It is not tied to one component: calling build() twice
   * gives two independent graphs with separate cached presenters and Activity.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * Both checks run before construction, so a half-configured builder fails here with
     * IllegalStateException rather than failing later inside a provider's get().
     */
    public FragmentsBaseComponent build() {  
      if (activityModule == null) {  
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {  
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentsBaseComponent(this);
    }
    
    /**
     * Rejects null immediately with a NullPointerException naming the parameter. A second call
     * replaces the earlier module, and the builder is returned so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }
    
    /**
     * Same null rule as activityModule. The stored component is copied into each
     * application-service factory when build() runs initialize().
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
