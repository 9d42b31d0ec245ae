/*
 * Binds ZhiBoJIanFragment's RecyclerView and SwipeRefreshLayout fields to their views by id, and
 * clears both fields again on unbind.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class ZhiBoJIanFragment$$ViewBinder<T extends ZhiBoJIanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses findRequiredView, so a layout lacking either id fails binding instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.recylerview, "field 'recylerview'");
    target.recylerview = finder.castView(view, R.id.recylerview, "field 'recylerview'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
    target.mSwipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'mSwipeRefreshWidget'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment holds no view references until the next bind.
    target.recylerview = null;
    target.mSwipeRefreshWidget = null;
  }
}
