/*
 * Builds the home match list adapter over a list of MatchDataBean and registers a single item
 * delegate that renders the rows and passes taps to the given presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.adapter;

import android.content.Context;

import com.lanlevio.pocketscore.bean2.MatchDataBean;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.HomeMatchPresenter;
import com.zhy.adapter.abslistview.MultiItemTypeAdapter;

import java.util.List;

public class MatchAdapter extends MultiItemTypeAdapter<MatchDataBean> {
    public MatchAdapter(Context context, List<MatchDataBean> datas,HomeMatchPresenter homeMatchPresenter) {
        super(context, datas);
        // Only the content delegate is registered, so rows are rendered only through
        // MatchContentDelagate's layout.
        addItemViewDelegate(new MatchContentDelagate(context,homeMatchPresenter));
    }
}
