/*
 * Feeds a list-view home feed from a list of HomeDataByHtml.DataBean entries, showing each entry
 * as one of six card layouts chosen by the bean's type string. getView maps that string through
 * getItemViewType and inflates the layout at the matching index of layoutId. An initCardN method
 * then caches that card's views in a shared Holder stored as the view's tag, and an initCardNData
 * method fills them from the bean. Click handlers set during binding enter a match room through
 * the presenter, open an in-app browser or open a member page. One SpaceItemDecoration instance is
 * shared by every horizontal RecyclerView this adapter binds.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.expandable_listview_pager;

import com.lanlevio.pocketscore.config.MyConfig;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.lanlevio.pocketscore.ui.browser.BrowserActivity;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.HomePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.util.DisplayUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.util.ViewSelectorUtils;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ExpandablePagerAdapter extends BaseAdapter {


    /**
     * Type strings compared with DataBean.getType(); CODE11 and CODE12 both select the first card
     * layout, and each other code selects a layout of its own.
     */
    private static final String CODE11 = "1000";
    private static final String CODE12 = "1002";
    private static final String CODE2 = "1001";
    private static final String CODE3 = "1003";
    private static final String CODE4 = "1004";
    private static final String CODE5 = "1005";
    private static final String CODE6 = "1006";

    /**
     * View type ids run from 0 to COUNT - 1, as getViewTypeCount requires, and each id also serves
     * as the index into layoutId in getView.
     */
    private static final int TYPE_1 = 0;
    private static final int TYPE_2 = 1;
    private static final int TYPE_3 = 2;
    private static final int TYPE_4 = 3;
    private static final int TYPE_5 = 4;
    private static final int TYPE_6 = 5;

    private static final int COUNT = 6;

    /**
     * Created on first use by setSpaceItemDecoration and then reused, so the same object can be
     * removed and re-added on recycled rows.
     */
    private SpaceItemDecoration spaceItemDecoration = null;

    private Context context;
    private List<HomeDataByHtml.DataBean> listBeen;

    /**
     * Layout resources indexed by view type, from layoutId[0] for TYPE_1 to layoutId[5] for
     * TYPE_6, so the array needs an entry for every type that appears in the list.
     */
    private int[] layoutId;

    /**
     * Used only by the card 6 click handler to enter a match room; it stays null when the
     * constructor receives null.
     */
    HomePresenter mPresenter;

    public ExpandablePagerAdapter(Context context, List<HomeDataByHtml.DataBean> listBeen,
                                  int[] layoutId, HomePresenter presenter) {
        // Context, list and layout array are kept by reference, so getCount and getItem read the
        // caller's list as it is at each call.
        this.context = context;
        if (presenter != null)
            this.mPresenter = presenter;
        this.listBeen = listBeen;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return listBeen.size();
    }

    @Override
    public int getViewTypeCount() {
        return COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 is returned for a null bean or for a type string that matches none of the codes;
        // getView treats -1 as an error.
        int itemViewType = -1;
        HomeDataByHtml.DataBean bean = (HomeDataByHtml.DataBean) getItem(position);
        if (bean != null) {
            String type = bean.getType();
            switch (type) {
                case CODE11:
                case CODE12:
                    itemViewType = TYPE_1;
                    break;
                case CODE2:
                    itemViewType = TYPE_2;
                    break;
                case CODE3:
                    itemViewType = TYPE_3;
                    break;
                case CODE4:
                    itemViewType = TYPE_4;
                    break;
                case CODE5:
                    itemViewType = TYPE_5;
                    break;
                case CODE6:
                    itemViewType = TYPE_6;
                    break;
                default:
                    break;
            }
        }
        return itemViewType;
    }

    @Override
    public Object getItem(int i) {
        return listBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);
        // An unknown type has no layout to inflate, so binding stops here with a RuntimeException.
        if (viewType == -1) throw new RuntimeException("adapter converView is Null!");
        Holder hd;
        // A new row fills its Holder once and stores it as the tag; a recycled row reuses that
        // Holder, which works because the list only hands back a convertView of the same view
        // type.
        if (convertView == null) {
            hd = new Holder();
            switch (viewType) {
                case TYPE_1:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[0], viewGroup, false);
                    initCard1(convertView, hd);
                    break;
                case TYPE_2:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[1], viewGroup, false);
                    initCard2(convertView, hd);
                    break;
                case TYPE_3:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[2], viewGroup, false);
                    initCard3(convertView, hd);
                    break;
                case TYPE_4:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[3], viewGroup, false);
                    initCard4(convertView, hd);
                    break;
                case TYPE_5:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[4], viewGroup, false);
                    initCard5(convertView, hd);
                    break;
                case TYPE_6:
                    if (convertView == null)
                        convertView = LayoutInflater.from(context).inflate(layoutId[5], viewGroup, false);
                    initCard6(convertView, hd);
                    break;
            }
            convertView.setTag(hd);
        } else {
            hd = (Holder) convertView.getTag();
        }
        // Data is bound on every call, whether the view is new or recycled, so every field an
        // initCardNData method touches is overwritten.
        if (viewType == TYPE_1) {
            // The top spacer is set both ways because a recycled first-type card may come from
            // another position; only the row at position 0 shows it.
            if (i == 0)
                convertView.findViewById(R.id.topWhiteSpace).setVisibility(View.VISIBLE);
            else
                convertView.findViewById(R.id.topWhiteSpace).setVisibility(View.GONE);
            initCard1Data(hd, listBeen.get(i));
        } else if (viewType == TYPE_2) {
            initCard2Data(hd, listBeen.get(i));
        } else if (viewType == TYPE_3) {
            initCard3Data(hd, listBeen.get(i));
        } else if (viewType == TYPE_4) {
            initCard4Data(hd, listBeen.get(i));
        } else if (viewType == TYPE_5) {
            initCard5Data(hd, listBeen.get(i));
        } else if (viewType == TYPE_6) {
            initCard6Data(hd, listBeen.get(i), convertView);
        }
        return convertView;
    }

    private void initCard6Data(Holder hd, HomeDataByHtml.DataBean dataBean, View convertView) {
        final HomeDataByHtml.DataBean.GameScheduleBean gsBean = dataBean.getGameSchedule();
        if (gsBean == null) return;
        // Image URIs here and in the other cards are MyConfig.baseUrl with the bean's relative
        // path appended.
        hd.img6.setImageURI(Uri.parse(MyConfig.baseUrl +
                gsBean.getBtn_livingImgUrl()));
        hd.matchType6.setText(gsBean.getMatchName());
        hd.matchTime.setText(gsBean.getExactTimeMd() + " " + gsBean.getExactTimeHm());
        // The state label is always cleared; its parent row is hidden once, in initCard6.
        hd.matchState.setText("");
        // A state other than the three listed leaves the button text and icon as they were on the
        // recycled view.
        if (gsBean.getState().equals("0")) {//0未开始，1直播中，2已完赛
            hd.matchBtTv.setText("未开始");
            hd.matchBtIcon.setImageResource(R.drawable.yuyue_2);
        } else if (gsBean.getState().equals("1")) {
            hd.matchBtTv.setText("直播中");
            hd.matchBtIcon.setImageResource(R.drawable.zhibo);
        } else if (gsBean.getState().equals("2")) {
            hd.matchBtTv.setText("已完赛");
            hd.matchBtIcon.setImageResource(R.drawable.jieshu);
        }
        hd.matchDuiZhan.setText(gsBean.getHomeName()
                + "\tvs\t" + gsBean.getAwayName());
        // The three odds are shown together or not at all: if any one of home, draw or away is
        // empty, all three views are hidden.
        if (StringUtil.isEmpty(gsBean.getHomeBet()) || StringUtil.isEmpty(gsBean.getDrawBet())
                || StringUtil.isEmpty(gsBean.getAwayBet())) {
            hd.sheng.setVisibility(View.GONE);
            hd.ping.setVisibility(View.GONE);
            hd.fu.setVisibility(View.GONE);
        } else {
            hd.sheng.setText("胜 " + gsBean.getHomeBet());
            hd.ping.setText("平 " + gsBean.getDrawBet());
            hd.fu.setText("负 " + gsBean.getAwayBet());
            hd.sheng.setVisibility(View.VISIBLE);
            hd.ping.setVisibility(View.VISIBLE);
            hd.fu.setVisibility(View.VISIBLE);
        }
        //跳转页面
        convertView.findViewById(R.id.card6RootPR).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener is replaced on each bind and captures this row's gsBean, so a
                // recycled view opens the match it now shows. Without both a room id and a match
                // id, a warning toast appears instead of a call to mPresenter.intoRoom.
                if (StringUtil.isEmpty(gsBean.getRoomId()) || StringUtil.isEmpty(gsBean.getId())) {
                    ToastStyleUtil.showWarmTip(null, "该场比赛暂无直播");
                } else {
                    mPresenter.intoRoom(gsBean.getRoomId(), gsBean.getId());
                }
            }
        });
    }

    private void initCard6(View convertView, Holder hd) {
        hd.img6 = (SimpleDraweeView) convertView.findViewById(R.id.img6);
        hd.matchType6 = (TextView) convertView.findViewById(R.id.matchType6);
        hd.matchTime = (TextView) convertView.findViewById(R.id.matchTime);
        hd.matchState = (TextView) convertView.findViewById(R.id.matchState);
        hd.matchBtIcon = (ImageView) convertView.findViewById(R.id.matchBtIcon);
        hd.matchBtTv = (TextView) convertView.findViewById(R.id.matchBtTv);
        hd.matchDuiZhan = (TextView) convertView.findViewById(R.id.matchDuiZhan);
        hd.sheng = (TextView) convertView.findViewById(R.id.sheng);
        hd.ping = (TextView) convertView.findViewById(R.id.ping);
        hd.fu = (TextView) convertView.findViewById(R.id.fu);
        // These backgrounds depend on no bound data, so they are built only when the view is
        // created, not on each bind.
        convertView.findViewById(R.id.card6RootPR).setBackground(
                ViewSelectorUtils.getInstance().getShapDrawable(1, 10,
                        "#ffffff", "#ffffff"));
        convertView.findViewById(R.id.btPr).setBackground(
                ViewSelectorUtils.getInstance().getShapDrawable(1, 5,
                        "#E94649", "#E94649"));
        ((View) convertView.findViewById(R.id.topState).getParent()).setVisibility(View.GONE);
    }

    private void initCard5Data(Holder hd, HomeDataByHtml.DataBean dataBean) {
        // A missing or empty member list returns before the RecyclerView is touched.
        if (dataBean.getKolMeberList() == null || dataBean.getKolMeberList().isEmpty()) return;
        // A new layout manager and a new CommonAdapter are attached on every bind, so a recycled
        // row shows the current bean's members.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hd.recyclerview.setLayoutManager(layoutManager);
        setSpaceItemDecoration(hd);
        hd.recyclerview.setBackgroundDrawable(ViewSelectorUtils.getInstance().getShapDrawable(2, 10,
                "#f5f5f5", "#00FFFFFF"));//#f5f5f5
        hd.recyclerview.setAdapter(new CommonAdapter<HomeDataByHtml.DataBean.KolMeberListBean>(context,
                R.layout.item_mult_type5_card, dataBean.getKolMeberList()) {
            @Override
            protected void convert(ViewHolder holder, HomeDataByHtml.DataBean.KolMeberListBean km, int position) {
                SimpleDraweeView sd = holder.getView(R.id.id_index_gallery_item_image);
                sd.setImageURI(Uri.parse(MyConfig.baseUrl + km.getImg()));
                holder.setText(R.id.id_index_gallery_item_text1, "" + km.getName());
                holder.setText(R.id.id_index_gallery_item_text2, "" + km.getInfo());
                // Each member item's background and click handler are set in convert, so the
                // handler carries that item's member id.
                holder.getView(R.id.card5ItemPr).setBackgroundDrawable(ViewSelectorUtils.getInstance().getShapDrawable(1, 10,
                        "#f2f2f2", "#FFFFFF"));
                //item 点击事件
                holder.getView(R.id.card5ItemPr).setOnClickListener(new Card5ItemClickListener(km.getMemberId()));
            }

        });
    }

    private void setSpaceItemDecoration(Holder hd) {
        // The gap is 12 dp converted to pixels by DisplayUtil.dip2px, computed once when the
        // shared decoration is first created.
        spaceItemDecoration = spaceItemDecoration == null ? new SpaceItemDecoration(DisplayUtil.dip2px(context, 12)) : spaceItemDecoration;
        // Removing before adding keeps a recycled RecyclerView from holding the shared decoration
        // twice, which would double every gap.
        hd.recyclerview.removeItemDecoration(spaceItemDecoration);
        hd.recyclerview.addItemDecoration(spaceItemDecoration);
    }

    private void initCard5(View convertView, Holder hd) {
        hd.recyclerview = (RecyclerView) convertView.findViewById(R.id.recyclerview_horizontal);
    }

    private void initCard1Data(Holder hd, HomeDataByHtml.DataBean bean) {
        HomeDataByHtml.DataBean.GameScheduleBean gsBean = bean.getGameSchedule();
        if (gsBean == null) return;
        // Home and away names, flags, the two halves of the exact time, match name, score text and
        // article title each go to their own view.
        hd.country1.setText(gsBean.getHomeName());
        hd.country2.setText(gsBean.getAwayName());
        hd.country1Flag.setImageURI(Uri.parse(MyConfig.baseUrl +
                        gsBean.getHomeUrl()));
        hd.country2Flag.setImageURI(Uri.parse(MyConfig.baseUrl +
                gsBean.getAwayUrl()));
        hd.upTime.setText(gsBean.getExactTimeMd());
        hd.downTime.setText(gsBean.getExactTimeHm());
        hd.matchName.setText(gsBean.getMatchName());
        hd.matchScore.setText(gsBean.getShow());
        hd.description.setText(gsBean.getArTitel());
    }

    private void initCard1(View convertView, Holder hd) {
        hd.country1 = (TextView) convertView.findViewById(R.id.country1);
        hd.country2 = (TextView) convertView.findViewById(R.id.country2);
        hd.country1Flag = (SimpleDraweeView) convertView.findViewById(R.id.country1Flag);
        hd.country2Flag = (SimpleDraweeView) convertView.findViewById(R.id.country2Flag);
        hd.upTime = (TextView) convertView.findViewById(R.id.upTime);
        hd.downTime = (TextView) convertView.findViewById(R.id.downTime);
        hd.matchName = (TextView) convertView.findViewById(R.id.matchName);
        hd.matchScore = (TextView) convertView.findViewById(R.id.matchScore);
        hd.description = (TextView) convertView.findViewById(R.id.description);
    }

    private void initCard2Data(Holder hd, HomeDataByHtml.DataBean bean) {
        bean.getUrl();
    }

    private void initCard2(View convertView, Holder hd) {
        hd.desc = (TextView) convertView.findViewById(R.id.desc);
    }

    private void initCard3Data(Holder hd, HomeDataByHtml.DataBean bean) {
        final HomeDataByHtml.DataBean.CmsArticleBean cms_article = bean.getCms_article();
        if (cms_article == null) return;
        // The click target is the icon's parent view rather than the icon itself; if the icon has
        // no parent, no listener is set.
        View card3Pr = (View) hd.icon.getParent();
        if (card3Pr != null)
            card3Pr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing opens when the article URL is empty or the context is null.
                    if (!StringUtil.isEmpty(cms_article.getArticleUrl()) && context != null) {
                        //H5需要的资源
                        String[] shareParams = new String[]{MyConfig.baseUrl + cms_article.getPicurl(),
                                cms_article.getInfo(), cms_article.getTitle(), cms_article.getArticleUrl()};

                        // The share array holds, in order, the full image URL, the info text, the
                        // title and the article URL; the page title passed is 资讯 ("news").
                        BrowserLanlevioActivity.startActivity(context, cms_article.getArticleUrl(),
                                true, "资讯", true, shareParams);
                    }
                }
            });

        hd.icon.setImageURI(Uri.parse(MyConfig.baseUrl
                + cms_article.getPicurl()));
        hd.title.setText(cms_article.getTitle());
        hd.matchType.setText(cms_article.getInfo());
    }

    private void initCard3(View convertView, Holder hd) {
        hd.icon = (SimpleDraweeView) convertView.findViewById(R.id.icon);
        hd.title = (TextView) convertView.findViewById(R.id.title);
        hd.matchType = (TextView) convertView.findViewById(R.id.matchType);
    }

    private void initCard4Data(Holder hd, HomeDataByHtml.DataBean bean) {
        final HomeDataByHtml.DataBean.AdventisBean adventis = bean.getAdventis();
        if (adventis == null) return;
        // As with card 3, the listener goes on the image's parent and is replaced on each bind
        // with this row's ad.
        View card4Pr = (View) hd.img.getParent();
        if (card4Pr != null)
            card4Pr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad URL is passed on as it is, with no check for an empty value.
                    BrowserActivity.startActivity(context, adventis.getAdUrl());
                }
            });

        hd.title4.setText(adventis.getTitle());
        hd.img.setImageURI(Uri.parse(MyConfig.baseUrl +
                        adventis.getImgUrl()));
        hd.date4.setText(adventis.getDate());
    }

    private void initCard4(View convertView, Holder hd) {
        hd.img = (SimpleDraweeView) convertView.findViewById(R.id.img4);
        hd.title4 = (TextView) convertView.findViewById(R.id.title4);
        hd.date4 = (TextView) convertView.findViewById(R.id.date4);
    }

    /**
     * One holder type serves every card: each initCardN sets only its own card's fields, so fields
     * for other card types stay null in that view's holder.
     */
    class Holder {
        TextView country1;
        SimpleDraweeView country1Flag;
        TextView country2;
        SimpleDraweeView country2Flag;
        TextView upTime;
        TextView downTime;
        TextView matchName;
        TextView matchScore;
        TextView description;

        //卡片2
        TextView desc;

        //卡片3
        SimpleDraweeView icon;
        TextView title;
        TextView matchType;

        //卡片4
        SimpleDraweeView img;
        TextView title4;
        TextView date4;

        //卡片5
        RecyclerView recyclerview;

        //卡片6
        SimpleDraweeView img6;
        TextView matchType6;
        TextView matchTime;
        TextView matchState;
        TextView matchDuiZhan;
        TextView sheng, ping, fu;
        ImageView matchBtIcon;
        TextView matchBtTv;


    }

    //卡片5 item点击事件
    class Card5ItemClickListener implements View.OnClickListener {
        /**
         * Member id of the tapped item, captured when convert binds that item.
         */
        private String uid;

        public Card5ItemClickListener(String uid) {
            this.uid = uid;
        }

        @Override
        public void onClick(View view) {
            // Opens FragmentsBaseActivity for this member, with the user_center_betting_record
            // string resource as its title.
            FragmentsBaseActivity.startActivity(context, uid,
                    context.getResources().getString(R.string.user_center_betting_record));
        }
    }

    /**
     * Adds space to the left of every child except the one at adapter position 0, so gaps sit
     * between items and not before the first. With a space of 24 px, items 1, 2 and onward each
     * start 24 px after the end of the one before.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) != 0)
                outRect.left = space;
        }
    }


}
