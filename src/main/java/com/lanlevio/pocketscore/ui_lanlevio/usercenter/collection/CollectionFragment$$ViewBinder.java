/*
 * Binds the list view from the inflated layout into the fragment's listviewParent field, failing
 * if the layout has no view with that id, and clears the field again on unbind.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;

public class CollectionFragment$$ViewBinder<T extends CollectionFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview_parent, "field 'listviewParent'");
        target.listviewParent = finder.castView(view, R.id.listview_parent, "field 'listviewParent'");
    }

    @Override
    public void unbind(T target) {
        target.listviewParent = null;
    }
}
