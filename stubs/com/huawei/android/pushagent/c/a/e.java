// Stands in for the Huawei push SDK internals (obfuscated com.huawei.android.pushagent.c.a.e, the push
// agent's logger): b logs information, c logs an error with its exception.
package com.huawei.android.pushagent.c.a;

import android.util.Log;

public class e {

    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void c(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
