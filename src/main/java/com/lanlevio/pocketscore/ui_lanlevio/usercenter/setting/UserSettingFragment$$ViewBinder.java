/*
 * Binds the settings fragment's five view fields and clears them again. bind looks up each id with
 * findRequiredView, which fails with the quoted field name if the id is missing from the layout,
 * then casts the view to the field's type. unbind nulls the same five fields so the fragment no
 * longer holds those views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.telveza.togglebutton.ToggleButton;
import com.telveza.view.CustomUseInfoView;
import com.lanlevio.pocketscore.R;

public class UserSettingFragment$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting.UserSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.clean_cache, "field 'cleanCache'");
    target.cleanCache = (CustomUseInfoView) finder.castView(view, R.id.clean_cache, "field 'cleanCache'");
    view = (View) finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = (CustomUseInfoView) finder.castView(view, R.id.version, "field 'version'");
    view = (View) finder.findRequiredView(source, R.id.togglebtn, "field 'toggleBtn'");
    target.toggleBtn = (ToggleButton) finder.castView(view, R.id.togglebtn, "field 'toggleBtn'");
    view = (View) finder.findRequiredView(source, R.id.account_Safety, "field 'accountSafety'");
    target.accountSafety = (CustomUseInfoView) finder.castView(view, R.id.account_Safety, "field 'accountSafety'");
    view = (View) finder.findRequiredView(source, R.id.exitBt, "field 'exitBt'");
    target.exitBt = (Button) finder.castView(view, R.id.exitBt, "field 'exitBt'");
  }

  /**
   * Must clear every field that bind sets; a field left set would keep its view referenced after
   * the view hierarchy is gone.
   */
  @Override
  public void unbind(T target) {
    target.cleanCache = null;
    target.version = null;
    target.toggleBtn = null;
    target.accountSafety = null;
    target.exitBt = null;
  }
}
