/*
 * View binder for the message screen that finds the list and pull-to-refresh views in the source
 * and stores them on the activity's fields, then clears them on unbind.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout, so a layout change that
        // drops recyclerView or refresh_view breaks binding.
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
        target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields drops the binder's references to the views.
        target.recyclerView = null;
        target.refreshView = null;
    }
}
