/*
 * Fills the injected fields of a WXEntryActivity. Members inherited from BaseActivity are injected
 * first, then wxApi and mPresenter are taken from their providers. WXEntryActivity.initInjector
 * relies on wxApi being set by the time inject returns.
 */
package com.lanlevio.pocketscore.wxapi;

import com.lanlevio.pocketscore.ui.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector
    implements MembersInjector<WXEntryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<IWXAPI> wxApiProvider;
  private final Provider<WXEntryPresenter> mPresenterProvider;

  public WXEntryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IWXAPI> wxApiProvider,
      Provider<WXEntryPresenter> mPresenterProvider) {
    // The asserts check only when assertions are enabled; without them a null provider surfaces in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert wxApiProvider != null;
    this.wxApiProvider = wxApiProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // A null activity throws at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields go first, so this activity's own fields are written last.
    supertypeInjector.injectMembers(instance);
    instance.wxApi = wxApiProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<WXEntryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<IWXAPI> wxApiProvider,
      Provider<WXEntryPresenter> mPresenterProvider) {  
    return new WXEntryActivity_MembersInjector(supertypeInjector, wxApiProvider, mPresenterProvider);
  }
}
