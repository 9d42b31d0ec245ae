package com.lanlevio.pocketscore.api2.poket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.SignData;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.ui_lanlevio.login.Data.LoginData;
import com.lanlevio.pocketscore.util.SecurityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** PocketApi, as the app's graph builds it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest extends TestBackend {

    private PocketApi api;
    private UserStorage storage;

    private void registerAndLogin(String phone) {
        ApplicationComponent graph = TestBackend.graph();
        api = graph.getPocketApi();
        storage = graph.getUserStorage();
        // A code of "0" means success in every reply checked here.
        assertEquals("0", api.getCodeNoNeedApiKey(phone, "0").toBlocking().first().getCode());
        Data reg = api.register(phone, "pass99", TestBackend.server().lastCode(phone)).toBlocking().first();
        assertEquals(reg.getMsg(), "0", reg.getCode());

        // Passwords go MD5-hashed, as the app sends them; a wrong one must give a non-zero code.
        LoginData wrong = api.login(phone, SecurityUtil.getMD5("nope")).toBlocking().first();
        assertNotEquals("0", wrong.getCode());
        LoginData.DataBean.MemberBean member = api.login(phone, SecurityUtil.getMD5("pass99")).toBlocking().first().getData().getMember();
        // Storing the member makes its session the apiKey of the requests that follow.
        storage.login(new User(null, member.getId(), member.getName(), member.getSession(), member.getImgUrl()));
    }

    @Test
    public void registerLoginThenProfileAndSignInOnce() {
        registerAndLogin("13990000001");
        // A new member starts with a total score of 0.
        assertEquals("0", api.getMemberInfo(storage.getUid()).toBlocking().first().getData().getTotalScore());

        // Calendar counts Sunday 1 to Saturday 7; (d + 5) % 7 + 1 maps that to Monday 1 to Sunday
        // 7, so Sunday 1 gives 7 and Monday 2 gives 1.
        String today = String.valueOf((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        SignData first = api.userSign(today, "signIn").toBlocking().first();
        assertEquals(first.getMsg(), "0", first.getCode());
        // A second sign-in on the same day is refused, and the score shows only the first one's
        // 500.
        assertNotEquals("0", api.userSign(today, "signIn").toBlocking().first().getCode());
        assertEquals("500", api.getMemberInfo(storage.getUid()).toBlocking().first().getData().getTotalScore());
    }

    @Test
    public void giftNeedsEnoughYuanbaoAndCallsNeedSession() {
        // Called before any login, so no session is stored and the check must fail.
        assertNotEquals("0", TestBackend.graph().getPocketApi().checkLogin().toBlocking().first().getCode());
        registerAndLogin("13990000002");
        // A new member has no gold, so buying one of gift 1 is refused and the server's totalGold
        // stays 0.
        Data buy = api.buyGift("[{\"id\":\"1\",\"num\":1}]").toBlocking().first();
        assertNotEquals("0", buy.getCode());
        assertEquals("0", TestBackend.server().user("13990000002").getString("totalGold"));
    }
}
