/*
 * Binds the four input and button fields of the phone-change screen to their views. bind finds
 * each view by its id in the given source and casts it to the field's type. unbind sets the same
 * four fields back to null, so the activity no longer holds the views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife puts the description string passed with each lookup into its error message when a
   * required view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editPhone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.editPhone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.editVcode, "field 'editVcode'");
    target.editVcode = finder.castView(view, R.id.editVcode, "field 'editVcode'");
    view = finder.findRequiredView(source, R.id.sendVcode, "field 'sendVcode'");
    target.sendVcode = finder.castView(view, R.id.sendVcode, "field 'sendVcode'");
    view = finder.findRequiredView(source, R.id.submitBtn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.submitBtn, "field 'submitBtn'");
  }

  @Override public void unbind(T target) {
    target.editPhone = null;
    target.editVcode = null;
    target.sendVcode = null;
    target.submitBtn = null;
  }
}
