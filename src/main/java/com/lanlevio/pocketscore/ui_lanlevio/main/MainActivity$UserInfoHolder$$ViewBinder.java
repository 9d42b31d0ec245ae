/*
 * Binds the views of the navigation drawer's header into a MainActivity.UserInfoHolder. bind
 * searches under source, which is the header view passed to the holder's constructor, casts each
 * view to the type of its field and stores it; a missing or mistyped id makes the bind fail. No
 * listeners are attached here, because MainActivity adds touch handling to the profile image after
 * it builds the holder. unbind sets all nine fields back to null.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class MainActivity$UserInfoHolder$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity.UserInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups are limited to source, so these ids are resolved inside the header, not across the
    // whole activity.
    view = finder.findRequiredView(source, R.id.profile_image, "field 'profileImage'");
    target.profileImage = finder.castView(view, R.id.profile_image, "field 'profileImage'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.national_rank, "field 'nationalRank'");
    target.nationalRank = finder.castView(view, R.id.national_rank, "field 'nationalRank'");
    view = finder.findRequiredView(source, R.id.rl_username, "field 'rlUsername'");
    target.rlUsername = finder.castView(view, R.id.rl_username, "field 'rlUsername'");
    view = finder.findRequiredView(source, R.id.yuanBaoAmount, "field 'yuanBaoAmount'");
    target.yuanBaoAmount = finder.castView(view, R.id.yuanBaoAmount, "field 'yuanBaoAmount'");
    view = finder.findRequiredView(source, R.id.jiFenAmount, "field 'jiFenAmount'");
    target.jiFenAmount = finder.castView(view, R.id.jiFenAmount, "field 'jiFenAmount'");
    view = finder.findRequiredView(source, R.id.user_ingot, "field 'userIngot'");
    target.userIngot = finder.castView(view, R.id.user_ingot, "field 'userIngot'");
    view = finder.findRequiredView(source, R.id.user_score, "field 'userScore'");
    target.userScore = finder.castView(view, R.id.user_score, "field 'userScore'");
    view = finder.findRequiredView(source, R.id.moneyPr, "field 'moneyPr'");
    target.moneyPr = finder.castView(view, R.id.moneyPr, "field 'moneyPr'");
  }

  @Override
  public void unbind(T target) {
    target.profileImage = null;
    target.userName = null;
    target.nationalRank = null;
    target.rlUsername = null;
    target.yuanBaoAmount = null;
    target.jiFenAmount = null;
    target.userIngot = null;
    target.userScore = null;
    target.moneyPr = null;
  }
}
