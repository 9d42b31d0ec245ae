/*
 * Connects RankingActivity's view fields to the views of its layout and releases them again. bind
 * looks up each id in the source through the finder, which treats every lookup as required, casts
 * the found view to the field's type and stores it on the target. unbind sets the same eight
 * fields back to null so the target stops holding the views. bind has to run before any code that
 * reads these fields.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;

public class RankingActivity$$ViewBinder<T extends RankingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id names the target field, so that a failed lookup or cast reported
   * by the finder says which field could not be filled.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rich_txt, "field 'rich_txt'");
    target.rich_txt = finder.castView(view, R.id.rich_txt, "field 'rich_txt'");
    view = finder.findRequiredView(source, R.id.guest_txt, "field 'guest_txt'");
    target.guest_txt = finder.castView(view, R.id.guest_txt, "field 'guest_txt'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'name_txt'");
    target.name_txt = finder.castView(view, R.id.name_txt, "field 'name_txt'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshView'");
    target.refreshView = finder.castView(view, R.id.refresh_view, "field 'refreshView'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
  }

  /**
   * Clears exactly the fields that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.rich_txt = null;
    target.guest_txt = null;
    target.name_txt = null;
    target.textView3 = null;
    target.textView4 = null;
    target.listView = null;
    target.refreshView = null;
    target.background = null;
  }
}
