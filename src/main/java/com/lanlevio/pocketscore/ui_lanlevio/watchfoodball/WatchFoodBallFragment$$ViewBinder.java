/*
 * Wires a fragment to its layout. bind looks up the wheel view and the auto-scrolling pager by id
 * in the given source and stores them in the fragment's fields. unbind clears both fields so the
 * fragment stops holding those views.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import android.view.View;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.lib.WheelView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.widget.infinite_cyc_pager.viewpager.AutoScrollViewPager;

public class WatchFoodBallFragment$$ViewBinder<T extends WatchFoodBallFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted field name labels that
        // failure.
        view = finder.findRequiredView(source, R.id.options1, "field 'wv'");
        target.wv = finder.castView(view, R.id.options1, "field 'wv'");
        view = finder.findRequiredView(source, R.id.myPager, "field 'myPager'");
        target.myPager = finder.castView(view, R.id.myPager, "field 'myPager'");
    }

    @Override
    public void unbind(T target) {
        target.wv = null;
        target.myPager = null;
    }
}
