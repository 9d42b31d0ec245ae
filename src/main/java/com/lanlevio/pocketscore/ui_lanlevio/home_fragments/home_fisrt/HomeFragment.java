/*
 * Drives the home screen: a pull-to-refresh, load-more list of expandable match cards, with an
 * auto-scrolling ad banner as its header. HomePresenter does the fetching and calls back through
 * HomeContract.View: addHeaderView with ad images, notifyListViewData with each page of cards, and
 * initCard1TabBt2 or initCard1TabBt3 with data for an expanded card tab. The list datas is shared
 * with the adapter and changed in place. homeDataByHtml keeps the last page so load-more can
 * follow its next-page path, and the container fields record which expanded area a pending tab
 * response should fill.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import com.lanlevio.pocketscore.config.MyConfig;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.HomeAdImage;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.lanlevio.pocketscore.bean2.KOLJingCaiData;
import com.lanlevio.pocketscore.bean2.ZiXunData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt.expandable_listview_pager.ExpandablePagerAdapter;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainComponent;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.lanlevio.pocketscore.widget.infinite_cyc_pager.viewpager.AutoScrollViewPager;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.tjerkw.slideexpandable.library.RefreshAndLoadMoreView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.View {
    @Bind(R.id.load_more_list)
    ActionSlideExpandableListView loadMoreList;
    @Bind(R.id.refresh_and_load_more)
    RefreshAndLoadMoreView refreshAndLoadMore;
    private HeaderHolder headerHolder;
    private static final int PAGESIZE = 12;
    /**
     * Handed to ExpandablePagerAdapter by reference; notifyListViewData clears and appends to this
     * same object, so reassigning it would leave the adapter showing the old list.
     */
    private List<HomeDataByHtml.DataBean> datas = new ArrayList<>();
    @Inject
    HomePresenter mPresenter;
    @Inject
    Activity mActivity;
    private ExpandablePagerAdapter adapter;
    /**
     * Parallel per-ad arrays filled by reflashSlideBannerData; index i of each array belongs to
     * the same ad.
     */
    String[] slideImgsUrl;
    ImageSlideBannerAdapter slideImageAdapter;
    /**
     * Image urls as a list; its size drives the banner's wrap-around and the dot count. Being
     * static, it is shared by every HomeFragment instance.
     */
    private static ArrayList<String> listImg;
    String[] slideImgsHref;
    /*** 广告id******/
    String[] slideAdvertiseId;
    /**
     * Last page received; it stays null until the first page arrives, and until then load-more
     * does nothing.
     */
    HomeDataByHtml homeDataByHtml = null;
    private boolean isSlideLoadoVer = false;
    String currentVersion = null;
    String fdApveVersions = null;
    View headerView;
    /**
     * Expanded areas remembered per tab so the presenter's later callbacks know where to draw;
     * each new expansion of a tab overwrites the previous container.
     */
    ViewGroup ziXunContainer;
    ViewGroup kOLJingCaiContainer;
    ViewGroup zHiShuContainer;
    ViewGroup LiveContainer;

    public static HomeFragment newInstance(String forumId) {
        HomeFragment mFragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forumId", forumId);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initInjector() {
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_home_content_fragment1_content;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    /**
     * initOtherUiView and the list callbacks use loadMoreList, refreshAndLoadMore and mPresenter,
     * so this binding and attachView have to be in place before them.
     */
    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        initOtherUiView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter stops calling back into this fragment.
        mPresenter.detachView();
    }

    private void initOtherUiView() {
        // The adapter reads datas directly and gets the six card layouts plus the presenter, which
        // it can use for its own requests.
        adapter = new ExpandablePagerAdapter(
                getActivity(),
                datas,
                new int[]{
                        R.layout.mult_type1_card,
                        R.layout.mult_type2_card,
                        R.layout.mult_type3_card,
                        R.layout.mult_type4_card,
                        R.layout.mult_type5_card,
                        R.layout.mult_type6_card
                }, mPresenter);
        loadMoreList.setAdapter(getActivity(), adapter);

        // The ad request and the first page request go out back to back; the banner comes back
        // through addHeaderView and the cards through notifyListViewData.
        mPresenter.getAdImags();
        initData_();

    }

    @Override
    public void addHeaderView(HomeAdImage homeAdImage) {
        // The header is inflated and added to the list only once; later ad results reuse it and
        // only rebuild the holder and the banner contents.
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_special_header_layout, null);
            loadMoreList.addHeaderView(headerView);
        }
        headerHolder = new HeaderHolder(headerView);
        viewPagerGetFocus(loadMoreList, headerHolder.myPager);
        reflashSlideBannerData(homeAdImage, headerHolder);
    }

    void reflashSlideBannerData(HomeAdImage homeAdImage, HeaderHolder hd) {
        // A null result leaves the current banner untouched.
        if (homeAdImage == null)
            return;
        isSlideLoadoVer = true;
        try {
            slideImgsUrl = new String[homeAdImage.getData().size()];
            slideImgsHref = new String[homeAdImage.getData().size()];
            slideAdvertiseId = new String[homeAdImage.getData().size()];// 广告id
            listImg = new ArrayList<String>();
            // At most eleven ads are copied (i from 0 to 10). With more ads, the tail of each
            // array stays null, but listImg, which sets the wrap-around size, holds only the
            // copied ones, so lookups never reach a null slot.
            for (int i = 0; i < homeAdImage.getData().size() && i <= 10; i++) {
                slideImgsUrl[i] = MyConfig.baseUrl + homeAdImage.getData().get(i).getImgUrl();
                slideImgsHref[i] = homeAdImage.getData().get(i).getAdUrl();
                slideAdvertiseId[i] = homeAdImage.getData().get(i).getId();
                listImg.add(slideImgsUrl[i]);
            }

            slideImageAdapter = new ImageSlideBannerAdapter(LayoutInflater.from(getActivity()), getActivity());
            hd.myPager.setAdapter(slideImageAdapter);
            // Starting at page 40 leaves forty pages to swipe backwards; the shown image is 40
            // modulo the image count, e.g. with 3 ads, 40 % 3 = 1, the second ad.
            hd.myPager.setCurrentItem(40);
            slideImageAdapter.notifyDataSetChanged();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    hd.myPager.setInterval(2000);
                    hd.myPager.setDirection(1);
                    hd.myPager.setCycle(true);
                    hd.myPager.setAutoScrollDurationFactor(8);
                    hd.myPager.setStopScrollWhenTouch(true);
                    hd.myPager.setBorderAnimation(true);
                    hd.myPager.startAutoScroll();
                }
            }).start();

            // One dot is created per image in listImg, using the focused and normal drawables for
            // the current and other pages.
            setOvalLayout(hd.ovalLayout, R.layout.fragment_home_ad_bottom_item, R.id.ad_item_v, R.drawable.dot_focused, R.drawable.dot_normal, listImg, hd);
        } catch (Exception e) {
        }
    }

    private void setOvalLayout(final LinearLayout ovalLayout, int ovalLayoutId, int ovalLayoutItemId, int focusedId, int normalId, List<String> list, HeaderHolder hd) {
        // With no images there is nothing to draw, and the modulo below would divide by zero.
        if (listImg.size() == 0 || ovalLayout == null) {
            return;
        }
        ovalLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < list.size(); i++) {
            ovalLayout.addView(inflater.inflate(ovalLayoutId, null));
        }
        // The dot of the current page is highlighted up front, because onPageSelected only fires on
        // later page changes.
        ovalLayout.getChildAt(hd.myPager.getCurrentItem() % list.size()).findViewById(ovalLayoutItemId).setBackgroundResource(focusedId);
        hd.myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (ovalLayout != null) {
                    // Positions grow without bound, so the index is wrapped: with 3 images, page
                    // 41 lights dot 41 % 3 = 2.
                    int curIndex = position % listImg.size();
                    // Every dot is reset first, so only the current one stays highlighted.
                    for (int index = 0; index < listImg.size(); index++) {
                        ovalLayout.getChildAt(index).findViewById(R.id.ad_item_v).setBackgroundResource(R.drawable.dot_normal);
                    }
                    ovalLayout.getChildAt(curIndex).findViewById(R.id.ad_item_v).setBackgroundResource(R.drawable.dot_focused);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (headerHolder != null && headerHolder.myPager != null)//停止轮播图
            headerHolder.myPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (headerHolder != null && headerHolder.myPager != null)//开启轮播图
            headerHolder.myPager.startAutoScroll();
    }

    /**
     * 只有当listview放上去时，才能让ViewPager获取焦点，这样才能继续滑动ViewPager ,不然一直是listview获取焦点，只能滑一次ViewPager
     */
    private void viewPagerGetFocus(View listView, View viewPager) {
        listView.setFocusable(false);
        listView.setFocusable(false);
        viewPager.requestFocus();
        viewPager.setFocusable(true);
    }

    /**
     * Endless pager adapter: each page position maps onto listImg by modulo, so the same few
     * images repeat in both directions.
     */
    class ImageSlideBannerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public ImageSlideBannerAdapter(LayoutInflater inflater, Context context) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            // A near-unbounded count lets the pager keep scrolling; the real content of any page
            // is entry position % listImg.size().
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View imageLayout;
            // Before any images exist, an empty View is returned and not added to the container.
            if (listImg.size() == 0) {
                imageLayout = new View(getActivity());
            } else {
                imageLayout = inflater.inflate(R.layout.fragment_home_item_homepager_image, container, false);

                SimpleDraweeView imageView = (SimpleDraweeView) imageLayout.findViewById(R.id.image);
                String imgURL = listImg.get(position % listImg.size());
                /**如果imgURL里面有占位符，就把去掉占位符后的部分当作本地图片资源id来加载*/
                if (imgURL.indexOf("PleaseReplaceThis") != -1) {
                    imageView.setImageResource(Integer.parseInt(imgURL.replace("PleaseReplaceThis", "")));
                } else {
                    imageView.setImageURI(Uri.parse(imgURL));
                }

                imageView.setPadding(0, 0, 0, 0);
                // The link is captured per page, so a click opens the ad that this page shows; an
                // empty link or a missing activity does nothing.
                final String finalImgHref = slideImgsHref[position % listImg.size()];
                imageView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (!StringUtil.isEmpty(finalImgHref) && mActivity != null) {
                            BrowserLanlevioActivity.startActivity(mActivity, finalImgHref, true, "资讯", false);
                        }
                    }
                });

                try {
                    // The page is attached only when it has no parent, since adding a view that
                    // already has one throws.
                    if (imageLayout.getParent() == null) {
                        container.addView(imageLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return imageLayout;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages leaving the pager are removed; instantiateItem inflates a fresh layout when
            // the position comes back.
            container.removeView((View) object);
        }
    }


    /***********************
     * 首页顶部的幻灯片 的holder
     ***********************/
    class HeaderHolder {
        @Bind(R.id.myPager)
        AutoScrollViewPager myPager;
        @Bind(R.id.ovalLayout)
        LinearLayout ovalLayout;
        /**
         * 顶部 轮播图 的容器
         */
        @Bind(R.id.relative_myPager)
        RelativeLayout relativeMyPager;

        public HeaderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initData_() {
        // The first page is requested with isRefrash true, while pull-to-refresh passes false; the
        // refresh view and the list are linked both ways before their listeners are set.
        loadData(true, "result_0.html");
        refreshAndLoadMore.setLoadMoreListView(loadMoreList);
        loadMoreList.setRefreshAndLoadMoreView(refreshAndLoadMore);
        setRefreshListener();
        setloadMoreListener();
    }

    private void setRefreshListener() {
        refreshAndLoadMore.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page path.
                loadData(false, "result_0.html");

            }
        });
    }

    private void setloadMoreListener() {
        if (loadMoreList != null) {
            loadMoreList.setOnLoadMoreListener(new ActionSlideExpandableListView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    if (homeDataByHtml != null) {
                        // Follows the next-page path of the last page received; with none received
                        // yet, load-more is ignored.
                        loadData(false, homeDataByHtml.getDownPageUrl());
                    }
                }
            });
        }
    }

    private void loadData(boolean isRefrash, String nextPagePath) {
        // An empty path means the last page was reached: the list is told there is no more data
        // and both spinners stop, with no request. Otherwise has-more is set and the presenter
        // fetches the path.
        if (StringUtil.isEmpty(nextPagePath)) {
            loadMoreList.setHaveMoreData(false);
            cancleLoadingStatus();
        } else {
            loadMoreList.setHaveMoreData(true);
            mPresenter.getHomeData(isRefrash, nextPagePath);
        }

    }

    @Override
    public void cancleLoadingStatus() {
        // Stops both indicators, the pull-to-refresh spinner and the list's load-more footer.
        refreshAndLoadMore.setRefreshing(false);
        loadMoreList.onLoadComplete();
    }

    @Override
    public void notifyListViewData(HomeDataByHtml homeDataByHtml, int pageIndex) {
        // Page 1 replaces the list, later pages append to it.
        if (pageIndex == 1) {
            datas.clear();
        }
        this.homeDataByHtml = homeDataByHtml;
        datas.addAll(homeDataByHtml.getData());
        // This only ever turns has-more on. A last page with an empty next path leaves it as is;
        // the next load-more then passes that empty path to loadData, which turns it off.
        if (!StringUtil.isEmpty(this.homeDataByHtml.getDownPageUrl())) {
            loadMoreList.setHaveMoreData(true);
        }
        // datas is the adapter's own list, so this refreshes the cards without handing over new
        // data.
        adapter.notifyDataSetChanged();
        cancleLoadingStatus();
    }

    /**
     * @param position        当前点击纵列
     * @param tabPosition     点击横列id
     * @param expandContainer
     */
    public void exInflateLayoutAndData(int position, int tabPosition, ViewGroup expandContainer) {
        // Tab numbers are one below the layout and callback names: tab 1 uses card1_tab2_excontent
        // and initCard1TabBt2, tab 2 uses the tab3 ones, and tabs 3 and 4 both show the live
        // image. Any other number is ignored.
        switch (tabPosition) {
            case 1:
               card1Tab1(position, expandContainer);
               break;
            case 2:
               card1Tab2(position, expandContainer);
                break;
            case 3:
               card1Tab3(position, expandContainer);
                break;
            case 4:
                card1Tab4(position, expandContainer);
                break;
            default:
                break;
        }
    }

    private void card1Tab4(int position, ViewGroup expandContainer) {
        LiveContainer = expandContainer;
        loadCard1TabBt1(position, expandContainer);
    }

    private void card1Tab3(int position, ViewGroup expandContainer) {
        zHiShuContainer = expandContainer;
        loadCard1TabBt1(position, expandContainer);
    }

    private void card1Tab2(int position, ViewGroup expandContainer) {
        kOLJingCaiContainer = expandContainer;
        // The container is cleared and given the empty KOL layout at once; initCard1TabBt3 fills
        // it when the presenter answers. A card without a game schedule makes no request and keeps
        // the empty layout.
        if (adapter != null) {
            expandContainer.removeAllViews();
            LayoutInflater.from(getActivity()).inflate(R.layout.card1_tab3_excontent, expandContainer);
            HomeDataByHtml.DataBean db = (HomeDataByHtml.DataBean) adapter.getItem(position);
            if (db.getGameSchedule() != null) {
                mPresenter.getCard1TabBt3(db.getGameSchedule().getId());
            }
        }
    }

    private void card1Tab1(int position, ViewGroup expandContainer) {
        ziXunContainer = expandContainer;
        if (adapter != null) {
            expandContainer.removeAllViews();
            // Same pattern as tab 2: the article layout is inflated now and filled later by
            // initCard1TabBt2; the request needs both the schedule id and its main id.
            LayoutInflater.from(getActivity()).inflate(R.layout.card1_tab2_excontent, expandContainer);
            HomeDataByHtml.DataBean db = (HomeDataByHtml.DataBean) adapter.getItem(position);
            if (db.getGameSchedule() != null) {
                mPresenter.getCard1TabBt2(db.getGameSchedule().getId(), db.getGameSchedule().getMainId());
            }

        }
    }

    private void loadCard1TabBt1(int position, ViewGroup expandContainer) {
        if (adapter != null) {
            expandContainer.removeAllViews();
            LayoutInflater.from(getActivity()).inflate(R.layout.card1_tab1_excontent, expandContainer);
            HomeDataByHtml.DataBean db = (HomeDataByHtml.DataBean) adapter.getItem(position);
            SimpleDraweeView sdv = (SimpleDraweeView) expandContainer.findViewById(R.id.imageEx);

            // Without a game schedule the live image stays blank and has no click handler.
            if (db.getGameSchedule() != null) {
                sdv.setImageURI(Uri.parse(MyConfig.baseUrl + db.getGameSchedule().getBtn_livingImgUrl()));
                sdv.setOnClickListener(liveDrump(db.getGameSchedule().getId()));
            }

        }
    }

    /**
     * Switches the host activity to its live tab instead of opening a new screen; the host must be
     * MainActivity, or the cast throws.
     */
    @NonNull
    private View.OnClickListener liveDrump(final String gameScheduleId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 跳转到直播页
                ((MainActivity) getActivity()).resetAllNavButton();
                ((MainActivity) getActivity()).setWhichImageViewRes(2);
            }
        };
    }

    @Override
    public void initCard1TabBt2(ZiXunData ziXunData) {
        // A null list leaves the article layout as inflated; an empty list hides both rows.
        if (ziXunData.getData() != null) {
            // Binds to the container last expanded for tab 1, so if two cards are expanded before
            // the response arrives, the later one gets the articles.
            Card1Tab2Holder holder = new Card1Tab2Holder(ziXunContainer);
            final List<ZiXunData.DataBean> beans = ziXunData.getData();
            if (beans != null && !beans.isEmpty()) {
                // A row is filled only when its bean exists, has a picture path and its icon view
                // is bound; otherwise the row stays visible with the layout's defaults.
                setCard1Tab2HolderData(beans.get(0) != null && !StringUtil.isEmpty(beans.get(0).getPicurl()) && holder.icon1 != null, holder.icon1, holder.title1, holder.matchType1, beans, 0);
                if (beans.size() > 1) {
                    setCard1Tab2HolderData(beans.get(1) != null && !StringUtil.isEmpty(beans.get(1).getPicurl()) && holder.icon2 != null, holder.icon2, holder.title2, holder.matchType2, beans, 1);
                } else {
                    if (holder.icon2 != null) {
                        ((ViewGroup) holder.icon2.getParent()).setVisibility(View.GONE);
                    }

                }
            } else {

                if (holder.icon1 != null) {
                    ((ViewGroup) holder.icon1.getParent()).setVisibility(View.GONE);
                }
                if (holder.icon2 != null)
                    ((ViewGroup) holder.icon2.getParent()).setVisibility(View.GONE);
            }

        }
    }

    void setCard1Tab2HolderData(boolean isPass, SimpleDraweeView icon, TextView title, TextView matchType, final List<ZiXunData.DataBean> beans, final int index) {
        // When isPass is false nothing is set, not even a click handler.
        if (isPass) {
            icon.setImageURI(Uri.parse(MyConfig.baseUrl + beans.get(index).getPicurl()));
            title.setText(beans.get(index).getTitle());
            matchType.setText(beans.get(index).getMatchName());

            ((ViewGroup) (icon.getParent())).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(beans.get(index).getArticleUrl()) && mActivity != null) {
                        // Share data in the order image url, content, title, article url.
                        String[] shareParams = {MyConfig.baseUrl + beans.get(index).getPicurl(), beans.get(index).getContent(), beans.get(index).getTitle(), beans.get(index).getArticleUrl()};
                        BrowserLanlevioActivity.startActivity(mActivity, beans.get(index).getArticleUrl(), true, "资讯", true, shareParams);
                    }
                }
            });
        }
    }

    class Card1Tab2Holder {
        @Bind(R.id.icon1)
        SimpleDraweeView icon1;
        @Bind(R.id.title1)
        TextView title1;
        @Bind(R.id.matchType1)
        TextView matchType1;
        @Bind(R.id.icon2)
        SimpleDraweeView icon2;
        @Bind(R.id.title2)
        TextView title2;
        @Bind(R.id.matchType2)
        TextView matchType2;

        public Card1Tab2Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds loadMoreList and refreshAndLoadMore on the root view as soon as it exists.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears loadMoreList and refreshAndLoadMore, so they are usable only between onCreateView
        // and onDestroyView.
        ButterKnife.unbind(this);
    }

    @Override
    public void initCard1TabBt3(KOLJingCaiData kOLJingCaiData) {
        // kOLJingCaiContainer must already be set by a tab 2 expansion, which also inflated the
        // layout holding rootContainer.
        ViewGroup card3 = (ViewGroup) kOLJingCaiContainer.findViewById(R.id.rootContainer);
        if (kOLJingCaiData != null && kOLJingCaiData.getData() != null) {
            List<KOLJingCaiData.DataBean> beans = kOLJingCaiData.getData();
            setCard1Tab3Data(card3, beans);

        } else {
            // A null response or null list still builds the holder, so all four slots end up
            // hidden.
            setCard1Tab3Data(card3, null);
        }
    }

    private void setCard1Tab3Data(ViewGroup card3, List<KOLJingCaiData.DataBean> beans) {
        Card1Tab3Holder holder = new Card1Tab3Holder(card3);
        // All four slots start hidden, so only the slots backed by a bean end up visible.
        holder.data1ViewGroup.setVisibility(View.GONE);
        holder.data2ViewGroup.setVisibility(View.GONE);
        holder.data3ViewGroup.setVisibility(View.GONE);
        holder.data4ViewGroup.setVisibility(View.GONE);
        if (beans != null && !beans.isEmpty()) {
            // With two beans, slots 1 and 2 are shown and 3 and 4 stay hidden; beans past the
            // fourth are ignored.
            setCard1Tab3Data(0, beans, holder.data1ViewGroup, holder.icon, holder.honor1, holder.name1, holder.hitRate1, holder.refer1);
            setCard1Tab3Data(1, beans, holder.data2ViewGroup, holder.icon2, holder.honor2, holder.name2, holder.hitRate2, holder.refer2);
            setCard1Tab3Data(2, beans, holder.data3ViewGroup, holder.icon3, holder.honor3, holder.name3, holder.hitRate3, holder.refer3);
            setCard1Tab3Data(3, beans, holder.data4ViewGroup, holder.icon4, holder.honor4, holder.name4, holder.hitRate4, holder.refer4);
        }
    }

    private void setCard1Tab3Data(int index, List<KOLJingCaiData.DataBean> beans, View group, SimpleDraweeView icon, TextView honor, TextView name, TextView hitRate, TextView refer) {
        // The slot is shown and filled only when the list has an entry at index; the image path is
        // prefixed with MyConfig.baseUrl.
        if (beans.size() > index) {
            group.setVisibility(View.VISIBLE);
            icon.setImageURI(Uri.parse(MyConfig.baseUrl + beans.get(index).getImgUrl()));
            honor.setText(beans.get(index).getGradeName());
            name.setText(beans.get(index).getName());
            hitRate.setText(beans.get(index).getHitRate());
            refer.setText(beans.get(index).getReference());
        }
    }

    class Card1Tab3Holder {
        @Bind(R.id.data1ViewGroup)
        LinearLayout data1ViewGroup;
        @Bind(R.id.data2ViewGroup)
        LinearLayout data2ViewGroup;
        @Bind(R.id.data3ViewGroup)
        LinearLayout data3ViewGroup;
        @Bind(R.id.data4ViewGroup)
        LinearLayout data4ViewGroup;
        @Bind(R.id.icon)
        SimpleDraweeView icon;
        @Bind(R.id.honor1)
        TextView honor1;
        @Bind(R.id.name1)
        TextView name1;
        @Bind(R.id.refer1)
        TextView refer1;
        @Bind(R.id.hit_rate1)
        TextView hitRate1;
        @Bind(R.id.icon2)
        SimpleDraweeView icon2;
        @Bind(R.id.honor2)
        TextView honor2;
        @Bind(R.id.name2)
        TextView name2;
        @Bind(R.id.refer2)
        TextView refer2;
        @Bind(R.id.hit_rate2)
        TextView hitRate2;
        @Bind(R.id.icon3)
        SimpleDraweeView icon3;
        @Bind(R.id.honor3)
        TextView honor3;
        @Bind(R.id.name3)
        TextView name3;
        @Bind(R.id.refer3)
        TextView refer3;
        @Bind(R.id.hit_rate3)
        TextView hitRate3;
        @Bind(R.id.icon4)
        SimpleDraweeView icon4;
        @Bind(R.id.honor4)
        TextView honor4;
        @Bind(R.id.name4)
        TextView name4;
        @Bind(R.id.refer4)
        TextView refer4;
        @Bind(R.id.hit_rate4)
        TextView hitRate4;
        @Bind(R.id.rootContainer)
        LinearLayout rootContainer;

        public Card1Tab3Holder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void loadCard1TabBt4(int position, ViewGroup expandContainer) {
        if (adapter != null) {
            expandContainer.removeAllViews();
        }
    }

    @Override
    public void showLoading() {
        // The loading, error and content states are delegated to BaseFragment.
        showProgress(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void hideLoading() {
        showContent(true);
    }

    @Override
    public void intoRoom(final String roomId, String title) {
        // An empty title does nothing.
        if (!StringUtil.isEmpty(title)) {
            RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
            // Status 0 opens the chat room at once, -1 shows a warning, and the four reconnectable
            // statuses ask the presenter to connect again with the same room and title; any other
            // value is ignored.
            switch (connectionStatus.getValue()) {
                case 0:
                    RongIM.getInstance().startConversation(mActivity, Conversation.ConversationType.CHATROOM, roomId, title);
                    break;
                case -1://网络不通
                    ToastStyleUtil.showWarmTip(getActivity(), "当前网络不通，请检查");
                    break;
                case 2://服务器断开
                case 3://服务器已关闭
                case 4://连接服务器失败
                case 5://主动从服务器断开 -------------------------这四种状态，可以尝试重新连接服务器
                    mPresenter.initRongCloud(Conversation.ConversationType.CHATROOM, roomId, title);//连接服务器
                    break;


            }
        }
    }
}
