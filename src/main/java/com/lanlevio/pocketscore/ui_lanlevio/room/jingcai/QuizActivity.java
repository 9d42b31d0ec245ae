/*
 * Shows one match's betting questions, or the user's bet records, in a pull-to-refresh list under
 * a match header and an embedded web page. initUiAndListener computes pixel sizes, reads the
 * launch extras, wires the two tabs and asks the injected presenter for data; the
 * QuizContract.View callbacks then fill the lists, the header and the loading, empty or error
 * states. Each question's options become cells in a flow layout, sized by option count and betting
 * type, and every cell is kept in oddsList with a "gameId,gameItemId" tag so pushed odds messages
 * can update or disable it. Tapping a cell opens a centred dialog that computes the possible
 * winnings and submits the bet.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jwenfeng.library.pulltorefresh.view.HeadRefreshView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GameOddsInfoMQTTData;
import com.lanlevio.pocketscore.bean2.JingCaiMatchHead;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.QuizItemData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.MyDismissListener;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.adapter.CommonAdapter;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.adapter.ViewHolder;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.DialogUtils;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.utils.ScreenUtils;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.util.DisplayUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.EasyDialog;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.valradex.androidMqttLib.utils.MQTTSubscribeUtil;
import com.varunest.sparkbutton.SparkButton;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuizActivity extends BaseSwipeBackActivity implements QuizContract.View {
    /**
     * Extra keys and origin values for the launch bundle; the From value is read by startActivity
     * and finish to pick matching slide animations and by getQuizItemData to pick the lookup key.
     */
    public static final String RoomId="RoomId";
    public static final String MatchId="MatchId";
    public static final String From="Where";
    public static final String FromHOME_JC="HOME_JC";
    public static final String FromRoom="Room";
    /**
     * Filled by initInjector; attachView is called in initUiAndListener and detachView in
     * onDestroy.
     */
    @Inject
    QuizPresenter mPresenter;
    @Bind(R.id.quit_item_txt)
    TextView  quitItemText;
    @Bind(R.id.my_quit_record_txt)
    TextView  myQuitRecordText;
    @Bind(R.id.listview)
    ListView  listView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.matchName)
    TextView  matchName;
    @Bind(R.id.matchTime)
    TextView  matchTime;
    @Bind(R.id.matchState)
    TextView  matchState;
    @Bind(R.id.starBt)
    SparkButton starBt;
    @Bind(R.id.matchDuiZhan2)
    TextView  matchDuiZhan2;
    @Bind(R.id.matchDuiZhan1)
    TextView  matchDuiZhan1;
    @Bind(R.id.matchDuiZhan3)
    TextView  matchDuiZhan3;
    @Bind(R.id.topShowPr)
    RelativeLayout topShowPr;
    @Bind(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;

    /**
     * Launch extras read once in initUiAndListener; mFromWhere is null when the bundle had no From
     * key, and every comparison below handles that.
     */
    private String    mRoomId;
    private String    mMatchId;
    private String    mFromWhere;

    /**
     * A new adapter is built on every load, while the two backing lists are reused and emptied by
     * clearData before each refill.
     */
    CommonAdapter<QuizItemData.DataBean> quizAdapter;
    CommonAdapter<QuizRecordData.DataBean.BetRecordsBean> quizRecordAdapter;
    List<QuizItemData.DataBean>  mQuizDatas=new ArrayList<>();
    List<QuizRecordData.DataBean.BetRecordsBean>  mQuizRecordDatas=new ArrayList<>();
    /**
     * Tab flags written only by setSelected; onRefresh reloads whichever list has its flag set.
     */
    boolean isQuizItem=false;
    boolean isQuizRecord=false;
    MQTTConInfo mMQTTConInfo=null;

    /**
     * Every option cell created by the flow-layout adapters, tagged "gameId,gameItemId";
     * showGameOddsInfoBySubcribe searches it to apply pushed odds. Cells are appended on each
     * getView call and not removed in this class.
     */
    List<RelativeLayout> oddsList=new ArrayList<>();
    @Override
    public int initContentView() {
        return R.layout.activity_room_quiz;
    }





    /**
     * The context must be an Activity because of the cast below, and when the bundle holds the
     * From key its value must be non-null, since equals is called on it.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent it = new Intent(context, QuizActivity.class);
        it.putExtras(bundle);
        context.startActivity(it);
        // Arriving from the home list slides in from the right; any other origin, including a
        // missing key, slides in from the left, and finish plays the mirror image on exit.
        if(bundle.containsKey(From)&&bundle.getString(From).equals(FromHOME_JC)){
            ((Activity) context).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);}else{
            ((Activity) context).overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }


    @Override
    public void initInjector() {
        DaggerQuizComponent.builder().applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        ButterKnife.bind(this);
        // Must run before any option cell is laid out, because every layout helper reads
        // restShowWidth, separation2 and separation38.
        initSeparation();
        mRoomId=getIntent().getStringExtra(RoomId);
        mMatchId=getIntent().getStringExtra(MatchId);
        mFromWhere =getIntent().getStringExtra(From);
        // Replaces the refresh header with the library's own header view and recolours its text to
        // white.
        HeadRefreshView headRefreshView=new HeadRefreshView(this);
        refreshView.setHeaderView(headRefreshView);
        TextView headText = (TextView) headRefreshView.getView().findViewById(R.id.header_tv);
        headText.setTextColor(getResources().getColor(R.color.white));
        // Starts on the question tab, so a first pull-to-refresh reloads questions.
        setSelected(true,false);
        addListener();
        // The loading view stays until hideLoding, showEmpty or showError switches it.
        showLoding();
        getQuizItemData();
        mPresenter.getMQTTConInfo();
        mPresenter.attachView(this);
        // The header is filled by the initMatchHead callback.
        mPresenter.getMathcHeadInfo(this.mMatchId);

        initWebViewData();
    }
    /**
     * Embeds a web page for the current match inside topShowPr, then resizes it and reorders the
     * container's children.
     */
    private void initWebViewData() {
        AgentWeb mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent( topShowPr , new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT , RelativeLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                 .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go("http://quiz.example/a.php?matchid="+mMatchId);
        // The web view and its container both get the full screen width and a height of width ×
        // 0.6111111 truncated to int; a 1080 px wide screen gives 659 px.
        FrameLayout.LayoutParams fl= (FrameLayout.LayoutParams) mAgentWeb.getWebCreator().get().getLayoutParams();
        fl.width= ScreenUtils.getScreenWidth(this);
        fl.height= (int) (fl.width*0.6111111f);
        RelativeLayout.LayoutParams rl= (RelativeLayout.LayoutParams) topShowPr.getLayoutParams();
        rl.width= ScreenUtils.getScreenWidth(this);
        rl.height= (int) (rl.width*0.6111111f);
        topShowPr.setLayoutParams(rl);
        mAgentWeb.getWebCreator().get().setLayoutParams(fl);
        mAgentWeb.getWebCreator().get().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // consume every touch so the embedded page cannot be interacted with
                return true;
            }
        });
        // swap the drawing order of the two children
        View v1=   topShowPr.getChildAt(0);
        // Requires topShowPr to hold at least two children; removeAllViews drops any beyond the
        // first two, and adding v2 before v1 puts the former second child underneath the first.
        View v2=   topShowPr.getChildAt(1);
        topShowPr.removeAllViews();
        topShowPr.addView(v2);
        topShowPr.addView(v1);


    }

    @Override
    public void setMQTTConInfo(MQTTConInfo data) {
        mMQTTConInfo=data;
        // Subscribes this activity to one topic built from the match id, e.g. match 123 gives
        // GameOddsInfo_123.
        MQTTSubscribeUtil.setMqttService(this,new String[]{"GameOddsInfo_"+mMatchId},data);
    }

    // the betting type decides how many options share one row
    FrameLayout.LayoutParams getLayoutParamsByOneChildCount(int childCount, int itemPosition, String bettingTypeId){
        // Starts null, so a betting type id other than the four cases below returns null; the id
        // must be non-null, because switching on a String dereferences it.
        FrameLayout.LayoutParams lls=null;
        switch (bettingTypeId){
            // Type 45: one option fills the row and two share it (0-based positions 0 and 1 are
            // both ≤1, so both keep a right margin); three or more go three per row, where
            // itemPosition%3+1 turns positions 0, 1, 2 into 1, 2, 3 and only each third cell takes
            // the branch without a right margin.
            case "45":
                if(childCount==1){
                    lls= getLayoutParamsOn1Item();
                }else if(childCount==2){
                    lls=getLayoutParamsOn2Item(itemPosition);
                }else {
                    lls= getLayoutParamsOn3Item(itemPosition%3+1);

                }

                break;
            // Type 69 lays out three per row whatever the count.
            case "69":
                lls= getLayoutParamsOn3Item(itemPosition%3+1);
                break;
            // Type 47 matches type 45 for one or two options, but more than two go two per row:
            // itemPosition%2+1 maps 0, 1 to 1, 2, so each second cell drops the right margin.
            case "47":
                if(childCount==1) {
                    lls = getLayoutParamsOn1Item();
                }else if(childCount==2){
                    lls= getLayoutParamsOn2Item(itemPosition);
                }else if(childCount>2){
                    lls=getLayoutParamsOn2Item(itemPosition%2+1);
                }
                break;
            // Type 112 lays out two per row whatever the count.
            case "112":
                lls=getLayoutParamsOn2Item(itemPosition%2+1);

                break;
        }

        return lls;
    }

    /**
     * Maps a count of 1, 2 or 3 to the matching helper, passing the position straight through; any
     * other count returns the lls argument unchanged.
     */
    private FrameLayout.LayoutParams getLayoutParamsByItemCount(int childCount, int lanscapePosition,FrameLayout.LayoutParams lls) {
        switch (childCount){
            case 1:
                lls= getLayoutParamsOn1Item();
                break;
            case 2:
                lls= getLayoutParamsOn2Item(lanscapePosition);
                break;
            case 3:
                lls= getLayoutParamsOn3Item(lanscapePosition);
                break;
        }
        return lls;
    }

    /**
     * A single option takes the whole usable width, separation38 tall, with a bottom margin of two
     * separation2.
     */
    @NonNull
    private FrameLayout.LayoutParams getLayoutParamsOn1Item() {
        FrameLayout.LayoutParams lls;
        lls =new FrameLayout.LayoutParams(restShowWidth, separation38);
        lls.bottomMargin = separation2 * 2;
        return lls;
    }

    /**
     * lanscapePosition is 1-based: values above 1 are the right cell of a pair, the rest the left.
     * With restShowWidth 960 and separation2 at 6, a right cell is (960-12)/2 = 474 px with a
     * bottom margin of 6, and a left cell is (960-72)/2 = 444 px with right and bottom margins of
     * 12.
     */
    private FrameLayout.LayoutParams getLayoutParamsOn2Item(int lanscapePosition) {
        FrameLayout.LayoutParams lls;
        if (lanscapePosition>1){
            lls = new FrameLayout.LayoutParams((restShowWidth-separation2*2)/2, separation38);
            lls.bottomMargin = separation2;
        }else {
            lls = new FrameLayout.LayoutParams((restShowWidth - separation2 * 12) / 2, separation38);
            lls.rightMargin = separation2 * 2;
            lls.bottomMargin = separation2 * 2;
        }
        return lls;
    }

    /**
     * Every cell is (restShowWidth - 9·separation2)/3 wide, e.g. (960-54)/3 = 302 px with
     * separation2 at 6; positions above 2 are the third in a row and get only a bottom margin of
     * separation2, the others also get a right margin of two separation2.
     */
    private FrameLayout.LayoutParams getLayoutParamsOn3Item(int lanscapePosition) {
        FrameLayout.LayoutParams lls;
        if(lanscapePosition>2){
            lls = new FrameLayout.LayoutParams((restShowWidth-separation2*9)/3, separation38);
            lls.bottomMargin = separation2;
        }else {

            lls = new FrameLayout.LayoutParams((restShowWidth - separation2 * 9) / 3, separation38);
            lls.rightMargin = separation2 * 2;
            lls.bottomMargin = separation2 * 2;
        }
        return lls;
    }

    /**
     * Converts fixed dp gaps to pixels for this display and derives restShowWidth, the width left
     * for option cells.
     */
    void initSeparation(){
        separation40 = DisplayUtil.dip2px(this, 40);
        separation7 =  DisplayUtil.dip2px(this, 7);
        separation13 =  DisplayUtil.dip2px(this, 13);
        displayWidth= DeviceUtil.getScreenPixels(this).getWidth();
        separation2 = DisplayUtil.dip2px(this, 2);
        separation38 = DisplayUtil.dip2px(this, 38);
        // Screen width minus two separation13 and two separation7; for a 1080 px screen with those
        // at 39 and 21 px, 1080 - 78 - 42 = 960.
        restShowWidth = displayWidth - separation13 * 2 - separation7 * 2;
    }








    public void addListener(){

        // Question tab: highlights itself, dims the record tab, sets the flags, empties both lists
        // and reloads questions behind the loading view.
        quitItemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitItemText.setTextColor(Color.parseColor("#E94649"));
                myQuitRecordText.setTextColor(Color.parseColor("#2D384C"));
                setSelected(true, false);
                clearData();
                showLoding();
                getQuizItemData();
            }
        });

        myQuitRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myQuitRecordText.setTextColor(Color.parseColor("#E94649"));
                quitItemText.setTextColor(Color.parseColor("#2D384C"));
                setSelected(false,true);
                clearData();
                showLoding();
                // Records are requested with the fixed value "10" and the match id, not the room
                // id.
                mPresenter.getRecordData("10", mMatchId);

            }
        });

        // Load-more is turned off and its callback only ends the load-more state, so only
        // pull-down refresh reaches onRefresh.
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

    /**
     * Keeps the tab views' selected state and the two flags in step.
     */
    private void setSelected(boolean selecteQuitItem,boolean selecteQuitRecord) {
        quitItemText.setSelected(selecteQuitItem);
        myQuitRecordText.setSelected(selecteQuitRecord);
        isQuizItem=selecteQuitItem;
        isQuizRecord=selecteQuitRecord;
    }

    public void backFinish(View view){
        finish();
    }

    /**
     * Empties both backing lists whichever tab is active.
     */
    private void clearData() {
        if(mQuizDatas!=null)
        mQuizDatas.clear();
        if(mQuizRecordDatas!=null)
        mQuizRecordDatas.clear();
    }

    /**
     * Switches between VISIBLE and GONE, so a hidden view takes no space.
     */
    private void setTabTwoVisible(View view, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a new adapter each time; skips when listView is null, as after the binder's unbind.
     */
    public void addQuizData(List<QuizItemData.DataBean> list) {
        if (listView!=null)
        listView.setAdapter(getQuizAdapter(list));
    }
    private void addRecordData(List<QuizRecordData.DataBean.BetRecordsBean> list) {
        if (listView!=null)
            listView.setAdapter(getRecordDataAdapter(list));
    }

    /**
     * Each row is filled by initItemConvertData; the position argument is not used.
     */
    CommonAdapter getQuizAdapter(List<QuizItemData.DataBean> list){
        return new CommonAdapter<QuizItemData.DataBean>(this,list, R.layout.listview_quiz,0) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void convert(int position, ViewHolder helper, QuizItemData.DataBean item) {
                initItemConvertData(helper,item);
            }
        };
    }

    /**
     * Fills one question row with its property tag, title, bet count and amount, then builds its
     * option cells; a null item leaves the row's views untouched.
     */
    void initItemConvertData(ViewHolder helper, QuizItemData.DataBean item) {
        if(item!=null){
            TextView rank_tag_txt=helper.getView(R.id.rank_tag_txt);
            TextView question_txt=helper.getView(R.id.question_txt);
            TextView person_txt=helper.getView(R.id.person_txt);
            TextView raise_txt=helper.getView(R.id.raise_txt);
            TagFlowLayout mFlowLayout  =helper.getView(R.id.flowlayout);
            rank_tag_txt.setText(item.getProp());
            question_txt.setText(item.getTitle());
            person_txt.setText(item.getBetCount());
            raise_txt.setText(item.getBetAmount());
            final List<QuizItemData.DataBean.GameItemsBean> gameItems = item.getGameItems();
            initFlowLayoutData(item, mFlowLayout, gameItems,item.getBettingTypeId());
        }
    }

    /**
     * Each getView call inflates one option cell, sizes it through InitFlowLayoutAdapter from the
     * option count, position and betting type, fills it, tags it and records it in oddsList.
     */
    void initFlowLayoutData(final QuizItemData.DataBean item, TagFlowLayout mFlowLayout, final List<QuizItemData.DataBean.GameItemsBean> gameItems, final String bettingTypeId) {
        mFlowLayout.setAdapter(new TagAdapter<QuizItemData.DataBean.GameItemsBean>(gameItems) {
            @Override
            public View getView(FlowLayout parent, int itemPosition, QuizItemData.DataBean.GameItemsBean gameItemsBean) {
                // Inflated with no parent, so the cell's layout params come only from
                // InitFlowLayoutAdapter on the next line.
                RelativeLayout vg= (RelativeLayout) getLayoutInflater().inflate(R.layout.item_list_quiz_touzu_type, null);
                setInitFlowLayoutListener(new InitFlowLayoutAdapter(vg,gameItems.size(),itemPosition,bettingTypeId));
                initItemData(gameItemsBean, vg, item, itemPosition, bettingTypeId);
                // The comma-joined tag is what showGameOddsInfoBySubcribe matches against, e.g.
                // game 5 with item 12 gives "5,12".
                vg.setTag(item.getGameId()+","+gameItemsBean.getGameItemId());
                oddsList.add(vg);
                return vg;
            }



        });
    }

    /**
     * Shows the option's title and odds, picks its background and attaches the bet-dialog
     * listener.
     */
    void initItemData(QuizItemData.DataBean.GameItemsBean gameItemsBean, RelativeLayout vg, QuizItemData.DataBean item, int itemPosition, String bettingTypeId) {
        TextView result= (TextView) vg.findViewById(R.id.result);
        TextView odds= (TextView) vg.findViewById(R.id.odds);
        result.setText(gameItemsBean.getTitle());
        odds.setText(gameItemsBean.getOdds());
        String isAlreadyBet=gameItemsBean.getAlreadyBet();
        setSelcetState(itemPosition, result, isAlreadyBet,bettingTypeId);
        vg.setOnClickListener(new MyResultClickListener(gameItemsBean, item));
    }

    /**
     * Later cells get the more3 drawables: for type 47 positions 2 and up, for other types 3 and
     * up. isAlreadyBet must be non-null, and only the exact string "true" counts as already bet.
     * The background goes on the text view's parent, the cell itself.
     */
    private void setSelcetState(int itemPosition, TextView  result, String isAlreadyBet, String bettingTypeId) {
        if(itemPosition>(bettingTypeId.equals("47")?1:2)){
            if(isAlreadyBet.equals("true")){
                (((ViewGroup) result.getParent())).setBackgroundResource(R.drawable.shape_round_quiz_result_already_bet_more3);
            }else {
                (((ViewGroup) result.getParent())).setBackgroundResource(R.drawable.shape_round_quiz_result_btn_more3);
            }
        }else {
            if(isAlreadyBet.equals("true")){
                (((ViewGroup) result.getParent())).setBackgroundResource(R.drawable.shape_round_quiz_result_already_bet);
            }else {
                (((ViewGroup) result.getParent())).setBackgroundResource(R.drawable.shape_round_quiz_result_btn);
            }
        }

    }

    /**
     * Holds the last adapter passed to setInitFlowLayoutListener.
     */
    InitFlowLayoutListener initFlowLayoutListener;
    interface InitFlowLayoutListener{
        void onInitLayout(View view, int gameItemsSize, int itemPosition);
    }
    /**
     * Applies its layout params from its own constructor through onInitLayout, so creating one is
     * enough to size the cell.
     */
    class InitFlowLayoutAdapter implements InitFlowLayoutListener{
        View view;
        int gameItemsSize;
        int itemPosition;
        String bettingTypeId;
        public InitFlowLayoutAdapter(View view, int gameItemsSize, int itemPosition,String bettingTypeId) {
            this.view = view;
            this.gameItemsSize = gameItemsSize;
            this.itemPosition = itemPosition;
            this.bettingTypeId=bettingTypeId;
            onInitLayout(view, gameItemsSize, itemPosition);
        }
        @Override
        public void onInitLayout(View view, int gameItemsSize, int itemPosition) {
            view.setLayoutParams(getLayoutParamsByOneChildCount(gameItemsSize,itemPosition,bettingTypeId));
        }
    }

    /**
     * Pixel sizes filled by initSeparation and read by every layout helper.
     */
    int displayWidth;
    int separation2;
    int separation38;
    int separation40;
    int separation7;
    int separation13;
    int restShowWidth;

    public void setInitFlowLayoutListener(InitFlowLayoutListener initFlowLayoutListener) {
        this.initFlowLayoutListener = initFlowLayoutListener;
    }

    /**
     * Builds a row adapter for bet records: property, title, bet time, chosen option, points,
     * result, match and league names; null items leave the row untouched.
     */
    private CommonAdapter  getRecordDataAdapter(List<QuizRecordData.DataBean.BetRecordsBean> list){
        return new CommonAdapter<QuizRecordData.DataBean.BetRecordsBean>(this,list, R.layout.listview_quiz_record,0) {
            @Override
            public void convert(int position, ViewHolder helper, QuizRecordData.DataBean.BetRecordsBean item) {
                if(item!=null){
                    TextView rank_tag_txt=helper.getView(R.id.rank_tag_txt);
                    TextView question_txt=helper.getView(R.id.question_txt);
                    TextView time_txt=helper.getView(R.id.time_txt);
                    TextView result1=helper.getView(R.id.result1);
                    TextView result2=helper.getView(R.id.result2);
                    TextView result3=helper.getView(R.id.result3);
                    TextView vs_txt=helper.getView(R.id.vs_txt);
                    TextView vsValue=helper.getView(R.id.vsValue);
                    rank_tag_txt.setText(item.getProp());
                    question_txt.setText(item.getTitle());
                    time_txt.setText(item.getBetTime());
                    result1.setText(item.getBetOn());
                    result2.setText(item.getBetScore());
                    result3.setText(item.getResult());
                    vs_txt.setText(item.getMatchName());
                    vsValue.setText(item.getLeagueName());
                }
            }
        };
    }

    /**
     * Opens the bet dialog for one option of one question; the whole handler runs inside a catch
     * that prints any exception.
     */
    public class MyResultClickListener extends NoDoubleClickListener{
        private QuizItemData.DataBean.GameItemsBean gameItemBean;
        private QuizItemData.DataBean  dataBean;
        public MyResultClickListener(QuizItemData.DataBean.GameItemsBean gameItemBean, QuizItemData.DataBean dataBean) {
            this.gameItemBean = gameItemBean;
            this.dataBean=dataBean;
        }

        @Override
        public void onNoDoubleClick(View v) {
            try {
                final EasyDialog easyDialog=DialogUtils.showEasyDialog(QuizActivity.this, 0, 0);
                final View layout = LayoutInflater.from(QuizActivity.this).inflate(R.layout.dialog_quiz, null, false);
                easyDialog.setLayout(layout);
                int screenHeight = ScreenUtils.getHeightPixels(QuizActivity.this);
                int screenWidth = ScreenUtils.getWidthPixels(QuizActivity.this);
                // Centres the dialog: with a 1080 px wide screen and a 900 px wide layout, x =
                // (1080 - 900)/2 = 90, and y is found the same way from the heights.
                int x = (screenWidth - ScreenUtils.getLayoutWidth(layout)) / 2;
                int y = (screenHeight - ScreenUtils.getLayoutHeight(layout)) / 2;
                easyDialog.setLocation(new int[]{x, y});
                easyDialog.show();

                final Button betting_btn=(Button)layout.findViewById(R.id.betting_btn);
                final ImageView cancel_btn=(ImageView)layout.findViewById(R.id.cancel_btn);
                betting_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        easyDialog.dismiss();
                    }
                });
                // Cancel closes the dialog through MyDismissListener.
                cancel_btn.setOnClickListener(new MyDismissListener(easyDialog));
                TextView question_txt=(TextView)layout.findViewById(R.id.question_txt);
                TextView ball_team1=(TextView)layout.findViewById(R.id.ball_team1);
                TextView ball_team2=(TextView)layout.findViewById(R.id.ball_team2);
                TextView result_txt=(TextView)layout.findViewById(R.id.result_txt);
                TextView odds_txt=(TextView)layout.findViewById(R.id.odds_txt);
                final EditText edit_betting_point=(EditText)layout.findViewById(R.id.edit_betting_point);
                final TextView win_point_txt=(TextView)layout.findViewById(R.id.win_point_txt);
                TextView betting_limit_txt=(TextView)layout.findViewById(R.id.betting_limit_txt);
                question_txt.setText(dataBean.getTitle());
                ball_team1.setText(dataBean.getHomeTeam());
                ball_team2.setText(dataBean.getAwayTeam());
                result_txt.setText(gameItemBean.getTitle());
                odds_txt.setText(gameItemBean.getOdds());
                // Shows the allowed range as "min - max"; the max is also the cap enforced while
                // typing.
                betting_limit_txt.setText(dataBean.getMinScore()+" - "+dataBean.getMaxScore());
                edit_betting_point.addTextChangedListener   (new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Resets the winnings to 0 before each edit; onTextChanged and
                        // afterTextChanged overwrite it.
                        win_point_txt.setText("0");

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // An empty field counts as 0; the text must parse as an int and
                        // getMaxScore must be a numeric string.
                        Integer editBettingPoint = StringUtil.isEmpty(edit_betting_point.getText().toString())?0:Integer.valueOf(edit_betting_point.getText().toString());
                        Integer maxScore = Integer.valueOf(dataBean.getMaxScore());
                        if(editBettingPoint>maxScore){
                            // Writing the max back calls this watcher again with the capped text,
                            // which no longer exceeds the max, so the nested pass does not recurse
                            // further; the cursor then moves to the end and an error tip is shown.
                            edit_betting_point.setText(dataBean.getMaxScore());
                            edit_betting_point.setSelection(edit_betting_point.getText().toString().length());
                            ToastStyleUtil.showErrorTip(QuizActivity.this, "投注积分大于下注限额");
                        }

                        if(!StringUtil.isEmpty(gameItemBean.getOdds())){
                            DecimalFormat df=new DecimalFormat("0");

                            // Winnings are the float odds times the points, formatted with no
                            // decimals, e.g. odds 2.1 and 50 points give 105; empty odds blank the
                            // winnings instead.
                            Double d=new Double(Float.valueOf(gameItemBean.getOdds())*(StringUtil.isEmpty(edit_betting_point.getText().toString())?0:Integer.valueOf(edit_betting_point.getText().toString()))+"");
                            win_point_txt.setText(df.format(d));
                            System.out.println(df.format(d));

                        }else{
                            win_point_txt.setText("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if(!StringUtil.isEmpty(gameItemBean.getOdds())){
                            // Runs after onTextChanged and sets the same product, rounded to a
                            // whole number as there, so 1.85 with 100 points shows 185.
                            win_point_txt.setText(new DecimalFormat("0").format(Float.valueOf(gameItemBean.getOdds())*(StringUtil.isEmpty(edit_betting_point.getText().toString())?0:Integer.valueOf(edit_betting_point.getText().toString()))));
                        }else{
                            win_point_txt.setText("");
                        }
                    }
                });
                // This listener replaces the one set above: it sends the odds, room id, game id,
                // option id and the raw typed text to the presenter, then closes the dialog.
                betting_btn.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        mPresenter.addBetting(gameItemBean.getOdds(),mRoomId,dataBean.getGameId(),gameItemBean.getGameItemId(),edit_betting_point.getText().toString());
                        easyDialog.dismiss();
                    }
                });


            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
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
        public void getQuizRecord(List<QuizRecordData.DataBean.BetRecordsBean> quizRecord) {
            // Empties both lists, then fills the record list and shows it through a new record
            // adapter.
            clearData();
            mQuizRecordDatas.addAll(quizRecord);
            addRecordData(mQuizRecordDatas);

        }

        @Override
        public void getQuizItem(List<QuizItemData.DataBean> quizItem) {
            // Empties both lists, then fills the question list and shows it through a new question
            // adapter.
            clearData();
            mQuizDatas.addAll(quizItem);
            addQuizData(mQuizDatas);
        }

        @Override
        public void addBettingSuccess(Data data) {
            // A placed bet reloads the question list so its rows are rebuilt from new data.
            getQuizItemData();
        }

        private void getQuizItemData() {

            // Home-list launches look questions up by match id with an empty room id; all others
            // use the room id with an empty match id.
            if (FromHOME_JC.equals(mFromWhere)){
                mPresenter.getQuizItem("",mMatchId);
            }else{
                mPresenter.getQuizItem(mRoomId,"");
            }
        }

        @Override
        public void showLoding() {
            refreshView.showView(1);
        }

        @Override
        public void hideLoding() {
            // Also closes a pull-to-refresh started through onRefresh before showing the content.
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
            // Reloads the selected tab; the shown callers of setSelected set exactly one flag.
            if(isQuizItem)
                getQuizItemData();
            if(isQuizRecord)
                mPresenter.getRecordData("10", mMatchId);
        }

        @Override
        public void showGameOddsInfoBySubcribe(final GameOddsInfoMQTTData mqttData) {

            try {

                ToastStyleUtil.showWarmTip(null, "mqttData:" + mqttData.getData());
                // Messages without data or with an empty odds list change nothing.
                if(mqttData==null||mqttData.getData()==null||mqttData.getData().getOdds()==null||mqttData.getData().getOdds().isEmpty())
                    return;
                String gameId=mqttData.getData().getGameId();//gameId


                // First pass keeps the cells whose tag contains the game id anywhere as a
                // substring.
                List<RelativeLayout> gameItemViewGroups=new ArrayList<>();
                RelativeLayout rl;
                for(int i=0;i<oddsList.size();i++){
                    rl=oddsList.get(i);
                    if(rl!=null){
                        if(rl.getTag().toString().indexOf(gameId)!=-1){
                            gameItemViewGroups.add(rl);
                        }
                    }
                }
                GameOddsInfoMQTTData.DataBean.OddsBean odd;
                for (int i=0;i<mqttData.getData().getOdds().size();i++){
                    odd=mqttData.getData().getOdds().get(i);
                    for(int j=0;j<gameItemViewGroups.size();j++){
                        rl=gameItemViewGroups.get(j);
                        if(rl!=null){
                            // Second pass, for each pushed odd, matches the fuller "gameId,oddId"
                            // substring, e.g. game 5 and odd 12 match a cell tagged "5,12".
                            if(rl.getTag().toString().indexOf(gameId+","+odd.getId())!=-1){
                                // An update rewrites the odds text and a delete disables the cell
                                // and drops its bet listener; tp is compared case-insensitively
                                // and any other value is ignored.
                                if(odd.getTp().equalsIgnoreCase("update")){
                                    final TextView odds= (TextView) rl.findViewById(R.id.odds);
                                    odds.setText(odd.getOdds());
                                }else if(odd.getTp().equalsIgnoreCase("delete")){
                                    rl.setEnabled(false);
                                    rl.setClickable(false);
                                    rl.setOnClickListener(null);
                                }
                            }
                        }
                    }

                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    @Override
    public void initMatchHead(JingCaiMatchHead data) {
        // Fills the header only when data and its payload are present; team names get a tab spacer
        // around the centre score "home : away".
        if(data!=null&&data.getData()!=null){
            matchName.setText(data.getData().getMainName());
            matchTime.setText(data.getData().getBeginDate());
            matchDuiZhan1.setText(data.getData().getHomeName()+"\t");
            matchDuiZhan2.setText(data.getData().getHomeWholeScore()+" : "+data.getData().getAwayWholeScore());
            matchDuiZhan3.setText("\t"+data.getData().getAwayName());
            matchState.setText(data.getData().getStateString());
            // Only the string "0" leaves the star unchecked and any other value checks it;
            // getIsFavorites must be non-null.
            if(data.getData().getIsFavorites().equals("0")){
                starBt.setChecked(false);
            }else{
                starBt.setChecked(true);
            }

            // Each tap sends the match id and the star button to the presenter's doCollect.
            starBt.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    mPresenter.doCollect(mMatchId,starBt,0);
                }
            });

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Mirrors startActivity: home-list launches leave by sliding out to the right, others,
        // including those with no origin, by sliding out to the left.
        if(this.mFromWhere!=null&& this.mFromWhere.equals(FromHOME_JC))
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        else
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
}
