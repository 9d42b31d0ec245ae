/*
 * Fills the four view fields of a BuyGiftActivity.Holder from one gift row and nulls them again in
 * unbind. Holder's constructor reaches this through ButterKnife.bind(this, convertView), so source
 * is the row view.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.widget.AmountView;

public class BuyGiftActivity$Holder$$ViewBinder<T extends BuyGiftActivity.Holder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.giftIcon, "field 'giftIcon'");
        target.giftIcon = finder.castView(view, R.id.giftIcon, "field 'giftIcon'");
        view = finder.findRequiredView(source, R.id.giftName, "field 'giftName'");
        target.giftName = finder.castView(view, R.id.giftName, "field 'giftName'");
        view = finder.findRequiredView(source, R.id.unitMoney, "field 'unitMoney'");
        target.unitMoney = finder.castView(view, R.id.unitMoney, "field 'unitMoney'");
        // castView converts the found view to the field's type, so amount_view in the row layout
        // must be an AmountView.
        view = finder.findRequiredView(source, R.id.amount_view, "field 'amountView'");
        target.amountView = finder.castView(view, R.id.amount_view, "field 'amountView'");
    }

    @Override
    public void unbind(T target) {
        target.giftIcon = null;
        target.giftName = null;
        target.unitMoney = null;
        target.amountView = null;
    }
}
