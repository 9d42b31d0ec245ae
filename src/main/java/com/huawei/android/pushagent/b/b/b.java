/*
 * Runs one lookup for the given task on a named thread, passing an accepted result back to the
 * task and logging failures.
 */
package com.huawei.android.pushagent.b.b;

import com.huawei.android.pushagent.a.e;
import com.huawei.android.pushagent.c.c.f;

class b extends Thread {
    final a queryTask;

    b(a queryTask, String threadName) {
        super(threadName);
        this.queryTask = queryTask;
    }

    @Override
    public void run() {
        try {
            e query = f.a(this.queryTask.d, this.queryTask.b());
            // A null result is replaced by one built from the task's d, so V() below is never
            // called on null.
            if (query == null) {
                query = new e(this.queryTask.d);
            }
            if (query.V()) {
                a.access$6200(this.queryTask, query);
            } else {
                com.huawei.android.pushagent.c.a.e.b("PushLogSC2705", "query trs error:" + this.queryTask.a());
            }
        } catch (Exception e) {
            com.huawei.android.pushagent.c.a.e.c("PushLogSC2705", e.toString(), e);
        }
    }
}
