/*
 * Shows the user's favorite matches as a list and lets them remove one. After views are bound,
 * initUI asks the presenter for the list. The presenter answers through showLoading, hideLoading,
 * onEmpty, onError and initListviewData, which builds an adapter over the returned entries.
 * Tapping a row's star opens a confirm dialog, and confirming hands the match id, the star and the
 * row position to the presenter, which later calls deleteListItem. dataList and adapter are the
 * state shared between building the list and removing rows from it.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.MemberFavoritesData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.varunest.sparkbutton.SparkButton;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CollectionFragment extends BaseFragment implements CollectionContract.View{

    @Inject
    CollectionPresenter mPresenter;


    @Bind(R.id.listview_parent)
    ListView listviewParent;
    private Map<String,List<String>> parentList;
    List<String> innerList;
    List<MemberFavoritesData.DataBean> dataList=new ArrayList<>();

    /**
     * Stores the uid argument under the key "uid" in the fragment's arguments bundle.
     */
    public static CollectionFragment newInstance(String uid) {
        CollectionFragment mFragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        // mPresenter stays null until this runs, and initUI calls it.
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_collection;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(android.view.View view) {
        // Binding comes first because initListviewData later sets the adapter on listviewParent.
        ButterKnife.bind(this,view);
        // The request starts before attachView sets the presenter's view. Its callbacks use that
        // view, so they rely on being delivered on the main thread after this method has returned.
        initData();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.getFavoritesList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here drops the presenter's pending requests and nulls its view.
        mPresenter.detachView();
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showContent(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void onEmpty() {
        // Sets the empty-state message before switching to the empty state.
        setEmptyText("收藏暂无数据");
        showEmpty(true);
    }

    /**
     * Kept so deleteListItem can refresh the list; it is null until the first successful load.
     */
    CommonAdapter adapter=null;
    @Override
    public void initListviewData(MemberFavoritesData data) {
        // Each load builds a new adapter and points dataList at the same list passed to it, so
        // deleteListItem edits the list this adapter was given.
        adapter=new CommonAdapter<MemberFavoritesData.DataBean>(getActivity(),R.layout.home_match_listview,dataList=data.getData()) {
            @Override
            protected void convert(ViewHolder holder, final MemberFavoritesData.DataBean match, final int position) {
                // A null entry leaves the recycled row as it was.
                if (match!=null) {
                    holder.setText(R.id.matchType6, match.getMainTitle());
                    holder.setText(R.id.matchTime, match.getMatchBeginTime());
                    holder.setText(R.id.matchState,match.getMatchStateTitle());
                    // State "1" shows the score in green, so home 2 and away 1 give "2 : 1". Any
                    // other state shows "VS" in grey.
                    if(match.getMatchState().equals("1")){
                        ((TextView) holder. getView(R.id.matchState)).setTextColor(Color.parseColor("#2FB266"));
                        holder.setText(R.id.matchDuiZhan1, match.getHomePlayer() + "\t");
                        holder.setText(R.id.matchDuiZhan2, match.getHomeScore() + " : " + match.getAwayScore());
                        ((TextView) holder.getView(R.id.matchDuiZhan2)).setTextColor(Color.parseColor("#2FB266"));
                        holder.setText(R.id.matchDuiZhan3, "\t" + match.getAwayPlayer());
                    }else {
                        ((TextView) holder. getView(R.id.matchState)).setTextColor(Color.parseColor("#7d7d7d"));
                        holder.setText(R.id.matchDuiZhan1, match.getHomePlayer() + "\t");
                        holder.setText(R.id.matchDuiZhan2, "VS");
                        ((TextView) holder.getView(R.id.matchDuiZhan2)).setTextColor(Color.parseColor("#7d7d7d"));
                        holder.setText(R.id.matchDuiZhan3, "\t" + match.getAwayPlayer());
                    }
                    holder.setText(R.id.sheng, "胜 " + match.getHomeBet());
                    holder.setText(R.id.ping, "平 " + match.getDrawBet());
                    holder.setText(R.id.fu, "负 " + match.getAwayBet());

                    String isFavorites = match.getIsFavorites();

                    final SparkButton starBt= holder.getView(R.id.starBt);
                    // A favorite flag of "0" leaves the star unchecked, and any other value checks
                    // it.
                    if(isFavorites.equals("0")){
                        starBt.setChecked(false);
                    }else{
                        starBt.setChecked(true);
                    }



                    // A new listener is set each time a row is bound, so it refers to that row's
                    // match and position.
                    starBt.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(android.view.View v) {

                            MaterialDialog confirmDialog = new MaterialDialog.Builder(getActivity())
                                    .content("您确定取消收藏吗？")
                                    .positiveText("是的")
                                    .negativeText("不了，谢谢")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The star's checked state at this moment decides
                                            // whether the presenter adds or removes the favorite.
                                            mPresenter.doCollect(match.getMatchId(),starBt,position);
                                        }
                                    })
                                    .canceledOnTouchOutside(false)
                                    .build();
                            // Shows the dialog only while the activity is not finishing and the
                            // dialog is not already showing.
                            if (!getActivity().isFinishing() && confirmDialog != null && !confirmDialog.isShowing()) {
                                confirmDialog.show();
                            }
                        }
                    });


                    holder.getView(R.id.cardPr).setBackground(ViewSelectorUtils.getInstance().getShapDrawable(1, 10, "#ffffff", "#ffffff"));

                }
            }
        };
        listviewParent.setAdapter(adapter);

    }

    @Override
    public void deleteListItem(int position) {
        // Ignores positions past the end, so with 3 rows position 3 is skipped. It also does
        // nothing before an adapter exists.
        if(dataList!=null&&dataList.size()>position){
            if(adapter!=null) {
                // notifyDataSetChanged makes the list redraw without the removed entry.
                dataList.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
