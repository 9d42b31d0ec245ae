/*
 * ButterKnife binder that finds the name field and the save button in EdituserInfoActivity's
 * layout, stores them in the activity's fields and routes save clicks to submit; unbind clears
 * both references.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.pocketscore.R;

public class EdituserInfoActivity$$ViewBinder<T extends EdituserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_userinfo, "field 'editUserinfo'");
    target.editUserinfo = finder.castView(view, R.id.edit_userinfo, "field 'editUserinfo'");
    // One lookup serves both the field and the click handler; findRequiredView throws, naming this
    // description, if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'submit'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.editUserinfo = null;
    target.tvRight = null;
  }
}
