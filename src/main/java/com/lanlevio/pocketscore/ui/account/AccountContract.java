/*
 * Pairs the account screen's view, which only renders a list of User rows, with a presenter that
 * reacts to an account being tapped or to its delete action; the presenter is bound to the view
 * through BasePresenter.
 */
package com.lanlevio.pocketscore.ui.account;

import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface AccountContract {

  interface View extends BaseView {

    /**
     * 渲染用户列表
     *
     * @param list
     */
    void renderUserList(List<User> list);

  }

  interface Presenter extends BasePresenter<View> {

    /**
     * 用户账号点击
     *
     * @param account
     */
    void onAccountClick(User account);

    /**
     * 用户删除点击
     *
     * @param account
     */
    void onAccountDelClick(User account);

  }
}
