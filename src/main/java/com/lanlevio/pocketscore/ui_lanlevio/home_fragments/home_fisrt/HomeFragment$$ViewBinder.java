/*
 * Attaches HomeFragment's two annotated view fields to a view tree: bind looks up each id in
 * source through the finder, casts the view and stores it on the target, and unbind sets both
 * fields back to null.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.RefreshAndLoadMoreView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name, so the layout must hold
   * both ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_more_list, "field 'loadMoreList'");
    target.loadMoreList = (ActionSlideExpandableListView) finder.castView(view, R.id.load_more_list, "field 'loadMoreList'");
    view = finder.findRequiredView(source, R.id.refresh_and_load_more, "field 'refreshAndLoadMore'");
    target.refreshAndLoadMore = (RefreshAndLoadMoreView) finder.castView(view, R.id.refresh_and_load_more, "field 'refreshAndLoadMore'");
  }

  @Override public void unbind(T target) {
    target.loadMoreList = null;
    target.refreshAndLoadMore = null;
  }
}
