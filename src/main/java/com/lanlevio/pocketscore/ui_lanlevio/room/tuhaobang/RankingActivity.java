/*
 * Shows a room's ranking list in two tabs and acts on the members in it. Tab clicks,
 * pull-to-refresh and the first load ask the presenter for data. The presenter answers through the
 * view methods getRichData and getGuestData, which refill the shared mDatas list and build a new
 * adapter for it. Tapping a row opens a member dialog and requests that member's quiz records,
 * which getQuizRecord later loads into the dialog. From that dialog the user can send a gift (the
 * gift list is fetched first, then shown in its own dialog) or confirm kicking the member out of
 * the room.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import com.lanlevio.pocketscore.config.MyConfig;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.MyDismissListener;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.DialogUtils;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.ScreenUtils;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.EasyDialog;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.lanlevio.pocketscore.widget.NoDoubleItemClickListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankingActivity extends BaseSwipeBackActivity implements View.OnClickListener, RankingContract.View {

    /**
     * Filled by the Dagger component in initInjector; initUiAndListener and every listener below
     * call it, so injection has to happen before them.
     */
    @Inject
    RankingPresenter mPresenter;

    @Bind(R.id.rich_txt)
    TextView rich_txt;

    @Bind(R.id.guest_txt)
    TextView guest_txt;

    @Bind(R.id.name_txt)
    TextView name_txt;

    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView4)
    TextView textView4;


    @Bind(R.id.listview)
    ListView listView;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    @Bind(R.id.background)
    ImageView background;

    /**
     * Each adapter is created anew every time its data arrives, not updated in place.
     */
    CommonAdapter<RichGuestData.DataBean> richAdapter;
    CommonAdapter<RichGuestData.DataBean> guestAdapter;
    CommonAdapter<QuizRecordData.DataBean.BetRecordsBean> quizRecordAdapter;

    /**
     * Shared by both tabs; a row click reads mDatas.get(position), so it has to hold the rows of
     * whichever tab is shown.
     */
    List<RichGuestData.DataBean> mDatas = new ArrayList<>();
    List<QuizRecordData.DataBean.BetRecordsBean> mQuizRecordDatas = new ArrayList<>();


    /**
     * Set together by setSelected: initView picks the header layout from isRich, and onRefresh
     * picks which list to reload from both flags.
     */
    boolean isRich = false;
    boolean isGuest = false;


    private String mRoomId;
    private String mMatchId;
    private EasyDialog mMemberEasyDialog;
    private TextView mBetting_num_txt;

    private BaseRecyclerAdapter<GiftData.DataBean> mGiftAdapter;
    private List<GiftData.DataBean> mGiftDatas = new ArrayList<>();
    /**
     * Captured from the tapped member when the send-gift button is pressed, then passed to
     * sendGift with giftId.
     */
    private String receiveId = "";
    private String giftId = "";
    /**
     * Gates the send button; reset for each gift dialog and set by the first gift tap.
     */
    private boolean isGiftSelected = false;
    /**
     * The selection highlight of the gift tapped last and its position, used to hide that
     * highlight when another gift is tapped.
     */
    private View oldView;
    private int lastPosition = -1;
    private String mMemberName;
    /**
     * Both belong to the member dialog opened most recently; addRecordData writes the record count
     * and the record list into them.
     */
    private ListView mQuizRecordListview;


    @Override
    public int initContentView() {
        return R.layout.activity_room_ranking;
    }

    @Override
    public void initInjector() {
        DaggerRankingComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Views are bound first because initView, addListener and showLoding all touch the bound
        // fields.
        ButterKnife.bind(this);
        mPresenter.attachView(this);

        // mRoomId goes into every list, gift and kick request; mMatchId is used only for a
        // member's quiz records.
        mRoomId = getIntent().getStringExtra("roomId");
        mMatchId = getIntent().getStringExtra("matchId");

        // The screen always opens on the rich tab, so the header and the first request match that
        // tab.
        isRich = true;
        isGuest = false;
        rich_txt.setSelected(true);
        guest_txt.setSelected(false);

        initView();
        addListener();
        showLoding();

        // The first load passes "20", while tab switches, refreshes and the member dialog's cancel
        // pass "10"; the value is handed to the presenter as is.
        mPresenter.getRichData("20", mRoomId);
    }

    /**
     * Sets the header columns by weight for the current tab. Rich: name weighs 1 and textView3
     * 0.5, and textView4 is hidden, so the name gets 1/1.5, two thirds of the row. Guest: name 1.5
     * against textView3 0.5, so the name gets three quarters.
     */
    public void initView() {
        if (isRich) {

            LinearLayout.LayoutParams name_txtParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

            LinearLayout.LayoutParams textView3Params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);

            LinearLayout.LayoutParams textView4Params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);


            name_txtParams.gravity = Gravity.CENTER;
            name_txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            name_txt.setLayoutParams(name_txtParams);

            textView3Params.gravity = Gravity.CENTER;
            textView3.setVisibility(View.VISIBLE);
            textView3.setGravity(Gravity.CENTER);
            textView3.setLayoutParams(textView3Params);
            textView3.setText("积分");

            textView4Params.gravity = Gravity.CENTER;
            textView4.setVisibility(View.GONE);
            textView4.setGravity(Gravity.CENTER);
            textView4.setLayoutParams(textView4Params);
            textView4.setText("元宝");

        } else {
            textView4.setVisibility(View.GONE);


            LinearLayout.LayoutParams name_txtParams = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);

            LinearLayout.LayoutParams textView3Params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);

            name_txtParams.gravity = Gravity.CENTER;
            name_txt.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            name_txt.setLayoutParams(name_txtParams);

            textView3Params.gravity = Gravity.CENTER;
            textView3.setGravity(Gravity.CENTER);
            textView3.setLayoutParams(textView3Params);
            textView3.setText("命中率");
        }
    }


    /**
     * Wires the tab buttons, pull-to-refresh, the background and row clicks; called once from
     * initUiAndListener.
     */
    public void addListener() {

        rich_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelected has to come before initView, which reads isRich; the old rows are
                // cleared before the loading state shows and the new request goes out.
                setSelected(true, false);
                initView();
                clearData();
                showLoding();
                mPresenter.getRichData("10", mRoomId);
            }
        });

        guest_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(false, true);
                initView();
                clearData();
                showLoding();
                mPresenter.getGuestData("10", mRoomId);
            }
        });


        // Load-more is disabled, and if it fires anyway it is ended at once.
        refreshView.setCanLoadMore(false);
        // 设置下拉刷新监听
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


        // Tapping the background closes the screen through finish and its slide animation.
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A row tap requests the member's records and opens the member dialog for
        // mDatas.get(position).
        listView.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleClick(View view, int position, long id) {

                try {
                    // The records come back through getQuizRecord, which writes into
                    // mBetting_num_txt and mQuizRecordListview; this handler assigns both further
                    // down.
                    mPresenter.getRecordData(mDatas.get(position).getMemberId(), "10",mMatchId);

                    mMemberEasyDialog = DialogUtils.showEasyDialog(RankingActivity.this, 20, 10);
                    View layout = LayoutInflater.from(RankingActivity.this).inflate(R.layout.dialog_ranking, null, false);
                    mMemberEasyDialog.setLayout(layout);
                    int heightPixels = ScreenUtils.getHeightPixels(RankingActivity.this);
                    int layoutHeight = ScreenUtils.getLayoutHeight(layout);
                    // Centers the dialog vertically: with a 1920 px screen and an 800 px layout, y
                    // is (1920 - 800) / 2 = 560.
                    int y = (heightPixels - layoutHeight) / 2;
                    mMemberEasyDialog.setLocation(new int[]{0, y});
                    mMemberEasyDialog.show();

                    SimpleDraweeView profile_image = (SimpleDraweeView) layout.findViewById(R.id.profile_image);
                    TextView rank_tag_txt = (TextView) layout.findViewById(R.id.rank_tag_txt);
                    TextView name_txt = (TextView) layout.findViewById(R.id.name_txt);

                    TextView rank_txt = (TextView) layout.findViewById(R.id.rank_txt);
                    mBetting_num_txt = (TextView) layout.findViewById(R.id.betting_num_txt);
                    // The rank is copied from the tapped row, where the adapters write position +
                    // 1.
                    TextView tvRank = (TextView) view.findViewById(R.id.rank_txt);

                    profile_image.setImageURI(Uri.parse(MyConfig.baseUrl + mDatas.get(position).getImgUrl()));
                    rank_tag_txt.setText(mDatas.get(position).getGradeName());
                    name_txt.setText(mDatas.get(position).getName());
                    rank_txt.setText(tvRank.getText().toString());
                    mMemberName = mDatas.get(position).getName();


                    ImageView cancel_btn = (ImageView) layout.findViewById(R.id.cancel_btn);

                    mQuizRecordListview = (ListView) layout.findViewById(R.id.listview);

                    Button send_gift_btn = (Button) layout.findViewById(R.id.send_gift_btn);
                    Button kick_room_btn = (Button) layout.findViewById(R.id.kick_room_btn);

                    // The kick button is always made visible; the self-check happens on click.
                    kick_room_btn.setVisibility(View.VISIBLE);

                    cancel_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Closing the member dialog also reloads the current tab's list.
                            if (mMemberEasyDialog != null) {
                                mMemberEasyDialog.dismiss();
                            }

                            if (isRich) {
                                mPresenter.getRichData("10", mRoomId);
                            } else {
                                mPresenter.getGuestData("10", mRoomId);
                            }

                        }
                    });

                    send_gift_btn.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {

                            // receiveId is taken when the button is pressed; getGiftData then
                            // opens the gift dialog, which sends to this member.
                            receiveId = mDatas.get(position).getMemberId();
                            mPresenter.getGiftData();

                        }
                    });

                    kick_room_btn.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {

                            // Compares the presenter's uid with the row's member id, so the user
                            // gets a tip instead of a dialog to kick themselves.
                            if (mPresenter.getUid().equals(mDatas.get(position).getMemberId())) {
                                ToastStyleUtil.showWarmTip(RankingActivity.this, "你不能将自己踢出房间");
                            } else {
                                kickRoomDialog(mDatas.get(position).getMemberId(), mDatas.get(position).getName());
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    /**
     * Keeps the tab highlight and the two flags in step; the callers always pass opposite values.
     */
    private void setSelected(boolean selecteRich, boolean selecteGuest) {
        rich_txt.setSelected(selecteRich);
        guest_txt.setSelected(selecteGuest);
        isRich = selecteRich;
        isGuest = selecteGuest;
    }

    /**
     * mDatas is the list handed to the adapters, and getRichData and getGuestData refill it right
     * after clearing it.
     */
    private void clearData() {
        if (mDatas != null) {
            mDatas.clear();
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the gift dialog over the given list; a gift has to be tapped before send calls
     * sendGift with receiveId and giftId.
     */
    private void showGiftDialog(List<GiftData.DataBean> giftDatas) {

        try {

            final EasyDialog sendGiftDialog = DialogUtils.showEasyDialog(this, 25, 25);
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_send_gift, null, false);
            sendGiftDialog.setLayout(layout);
            int heightPixels = ScreenUtils.getHeightPixels(this);
            int layoutHeight = ScreenUtils.getLayoutHeight(layout);
            int y = (heightPixels - layoutHeight) / 2;
            sendGiftDialog.setLocation(new int[]{80, y});
            sendGiftDialog.show();

            Button send_btn = (Button) layout.findViewById(R.id.send_btn);
            ImageView cancel_btn = (ImageView) layout.findViewById(R.id.cancel_btn);
            RecyclerView recylerview = (RecyclerView) layout.findViewById(R.id.recylerview);//礼物背篓
            cancel_btn.setOnClickListener(new MyDismissListener(sendGiftDialog));


            // Gifts are laid out four per row.
            recylerview.setLayoutManager(new GridLayoutManager(this, 4));
            isGiftSelected = false;   // each gift dialog starts with no gift chosen

            mGiftAdapter = new BaseRecyclerAdapter<GiftData.DataBean>(this, giftDatas, R.layout.listview_send_gift) {
                @Override
                protected void convert(BaseViewHolder helper, GiftData.DataBean item) {

                    SimpleDraweeView profile_image = helper.getView(R.id.profile_image);
                    TextView giftTxt = helper.getView(R.id.giftTxt);
                    TextView giftCount = helper.getView(R.id.giftCount);

                    if (item != null) {
                        profile_image.setImageURI(Uri.parse(MyConfig.baseUrl + item.getUrl()));
                        giftTxt.setText(item.getName());

                        // giftNum is compared as text: "0" hides the count and darkens the image
                        // with an overlay, and any other value is shown as the count. The click
                        // listener does not check the count.
                        if (!item.getGiftNum().equals("0")) {
                            giftCount.setVisibility(View.VISIBLE);
                            giftCount.setText(item.getGiftNum());
                        } else {
                            giftCount.setVisibility(View.GONE);
                            profile_image.getHierarchy()
                                    .setControllerOverlay(ViewSelectorUtils.getInstance().getShapDrawable(1, 75, "#88000000", "#88000000"));
                        }
                    }

                }

            };

            mGiftAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    SimpleDraweeView profile_image = (SimpleDraweeView) view.findViewById(R.id.profile_image);
                    SimpleDraweeView profile_image_selected = (SimpleDraweeView) view.findViewById(R.id.profile_image_selected);

                    // The old highlight is hidden only when a different gift is tapped; tapping
                    // the same gift again leaves it visible.
                    if (lastPosition != -1 && lastPosition != position) {
                        oldView.setVisibility(View.GONE);
                    }

                    isGiftSelected = true;
                    profile_image_selected.setVisibility(View.VISIBLE);
                    oldView = profile_image_selected;
                    lastPosition = position;
                    // giftDatas is the same list the adapter draws from, so position selects the
                    // tapped gift.
                    giftId = giftDatas.get(position).getGiftId();

                }
            });


            mGiftAdapter.openLoadAnimation(false);
            recylerview.setAdapter(mGiftAdapter);

            send_btn.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                    // The dialog closes whether or not a gift was sent; with nothing selected only
                    // a toast is shown.
                    if (isGiftSelected) {
                        mPresenter.sendGift(mRoomId, receiveId, giftId);
                    } else {
                        Toast.makeText(RankingActivity.this, "没有选中礼物", Toast.LENGTH_SHORT).show();
                    }
                    sendGiftDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fills the list with guest rows. The rank is position + 1 (position 0 shows "1"), and the hit
     * rate goes into the textView3 column that initView labels for this tab.
     */
    public void addGuestData(List<RichGuestData.DataBean> datas) {

        guestAdapter = new CommonAdapter<RichGuestData.DataBean>(this, R.layout.listview_ranking_guest, datas) {
            @Override
            protected void convert(ViewHolder holder, RichGuestData.DataBean item, int position) {

                try {
                    SimpleDraweeView profile_image = holder.getView(R.id.profile_image);
                    int index = position + 1;

                    if (item != null) {
                        holder.setText(R.id.rank_txt, index + "");
                        holder.setText(R.id.rank_tag_txt, item.getGradeName());
                        holder.setText(R.id.name_txt, item.getName());
                        holder.setText(R.id.desc_txt1, "近七天：" + StringUtil.listToString(item.getRecent7()));
                        holder.setText(R.id.desc_txt2, "走势：" + item.getTrend());
                        holder.setText(R.id.textView3, item.getHitRate());
                        profile_image.setImageURI(Uri.parse(MyConfig.baseUrl + item.getImgUrl()));
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        };

        if (listView != null) {
            listView.setAdapter(guestAdapter);
        }

    }

    /**
     * Fills the list with rich rows: the rank is written before the null check, and the score and
     * ingot totals go into their own columns.
     */
    private void addRichData(List<RichGuestData.DataBean> datas) {


        richAdapter = new CommonAdapter<RichGuestData.DataBean>(this, R.layout.listview_ranking, datas) {
            @Override
            protected void convert(ViewHolder holder, RichGuestData.DataBean item, int position) {
                try {
                    SimpleDraweeView profile_image = holder.getView(R.id.profile_image);
                    int index = position + 1;
                    holder.setText(R.id.rank_txt, index + "");

                    if (item != null) {
                        holder.setText(R.id.rank_tag_txt, item.getGradeName());
                        holder.setText(R.id.name_txt, item.getName());
                        holder.setText(R.id.gold_txt, item.getTotalScore());
                        holder.setText(R.id.yuanbao_txt, item.getTotalIngot());
                        profile_image.setImageURI(Uri.parse(MyConfig.baseUrl + item.getImgUrl()));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        if (listView != null) {
            listView.setAdapter(richAdapter);
        }

    }


    /**
     * Builds the record adapter for the member dialog, then writes the count line from
     * mQuizRecordDatas.size(); three records give the member name followed by 共投了3次.
     */
    private void addRecordData(List<QuizRecordData.DataBean.BetRecordsBean> datas) {

        quizRecordAdapter = new CommonAdapter<QuizRecordData.DataBean.BetRecordsBean>(this, R.layout.listview_quiz_record, datas) {
            @Override
            protected void convert(ViewHolder holder, QuizRecordData.DataBean.BetRecordsBean item, int position) {
               if (item != null){
                   try {
                       TextView rank_tag_txt = holder.getView(R.id.rank_tag_txt);
                       TextView question_txt = holder.getView(R.id.question_txt);
                       TextView time_txt = holder.getView(R.id.time_txt);
                       TextView result1 = holder.getView(R.id.result1);
                       TextView result2 = holder.getView(R.id.result2);
                       TextView result3 = holder.getView(R.id.result3);
                       TextView vs_txt = holder.getView(R.id.vs_txt);
                       TextView vsValue = holder.getView(R.id.vsValue);

                       rank_tag_txt.setText(item.getProp());
                       question_txt.setText(item.getTitle());
                       time_txt.setText(item.getBetTime());

                       result1.setText(item.getBetOn());
                       result2.setText(item.getBetScore());
                       result3.setText(item.getResult());

                       vs_txt.setText(item.getMatchName());
                       vsValue.setText(item.getLeagueName());

                   } catch (Exception e) {
                       e.printStackTrace();
                   }
               }


            }
        };

        if (mQuizRecordDatas != null){
            mBetting_num_txt.setText(mMemberName + "共投了" + mQuizRecordDatas.size() + "次");
        }else {
            mBetting_num_txt.setText(mMemberName + "共投了" + 0 + "次");
        }


        if (listView != null) {
            // The adapter is attached to the member dialog's list, not to the ranking list.
            mQuizRecordListview.setAdapter(quizRecordAdapter);
        }

    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Detaches the view from the presenter when the screen is destroyed, the counterpart of
     * attachView in initUiAndListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }


    /**
     * Asks the user to confirm the kick; confirm sends kickOutRoom with the fixed "0", and the
     * reply arrives in kickOutRoomSussess.
     */
    public void kickRoomDialog(final String memberId, String memberName) {

        try {
            final EasyDialog easyDialog = DialogUtils.showEasyDialog(this, 80, 40);
            View layout = LayoutInflater.from(this).inflate(R.layout.dialog_kick_room, null, false);
            easyDialog.setLayout(layout);
            int heightPixels = ScreenUtils.getHeightPixels(this);
            int layoutHeight = ScreenUtils.getLayoutHeight(layout);
            int y = (heightPixels - layoutHeight) / 2;
            easyDialog.setLocation(new int[]{80, y});
            easyDialog.show();

            TextView cancel_btn = (TextView) layout.findViewById(R.id.cancel_btn);
            TextView confirm_txt = (TextView) layout.findViewById(R.id.confirm_txt);
            TextView content_txt = (TextView) layout.findViewById(R.id.content_txt);

            content_txt.setText("是否将" + memberName + "踢出房间？");
            cancel_btn.setOnClickListener(new MyDismissListener(easyDialog));
            confirm_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.kickOutRoom(memberId, mRoomId, "0");
                    easyDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the rows with the new data and puts a new rich adapter over mDatas.
     */
    @Override
    public void getRichData(List<RichGuestData.DataBean> data) {
        clearData();
        mDatas.addAll(data);
        addRichData(mDatas);
    }

    @Override
    public void getGuestData(List<RichGuestData.DataBean> data) {
        clearData();
        mDatas.addAll(data);
        addGuestData(mDatas);
    }

    /**
     * Replaces the records, then fills the member dialog through addRecordData.
     */
    @Override
    public void getQuizRecord(List<QuizRecordData.DataBean.BetRecordsBean> data) {

        if  (mQuizRecordDatas != null ){
            mQuizRecordDatas.clear();
        }
        mQuizRecordDatas.addAll(data);
        addRecordData(mQuizRecordDatas);
    }

    /**
     * Opens the gift dialog first and then closes the member dialog, so the member dialog stays
     * open until the gift list has arrived.
     */
    @Override
    public void getGiftData(List<GiftData.DataBean> data) {

        if (mGiftDatas != null) {
            mGiftDatas.clear();
        }

        mGiftDatas.addAll(data);
        showGiftDialog(mGiftDatas);
        if (mMemberEasyDialog != null) {
            mMemberEasyDialog.dismiss();
        }

    }

    @Override
    public void showLoding() {
        // The numbers passed to showView in these four methods switch refreshView between its
        // loading, content, empty and error states.
        refreshView.showView(1);
    }

    @Override
    public void hideLoding() {
        // Also ends a pull-to-refresh gesture that is still running.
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
    public void kickOutRoomSussess(Data data) {
        // Shows the message returned with the kick result.
        ToastStyleUtil.showWarmTip(this, data.getMsg());
    }


    /**
     * The two checks are separate, but setSelected leaves exactly one flag true, so each refresh
     * sends exactly one request.
     */
    @Override
    public void onRefresh() {

        if (isRich) {
            mPresenter.getRichData("10", mRoomId);
        }
        if (isGuest) {
            mPresenter.getGuestData("10", mRoomId);
        }
    }

    /**
     * Every close, including the background tap, plays the slide-out animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
}
