/*
 * Binds the rule label and the list from the fragment's layout and routes clicks on the label to
 * onViewClicked; unbind clears both fields so the fragment stops holding the destroyed views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.pocketscore.R;

public class QianDaoFragment$$ViewBinder<T extends QianDaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout has no view with this id, instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.regulation, "field 'regulation' and method 'onViewClicked'");
    target.regulation = finder.castView(view, R.id.regulation, "field 'regulation'");
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.regulation = null;
    target.recyclerView = null;
  }
}
