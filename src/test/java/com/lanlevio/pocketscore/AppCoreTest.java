package com.lanlevio.pocketscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.db.UserDao;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.util.SecurityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The Application starts and its graph works; the request rules the API rests on. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest extends TestBackend {

    @Test
    public void applicationGraphHandsOutWorkingParts() {
        // The Robolectric runner creates MyApplication, so its Dagger component is already built
        // here.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = app.getApplicationComponent();
        assertNotNull(component.getPocketApi());
        // Getting the same UserStorage on each call shows the graph holds one instance.
        assertTrue(component.getUserStorage() == component.getUserStorage());

        UserDao userDao = component.getUserDao();
        // A null id lets the DAO assign one; reading the row back by Uid shows the database stored
        // its fields.
        userDao.insertOrReplace(new User(null, "42", "张三", "session-1", "img/a.png"));
        User read = userDao.queryBuilder().where(UserDao.Properties.Uid.eq("42")).unique();
        assertEquals("张三", read.getUserName());
        assertEquals("session-1", read.getToken());
    }

    @Test
    public void requestMapCarriesSessionAndSignSkipsSignKey() {
        UserStorage storage = new UserStorage(RuntimeEnvironment.getApplication());
        RequestHelper helper = new RequestHelper(RuntimeEnvironment.getApplication(), storage);
        // Before login the apiKey entry is an empty string, not absent.
        assertEquals("", helper.getHttpRequestMap().get("apiKey"));
        storage.login(new User(null, "7", "李四", "tok", null));
        assertEquals("tok", helper.getHttpRequestMap().get("apiKey"));

        // Entries go in out of order: the expected sign is the MD5 of the pairs sorted by key and
        // joined with &, here a=1&b=2.
        Map<String, String> map = new HashMap<>();
        map.put("b", "2");
        map.put("a", "1");
        String sign = helper.getRequestSign(map);
        assertEquals(SecurityUtil.getMD5("a=1&b=2"), sign);
        // Adding the sign itself leaves the result unchanged, so the sign key is skipped; changing
        // a value changes it.
        map.put("sign", sign);
        assertEquals(sign, helper.getRequestSign(map));
        map.put("a", "3");
        assertNotEquals(sign, helper.getRequestSign(map));
    }

    @Test
    public void distinctUriStripsDoubledBaseOnly() {
        // A base URL put in front of a full URL is stripped, a relative path keeps it, and an
        // empty string stays empty.
        assertEquals("http://img.example/a.png", MyConfig.distinctUri(MyConfig.baseUrl + "http://img.example/a.png"));
        assertEquals(MyConfig.baseUrl + "img/a.png", MyConfig.distinctUri(MyConfig.baseUrl + "img/a.png"));
        assertEquals("", MyConfig.distinctUri(""));
    }
}
