/*
 * Screen that lists system messages inside a pull-to-refresh layout. After Dagger injects the
 * presenter, initUiAndListener binds the views, attaches the view to the presenter and requests
 * the messages. The presenter replies through the MessageContract.View callbacks, which either
 * fill the list or switch the refresh layout's visible state. A pull to refresh sends the same
 * request again.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.SystemMessageData;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BaseSwipeBackActivity implements MessageContract.View {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Supplied by the component built in initInjector and null until then, so injection must run
     * before initUiAndListener touches it.
     */
    @Inject
    MessagePresenter mPresenter;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_msg;
    }

    @Override
    public void initInjector() {
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Binding has to come first because the refreshView calls below dereference the bound
        // field.
        ButterKnife.bind(this);
        setTopTitle("消息");

        goBack(this);
        // Attaching must precede getSystemMsg, since the presenter's callbacks call methods on the
        // attached view.
        mPresenter.attachView(this);


        // Load-more is switched off, and if the listener's loadMore still fires it ends the
        // gesture at once.
        refreshView.setCanLoadMore(false);
        refreshView.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                onRefresh();
            }

            @Override
            public void loadMore() {
                refreshView.finishLoadMore();
            }
        });




        // Initial request; later ones come from pull to refresh through onRefresh.
        mPresenter.getSystemMsg("");

    }

    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void showMsgData(List<SystemMessageData.DataBean> datas) {
        // Each call installs a new layout manager and adapter, so every successful response
        // replaces the whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<SystemMessageData.DataBean> adapter = new CommonAdapter<SystemMessageData.DataBean>(this,R.layout.listview_msg,datas) {
            @Override
            protected void convert(ViewHolder holder, SystemMessageData.DataBean item, int position) {
                // Null entries in the list are left unbound, keeping whatever the recycled row
                // last showed.
                if(item!=null){
                    holder.getView(R.id.msgPr).setBackground(ViewSelectorUtils.getInstance().getShapDrawable(1,5,"#ffffff","#ffffff"));
                    holder.setText(R.id.title1,item.getType());
                    holder.setText(R.id.title2,item.getTime());
                    holder.setText(R.id.content,item.getDesc());
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        refreshView.showView(1);
    }

    @Override
    public void hideLoading() {
        refreshView.finishRefresh();
        refreshView.showView(0);//显示主布局
    }

    @Override
    public void onEmpty() {
        refreshView.showView(2);
    }

    @Override
    public void onError() {
        refreshView.showView(3);
    }

    @Override
    public void onRefresh() {
        // Repeats the initial request, and the response handling ends the refresh animation
        // through hideLoading.
        mPresenter.getSystemMsg("");
    }
}
