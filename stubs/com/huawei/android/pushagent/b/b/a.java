// Stands in for the Huawei push SDK internals (obfuscated com.huawei.android.pushagent.b.b.a, the
// server-config query task): holds the Context d, the query address b() and its log name a(), and
// keeps the answer that the query thread b hands back through access$6200.
package com.huawei.android.pushagent.b.b;

import android.content.Context;

import com.huawei.android.pushagent.a.e;

class a {
    final Context d;
    private final String address;
    private e answer;

    a(Context d, String address) {
        this.d = d;
        this.address = address;
    }

    String a() {
        return address;
    }

    String b() {
        return address;
    }

    static void access$6200(a task, e answer) {
        task.answer = answer;
    }
}
