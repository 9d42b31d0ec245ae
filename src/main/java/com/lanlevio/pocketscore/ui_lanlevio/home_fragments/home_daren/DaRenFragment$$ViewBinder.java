/*
 * Binds DaRenFragment's views from its layout: bind looks up each required view by id and casts it
 * into the matching field, and routes clicks on rich_txt and guest_txt to onViewClicked; unbind
 * nulls the same fields. findRequiredView fails when an id is missing, so the layout must contain
 * all eight ids.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.pocketscore.R;

public class DaRenFragment$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rich_txt, "field 'rich_txt' and method 'onViewClicked'");
    target.rich_txt = finder.castView(view, R.id.rich_txt, "field 'rich_txt'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // dispatched, so a quick double tap starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guest_txt, "field 'guest_txt' and method 'onViewClicked'");
    target.guest_txt = finder.castView(view, R.id.guest_txt, "field 'guest_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only get fields and no listener.
    view = finder.findRequiredView(source, R.id.name_txt, "field 'name_txt'");
    target.name_txt = finder.castView(view, R.id.name_txt, "field 'name_txt'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tryAgain, "field 'tryAgain'");
    target.tryAgain = finder.castView(view, R.id.tryAgain, "field 'tryAgain'");
  }

  /**
   * Clears every field bind set, so after ButterKnife.unbind in onDestroyView the fragment keeps
   * no reference to the destroyed views.
   */
  @Override
  public void unbind(T target) {
    target.rich_txt = null;
    target.guest_txt = null;
    target.name_txt = null;
    target.textView3 = null;
    target.textView4 = null;
    target.swipeRefreshWidget = null;
    target.listview = null;
    target.tryAgain = null;
  }
}
