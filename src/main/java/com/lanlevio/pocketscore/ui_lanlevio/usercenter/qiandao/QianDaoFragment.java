/*
 * Shows the user's weekly sign list and lets them sign for a day that is still open. initUI
 * attaches the injected presenter and initData asks it to load; the presenter answers through
 * initRecylerView, signSuccess or signFailure. The list adapter colours each row by that day's
 * state. Tapping an open day's state text sends its day number back through the presenter, and a
 * successful sign rebuilds the list from the response. onDestroyView unbinds the views and
 * detaches the presenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.SignData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

public class QianDaoFragment extends BaseFragment implements QianDaoContract.View{

    @Bind(R.id.regulation)
    TextView regulation;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Serves as the context for the list, its layout manager and every dialog shown here.
     */
    @Inject
    Activity mActivity;
    @Inject
    QianDaoPresenter mPresenter;

    /**
     * Replaced as a whole on each load and on each successful sign rather than updated in place.
     */
    CommonAdapter<SignData.DataBean> adapter;

    /**
     * Builds the fragment with the user id placed in its arguments under the key uid.
     */
    public static QianDaoFragment newInstance(String uid) {
        QianDaoFragment fragment = new QianDaoFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_qiandao;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(android.view.View view) {
        ButterKnife.bind(this,view);
        // The presenter's load calls straight back into the view, so it has to be attached before
        // loadSignData runs.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        mPresenter.loadSignData();
    }

    /**
     * Marks a missed day: both texts take the missed colour, and the state text is fixed rather
     * than taken from msg.
     */
    private void initMissQianDao(TextView tv_qiandao_day ,String day,TextView tv_qiandao_state ,String msg ){
        tv_qiandao_day.setTextColor(getResources().getColor(R.color.miss_qiandao));
        tv_qiandao_day.setText(day);

        tv_qiandao_state.setTextColor(getResources().getColor(R.color.miss_qiandao));
        tv_qiandao_state.setText("未签到");
    }

    /**
     * Marks a signed day, showing the server's state name in the signed colour.
     */
    private void initQianDao(TextView tv_qiandao_day ,String day,TextView tv_qiandao_state ,String msg ){
        tv_qiandao_day.setTextColor(getResources().getColor(R.color.qiandao));
        tv_qiandao_day.setText(day);

        tv_qiandao_state.setTextColor(getResources().getColor(R.color.qiandao));
        tv_qiandao_state.setText(msg);
    }

    /**
     * Marks a day that can still be signed and makes its state text clickable; a click passes
     * dayOfWeek to the presenter's sign request.
     */
    private void initNoQianDao(TextView tv_qiandao_day ,String day,TextView tv_qiandao_state ,String msg, String dayOfWeek ){
        tv_qiandao_day.setTextColor(getResources().getColor(R.color.no_qiandao));
        tv_qiandao_day.setText(day);

        tv_qiandao_state.setTextColor(getResources().getColor(R.color.no_qiandao));
        tv_qiandao_state.setText(msg);
        tv_qiandao_state.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(android.view.View view) {
                mPresenter.doSignData(dayOfWeek);
            }
        });
    }


    @Override
    public void initRecylerView(SignData bean) {

        MaterialDialog.Builder qiandaoSucessDialog = new MaterialDialog.Builder(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL));
        adapter = getCommonAdapter(bean);
        recyclerView.setAdapter(adapter);
    }

    @NonNull
    CommonAdapter<SignData.DataBean> getCommonAdapter(SignData bean) {
        CommonAdapter<SignData.DataBean> adapter;
        adapter = new CommonAdapter<SignData.DataBean>(mActivity, R.layout.listview_qiandao, bean.getData() ) {
            @Override
            protected void convert(ViewHolder holder, SignData.DataBean signDay, int position) {
                TextView tv_qiandao_day = holder.getView(R.id.week);
                TextView tv_qiandao_state = holder.getView(R.id.qiandao);
                // Rows are recycled, so a row that once showed a signable day would keep its sign
                // click after being rebound to another state unless the listener is cleared here
                // first.
                tv_qiandao_state.setOnClickListener(null);
                // The state arrives as a string and is parsed here; a value that is not a number
                // throws NumberFormatException while the row is being bound.
                int state = Integer.parseInt(signDay.getState());
                switch (state){
                    //未签
                    case 0:
                        initMissQianDao(tv_qiandao_day,signDay.getInfo(),tv_qiandao_state,signDay.getStateName());
                        break;
                    //已签
                    case 1:
                        initQianDao(tv_qiandao_day,signDay.getInfo(),tv_qiandao_state,signDay.getStateName());
                        break;
                    //可签，点击签到
                    case 2:
                        // The day number sent is the one-based row position, so the first row
                        // sends 1 and the seventh sends 7; this relies on the list order matching
                        // the order of the days.
                        initNoQianDao(tv_qiandao_day,signDay.getInfo(),tv_qiandao_state,signDay.getStateName(),(position +1)+"");
                        break;
                    // Any other state changes neither text; the only thing applied is the listener
                    // cleared above.
                    default:
                        break;
                }
            }
        };
        return adapter;
    }

    void signSuccessTip(SignData bean) {
        // Shows no dialog when the bean is null or its message is empty.
        if (bean != null && (!StringUtil.isEmpty(bean.getMsg()))) {
            String[] tipStrings = null;
            MaterialDialog.Builder qiandaoSucessDialog = new MaterialDialog.Builder(mActivity);
            String msg = bean.getMsg();
            // A message is split only if it holds a full-width or half-width exclamation mark;
            // otherwise tipStrings stays null and the default line is shown.
            if (msg.indexOf("！") != -1 || msg.indexOf("!") != -1) {
                try {
                    // The full-width mark is tried first; a message it does not split is split
                    // at the half-width mark below.
                    tipStrings = bean.getMsg().split("！");
                } catch (Exception e) {

                }
                if (tipStrings == null || tipStrings.length < 2) {
                    tipStrings = bean.getMsg().split("!");
                }
            }
            qiandaoSucessDialog.title("签到成功");
            // Only the piece after the first mark is used: a message like done!+10 splits into
            // done and +10, so +10 becomes the dialog's content.
            if (tipStrings != null && tipStrings.length > 1) {
                qiandaoSucessDialog.content(tipStrings[1]);
            } else {
                //消息无法按感叹号拆分时使用默认提示
                qiandaoSucessDialog.content("获得500积分");
            }
            qiandaoSucessDialog.positiveText("确定");
            qiandaoSucessDialog.build().show();
            qiandaoSucessDialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (dialog.isShowing() && dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void signSuccess(SignData bean) {
        signSuccessTip(bean);
        // recyclerView is null once the views are unbound.
        if (recyclerView!=null){
            adapter=getCommonAdapter(bean);
            recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void signFailure(SignData bean) {
        new MaterialDialog.Builder(mActivity)
                .title("提示")
                .content(""+bean.getMsg())
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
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
        setEmptyText("暂时没有相关短消息");
        showEmpty(true);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields against the root view that the base class creates.
        android.view.View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the presenter, attached with these views in initUI, is detached
        // with them, so no late callback reaches them.
        ButterKnife.unbind(this);
        mPresenter.detachView();
    }

    @OnClick(R.id.regulation)
    public void onViewClicked() {
        new MaterialDialog.Builder(mActivity)
                .title("领取规则")
                .content(getResources().getString(R.string.regulation))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .show();
    }
}
