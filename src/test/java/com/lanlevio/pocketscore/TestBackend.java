package com.lanlevio.pocketscore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.injector.component.ApplicationComponent;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.util.SecurityUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.PocketServer;

/**
 * Test side of the host: starts the stand-in backend (stubs/server) once per Robolectric sandbox on a
 * free port and points {@code MyConfig.baseUrl} at it. Call {@link #server()} before anything reads
 * MyConfig (a static block or @BeforeClass). Tests that extend this class get that, and a
 * {@link #reset()} before each test, from JUnit; they share the helpers below: set-up over the
 * server's HTTP API, and taps, typing and screens opened as a user does.
 */
public class TestBackend {

    /**
     * Static, so every test in the same sandbox shares one backend and its data.
     */
    private static PocketServer server;
    private static final OkHttpClient http = new OkHttpClient();
    /**
     * Wall-clock ms of the last spaced tap; 0 at first, so the first tap never waits.
     */
    private static long lastTap;

    /** For the tests that extend this class. */
    protected TestBackend() {
    }

    /** The stand-in backend, started on first use; MyConfig's base URL points at it. */
    public static synchronized PocketServer server() {
        if (server == null) {
            server = new PocketServer();
            try {
                // Port 0 lets the system pick a free port; the returned base URL is what MyConfig
                // then reads.
                System.setProperty("pocketscore.baseUrl", server.start(0));
            } catch (Exception e) {
                // A backend that cannot start fails every test of the sandbox.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Starts the backend before the app reads MyConfig (before each test class). */
    @BeforeClass
    public static void backend() {
        server();
    }

    /** Clears what outlives a test (before each): the backend's down switch, screens on AppManager's static stack (tips go to its top) and ButterKnife's click latch. */
    @Before
    public void reset() {
        // Screens left from an earlier test would otherwise receive this test's tips.
        AppManager.getAppManager().finishAllActivity();
        // A test that switched the backend off must not leave it off for the next.
        server().down = false;
        // ButterKnife's debounce re-arms by a posted task that an earlier test may have left unrun
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The running app's Dagger graph (UserStorage, DAOs, PocketApi). */
    public static ApplicationComponent graph() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Logs in through the login screen, as a user does; returns the app's UserStorage. */
    public static UserStorage login(String phone, String pwd) {
        server();
        final UserStorage storage = graph().getUserStorage();
        // setup() takes the screen through create, start and resume.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editPhone, phone);
        type(login, R.id.editPwd, pwd);
        login.findViewById(R.id.login_btn).performClick();
        // the screen tells 登录成功 and closes once the member's profile and balances are stored
        waitFor(() -> storage.isLogin() && storage.getUserLanleVio() != null && login.isFinishing()
                && "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        return storage;
    }

    /** POSTs the form (key, value, key, value...) to the server's path, as the app would; returns the JSON reply. */
    public static JSONObject api(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // Pairs are read two at a time: ("a","1","b","2") sends a=1&b=2; an odd count throws.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        // The path is appended to baseUrl as is, for example "api/login"; the reply is closed
        // after reading.
        try (Response reply = http.newCall(new Request.Builder().url(server().baseUrl() + path).post(form.build()).build()).execute()) {
            // Any status other than 200 fails the test with the path as message.
            assertEquals(path, 200, reply.code());
            return JSON.parseObject(reply.body().string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Logs the phone in on the server (MD5 password, as the app sends it); returns the new session. */
    public static String session(String phone, String pwd) {
        // The session is taken from data.member.session of the reply.
        return api("api/login", "mobileNum", phone, "pwd", SecurityUtil.getMD5(pwd)).getJSONObject("data").getJSONObject("member").getString("session");
    }

    /** Registers the phone, unless known, as the register screen does (SMS code, then the raw POST); returns a session of it. */
    public static String register(String phone, String pwd) {
        // A phone already known is not registered again, so tests sharing the backend can reuse
        // it.
        if (server().user(phone) == null) {
            api("api/getCodeNoNeedApiKey", "mobileNum", phone, "sign", "0");
            // The code the backend last sent to this phone.
            api("indexapi/regAtion", "mobileNum", phone, "pwd", pwd, "verificationCode", server().lastCode(phone));
        }
        return session(phone, pwd);
    }

    /** Signs the session's member in for today on the server (500 score). */
    public static JSONObject signIn(String session) {
        // ISO day number, Monday 1 to Sunday 7: a Wednesday sends "3".
        return api("api/userSign/signIn", "apiKey", session, "dayOfWeek", String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
    }

    /** Runs the main looper until the condition holds: replies come back from Rx's io threads. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            // 200 rounds of 50 ms sleep make the 10 s of the message; time spent idling is not
            // counted.
            for (int i = 0; i < 200; i++) {
                // Idles first, so replies already posted to the main looper are delivered before
                // the check.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            // An exception thrown by the condition also ends the wait.
            throw new IllegalStateException(e);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Moves the main looper's clock on by ms, running what falls due. */
    public static void idle(long ms) {
        // Only the looper's virtual clock moves; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Closes the screen, then lets what it left out come back (replies a second, delayed tasks 3 s): a closed screen must take them quietly. */
    public static void leave(ActivityController<?> screen) {
        leave(screen, () -> { });
    }

    /** As {@link #leave(ActivityController)}, with the requests that sends starts (a tap, or the screen's setup) answered only once the screen is closed. */
    public static void leave(ActivityController<?> screen, Runnable sends) {
        // While this lock is held the backend cannot answer, so every reply arrives after the
        // screen is destroyed.
        synchronized (server()) {   // the backend holds this lock while it answers
            sends.run();
            screen.pause().stop().destroy();
        }
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // Only the last throwable is kept.
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);   // where Rx hands what a callback throws
        try {
            // One real second lets replies come back from io threads; then 3 s of looper time runs
            // the delayed tasks.
            Thread.sleep(1000);
            idle(3000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored even on interruption, so later tests keep the usual handler.
            main.setUncaughtExceptionHandler(was);
        }
        if (crash[0] != null) {
            throw new AssertionError("the closed screen crashed", crash[0]);
        }
    }

    /** Runs the tap at least a second (wall clock) after the last one: NoDoubleClickListener drops quicker ones. */
    public static void spaced(Runnable tap) {
        try {
            // 1010 ms leaves 10 ms over the second: last tap at 5000 and now 5400 sleeps 610 ms.
            Thread.sleep(Math.max(0, lastTap + 1010 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        tap.run();
        // Taken after the tap, so a slow tap does not shorten the next gap.
        lastTap = System.currentTimeMillis();
    }

    /** A spaced tap on the view. */
    public static void click(View view) {
        spaced(view::performClick);
    }

    /** A spaced tap on the activity's view with this id. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Pulls the SwipeRefreshLayout down far enough to refresh, as a user does: its listener runs. */
    public static void refresh(View swipe) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Types the text into the activity's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens the main screen's drawer and taps its profile image as a finger does: down, move and up, routed by the window. */
    public static void tapProfileImage(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);   // Robolectric draws no animation
        // Gives the drawer a layout pass before the header's position is read.
        idle(100);
        int[] at = new int[2];
        ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0).findViewById(R.id.profile_image).getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // 10 px inside the image's top-left corner; sent to the decor view, so the window's
            // hit testing routes it as for a finger.
            main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 10, at[1] + 10, 0));
        }
    }

    /** Picks the item of the main screen's drawer menu, as a tap does; returns the intent it starts. */
    public static Intent drawer(MainActivity main, int menuId) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(menuId, 0);
        // Null when the item started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Logs in, opens the main screen and picks the item of its drawer menu; returns the intent it starts. */
    public static Intent drawer(String phone, String pwd, int menuId) {
        login(phone, pwd);
        return drawer(Robolectric.buildActivity(MainActivity.class).setup().get(), menuId);
    }

    /** Builds and starts the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name a component; its class is loaded by name.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds and starts the screen the activity started last. */
    public static <T extends Activity> T next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The first row of the list showing this text. */
    public static View row(ViewGroup list, String text) {
        // Matches any row whose shown text contains the text as a substring.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every shown text of the list.
        throw new AssertionError(text + " not in\n" + texts(list));
    }

    /** The first of the activity's fragments, or of the views below the view, of this type; null if none. */
    @SuppressWarnings("unchecked")
    public static <T> T find(Object in, Class<T> type) {
        // An activity is searched through its fragments only, not its views; anything else is
        // checked itself, then its child views depth first.
        Iterable<?> all = in instanceof Activity ? ((Activity) in).getFragmentManager().getFragments() : Collections.singleton(in);
        for (Object o : all) {
            if (type.isInstance(o)) {
                return (T) o;
            }
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) {
            T t = find(((ViewGroup) in).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Every shown text below the view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /** Appends the shown texts of the view and of the views below it. */
    private static void collect(View view, StringBuilder sb) {
        // An invisible or gone view hides its whole subtree as well.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
