/*
 * Lays out its three children in code, with no XML, and routes both buttons through the same
 * onClick, which tells them apart by reference. Clicks at a limit are dropped before the text or
 * the listener is touched.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity picker: a minus button, the count and a plus button. The count starts at 0 and stays
 * between 0 and the goods storage; each change is reported to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    /**
     * amount starts at 0 and goods_storage defaults to 1, so without setGoods_storage the count
     * only moves between 0 and 1.
     */
    private int amount = 0;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private final TextView etAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new TextView(context);
        etAmount.setGravity(Gravity.CENTER);
        // Keeps the count at least two ems wide, so one- and two-digit counts take the same space
        // between the buttons.
        etAmount.setMinEms(2);
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * The current amount is left as it is. If storage is set below it, plus is refused and minus
     * has to bring the count back down; a negative storage refuses every plus.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Example with storage 2: plus from 0 gives 1 and then 2, each shown and reported; a third
     * plus fails amount < goods_storage and returns. If no listener is set, only the text updates.
     */
    @Override
    public void onClick(View v) {
        if (v == btnDecrease && amount > 0) {
            amount--;
        } else if (v == btnIncrease && amount < goods_storage) {
            amount++;
        } else {
            return;
        }
        etAmount.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
