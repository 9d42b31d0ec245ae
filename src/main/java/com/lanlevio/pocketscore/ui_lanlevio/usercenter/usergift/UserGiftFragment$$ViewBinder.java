/*
 * Connects UserGiftFragment's three view fields to the views in its layout, and clears them again.
 * bind looks up each view by ID in the given source, casts it to the field's type and assigns it.
 * The quoted field name is what the lookup reports if the ID is missing.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class UserGiftFragment$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift.UserGiftFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recylerview, "field 'recylerview'");
    target.recylerview = finder.castView(view, R.id.recylerview, "field 'recylerview'");
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'buy_btn'");
    target.buy_btn = finder.castView(view, R.id.buy_btn, "field 'buy_btn'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the fragment from holding its views after they are torn down.
    target.recylerview = null;
    target.buy_btn = null;
    target.refreshView = null;
  }
}
