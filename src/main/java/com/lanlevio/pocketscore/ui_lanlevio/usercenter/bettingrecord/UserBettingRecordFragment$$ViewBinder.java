/*
 * Wires the betting-record fragment's layout to its fields: bind looks up each required view in
 * the source by id and casts it into the matching field of the target, and unbind clears the same
 * nine fields. The fragment calls ButterKnife.bind after inflating its layout and
 * ButterKnife.unbind in onDestroyView, which reach these two methods.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;

public class UserBettingRecordFragment$$ViewBinder<T extends UserBettingRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userInfo, "field 'userInfo'");
    target.userInfo = finder.castView(view, R.id.userInfo, "field 'userInfo'");
    view = finder.findRequiredView(source, R.id.percent, "field 'percent'");
    target.percent = finder.castView(view, R.id.percent, "field 'percent'");
    view = finder.findRequiredView(source, R.id.percentTip, "field 'percentTip'");
    target.percentTip = finder.castView(view, R.id.percentTip, "field 'percentTip'");
    view = finder.findRequiredView(source, R.id.topMemberInfoPr, "field 'topMemberInfoPr'");
    target.topMemberInfoPr = finder.castView(view, R.id.topMemberInfoPr, "field 'topMemberInfoPr'");
    view = finder.findRequiredView(source, R.id.shipName, "field 'shipName'");
    target.shipName = finder.castView(view, R.id.shipName, "field 'shipName'");
    view = finder.findRequiredView(source, R.id.tryAgain, "field 'tryAgain'");
    target.tryAgain = finder.castView(view, R.id.tryAgain, "field 'tryAgain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops references to the views of a destroyed layout; after this, each of
    // these fields reads null until bind runs again.
    target.listview = null;
    target.icon = null;
    target.userName = null;
    target.userInfo = null;
    target.percent = null;
    target.percentTip = null;
    target.topMemberInfoPr = null;
    target.shipName = null;
    target.tryAgain = null;
  }
}
