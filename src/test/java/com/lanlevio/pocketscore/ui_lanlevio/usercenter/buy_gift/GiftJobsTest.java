/*
 * Covers the my-gifts list and the gift shop, where counts chosen with each row's + button become
 * an order paid in yuanbao. Most tests read the TestBackend user record before and after, so the
 * expected numbers come from the server rather than being fixed. The exception is the newly
 * registered account, which starts with 0 yuanbao and no gifts. The small-screen test runs at 320
 * by 240 dp, so not every row is created.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** My gifts (drawer) and buying gifts with yuanbao. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobsTest extends TestBackend {

    @Test
    public void myGiftsShowServerGiftsOpenShopAndReloadOnResume() {
        Intent intent = drawer("13800000001", "123456", R.id.draw_my_gift);
        ActivityController<FragmentsBaseActivity> loading = Robolectric.buildActivity(FragmentsBaseActivity.class, intent);
        leave(loading, loading::setup);                                       // gifts still loading
        ActivityController<FragmentsBaseActivity> screen = Robolectric.buildActivity(FragmentsBaseActivity.class, intent).setup();
        final RecyclerView gifts = (RecyclerView) screen.get().findViewById(R.id.recylerview);
        // The expected flower count, gift id 1, comes from the server; with none, the wait passes
        // at once.
        final int flowers = server().user("13800000001").getJSONObject("gifts").getIntValue("1");
        waitFor(() -> flowers == 0 || texts(gifts).contains(flowers + "\n鲜花"));

        screen.get().findViewById(R.id.buy_btn).performClick();
        idle(300);   // the press animation
        assertEquals(BuyGiftActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // One flower is bought through the API while the screen is paused, so only a reload on
        // resume can show flowers + 1.
        screen.pause();
        graph().getPocketApi().buyGift("[{\"id\":\"1\",\"num\":1}]").toBlocking().first();    // bought meanwhile
        screen.resume();
        waitFor(() -> texts(gifts).contains((flowers + 1) + "\n鲜花"));
    }

    @Test
    public void buyGiftsShowsBalanceSendsOrderAndTakesYuanbao() {
        JSONObject before = server().user("13800000002");
        login("13800000002", "abc123");
        BuyGiftActivity shop = Robolectric.buildActivity(BuyGiftActivity.class).setup().get();
        // The balance tip already holds the stored totalGold right after setup, without any wait.
        assertEquals("剩余元宝：" + before.getIntValue("totalGold") + "个", ((TextView) shop.findViewById(R.id.resTip)).getText().toString());
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.recylerview);
        waitFor(() -> texts(list).contains("鲜花\n¥1元宝") && texts(list).contains("奖杯\n¥20元宝"));
        // Two flowers at 1 each plus one of row 1 give 3 gifts and 7 yuanbao, so row 1 must cost 5
        // (2 × 1 + 5 = 7).
        plus(list, 0);
        plus(list, 0);
        plus(list, 1);
        assertEquals("3个礼物，合计：7元宝", ((TextView) shop.findViewById(R.id.tip)).getText().toString());
        // The order holds id 3 with a count of 0 besides the chosen gifts; parsing both sides
        // compares content rather than spacing or quote style.
        assertEquals(JSON.parseArray("[{'id':'1','num':2},{'id':'2','num':1},{'id':'3','num':0}]"), JSON.parseArray(shop.submitJsonArr.toString()));

        // After the press animation the purchase reaches the server: totalGold drops by the 7
        // shown, and gift counts 1 and 2 rise by 2 and 1.
        shop.findViewById(R.id.pay).performClick();
        idle(300);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject after = server().user("13800000002");
        assertEquals(before.getIntValue("totalGold") - 7, after.getIntValue("totalGold"));
        assertEquals(before.getJSONObject("gifts").getIntValue("1") + 2, after.getJSONObject("gifts").getIntValue("1"));
        assertEquals(before.getJSONObject("gifts").getIntValue("2") + 1, after.getJSONObject("gifts").getIntValue("2"));
        // The shop closes itself only after a delay.
        idle(2000);
        assertTrue(shop.isFinishing());
    }

    @Test
    public void buyingWithTooLittleYuanbaoIsRefusedAndPayEnabledAgain() throws Exception {
        register("13740000030", "abc123");
        login("13740000030", "abc123");
        BuyGiftActivity shop = Robolectric.buildActivity(BuyGiftActivity.class).setup().get();
        // A new account has no yuanbao, so buying one flower must be refused.
        assertEquals("剩余元宝：0个", ((TextView) shop.findViewById(R.id.resTip)).getText().toString());
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.recylerview);
        waitFor(() -> texts(list).contains("鲜花"));
        plus(list, 0);
        shop.findViewById(R.id.pay).performClick();
        idle(300);
        waitFor(() -> "元宝不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the pay button is enabled again, and the server records no gifts.
        assertTrue(shop.findViewById(R.id.pay).isEnabled());
        assertEquals("{}", server().user("13740000030").getJSONObject("gifts").toJSONString());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")   // a small screen: not every gift fits
    public void shopTellsAFailedLoadAndOnASmallScreenRefreshesToAnEmptyChoiceAndTakesLateReplies() {
        login("13800000002", "abc123");
        // With the server down the first shop must show 加载失败; the server is then brought back for
        // the rest of the test.
        server().down = true;
        BuyGiftActivity failed = Robolectric.buildActivity(BuyGiftActivity.class).setup().get();
        waitFor(() -> texts(failed.findViewById(R.id.refresh_view)).contains("加载失败"));
        server().down = false;
        ActivityController<BuyGiftActivity> loading = Robolectric.buildActivity(BuyGiftActivity.class);
        leave(loading, loading::setup);                                       // the list still loading
        ActivityController<BuyGiftActivity> screen = Robolectric.buildActivity(BuyGiftActivity.class).setup();
        BuyGiftActivity shop = screen.get();
        RecyclerView list = (RecyclerView) shop.findViewById(R.id.recylerview);
        TextView tip = (TextView) shop.findViewById(R.id.tip);
        waitFor(() -> texts(list).contains("鲜花"));
        // On this small screen fewer than three rows are created, so plus can only touch rows that
        // exist.
        assertTrue(list.getChildCount() < 3);
        plus(list, 0);
        assertEquals("1个礼物，合计：1元宝", tip.getText().toString());
        // A refresh empties the choice: the tip reads 0 gifts, the order array is empty and the
        // first row's count is back at 0.
        shop.onRefresh();                                                     // pulled down
        waitFor(() -> "0个礼物，合计：0元宝".equals(tip.getText().toString()));
        assertEquals("[]", shop.submitJsonArr.toString());
        assertEquals("鲜花\n¥1元宝\n-\n0\n+\n", texts(list.getChildAt(0)));
        // One flower chosen after the refresh must cost exactly 1 yuanbao.
        int gold = server().user("13800000002").getIntValue("totalGold");
        plus(list, 0);
        shop.findViewById(R.id.pay).performClick();
        idle(300);
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(gold - 1, server().user("13800000002").getIntValue("totalGold"));
        leave(screen);                                                        // before it closes itself
    }


    /** Taps the + of a row's AmountView (its last child). */
    private static void plus(RecyclerView list, int row) {
        // getChildAt(row) indexes the row views the list has created, so the row must be on
        // screen.
        android.view.ViewGroup amount = (android.view.ViewGroup) list.getChildAt(row).findViewById(R.id.amount_view);
        amount.getChildAt(amount.getChildCount() - 1).performClick();
    }
}
