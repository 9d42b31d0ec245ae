/*
 * Wires the application-wide object graph. Builder collects the three modules, and the constructor
 * runs initialize once. initialize wraps every module factory in a caching provider, so each
 * binding is made on first request and then reused for the component's lifetime. Dependencies pass
 * between factories as providers and form chains: context to user storage, cookie interceptor, API
 * HTTP client and the APIs; and database helper to DaoMaster, DaoSession and each DAO. The getters
 * call get() on the matching provider, and the inject methods fill the fields of the application
 * and the web view from the same providers.
 */
package com.lanlevio.pocketscore.injector.component;

import android.app.NotificationManager;
import android.content.Context;

import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.MyApplication_MembersInjector;
import com.lanlevio.pocketscore.api.forum.ForumApi;
import com.lanlevio.pocketscore.api.game.GameApi;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.components.okhttp.CookieInterceptor;
import com.lanlevio.pocketscore.components.okhttp.OkHttpHelper;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.DaoMaster;
import com.lanlevio.pocketscore.db.DaoSession;
import com.lanlevio.pocketscore.db.ForumDao;
import com.lanlevio.pocketscore.db.ImageCacheDao;
import com.lanlevio.pocketscore.db.ReadThreadDao;
import com.lanlevio.pocketscore.db.ThreadDao;
import com.lanlevio.pocketscore.db.ThreadInfoDao;
import com.lanlevio.pocketscore.db.ThreadReplyDao;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.db.UserLanleVioDao;
import com.lanlevio.pocketscore.injector.module.ApiModule;
import com.lanlevio.pocketscore.injector.module.ApiModule_ProvideGameApiFactory;
import com.lanlevio.pocketscore.injector.module.ApiModule_ProvideHuPuApiFactory;
import com.lanlevio.pocketscore.injector.module.ApiModule_ProvidePocketApiFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideApiOkHttpClientFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideApplicationContextFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideBusEventFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideCookieInterceptorFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideIWXAPIFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideNotificationManagerFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideOkHttpHelperFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideQQTencentFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideRequestHelperFactory;
import com.lanlevio.pocketscore.injector.module.ApplicationModule_ProvideUserStorageFactory;
import com.lanlevio.pocketscore.injector.module.DBModule;
import com.lanlevio.pocketscore.injector.module.DBModule_GetForumDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetImageCacheFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetReadThreadDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetThreadDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetThreadInfoDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetThreadReplyDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetUserDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_GetUserLanleVioDaoFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_ProvideDaoMasterFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_ProvideDaoSessionFactory;
import com.lanlevio.pocketscore.injector.module.DBModule_ProvideDevOpenHelperFactory;
import com.lanlevio.pocketscore.ui.BaseActivity;
import com.lanlevio.pocketscore.widget.HuPuWebView;
import com.lanlevio.pocketscore.widget.HuPuWebView_MembersInjector;
import com.squareup.otto.Bus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned once in initialize and never changes afterwards; later
   * factories capture these references, so the order of assignment matters.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Bus> provideBusEventProvider;
  private Provider<IWXAPI> provideIWXAPIProvider;
  private Provider<Tencent> provideQQTencentProvider;
  private Provider<UserStorage> provideUserStorageProvider;
  private Provider<CookieInterceptor> provideCookieInterceptorProvider;
  private Provider<OkHttpClient> provideApiOkHttpClientProvider;
  private Provider<RequestHelper> provideRequestHelperProvider;
  private Provider<ForumApi> provideHuPuApiProvider;
  private Provider<PocketApi> providePocketApiProvider;
  private Provider<GameApi> provideGameApiProvider;
  private Provider<DaoMaster.DevOpenHelper> provideDevOpenHelperProvider;
  private Provider<DaoMaster> provideDaoMasterProvider;
  private Provider<DaoSession> provideDaoSessionProvider;
  private Provider<UserDao> getUserDaoProvider;
  private Provider<UserLanleVioDao> getUserLanleVioDaoProvider;
  private Provider<ForumDao> getForumDaoProvider;
  private Provider<ThreadDao> getThreadDaoProvider;
  private Provider<ThreadInfoDao> getThreadInfoDaoProvider;
  private Provider<ThreadReplyDao> getThreadReplyDaoProvider;
  private Provider<ReadThreadDao> getReadThreadDaoProvider;
  /**
   * Supplies ImageCacheDao despite its shorter name; getImageCacheDao reads it.
   */
  private Provider<ImageCacheDao> getImageCacheProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<OkHttpHelper> provideOkHttpHelperProvider;
  private Provider<NotificationManager> provideNotificationManagerProvider;
  /**
   * These injectors serve the two classes that get field injection from this graph. They are built
   * last because they read providers assigned before them.
   */
  private MembersInjector<MyApplication> myApplicationMembersInjector;
  private MembersInjector<HuPuWebView> huPuWebViewMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which ensures applicationModule is
   * set and that the other two modules exist.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Keep the assignments in dependency order. Each factory's create receives the field's current
   * value, so referring to a provider before its own line would pass the factory null instead of a
   * provider.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider calls the wrapped factory on the first get() and returns that same object
    // afterwards; every provider field here is wrapped this way, so each binding is a single
    // instance per component.
    this.provideApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideBusEventProvider = ScopedProvider.create(ApplicationModule_ProvideBusEventFactory.create(builder.applicationModule));
    this.provideIWXAPIProvider = ScopedProvider.create(ApplicationModule_ProvideIWXAPIFactory.create(builder.applicationModule));
    this.provideQQTencentProvider = ScopedProvider.create(ApplicationModule_ProvideQQTencentFactory.create(builder.applicationModule));
    // User storage feeds the cookie interceptor, the request helper, ForumApi, PocketApi, the
    // application and the web view, so all of them share one storage object.
    this.provideUserStorageProvider = ScopedProvider.create(ApplicationModule_ProvideUserStorageFactory.create(builder.applicationModule, provideApplicationContextProvider));
    this.provideCookieInterceptorProvider = ScopedProvider.create(ApplicationModule_ProvideCookieInterceptorFactory.create(builder.applicationModule, provideUserStorageProvider));
    // The API HTTP client depends on the cookie interceptor, which reads user storage, so the
    // first get() here builds the context, the storage and the interceptor in turn.
    this.provideApiOkHttpClientProvider = ScopedProvider.create(ApplicationModule_ProvideApiOkHttpClientFactory.create(builder.applicationModule, provideCookieInterceptorProvider));
    this.provideRequestHelperProvider = ScopedProvider.create(ApplicationModule_ProvideRequestHelperFactory.create(builder.applicationModule, provideApplicationContextProvider, provideUserStorageProvider));
    // ForumApi and PocketApi take the same four providers in the same order. GameApi takes only
    // the request helper and the API client, with the helper passed first.
    this.provideHuPuApiProvider = ScopedProvider.create(ApiModule_ProvideHuPuApiFactory.create(builder.apiModule, provideUserStorageProvider, provideApiOkHttpClientProvider, provideRequestHelperProvider, provideApplicationContextProvider));
    this.providePocketApiProvider = ScopedProvider.create(ApiModule_ProvidePocketApiFactory.create(builder.apiModule, provideUserStorageProvider, provideApiOkHttpClientProvider, provideRequestHelperProvider, provideApplicationContextProvider));
    this.provideGameApiProvider = ScopedProvider.create(ApiModule_ProvideGameApiFactory.create(builder.apiModule, provideRequestHelperProvider, provideApiOkHttpClientProvider));
    // The dev open helper needs the context, DaoMaster is built from that helper, and DaoSession
    // from the master, so one cached session backs all eight DAO providers below.
    this.provideDevOpenHelperProvider = ScopedProvider.create(DBModule_ProvideDevOpenHelperFactory.create(builder.dBModule, provideApplicationContextProvider));
    this.provideDaoMasterProvider = ScopedProvider.create(DBModule_ProvideDaoMasterFactory.create(builder.dBModule, provideDevOpenHelperProvider));
    this.provideDaoSessionProvider = ScopedProvider.create(DBModule_ProvideDaoSessionFactory.create(builder.dBModule, provideDaoMasterProvider));
    // Every DAO is taken from that single cached session object, so all of them come from the same
    // session.
    this.getUserDaoProvider = ScopedProvider.create(DBModule_GetUserDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getUserLanleVioDaoProvider = ScopedProvider.create(DBModule_GetUserLanleVioDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getForumDaoProvider = ScopedProvider.create(DBModule_GetForumDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getThreadDaoProvider = ScopedProvider.create(DBModule_GetThreadDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getThreadInfoDaoProvider = ScopedProvider.create(DBModule_GetThreadInfoDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getThreadReplyDaoProvider = ScopedProvider.create(DBModule_GetThreadReplyDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getReadThreadDaoProvider = ScopedProvider.create(DBModule_GetReadThreadDaoFactory.create(builder.dBModule, provideDaoSessionProvider));
    this.getImageCacheProvider = ScopedProvider.create(DBModule_GetImageCacheFactory.create(builder.dBModule, provideDaoSessionProvider));
    // The general OkHttpClient is produced from the API client provider, so requesting it first
    // builds the API client and its cookie interceptor chain.
    this.provideOkHttpClientProvider = ScopedProvider.create(ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule, provideApiOkHttpClientProvider));
    this.provideOkHttpHelperProvider = ScopedProvider.create(ApplicationModule_ProvideOkHttpHelperFactory.create(builder.applicationModule, provideOkHttpClientProvider));
    // The notification manager depends only on the context.
    this.provideNotificationManagerProvider = ScopedProvider.create(ApplicationModule_ProvideNotificationManagerFactory.create(builder.applicationModule, provideApplicationContextProvider));
    // The application receives the user storage, the two user DAOs, the general HTTP client and
    // the IWXAPI instance. The no-op first argument adds no injection from a supertype.
    this.myApplicationMembersInjector = MyApplication_MembersInjector.create(MembersInjectors.noOp(), provideUserStorageProvider, getUserDaoProvider, getUserLanleVioDaoProvider, provideOkHttpClientProvider, provideIWXAPIProvider);
    this.huPuWebViewMembersInjector = HuPuWebView_MembersInjector.create(MembersInjectors.noOp(), provideUserStorageProvider, provideRequestHelperProvider);
  }

  /**
   * The getters below return the cached instance from their provider. The first call to any of
   * them may build a whole dependency chain on the calling thread.
   */
  @Override
  public Context getContext() {  
    return provideApplicationContextProvider.get();
  }

  @Override
  public Bus getBus() {  
    // The event bus is one shared instance, so posting and registering anywhere in the app use the
    // same bus.
    return provideBusEventProvider.get();
  }

  @Override
  public IWXAPI getWXAPI() {  
    return provideIWXAPIProvider.get();
  }

  @Override
  public Tencent getTencentQQ() {  
    return provideQQTencentProvider.get();
  }

  /**
   * Returns the ForumApi binding held in provideHuPuApiProvider.
   */
  @Override
  public ForumApi getForumApi() {  
    return provideHuPuApiProvider.get();
  }

  @Override
  public PocketApi getPocketApi() {  
    return providePocketApiProvider.get();
  }

  @Override
  public GameApi getGameApi() {  
    return provideGameApiProvider.get();
  }

  @Override
  public UserDao getUserDao() {  
    return getUserDaoProvider.get();
  }

  @Override
  public UserLanleVioDao getUserLanleVioDao() {  
    return getUserLanleVioDaoProvider.get();
  }

  @Override
  public ForumDao getForumDao() {  
    return getForumDaoProvider.get();
  }

  @Override
  public ThreadDao getThreadDao() {  
    return getThreadDaoProvider.get();
  }

  @Override
  public ThreadInfoDao getThreadInfoDao() {  
    return getThreadInfoDaoProvider.get();
  }

  @Override
  public ThreadReplyDao getThreadReplyDao() {  
    return getThreadReplyDaoProvider.get();
  }

  @Override
  public ReadThreadDao getReadThreadDao() {  
    return getReadThreadDaoProvider.get();
  }

  @Override
  public ImageCacheDao getImageCacheDao() {  
    return getImageCacheProvider.get();
  }

  /**
   * Asking for the helper builds, if they do not exist yet, the general HTTP client and, through
   * it, the API client, the cookie interceptor, the user storage and the context.
   */
  @Override
  public OkHttpHelper getOkHttpHelper() {  
    return provideOkHttpHelperProvider.get();
  }

  @Override
  public UserStorage getUserStorage() {  
    // Returns the same storage instance that is injected into the application and the web view.
    return provideUserStorageProvider.get();
  }

  @Override
  public NotificationManager getNotificationManager() {  
    return provideNotificationManagerProvider.get();
  }

  /**
   * Writes the application's injected fields; nothing is set until this runs, so call it before
   * those fields are read.
   */
  @Override
  public void inject(MyApplication myApplication) {  
    myApplicationMembersInjector.injectMembers(myApplication);
  }

  /**
   * Uses a no-op injector, so this call sets no fields on the activity.
   */
  @Override
  public void inject(BaseActivity baseActivity) {  
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  /**
   * Gives the web view the shared user storage and request helper.
   */
  @Override
  public void inject(HuPuWebView huPuWebView) {  
    huPuWebViewMembersInjector.injectMembers(huPuWebView);
  }

  /**
   * Collects the modules before construction. applicationModule has no default and must be
   * supplied; a missing API or database module is created with its no-argument constructor.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private DBModule dBModule;
    private ApiModule apiModule;
  
    private Builder() {  
    }
  
    /**
     * For example, builder().applicationModule(m).build() yields a component that uses m plus a
     * new ApiModule and a new DBModule; leaving out applicationModule throws
     * IllegalStateException.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dBModule == null) {
        this.dBModule = new DBModule();
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Null is rejected at once with NullPointerException rather than at build time; calling a
     * setter twice keeps the last value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  
    /**
     * Optional; if it is never called, build substitutes new ApiModule().
     */
    public Builder apiModule(ApiModule apiModule) {  
      if (apiModule == null) {
        throw new NullPointerException("apiModule");
      }
      this.apiModule = apiModule;
      return this;
    }
  
    /**
     * Optional; defaults to new DBModule() at build time.
     */
    public Builder dBModule(DBModule dBModule) {  
      if (dBModule == null) {
        throw new NullPointerException("dBModule");
      }
      this.dBModule = dBModule;
      return this;
    }
  }
}
