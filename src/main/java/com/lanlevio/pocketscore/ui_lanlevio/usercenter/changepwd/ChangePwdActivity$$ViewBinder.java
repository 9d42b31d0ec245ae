/*
 * Finds the five views of the change-password screen in a source and stores them in the activity's
 * fields, then sets those fields back to null on unbind. bind has to run before the activity uses
 * editPwd, editPwd2, saveBtn, readPwd or readPwd2.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class ChangePwdActivity$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd.ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id, then castView converts it to the field's declared type. The
   * field description passed alongside goes into the error raised when an id or type does not
   * match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editPwd, "field 'editPwd'");
    target.editPwd = finder.castView(view, R.id.editPwd, "field 'editPwd'");
    view = finder.findRequiredView(source, R.id.editPwd2, "field 'editPwd2'");
    target.editPwd2 = finder.castView(view, R.id.editPwd2, "field 'editPwd2'");
    view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.readPwd, "field 'readPwd'");
    target.readPwd = finder.castView(view, R.id.readPwd, "field 'readPwd'");
    view = finder.findRequiredView(source, R.id.readPwd2, "field 'readPwd2'");
    target.readPwd2 = finder.castView(view, R.id.readPwd2, "field 'readPwd2'");
  }

  /**
   * After unbind the activity holds no view references, and any later use of these fields throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.editPwd = null;
    target.editPwd2 = null;
    target.saveBtn = null;
    target.readPwd = null;
    target.readPwd2 = null;
  }
}
