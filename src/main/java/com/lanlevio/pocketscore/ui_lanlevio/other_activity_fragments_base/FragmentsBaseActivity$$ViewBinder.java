/*
 * Fills a FragmentsBaseActivity's six view fields and its title-string fields, and later clears
 * the view fields. bind looks up each view by id through the Finder, casts it to the field's type
 * and assigns it. The text passed with each lookup names the target field, so a missing id can be
 * reported. It then reads the string fields from the resources of the source's context.
 * initUiAndListener compares these strings with the "name" extra to choose a fragment.
 */
package com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base;

import android.content.res.Resources;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentsBaseActivity$$ViewBinder<T extends FragmentsBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the id to exist in the inflated layout, so
    // base_content_toolbar_layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.ibtn_left, "field 'ibtnLeft'");
    target.ibtnLeft = finder.castView(view, R.id.ibtn_left, "field 'ibtnLeft'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    // Strings come from the context of the bound source, so they follow that context's current
    // locale, the same one the activity uses to build its "name" extras.
    Resources res = finder.getContext(source).getResources();
    target.userInfo = res.getString(R.string.user_center_info);
    target.bettingRecord = res.getString(R.string.user_center_betting_record);
    target.myGift = res.getString(R.string.user_center_my_gift);
    target.mSetting = res.getString(R.string.user_center_setting);
    target.mRecharge = res.getString(R.string.user_center_recharge);
    target.mForgetPwd = res.getString(R.string.user_center_forget_pwd);
    target.mFeedback = res.getString(R.string.user_center_feedback);
    target.mEditUserInfo = res.getString(R.string.user_center_edit_user_info);
    target.mEditAddress = res.getString(R.string.user_center_edit_address);
    target.mCollection = res.getString(R.string.user_center_collection);
    target.mChangePwd = res.getString(R.string.user_center_change_pwd);
    target.mChangePhone = res.getString(R.string.user_center_change_phone);
    target.mAddressList = res.getString(R.string.user_center_address_list);
    target.mAccountsSecurity = res.getString(R.string.user_center_accounts_security);
    target.mAboutApp = res.getString(R.string.user_center_about_app);
    target.watchFoodball = res.getString(R.string.watch_foodball);
    target.sendScore = res.getString(R.string.send_score);
    target.drawQiandao = res.getString(R.string.draw_qiandao);
  }

  /**
   * Only the view fields are nulled; the string fields keep their values, which is why the
   * activity's setters check their views for null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.topBar = null;
    target.ibtnLeft = null;
    target.tvTopTitle = null;
    target.tvRight = null;
    target.rlTitleBar = null;
  }
}
