/*
 * Renders a header row of the home match list by setting the game title text from the item's
 * header bean; it claims only items that carry a header bean.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.zhy.adapter.abslistview.ViewHolder;
import com.zhy.adapter.abslistview.base.ItemViewDelegate;

public class MatchHeaderDelagate implements ItemViewDelegate<MatchDataBean> {

    private Context context;

    public MatchHeaderDelagate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_martch_parentview;
    }

    @Override
    public boolean isForViewType(MatchDataBean item, int position) {
        return item.getMatchHeaderDataBean()!=null;
    }

    @Override
    public void convert(ViewHolder holder, MatchDataBean matchData, int position) {
        // Reads the header bean without a null check, so it relies on isForViewType having matched
        // this item.
        holder.setText(R.id.game_title,matchData.getMatchHeaderDataBean().getMatchMainTitle());
        ImageView view = holder.getView(R.id.game_logo);
    }
}
