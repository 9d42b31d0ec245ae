/*
 * Binds the views of MainActivity's layout into the activity's fields and attaches click handling
 * to some of them. bind looks up each id in source through the Finder, casts the view to the type
 * of its field and stores it on target. The five bottom-nav containers send clicks to
 * onViewClicked, and the six toolbar views send clicks to onToolbarClick. unbind nulls every field
 * that bind set, so it pairs with an earlier bind on the same target.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlevio.pocketscore.R;

/**
 * T is bounded by MainActivity, and this class sits in the same package, so bind can write the
 * package-private fields and call onViewClicked and onToolbarClick directly.
 */
public class MainActivity$$ViewBinder<T extends com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each setOnClickListener acts on the view found just
    // before it, so a listener must stay directly after its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.nav1BtParent, "field 'nav1BtParent' and method 'onViewClicked'");
    target.nav1BtParent = finder.castView(view, R.id.nav1BtParent, "field 'nav1BtParent'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after another debounced click,
    // then hands the clicked view to onViewClicked, which picks the tab by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav2BtParent, "field 'nav2BtParent' and method 'onViewClicked'");
    target.nav2BtParent = finder.castView(view, R.id.nav2BtParent, "field 'nav2BtParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav4BtParent, "field 'nav4BtParent' and method 'onViewClicked'");
    target.nav4BtParent = finder.castView(view, R.id.nav4BtParent, "field 'nav4BtParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav5BtParent, "field 'nav5BtParent' and method 'onViewClicked'");
    target.nav5BtParent = finder.castView(view, R.id.nav5BtParent, "field 'nav5BtParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nav3BtParent, "field 'nav3BtParent' and method 'onViewClicked'");
    target.nav3BtParent = finder.castView(view, R.id.nav3BtParent, "field 'nav3BtParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through the five tab text views, fields are bound without listeners; only the nav
    // containers and the toolbar views react to clicks.
    view = finder.findRequiredView(source, R.id.navigationView, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigationView, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tabFirst1Bt, "field 'tabFirst1Bt'");
    target.tabFirst1Bt = finder.castView(view, R.id.tabFirst1Bt, "field 'tabFirst1Bt'");
    view = finder.findRequiredView(source, R.id.tabFirst2Bt, "field 'tabFirst2Bt'");
    target.tabFirst2Bt = finder.castView(view, R.id.tabFirst2Bt, "field 'tabFirst2Bt'");
    view = finder.findRequiredView(source, R.id.tabPurch3Bt, "field 'tabPurch3Bt'");
    target.tabPurch3Bt = finder.castView(view, R.id.tabPurch3Bt, "field 'tabPurch3Bt'");
    view = finder.findRequiredView(source, R.id.tabFirst4Bt, "field 'tabFirst4Bt'");
    target.tabFirst4Bt = finder.castView(view, R.id.tabFirst4Bt, "field 'tabFirst4Bt'");
    view = finder.findRequiredView(source, R.id.tabFirst5Bt, "field 'tabFirst5Bt'");
    target.tabFirst5Bt = finder.castView(view, R.id.tabFirst5Bt, "field 'tabFirst5Bt'");
    view = finder.findRequiredView(source, R.id.tabFirst1BtTv, "field 'tabFirst1BtTv'");
    target.tabFirst1BtTv = finder.castView(view, R.id.tabFirst1BtTv, "field 'tabFirst1BtTv'");
    view = finder.findRequiredView(source, R.id.tabFirst2BtTv, "field 'tabFirst2BtTv'");
    target.tabFirst2BtTv = finder.castView(view, R.id.tabFirst2BtTv, "field 'tabFirst2BtTv'");
    view = finder.findRequiredView(source, R.id.tabFirst3BtTv, "field 'tabFirst3BtTv'");
    target.tabFirst3BtTv = finder.castView(view, R.id.tabFirst3BtTv, "field 'tabFirst3BtTv'");
    view = finder.findRequiredView(source, R.id.tabFirst4BtTv, "field 'tabFirst4BtTv'");
    target.tabFirst4BtTv = finder.castView(view, R.id.tabFirst4BtTv, "field 'tabFirst4BtTv'");
    view = finder.findRequiredView(source, R.id.tabFirst5BtTv, "field 'tabFirst5BtTv'");
    target.tabFirst5BtTv = finder.castView(view, R.id.tabFirst5BtTv, "field 'tabFirst5BtTv'");
    // Each of the six toolbar views sends its clicks to onToolbarClick, which chooses the action
    // from the view's id.
    view = finder.findRequiredView(source, R.id.discover, "field 'discover' and method 'onToolbarClick'");
    target.discover = finder.castView(view, R.id.discover, "field 'discover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mall, "field 'mall' and method 'onToolbarClick'");
    target.mall = finder.castView(view, R.id.mall, "field 'mall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.infoBt, "field 'infoBt' and method 'onToolbarClick'");
    target.infoBt = finder.castView(view, R.id.infoBt, "field 'infoBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.icon, "field 'icon' and method 'onToolbarClick'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    // The lookup is made in the activity's own view tree and stored in MainActivity.userName,
    // which is a separate field from the userName in UserInfoHolder.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onToolbarClick'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_point, "field 'userPoint' and method 'onToolbarClick'");
    target.userPoint = finder.castView(view, R.id.user_point, "field 'userPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, so the activity no longer holds the views; the click
   * listeners attached to those views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.nav1BtParent = null;
    target.nav2BtParent = null;
    target.nav4BtParent = null;
    target.nav5BtParent = null;
    target.nav3BtParent = null;
    target.navigationView = null;
    target.drawerLayout = null;
    target.tabFirst1Bt = null;
    target.tabFirst2Bt = null;
    target.tabPurch3Bt = null;
    target.tabFirst4Bt = null;
    target.tabFirst5Bt = null;
    target.tabFirst1BtTv = null;
    target.tabFirst2BtTv = null;
    target.tabFirst3BtTv = null;
    target.tabFirst4BtTv = null;
    target.tabFirst5BtTv = null;
    target.discover = null;
    target.mall = null;
    target.infoBt = null;
    target.icon = null;
    target.userName = null;
    target.userPoint = null;
  }
}
