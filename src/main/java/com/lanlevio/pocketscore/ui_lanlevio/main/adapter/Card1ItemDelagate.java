/*
 * Item-view delegate for home-page data rows that names the mult_type1_card layout for a
 * multi-type list adapter, which asks each delegate whether it handles an item and then binds it.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main.adapter;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class Card1ItemDelagate implements ItemViewDelegate<HomeDataByHtml.DataBean>{

    @Override
    public int getItemViewLayoutId() {
        return R.layout.mult_type1_card;
    }

    @Override
    public boolean isForViewType(HomeDataByHtml.DataBean item, int position) {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, HomeDataByHtml.DataBean item, int position) {

    }
}
