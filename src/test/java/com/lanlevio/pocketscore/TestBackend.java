package com.lanlevio.pocketscore;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.PocketServer;

/**
 * Test side of the host: starts the stand-in backend (stubs/server) once per Robolectric sandbox on a
 * free port and points {@code MyConfig.baseUrl} at it. Call {@link #server()} before anything reads
 * MyConfig (a static block or @BeforeClass).
 */
public final class TestBackend {

    private static PocketServer server;

    private TestBackend() {
    }

    public static synchronized PocketServer server() {
        if (server == null) {
            server = new PocketServer();
            try {
                System.setProperty("pocketscore.baseUrl", server.start(0));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Logs in through the login screen, as a user does; returns the app's UserStorage. */
    public static UserStorage login(String phone, String pwd) {
        server();
        final UserStorage storage = ((MyApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().getUserStorage();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.editPwd)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        // the screen closes once the member's profile and balances are stored
        waitFor(() -> storage.isLogin() && storage.getUserLanleVio() != null && login.isFinishing());
        return storage;
    }

    /** Runs the main looper until the condition holds: replies come back from Rx's io threads. */
    public static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Every shown text below the view, one per line. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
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
