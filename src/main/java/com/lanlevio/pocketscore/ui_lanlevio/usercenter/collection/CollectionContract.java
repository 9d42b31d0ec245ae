/*
 * Defines the two sides of the favorites screen. The view shows the loaded favorites and drops
 * rows, and the presenter loads the list and toggles one match's favorite state.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import com.lanlevio.pocketscore.bean2.MemberFavoritesData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;
import com.varunest.sparkbutton.SparkButton;

public interface CollectionContract {
    interface View extends FragmentsBaseContract.View {

        void initListviewData(MemberFavoritesData body);

        void deleteListItem(int position);
    }

    interface Presenter extends BasePresenter<View> {
        void getFavoritesList();

        /**
         * The star button is passed so the presenter can read and flip its checked state, and the
         * position lets the view remove that row.
         */
        void doCollect(String id, SparkButton starBt, int position);
    }
}
