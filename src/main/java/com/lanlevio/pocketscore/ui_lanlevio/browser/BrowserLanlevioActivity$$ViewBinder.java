/*
 * Fills the view fields of a BrowserLanlevioActivity from its inflated layout and clears them
 * again. For each of eight ids, bind looks the view up in source through the finder, then casts it
 * to the field's declared type. The quoted text names the field, so an error message points at it.
 * Both methods touch the same eight fields, so a field added to one must be added to the other.
 */
package com.lanlevio.pocketscore.ui_lanlevio.browser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class BrowserLanlevioActivity$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView treats a missing id as an error rather than returning null, so every listed
    // id must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ibtn_left, "field 'ibtnLeft'");
    target.ibtnLeft = (ImageView) finder.castView(view, R.id.ibtn_left, "field 'ibtnLeft'");
    view = finder.findRequiredView(source, R.id.tv_LeftClose, "field 'tvLeftClose'");
    target.tvLeftClose = (TextView) finder.castView(view, R.id.tv_LeftClose, "field 'tvLeftClose'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = (TextView) finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_Reflash, "field 'tvReflash'");
    target.tvReflash = (TextView) finder.castView(view, R.id.tv_Reflash, "field 'tvReflash'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'");
    target.rlTitleBar = (RelativeLayout) finder.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'");
    view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
    target.topBar = (RelativeLayout) finder.castView(view, R.id.topBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.prePr, "field 'prePr'");
    target.prePr = (LinearLayout) finder.castView(view, R.id.prePr, "field 'prePr'");
  }

  /**
   * Nulling the references lets the activity drop its views; it does not remove listeners set on
   * them.
   */
  @Override public void unbind(T target) {
    target.ibtnLeft = null;
    target.tvLeftClose = null;
    target.tvTopTitle = null;
    target.tvReflash = null;
    target.tvRight = null;
    target.rlTitleBar = null;
    target.topBar = null;
    target.prePr = null;
  }
}
