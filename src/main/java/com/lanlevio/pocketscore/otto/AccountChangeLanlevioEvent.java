/*
 * Event holding a UserInfo. Its one-argument constructor also stores a gold total through
 * SettingPrefUtil.setYuanBao, passing AppManager's current activity.
 */
package com.lanlevio.pocketscore.otto;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.util.SettingPrefUtil;

public class AccountChangeLanlevioEvent {
    private UserInfo userInfo;

    public AccountChangeLanlevioEvent() {

    }

    public AccountChangeLanlevioEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
        // A null UserInfo writes "0". A UserInfo whose getData() is null writes nothing and leaves
        // the stored value as it was.
        if (null != userInfo) {
            if (userInfo.getData() != null)
                SettingPrefUtil.setYuanBao(AppManager.getAppManager().currentActivity(), userInfo.getData().getTotalGold());
        } else {
            SettingPrefUtil.setYuanBao(AppManager.getAppManager().currentActivity(), "0");
        }


    }


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
