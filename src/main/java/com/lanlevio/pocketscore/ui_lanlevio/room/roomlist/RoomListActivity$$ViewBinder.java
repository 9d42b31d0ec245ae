/*
 * Connects RoomListActivity's three view fields to the views in its layout, and clears them again.
 * bind finds each id under source, requires it to be present, and casts it to the field's type.
 * unbind sets all three fields back to null.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class RoomListActivity$$ViewBinder<T extends RoomListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.recylerview, "field 'recylerview'");
        target.recylerview = (RecyclerView) finder.castView(view, R.id.recylerview, "field 'recylerview'");
        view = finder.findRequiredView(source, R.id.create_room, "field 'create_room'");
        target.create_room = (ImageView) finder.castView(view, R.id.create_room, "field 'create_room'");
        view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
        target.refreshView = (PullToRefreshLayout) finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    }

    @Override
    public void unbind(T target) {
        target.recylerview = null;
        target.create_room = null;
        target.refreshView = null;
    }
}
