/*
 * Runs a spring system on display frames. start posts a frame callback. Each doFrame passes the
 * milliseconds since the previous frame to loop and posts again while the looper is still started.
 * stop clears the flag and removes any pending callback.
 */
package com.telveza.togglebutton;

import android.os.SystemClock;
import android.view.Choreographer;

/**
 * A spring system whose looper runs on the display's frames (Choreographer) of the calling thread.
 */
public class SpringSystem extends BaseSpringSystem {

    private SpringSystem(SpringLooper springLooper) {
        super(springLooper);
    }

    public static SpringSystem create() {
        return new SpringSystem(new ChoreographerLooper());
    }

    private static class ChoreographerLooper extends SpringLooper implements Choreographer.FrameCallback {
        private final Choreographer mChoreographer = Choreographer.getInstance();
        private boolean mStarted;
        private long mLastTime;

        @Override
        public void doFrame(long frameTimeNanos) {
            // Skips frames that arrive after stop or before a system is set.
            if (!mStarted || mSpringSystem == null) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Elapsed time comes from uptimeMillis, measured from start() on the first frame; e.g.
            // start at 1000 and a frame at 1016 give loop(16).
            mSpringSystem.loop(now - mLastTime);
            mLastTime = now;
            // loop may have called stop when every spring came to rest, so repost only if the
            // looper is still running.
            if (mStarted) {
                mChoreographer.postFrameCallback(this);
            }
        }

        @Override
        public void start() {
            if (mStarted) {
                return;
            }
            mStarted = true;
            mLastTime = SystemClock.uptimeMillis();
            // Removing first keeps at most one callback pending.
            mChoreographer.removeFrameCallback(this);
            mChoreographer.postFrameCallback(this);
        }

        @Override
        public void stop() {
            mStarted = false;
            mChoreographer.removeFrameCallback(this);
        }
    }
}
