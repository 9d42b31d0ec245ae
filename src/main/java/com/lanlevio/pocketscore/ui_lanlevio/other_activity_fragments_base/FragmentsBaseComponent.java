/*
 * Dagger component with a per-activity scope that gets app-wide bindings from ApplicationComponent
 * and activity bindings from ActivityModule. FragmentsBaseActivity.initInjector builds one per
 * activity instance and exposes it through getComponent. Each inject method fills the @Inject
 * members of the argument's exact type. A fragment class without a method here cannot be injected
 * through this component.
 */
package com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base;

import com.lanlevio.pocketscore.injector.PerActivity;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.injector.module.ActivityModule;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp.AboutAPPFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.accountssecurity.AccountsSecurityFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord.UserBettingRecordFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection.CollectionFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao.QianDaoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge.RechargeFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore.SendScoreFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftFragment;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo.UserInfoFragment;
import com.lanlevio.pocketscore.ui_lanlevio.watchfoodball.WatchFoodBallFragment;

import dagger.Component;

/**
 * A compoment whose lifetime is the life of the activity.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface FragmentsBaseComponent {

    /**
     * Listed for the host activity; its initInjector only builds the component and does not call
     * this method.
     */
    void inject(FragmentsBaseActivity fragmentsBaseActivity);

    /**
     * Together with the following methods, covers each fragment that initUiAndListener can create.
     */
    void inject(UserInfoFragment userInfoFragment);

    void inject(UserSettingFragment userSettingFragment);

    void inject(RechargeFragment rechargeFragment);

    void inject(UserGiftFragment userGiftFragment);

    void inject(UserBettingRecordFragment userBettingRecordFragment);

    void inject(CollectionFragment collectionFragment);

    void inject(AccountsSecurityFragment accountsSecurityFragment);

    void inject(WatchFoodBallFragment watchFoodBallFragment);

    void inject(SendScoreFragment sendScoreFragment);

    void inject(QianDaoFragment qianDaoFragment);

    void inject(AboutAPPFragment aboutAPPFragment);
}
