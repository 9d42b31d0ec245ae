/*
 * Tracks which springs are moving and drives them with a looper. activateSpring adds a spring and
 * starts the looper when the system was idle. Each loop notifies listeners, advances every active
 * spring and drops those that come to rest. Once none remain, loop marks the system idle and stops
 * the looper. Copy-on-write sets allow removal while iterating.
 */
package com.telveza.togglebutton;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Advances its active springs on each loop of its looper, and stops the looper once every spring is
 * at rest.
 */
public class BaseSpringSystem {
    private final SpringLooper mSpringLooper;
    private final CopyOnWriteArraySet<Spring> mActiveSprings = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<SpringSystemListener> mListeners = new CopyOnWriteArraySet<>();
    private boolean mIdle = true;

    public BaseSpringSystem(SpringLooper springLooper) {
        mSpringLooper = springLooper;
        // The looper must know its system before start can lead to loop calls.
        mSpringLooper.setSpringSystem(this);
    }

    public boolean getIsIdle() {
        return mIdle;
    }

    public Spring createSpring() {
        return new Spring(this);
    }

    public void addListener(SpringSystemListener listener) {
        mListeners.add(listener);
    }

    /** One frame: moves every active spring on by elapsedMillis. */
    public void loop(double elapsedMillis) {
        for (SpringSystemListener listener : mListeners) {
            listener.onBeforeIntegrate(this);
        }
        for (Spring spring : mActiveSprings) {
            // Milliseconds become seconds, e.g. 16 ms gives 0.016.
            if (!spring.advance(elapsedMillis / 1000.0)) {
                mActiveSprings.remove(spring);
            }
        }
        if (mActiveSprings.isEmpty()) {
            mIdle = true;
        }
        for (SpringSystemListener listener : mListeners) {
            listener.onAfterIntegrate(this);
        }
        // The looper stops only after onAfterIntegrate, so listeners still see the final frame.
        if (mIdle) {
            mSpringLooper.stop();
        }
    }

    void activateSpring(Spring spring) {
        mActiveSprings.add(spring);
        if (mIdle) {
            mIdle = false;
            mSpringLooper.start();
        }
    }
}
