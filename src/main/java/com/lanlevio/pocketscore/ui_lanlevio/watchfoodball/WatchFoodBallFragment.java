/*
 * Shows a non-cyclic wheel of matches, with a banner pager of cards for the match chosen on the
 * wheel. After injection, initUI attaches the fragment to the presenter, and initData asks the
 * presenter for the match list. The reply arrives in initWheelView, which fills the wheel and
 * requests cards for the first match; each later wheel selection requests cards again. Card
 * replies arrive in reflashSlideBannerData, which caps them at ten, builds a fresh
 * ImageSlideBannerAdapter that wraps positions over the cards, and sets MyPageTransformer to
 * shrink pages away from the center. Tapping a card opens the room list for that card's id.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import com.lanlevio.pocketscore.config.MyConfig;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.CardBean;
import com.lanlevio.pocketscore.bean2.WatchFootballCardData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseComponent;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlist.RoomListActivity;
import com.lanlevio.pocketscore.util.DeviceUtil;
import com.lanlevio.pocketscore.widget.infinite_cyc_pager.viewpager.AutoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WatchFoodBallFragment extends BaseFragment implements WatchFoodballContract.View{
    /**
     * Set by initInjector through the fragment component; initUI attaches this fragment to it
     * before any request starts.
     */
    @Inject
    WatchFoodballPresenter mPresenter;
    @Bind(R.id.options1)
    com.bigkoo.pickerview.lib.WheelView wv;
    //动画图片轮播viewpager
    @Bind(R.id.myPager)
    AutoScrollViewPager myPager;

    /**
     * Matches from the last wheel reply. Index i here is item i on the wheel, which is how a
     * selected index becomes a match id.
     */
    List<WatchFootballInfiniteCycData.DataBean> cardsData = new ArrayList<>();
    /**
     * Wheel labels built from cardsData in the same order, each pairing its index with the match
     * name.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    ArrayWheelAdapter wvAdapter;
    @Inject
    Activity mActivity;
    /**
     * Adapter from the most recent non-empty card reply; reflashSlideBannerData replaces it
     * instead of updating its list.
     */
    ImageSlideBannerAdapter slideImageAdapter;
    //非当前页卡片的缩放比例
    private static float defaultScale = (720-48) * 1.0f / 720;

    /**
     * Stores uid in the arguments under "uid"; getBundle here reads nothing back from them.
     */
    public static WatchFoodBallFragment newInstance(String uid) {
        WatchFoodBallFragment mFragment = new WatchFoodBallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        mFragment.setArguments(bundle);
        return mFragment;
    }


    @Override
    public void initInjector() {
        getComponent(FragmentsBaseComponent.class).inject(this);
    }
    @Override
    public int initContentView() {
        return R.layout.activity_watch_football_infinite_cyc;
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // The presenter needs its view before initData starts the first request, because its
        // replies call back into it; detachView in onDestroy undoes this.
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // showContent and then showLoading leave the progress state up until the presenter's reply
        // calls hideLoading or onError.
        showContent(true);
        showLoading();
        mPresenter.getWheelData();
    }

    Thread cardRunThread = null;
    @Override
    public void initWheelView(WatchFootballInfiniteCycData cycData) {
        // With a null or empty match list, nothing is built and no cards are requested.
        if (cycData.getData() != null && !cycData.getData().isEmpty()){
            cardsData = cycData.getData();
            //轮播首张图片
            for (int i = 0; i < cardsData.size(); i++) {
                WatchFootballInfiniteCycData.DataBean dataBean = cardsData.get(i);
                cardItem.add(new CardBean(i, dataBean.getMatchName()));
                // Only the first match has its cards fetched now, matching the wheel's start at
                // item 0; the others load when selected.
                if (i == 0){
                    mPresenter.getCardData(dataBean.getId());
                }
            }
            initWheel();
        }
    }

    /**
     * Shows cardItem on the wheel starting at item 0, without wrapping from the last item to the
     * first.
     */
    void initWheel(){
        wvAdapter = new ArrayWheelAdapter(cardItem,4);
        wv.setAdapter(wvAdapter);
        wv.setCurrentItem(0);
        wv.setCyclic(false);
        //监听轮播切换
        wv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is valid in cardsData because cardItem was built from it in the same
                // order. Each selection starts a new card request whose reply replaces the banner.
                mPresenter.getCardData(cardsData.get(index).getId());
            }
        });
    }

    @Override
    public void reflashSlideBannerData(WatchFootballCardData watchData) {
        // Caps the cards at ten by removing from the end down to index 10; with 13 cards, indices
        // 12, 11 and 10 go. Working backwards keeps lower indices from shifting. The reply's own
        // list is changed.
        if (watchData.getData() != null && watchData.getData().size() > 10) {
            for (int pIndex = watchData.getData().size() - 1; pIndex >= 10; pIndex--) {
                watchData.getData().remove(pIndex);
            }
        }
        // An empty or null card list clears the pager by setting no adapter.
        if (watchData.getData() != null && !watchData.getData().isEmpty()) {
            slideImageAdapter = new ImageSlideBannerAdapter(LayoutInflater.from(mActivity), mActivity, watchData.getData());
            myPager.setAdapter(slideImageAdapter);
        } else {
            myPager.setAdapter(null);
        }
        myPager.setOffscreenPageLimit(3);
        // With the wrap-around count, item 12 shows card 12 % size, so with ten cards the pager
        // opens on card 2 with pages on both sides to swipe into.
        myPager.setCurrentItem(12);
        int cardOffSet = DeviceUtil.getRelativeTestScreenPixels(getActivity(), 55,720);
        myPager.setPageMargin(cardOffSet);
        if (slideImageAdapter != null) {
            slideImageAdapter.notifyDataSetChanged();
        }
        myPager.setPageTransformer(true, new MyPageTransformer());
    }

    private Thread getCardRunThread(){
        return new Thread(new Runnable() {
            @Override
            public void run() {
                if (myPager != null) {
                    myPager.setInterval(2000);//循环间隔时间
                    myPager.setDirection(1);//循环方向
                    myPager.setCycle(true);//循环滚动
                    myPager.setAutoScrollDurationFactor(8);//滚动一个页面的时间为间隔的多少倍
                    myPager.setStopScrollWhenTouch(true);//手动触碰时停止滚动
                    myPager.setBorderAnimation(true);//滑到边界的回弹动画
                    myPager.startAutoScroll();
                }
            }
        });
    }

    /**
     * Serves banner pages over datas, repeating them by taking each position modulo the card
     * count. The fragment only builds it with a non-empty list, which that modulo needs.
     */
    class ImageSlideBannerAdapter extends PagerAdapter {
        private List<WatchFootballCardData.DataBean> datas;
        private LayoutInflater inflater;

        public ImageSlideBannerAdapter(LayoutInflater inflater, Context context, List<WatchFootballCardData.DataBean> datas) {
            this.datas = datas;
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            // One card gives a single page; more cards give Integer.MAX_VALUE pages, so swiping
            // practically never reaches an end.
            if (datas.size() == 1) {
                return 1;
            }
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page view itself is the key returned by instantiateItem, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return instantiateAdapterItem(container, position);
        }

        @NonNull
        Object instantiateAdapterItem(ViewGroup container, int position){
            View imageLayout = null;
            Holder hd;
            if (imageLayout == null){
                imageLayout = inflater.inflate(R.layout.inifite_cycle_viewpager_item, container, false);
                hd = new Holder(imageLayout);
                imageLayout.setTag(hd);
            }
            else {
                hd = (Holder)imageLayout.getTag();
            }
            clickPerform(position, imageLayout, hd);
            addViewIntoContainer(container, imageLayout);
            return imageLayout;
        }

        private void clickPerform(int position, View imageLayout, Holder hd) {
            // Maps the endless position to a card: with ten cards, position 23 shows card 3, and
            // its tap uses card 3's id.
            setCardData(position%datas.size(),hd);
            final String gameScheduleId = datas.get(position%datas.size()).getId();
            //点击图片，进入房间列表
            itemClick(imageLayout, gameScheduleId);
        }

        private void addViewIntoContainer(ViewGroup container, View imageLayout) {
            try {
                // Adds the page only if it has no parent yet. A failed add is printed, not thrown,
                // so the page is still returned.
                if (imageLayout.getParent() == null) {
                    container.addView(imageLayout);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view given back by instantiateItem; pages are not reused.
            container.removeView((View)object);
        }

        private void setCardData(int position, Holder hd) {
            WatchFootballCardData.DataBean dataBean = datas.get(position);
            // A null entry leaves the page as inflated. Image addresses are the card's paths
            // appended to MyConfig.baseUrl.
            if (dataBean != null) {
                hd.txtItem1.setText(dataBean.getHomeName());
                hd.imgItem1.setImageURI(Uri.parse(MyConfig.baseUrl+dataBean.getHomeUrl()));
                hd.txtItem2.setText(dataBean.getAwayName());
                hd.imgItem2.setImageURI(Uri.parse(MyConfig.baseUrl+dataBean.getAwayUrl()));
                hd.bottomTip1.setText(dataBean.getTitle());
                hd.bottomTip2.setText(dataBean.getSubtitle());
            }
        }

        /**
         * Each tap opens RoomListActivity with the card's id under "gameScheduleId"; the id is
         * fixed when the page is built.
         */
        private void itemClick(View view, final String gameScheduleId) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, RoomListActivity.class);
                        intent.putExtra("gameScheduleId", gameScheduleId);
                        startActivity(intent);
                    }
                });
            }
        }

        /**
         * Replaces the list, turning null or empty into a new empty list. It does not notify the
         * pager itself.
         */
        public void setData(List<WatchFootballCardData.DataBean> dataBeens) {
            if (dataBeens != null && !dataBeens.isEmpty()) {
                datas = dataBeens;
            } else {
                datas = new ArrayList<>();
            }
        }

        /**
         * Views of one banner page, filled by the generated Holder binder when the holder is
         * constructed.
         */
        class Holder{
            @Bind(R.id.img_item1)
            SimpleDraweeView imgItem1;
            @Bind(R.id.txt_item1)
            TextView txtItem1;
            @Bind(R.id.img_item2)
            SimpleDraweeView imgItem2;
            @Bind(R.id.txt_item2)
            TextView txtItem2;
            @Bind(R.id.bottomTip2)
            TextView bottomTip2;
            @Bind(R.id.bottomTip1)
            TextView bottomTip1;

            public Holder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Scales each page by its position relative to the centered page: 0 is centered, and -1 and 1
     * are its neighbours.
     */
    public class MyPageTransformer implements ViewPager.PageTransformer {
        @Override
        @SuppressLint("CutPasteId")
        public void transformPage(View view, float position) {
            View cardView = view.findViewById(R.id.cycInfinitePr);
            View img = view.findViewById(R.id.cycInfinitePr);
            int width = cardView.getWidth();
            int imgWidth = img.getWidth();
            int diffWidth = (width - imgWidth) /2;
            // Within one page of center the scale falls by 1/15 per page, so position -0.5 scales
            // to 1 - 0.5/15 ≈ 0.967, and ±1 reaches 14/15 ≈ 0.933. That equals defaultScale,
            // 672/720, so pages further out keep the same scale and nothing jumps at the boundary.
            if(position < -1){
                setValue(cardView, img, defaultScale, defaultScale, diffWidth);
            }else if(position <= 0){ // [-1,0]
                // Translation is diffWidth times -position, running from diffWidth at -1 to
                // -diffWidth at 1; pages beyond either side hold those end values.
                setValue(cardView, img, 1+position/15, 1+position/15, diffWidth*(0-position));
            } else if (position <= 1) { // (0,1]
                setValue(cardView, img, 1-position/15, 1-position/15, diffWidth*(0-position));
            } else { // (1,+Infinity]
                setValue(cardView, img, defaultScale, defaultScale, -diffWidth);
            }
        }

        /**
         * scaleX and scaleY are set on their own; translationX is in pixels.
         */
        private void setValue(View cardView, View img, float scaleX, float scaleY, float translationX) {
            cardView.setScaleX(scaleX);
            cardView.setScaleY(scaleY);
            img.setTranslationX(translationX);
        }

    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        // Switches to the content state; an empty reply then replaces it through onEmpty.
        showContent(true);
    }

    @Override
    public void onError() {
        showError(true);
    }

    @Override
    public void onEmpty() {
        // The text is set before showEmpty, so the empty state appears with it.
        setEmptyText("暂时没有相关赛事");
        showEmpty(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching cancels the presenter's requests still running and clears its view.
        mPresenter.detachView();
    }



}
