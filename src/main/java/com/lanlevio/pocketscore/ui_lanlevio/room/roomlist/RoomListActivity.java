/*
 * Shows the rooms of one game schedule in a two-column pull-to-refresh grid, and lets the user
 * join a room by invite code or open room creation. Dagger fills mPresenter in initInjector.
 * initUiAndListener binds the views, reads the schedule id, starts the first load, wires the
 * listeners and attaches this activity to the presenter. The presenter answers through the
 * contract callbacks: the load and empty/error state methods, and intoRoom to open a chat room.
 * onDestroy detaches the view, which stops further callbacks.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import com.lanlevio.pocketscore.config.MyConfig;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.creat_room.CreateRoomActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.MyDismissListener;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.DialogUtils;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.ScreenUtils;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.EasyDialog;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomListActivity extends BaseSwipeBackActivity implements RoomListContract.View {
    @Inject
    RoomListPresenter mPresenter;
    @Bind(R.id.recylerview)
    RecyclerView recylerview;
    @Bind(R.id.create_room)
    ImageView create_room;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Comes from the "gameScheduleId" intent extra. When it is null, no first load is made. It is
     * sent with every refresh, room creation and room click.
     */
    private String mGameScheduleId;
    /**
     * Handed to the adapter in initRecylerView. loadRoomlistData refills this same list in place
     * and then notifies the adapter.
     */
    private List<RoomListData.DataBean> mRoomListDatas = new ArrayList<>();
    private BaseRecyclerAdapter<RoomListData.DataBean> mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_room_list;
    }

    @Override
    public void initInjector() {

        // Builds the per-activity component from the application component and the activity
        // module, and injects this activity's fields, including mPresenter.
        DaggerRoomListComponent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build().
                inject(this);

    }

    @Override
    public void initUiAndListener() {
        // Must run before the three @Bind fields are used below.
        ButterKnife.bind(this);
        mGameScheduleId = getIntent().getStringExtra("gameScheduleId");

        // Without a schedule id, no loading view is shown and no request is made here.
        if (mGameScheduleId != null) {
            showLoding();
            mPresenter.getRoomListData(mGameScheduleId, "", "");
        }

        goBack(this);
        setTopTitle("赛事房间");
        initRecylerView();
        addListener();
        // A header view is built here so its text can be set to white.
        HeadRefreshView headRefreshView = new HeadRefreshView(this);
        refreshView.setHeaderView(headRefreshView);
        TextView headText = (TextView) headRefreshView.getView().findViewById(R.id.header_tv);
        headText.setTextColor(getResources().getColor(R.color.white));
        // The presenter's callbacks write to the view set here, so attaching must happen before
        // they can do their work.
        mPresenter.attachView(this);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    public void addListener() {
        // The floating create_room image opens a dialog with an invite-code field, an enter
        // button, a create button and a cancel icon.
        create_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EasyDialog easyDialog = DialogUtils.showEasyDialog(RoomListActivity.this, 0, 0);
                View dialogView = LayoutInflater.from(RoomListActivity.this).inflate(R.layout.dialog_create_room, null, false);
                easyDialog.setLayout(dialogView);
                int heightPixels = ScreenUtils.getHeightPixels(RoomListActivity.this);
                int layoutHeight = ScreenUtils.getLayoutHeight(dialogView);
                // Centres the dialog vertically, with x fixed at 0. For example, a 1920 px screen
                // and a 600 px layout give y = (1920 - 600) / 2 = 660.
                int y = (heightPixels - layoutHeight) / 2;
                int[] location = new int[2];
                location[0] = 0;
                location[1] = y;
                easyDialog.setLocation(location);
                easyDialog.show();
                final EditText edit_into_point = (EditText) dialogView.findViewById(R.id.edit_into_point);
                Button enter_room = (Button) dialogView.findViewById(R.id.enter_room);
                // This local shadows the field of the same name; it is the dialog's button, not
                // the activity's image.
                Button create_room = (Button) dialogView.findViewById(R.id.create_room);
                enter_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String inviteCode = edit_into_point.getText().toString().trim();
                        // The code is trimmed first, so an input of only spaces counts as empty.
                        // In that case the dialog stays open and only a warning tip shows.
                        if (StringUtil.isEmpty(inviteCode)) {
                            ToastStyleUtil.showWarmTip(RoomListActivity.this, "房间邀请码不能为空");
                        } else {
                            // The dialog closes before the request is sent. Success, a server
                            // message or a timeout is then reported by the presenter's
                            // enterByRoomId.
                            easyDialog.dismiss();
                            mPresenter.enterByRoomId(inviteCode);
                        }
                    }
                });
                create_room.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        easyDialog.dismiss();
                        CreateRoomActivity.startActivity(RoomListActivity.this, mGameScheduleId);
                    }
                });
                ImageView cancel_btn = (ImageView) dialogView.findViewById(R.id.cancel_btn);
                cancel_btn.setOnClickListener(new MyDismissListener(easyDialog));
            }
        });

        // Load-more is switched off, and loadMore just ends the gesture. Only pull-down refresh
        // reloads, through onRefresh.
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
    }

    public void initRecylerView() {
        recylerview.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new BaseRecyclerAdapter<RoomListData.DataBean>(RoomListActivity.this, mRoomListDatas, R.layout.listview_room_list) {
            @Override
            protected void convert(BaseViewHolder helper, final RoomListData.DataBean item) {
                SimpleDraweeView image = helper.getView(R.id.image);
                TextView name_txt = helper.getView(R.id.name_txt);
                TextView memberCount = helper.getView(R.id.memberCount);
                TextView room_state = helper.getView(R.id.room_state);
                TextView room_title = helper.getView(R.id.room_title);
                // The 13 dp radius is converted to pixels for this screen, so a density of 3 gives
                // 39 px on all four corners.
                float roundingRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics());
                RoundingParams roundingParams = RoundingParams.fromCornersRadius(roundingRadius);
                roundingParams.setCornersRadii(roundingRadius, roundingRadius, roundingRadius, roundingRadius);
                image.getHierarchy().setRoundingParams(roundingParams);

                // When the item is null, the recycled row keeps whatever text and image it showed
                // before.
                if (item != null) {
                    name_txt.setText(item.getMasterName());
                    // Image paths from the server are relative, so they are prefixed with
                    // MyConfig.baseUrl.
                    image.setImageURI(Uri.parse(MyConfig.baseUrl + item.getImgUrl()));
                    memberCount.setText(item.getMemberCount());
                    room_state.setText(item.getState());
                    room_title.setText(item.getTitle());
                }

                // The listener is replaced on every bind so that it points at the current item. A
                // successful presenter.intoRoom answer comes back to intoRoom(String, String)
                // below.
                helper.getConvertView().setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mPresenter.intoRoom(item.getId(), mGameScheduleId);
                    }
                });

            }
        };
        mAdapter.openLoadAnimation(false);
        if (recylerview != null) recylerview.setAdapter(mAdapter);
    }

    /**
     * roomId is passed straight through as the chat room target id; with no title nothing is
     * opened.
     */
    @Override
    public void intoRoom(final String roomId, String title) {
        if (!StringUtil.isEmpty(title)) {
            RongIM.getInstance().startConversation(RoomListActivity.this, Conversation.ConversationType.CHATROOM, roomId, title);
        }
    }

    @Override
    public void loadRoomlistData(List<RoomListData.DataBean> datas) {
        if (mRoomListDatas != null) mRoomListDatas.clear();
        // Replaces the whole list on each load. The presenter only calls this with a non-null
        // list.
        mRoomListDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    // View state codes of PullToRefreshLayout: 0 content, 1 loading, 2 empty, 3 error
    @Override
    public void showLoding() {
        refreshView.showView(1);
    }

    @Override
    public void hideLoding() {
        // Ends the pull-refresh animation as well, so both the first load and a pull refresh
        // finish here.
        refreshView.finishRefresh();
        refreshView.showView(0);
    }

    @Override
    public void showError() {
        refreshView.showView(3);
    }

    @Override
    public void showEmpty() {
        refreshView.showView(2);
    }

    @Override
    public void onRefresh() {
        // Repeats the first request, with empty strings for length and page.
        mPresenter.getRoomListData(mGameScheduleId, "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the presenter from the bus, cancels pending requests and drops the view
        // reference.
        mPresenter.detachView();
    }
}
