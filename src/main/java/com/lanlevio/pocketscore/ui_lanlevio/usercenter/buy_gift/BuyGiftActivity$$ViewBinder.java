/*
 * Copies views from a layout into BuyGiftActivity's five view fields and clears them again. bind
 * looks up each id in source with findRequiredView, which fails naming the quoted field if the
 * view is absent, then casts it to the field's type with castView. unbind sets the same five
 * fields to null so the activity no longer references its views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class BuyGiftActivity$$ViewBinder<T extends BuyGiftActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup and cast pair stands alone, so a new bound field needs one pair here and one
        // null assignment in unbind.
        view = finder.findRequiredView(source, R.id.recylerview, "field 'recylerview'");
        target.recylerview = finder.castView(view, R.id.recylerview, "field 'recylerview'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
        target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
        view = finder.findRequiredView(source, R.id.tip, "field 'tip'");
        target.tip = finder.castView(view, R.id.tip, "field 'tip'");
        view = finder.findRequiredView(source, R.id.resTip, "field 'resTip'");
        target.resTip = finder.castView(view, R.id.resTip, "field 'resTip'");
        view = finder.findRequiredView(source, R.id.pay, "field 'pay'");
        target.pay = finder.castView(view, R.id.pay, "field 'pay'");
    }

    @Override
    public void unbind(T target) {
        target.recylerview = null;
        target.refreshView = null;
        target.tip = null;
        target.resTip = null;
        target.pay = null;
    }
}
