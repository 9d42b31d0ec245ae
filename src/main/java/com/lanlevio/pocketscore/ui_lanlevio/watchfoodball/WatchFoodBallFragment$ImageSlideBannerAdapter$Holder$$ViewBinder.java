/*
 * Fills one banner page holder with its six views. bind finds each view by id in the inflated page
 * and casts it to its field's type: two image views, two name labels and two bottom tips. unbind
 * nulls all six so the holder stops referencing the page.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;

public class WatchFoodBallFragment$ImageSlideBannerAdapter$Holder$$ViewBinder<T extends WatchFoodBallFragment.ImageSlideBannerAdapter.Holder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The Holder constructor reaches this through ButterKnife.bind, so the fields are set as
        // soon as a holder is built. A missing id fails the bind instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.img_item1, "field 'imgItem1'");
        target.imgItem1 = finder.castView(view, R.id.img_item1, "field 'imgItem1'");
        view = finder.findRequiredView(source, R.id.txt_item1, "field 'txtItem1'");
        target.txtItem1 = finder.castView(view, R.id.txt_item1, "field 'txtItem1'");
        view = finder.findRequiredView(source, R.id.img_item2, "field 'imgItem2'");
        target.imgItem2 = finder.castView(view, R.id.img_item2, "field 'imgItem2'");
        view = finder.findRequiredView(source, R.id.txt_item2, "field 'txtItem2'");
        target.txtItem2 = finder.castView(view, R.id.txt_item2, "field 'txtItem2'");
        // bottomTip2 is looked up before bottomTip1; each lookup stands alone, so the order has no
        // effect.
        view = finder.findRequiredView(source, R.id.bottomTip2, "field 'bottomTip2'");
        target.bottomTip2 = finder.castView(view, R.id.bottomTip2, "field 'bottomTip2'");
        view = finder.findRequiredView(source, R.id.bottomTip1, "field 'bottomTip1'");
        target.bottomTip1 = finder.castView(view, R.id.bottomTip1, "field 'bottomTip1'");
    }

    @Override
    public void unbind(T target) {
        target.imgItem1 = null;
        target.txtItem1 = null;
        target.imgItem2 = null;
        target.txtItem2 = null;
        target.bottomTip2 = null;
        target.bottomTip1 = null;
    }
}
