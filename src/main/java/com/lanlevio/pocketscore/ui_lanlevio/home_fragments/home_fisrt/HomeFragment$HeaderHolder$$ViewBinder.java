/*
 * Attaches HeaderHolder to the banner header: the auto-scrolling pager, the layout holding its
 * indicator dots and the RelativeLayout around the pager. HomeFragment.addHeaderView builds the
 * holder on the inflated header, then sets up myPager and fills ovalLayout with one dot per image.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.widget.infinite_cyc_pager.viewpager.AutoScrollViewPager;

public class HomeFragment$HeaderHolder$$ViewBinder<T extends HomeFragment.HeaderHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All three ids must be present in the header layout, or binding fails naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myPager, "field 'myPager'");
    target.myPager = (AutoScrollViewPager) finder.castView(view, R.id.myPager, "field 'myPager'");
    view = finder.findRequiredView(source, R.id.ovalLayout, "field 'ovalLayout'");
    target.ovalLayout = (LinearLayout) finder.castView(view, R.id.ovalLayout, "field 'ovalLayout'");
    view = finder.findRequiredView(source, R.id.relative_myPager, "field 'relativeMyPager'");
    target.relativeMyPager = (RelativeLayout) finder.castView(view, R.id.relative_myPager, "field 'relativeMyPager'");
  }

  @Override public void unbind(T target) {
    target.myPager = null;
    target.ovalLayout = null;
    target.relativeMyPager = null;
  }
}
