package com.telveza.togglebutton;

/**
 * Steps the spring physics for each spring in the spring system based on a time specified by the
 * client. The client controls the stepping by calling the step
 * method with a time interval that the physics calculations should interpolate forward by.
 */
public class SteppingLooper extends SpringLooper {

    private boolean mStarted;
    private long mLastTime;

    @Override
    public void start() {
        mStarted = true;
        // Time restarts at zero on each start, so later deltas add up from a fresh baseline.
        mLastTime = 0;
    }

    public boolean step(long timeDeltaMillis) {
        boolean shouldIdle = false;
        // With no system, before start or after stop, nothing moves and false is returned.
        if (mSpringSystem != null && mStarted) {
            // Deltas accumulate: steps of 16 and 16 loop at times 16 and then 32.
            long time = mLastTime + timeDeltaMillis;
            mSpringSystem.loop(time);
            mLastTime = time;
            shouldIdle = mSpringSystem.getIsIdle();
        }
        return shouldIdle;
    }

    @Override
    public void stop() {
        mStarted = false;
    }
}
