/*
 * Binds the recharge fragment's views by resource id from a source and clears them again. bind
 * looks up each required view, casts it into the matching target field, and wires the yuanbao and
 * score views to target.onViewClicked through debouncing listeners. unbind nulls every field that
 * bind set, so the fragment drops its view references once its view is gone.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.recharge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout, so
    // each field below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_yuanbao, "field 'ivYuanbao'");
    target.ivYuanbao = finder.castView(view, R.id.iv_yuanbao, "field 'ivYuanbao'");
    view = finder.findRequiredView(source, R.id.yuanbao, "field 'yuanbao' and method 'onViewClicked'");
    target.yuanbao = finder.castView(view, R.id.yuanbao, "field 'yuanbao'");
    // The yuanbao view is both stored in a field and made clickable; the debouncing listener drops
    // clicks that arrive too soon after one it has just delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
    target.ivScore = finder.castView(view, R.id.iv_score, "field 'ivScore'");
    view = finder.findRequiredView(source, R.id.tv_yuanbao, "field 'tvYuanbao'");
    target.tvYuanbao = finder.castView(view, R.id.tv_yuanbao, "field 'tvYuanbao'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    // The score view gets only a click listener and no field, so the fragment tells the two tabs
    // apart by view id in onViewClicked.
    view = finder.findRequiredView(source, R.id.score, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.ivYuanbao = null;
    target.yuanbao = null;
    target.ivScore = null;
    target.tvYuanbao = null;
    target.tvScore = null;
    target.refreshView = null;
  }
}
