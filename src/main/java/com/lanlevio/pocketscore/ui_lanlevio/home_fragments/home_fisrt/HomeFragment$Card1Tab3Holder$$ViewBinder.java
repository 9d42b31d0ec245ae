/*
 * Attaches Card1Tab3Holder to a view tree. The holder has four numbered slots, each an image plus
 * grade, name, reference and hit-rate texts inside a LinearLayout group, and a rootContainer
 * layout. HomeFragment.setCard1Tab3Data builds the holder on the KOL layout's rootContainer, hides
 * the four groups, then shows and fills one group per list entry, up to four. bind must finish
 * before any field is read.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;

public class HomeFragment$Card1Tab3Holder$$ViewBinder<T extends HomeFragment.Card1Tab3Holder> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in slot order, then rootContainer; a layout missing any of the twenty-five
   * ids stops binding at that id, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Slot one's image goes into the field icon, not icon1; slots two to four use icon2 to icon4,
    // and setCard1Tab3Data passes icon for index 0.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = (SimpleDraweeView) finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.honor1, "field 'honor1'");
    target.honor1 = (TextView) finder.castView(view, R.id.honor1, "field 'honor1'");
    view = finder.findRequiredView(source, R.id.name1, "field 'name1'");
    target.name1 = (TextView) finder.castView(view, R.id.name1, "field 'name1'");
    view = finder.findRequiredView(source, R.id.refer1, "field 'refer1'");
    target.refer1 = (TextView) finder.castView(view, R.id.refer1, "field 'refer1'");
    view = finder.findRequiredView(source, R.id.hit_rate1, "field 'hitRate1'");
    target.hitRate1 = (TextView) finder.castView(view, R.id.hit_rate1, "field 'hitRate1'");
    // Each slot's LinearLayout wraps its five views, so the fragment shows or hides a whole slot
    // through this one view's visibility.
    view = finder.findRequiredView(source, R.id.data1ViewGroup, "field 'data1ViewGroup'");
    target.data1ViewGroup = (LinearLayout) finder.castView(view, R.id.data1ViewGroup, "field 'data1ViewGroup'");
    view = finder.findRequiredView(source, R.id.icon2, "field 'icon2'");
    target.icon2 = (SimpleDraweeView) finder.castView(view, R.id.icon2, "field 'icon2'");
    view = finder.findRequiredView(source, R.id.honor2, "field 'honor2'");
    target.honor2 = (TextView) finder.castView(view, R.id.honor2, "field 'honor2'");
    view = finder.findRequiredView(source, R.id.name2, "field 'name2'");
    target.name2 = (TextView) finder.castView(view, R.id.name2, "field 'name2'");
    view = finder.findRequiredView(source, R.id.refer2, "field 'refer2'");
    target.refer2 = (TextView) finder.castView(view, R.id.refer2, "field 'refer2'");
    view = finder.findRequiredView(source, R.id.hit_rate2, "field 'hitRate2'");
    target.hitRate2 = (TextView) finder.castView(view, R.id.hit_rate2, "field 'hitRate2'");
    view = finder.findRequiredView(source, R.id.data2ViewGroup, "field 'data2ViewGroup'");
    target.data2ViewGroup = (LinearLayout) finder.castView(view, R.id.data2ViewGroup, "field 'data2ViewGroup'");
    view = finder.findRequiredView(source, R.id.icon3, "field 'icon3'");
    target.icon3 = (SimpleDraweeView) finder.castView(view, R.id.icon3, "field 'icon3'");
    view = finder.findRequiredView(source, R.id.honor3, "field 'honor3'");
    target.honor3 = (TextView) finder.castView(view, R.id.honor3, "field 'honor3'");
    view = finder.findRequiredView(source, R.id.name3, "field 'name3'");
    target.name3 = (TextView) finder.castView(view, R.id.name3, "field 'name3'");
    view = finder.findRequiredView(source, R.id.refer3, "field 'refer3'");
    target.refer3 = (TextView) finder.castView(view, R.id.refer3, "field 'refer3'");
    view = finder.findRequiredView(source, R.id.hit_rate3, "field 'hitRate3'");
    target.hitRate3 = (TextView) finder.castView(view, R.id.hit_rate3, "field 'hitRate3'");
    view = finder.findRequiredView(source, R.id.data3ViewGroup, "field 'data3ViewGroup'");
    target.data3ViewGroup = (LinearLayout) finder.castView(view, R.id.data3ViewGroup, "field 'data3ViewGroup'");
    view = finder.findRequiredView(source, R.id.icon4, "field 'icon4'");
    target.icon4 = (SimpleDraweeView) finder.castView(view, R.id.icon4, "field 'icon4'");
    view = finder.findRequiredView(source, R.id.honor4, "field 'honor4'");
    target.honor4 = (TextView) finder.castView(view, R.id.honor4, "field 'honor4'");
    view = finder.findRequiredView(source, R.id.name4, "field 'name4'");
    target.name4 = (TextView) finder.castView(view, R.id.name4, "field 'name4'");
    view = finder.findRequiredView(source, R.id.refer4, "field 'refer4'");
    target.refer4 = (TextView) finder.castView(view, R.id.refer4, "field 'refer4'");
    view = finder.findRequiredView(source, R.id.hit_rate4, "field 'hitRate4'");
    target.hitRate4 = (TextView) finder.castView(view, R.id.hit_rate4, "field 'hitRate4'");
    view = finder.findRequiredView(source, R.id.data4ViewGroup, "field 'data4ViewGroup'");
    target.data4ViewGroup = (LinearLayout) finder.castView(view, R.id.data4ViewGroup, "field 'data4ViewGroup'");
    // The holder is built on the view found by R.id.rootContainer. findViewById also matches the
    // view it is called on, so this field ends up holding that same view.
    view = finder.findRequiredView(source, R.id.rootContainer, "field 'rootContainer'");
    target.rootContainer = (LinearLayout) finder.castView(view, R.id.rootContainer, "field 'rootContainer'");
  }

  /**
   * Sets all twenty-five fields back to null in the same slot order that bind uses.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.honor1 = null;
    target.name1 = null;
    target.refer1 = null;
    target.hitRate1 = null;
    target.data1ViewGroup = null;
    target.icon2 = null;
    target.honor2 = null;
    target.name2 = null;
    target.refer2 = null;
    target.hitRate2 = null;
    target.data2ViewGroup = null;
    target.icon3 = null;
    target.honor3 = null;
    target.name3 = null;
    target.refer3 = null;
    target.hitRate3 = null;
    target.data3ViewGroup = null;
    target.icon4 = null;
    target.honor4 = null;
    target.name4 = null;
    target.refer4 = null;
    target.hitRate4 = null;
    target.data4ViewGroup = null;
    target.rootContainer = null;
  }
}
