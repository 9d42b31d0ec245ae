/*
 * Fills SettingFragment's injectable fields: it first runs the PreferenceFragment injector, then
 * writes a Bus and a Context taken from its providers straight into the fragment's mBus and
 * mContext fields. Those fields must be reachable from this package, and injection has to happen
 * before the fragment reads them.
 */
package com.lanlevio.pocketscore.ui.setting;

import android.content.Context;
import android.preference.PreferenceFragment;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public SettingFragment_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Context> mContextProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment fails fast with an explicit message, before the supertype step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so the subclass fields are assigned after any inherited
    // state.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<SettingFragment> create(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new SettingFragment_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }
}
