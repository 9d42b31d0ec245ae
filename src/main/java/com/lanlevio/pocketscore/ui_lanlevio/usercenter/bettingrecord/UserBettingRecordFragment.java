/*
 * Shows one user's betting-record screen: a header with that user's avatar, name, info, hit rate
 * and badge, above a list of bet records. Dagger injects the presenter and activity, ButterKnife
 * binds the views, and initUI attaches this fragment to the presenter before initData asks it for
 * the records of the uid taken from the arguments. The presenter calls back getQuizRecord with the
 * response, then onEmpty when it has no records, or onError on failure. onDestroy detaches the
 * presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserBettingRecordFragment extends BaseFragment implements UserBettingRecordContract.View {

    @Inject
    UserBettingRecordPresenter mPresenter;
    @Inject
    Activity mActivity;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.icon)
    SimpleDraweeView icon;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.userInfo)
    TextView userInfo;
    @Bind(R.id.percent)
    TextView percent;
    @Bind(R.id.percentTip)
    TextView percentTip;
    @Bind(R.id.topMemberInfoPr)
    RelativeLayout topMemberInfoPr;
    @Bind(R.id.shipName)
    TextView shipName;
    @Bind(R.id.tryAgain)
    TextView tryAgain;
    /**
     * User id read from the arguments; the literal "uid" stands for the user whose id UserStorage
     * holds, which the presenter resolves and for which getQuizRecord hides the header.
     */
    private String uid;
    /**
     * Backing list handed to each new adapter; getQuizRecord clears and refills it per response,
     * so the list never mixes two responses.
     */
    private List<QuizRecordData.DataBean.BetRecordsBean> mQuizRecordDatas = new ArrayList<>();
    private CommonAdapter<QuizRecordData.DataBean.BetRecordsBean> mQuizRecordAdapter;


    /**
     * Stores uid under the "uid" key, which getBundle reads back; passing the literal "uid" shows
     * the stored user's own records without the header.
     */
    public static UserBettingRecordFragment newInstance(String uid){
        UserBettingRecordFragment mFragment = new UserBettingRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragement_betting;
    }

    @Override
    public void getBundle(Bundle bundle) {
        uid = bundle.getString("uid");
    }

    @Override
    public void initUI(android.view.View view) {
        ButterKnife.bind(this, view);
        // Attaching must happen before initData, because getRecordData calls showLoading and
        // hiddenTip on the attached view at once.
        mPresenter.attachView(this);
    }

    @Override
    public void initData(){
        showProgress(true);
        showContent(true);
        // The "10" goes to the presenter as its num parameter and is forwarded unchanged to the
        // API.
        mPresenter.getRecordData(uid,"10");
    }

    /**
     * Builds a fresh adapter over the given list for every response rather than updating an
     * existing one; each row copies eight fields of a bet record into text views by id, and the
     * adapter is attached only while listview is still bound.
     */
    private void addRecordData(final List<QuizRecordData.DataBean.BetRecordsBean> quizRecordDatas) {
        mQuizRecordAdapter = new CommonAdapter<QuizRecordData.DataBean.BetRecordsBean>(getActivity(), R.layout.listview_quiz_record, quizRecordDatas) {
            @Override
            protected void convert(ViewHolder viewHolder, QuizRecordData.DataBean.BetRecordsBean item, int position) {
                if(item != null){
                    viewHolder.setText(R.id.rank_tag_txt,item.getProp());
                    viewHolder.setText(R.id.question_txt,item.getTitle());
                    viewHolder.setText(R.id.time_txt,item.getBetTime());
                    viewHolder.setText(R.id.result1,item.getBetOn());
                    viewHolder.setText(R.id.result2,item.getBetScore());
                    viewHolder.setText(R.id.result3,item.getResult());
                    viewHolder.setText(R.id.vs_txt,item.getMatchName());
                    viewHolder.setText(R.id.vsValue,item.getLeagueName());
                }
            }
        };
        if(listview != null){
            listview.setAdapter(mQuizRecordAdapter);
        }
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }
    @Override
    public void hideLoading() {
        showContent(true);
    }

    /**
     * Expects quizRecord and its data to be non-null, which the presenter checks before calling.
     * Example: data with an empty bet list clears mQuizRecordDatas, fills the header unless uid is
     * "uid", and detaches the adapter so the list shows nothing.
     */
    @Override
    public void getQuizRecord(QuizRecordData quizRecord) {
        if(mQuizRecordDatas != null){
            mQuizRecordDatas.clear();
        }
        if(uid.trim().equals("uid")){
            topMemberInfoPr.setVisibility(android.view.View.GONE);
        }else {
            topMemberInfoPr.setVisibility(android.view.View.VISIBLE);
            icon.setImageURI(Uri.parse(MyConfig.distinctUri(MyConfig.baseUrl+quizRecord.getData().getImgUrl())));
            userName.setText(quizRecord.getData().getMemberName());
            userInfo.setText(quizRecord.getData().getInfo());
            percent.setText(quizRecord.getData().getHitRate10());
            percentTip.setText(quizRecord.getData().getDesc10());
            shipName.setText(quizRecord.getData().getShipName());
            shipName.setBackgroundDrawable(ViewSelectorUtils.getInstance().getShapDrawable(1,4,"#E84748","#E84748"));
        }
        if(quizRecord.getData().getBetRecords() == null || quizRecord.getData().getBetRecords().isEmpty()){
            if(listview != null){
                listview.setAdapter(null);
            }
        }else {
            mQuizRecordDatas.addAll(quizRecord.getData().getBetRecords());
            addRecordData(mQuizRecordDatas);
        }
    }

    @Override
    public void isBlock(boolean isBlock) {

    }

    @Override
    public void onError() {
        showError(true);
    }

    /**
     * Runs after getQuizRecord for an empty record list, so the header is already filled; this
     * reveals the retry text and clears the list again.
     */
    @Override
    public void onEmpty() {
        tryAgain.setVisibility(android.view.View.VISIBLE);
        if(listview != null){
            listview.setAdapter(null);
        }
    }

    /**
     * The presenter calls this before each request, so the retry text stays hidden while loading.
     */
    @Override
    public void hiddenTip() {//去掉重试按钮
        tryAgain.setVisibility(android.view.View.GONE);
    }

    /**
     * Detaching unregisters the presenter from the bus and cancels its pending request callbacks,
     * so none reach this fragment afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
