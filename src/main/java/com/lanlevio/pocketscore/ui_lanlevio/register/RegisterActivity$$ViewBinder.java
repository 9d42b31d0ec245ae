/*
 * Looks up the register screen's six views by id and stores each one, cast to its field's type, on
 * a RegisterActivity. unbind clears the same six fields so the activity stops holding the views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class RegisterActivity$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.register.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a required view and then casts it into its field. The quoted label names
    // that field in the error ButterKnife raises when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.sendVcode, "field 'sendVcode'");
    target.sendVcode = finder.castView(view, R.id.sendVcode, "field 'sendVcode'");
    view = finder.findRequiredView(source, R.id.readPwd, "field 'readPwd'");
    target.readPwd = finder.castView(view, R.id.readPwd, "field 'readPwd'");
    // The view with id submitBtn goes into the field registerBtn, so the label names the field
    // rather than the id.
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'registerBtn'");
    target.registerBtn = finder.castView(view, R.id.submitBtn, "field 'registerBtn'");
    view = finder.findRequiredView(source, R.id.editPhone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.editPhone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.editVcode, "field 'editVcode'");
    target.editVcode = finder.castView(view, R.id.editVcode, "field 'editVcode'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so any later use of a view after unbinding fails
    // rather than reaching a stale view.
    target.sendVcode = null;
    target.readPwd = null;
    target.registerBtn = null;
    target.editPhone = null;
    target.editPwd = null;
    target.editVcode = null;
  }
}
