package com.lanlevio.pocketscore;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds each one when it is created and finishes it
 * through here when it is destroyed.
 */
public class AppManager {

    /**
     * Static, so the stack lives as long as the process, independent of the singleton instance.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The activity added last, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removing first keeps the stack in step even when finish() is skipped below, and
            // makes each pass of finishAllActivity shrink the stack by one.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.peek());
        }
    }

    /**
     * Closes every screen; the process itself is left to the system.
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
