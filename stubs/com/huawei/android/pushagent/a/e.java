// Stands in for the Huawei push SDK internals (obfuscated com.huawei.android.pushagent.a.e, the answer
// of a server-config query): the text fetched, valid (V()) when there is some.
package com.huawei.android.pushagent.a;

import android.content.Context;

public class e {
    private final String body;

    public e(Context context) {
        this(context, null);
    }

    public e(Context context, String body) {
        this.body = body;
    }

    public boolean V() {
        return body != null && !body.isEmpty();
    }
}
