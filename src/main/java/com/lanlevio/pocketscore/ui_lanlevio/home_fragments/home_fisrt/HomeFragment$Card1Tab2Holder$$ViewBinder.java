/*
 * Attaches the six views of Card1Tab2Holder to the holder from a view tree; they form two rows,
 * each an image, a title and a match-type text. HomeFragment.initCard1TabBt2 builds the holder on
 * the container expanded for tab 1, then fills one row per article.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;

public class HomeFragment$Card1Tab2Holder$$ViewBinder<T extends HomeFragment.Card1Tab2Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so source must contain all six ids; the quoted string only names the
   * field in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon1, "field 'icon1'");
    target.icon1 = (SimpleDraweeView) finder.castView(view, R.id.icon1, "field 'icon1'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = (TextView) finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.matchType1, "field 'matchType1'");
    target.matchType1 = (TextView) finder.castView(view, R.id.matchType1, "field 'matchType1'");
    view = finder.findRequiredView(source, R.id.icon2, "field 'icon2'");
    target.icon2 = (SimpleDraweeView) finder.castView(view, R.id.icon2, "field 'icon2'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = (TextView) finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.matchType2, "field 'matchType2'");
    target.matchType2 = (TextView) finder.castView(view, R.id.matchType2, "field 'matchType2'");
  }

  /**
   * Drops all six references, leaving every field of the holder null.
   */
  @Override public void unbind(T target) {
    target.icon1 = null;
    target.title1 = null;
    target.matchType1 = null;
    target.icon2 = null;
    target.title2 = null;
    target.matchType2 = null;
  }
}
