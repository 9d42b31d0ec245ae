package com.telveza.togglebutton;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A damped spring moving its current value towards its end value. Its system advances it on each
 * frame while it is not at rest; listeners hear every update, activation, rest and end value change.
 */
public class Spring {
    /**
     * Integration runs in fixed 1 ms steps. A frame counts for at most 64 ms, so a long pause runs
     * at most 64 steps. The spring is at rest when both its speed and its distance to the end
     * value are within 0.005.
     */
    private static final double STEP_SEC = 0.001;
    private static final double MAX_DELTA_SEC = 0.064;
    private static final double REST_THRESHOLD = 0.005;

    private final BaseSpringSystem mSpringSystem;
    private final CopyOnWriteArraySet<SpringListener> mListeners = new CopyOnWriteArraySet<>();
    private SpringConfig mSpringConfig = new SpringConfig(40, 7);
    private double mPosition;
    private double mVelocity;
    private double mEndValue;
    private double mTimeAccumulator;
    private boolean mWasAtRest = true;

    Spring(BaseSpringSystem springSystem) {
        mSpringSystem = springSystem;
    }

    public Spring setSpringConfig(SpringConfig springConfig) {
        mSpringConfig = springConfig;
        return this;
    }

    public double getCurrentValue() {
        return mPosition;
    }

    /** Jumps to the value and stops there. */
    public Spring setCurrentValue(double currentValue) {
        // This neither activates the spring nor calls onSpringAtRest. The end value equals the
        // position and the speed is 0, so it is at rest from here on.
        mPosition = currentValue;
        mEndValue = currentValue;
        mVelocity = 0;
        for (SpringListener listener : mListeners) {
            listener.onSpringUpdate(this);
        }
        return this;
    }

    /** Sets the value the spring moves towards and starts it moving. */
    public Spring setEndValue(double endValue) {
        // Setting the same end value on a resting spring does nothing: no activation and no
        // listener call.
        if (mEndValue == endValue && isAtRest()) {
            return this;
        }
        mEndValue = endValue;
        mSpringSystem.activateSpring(this);
        for (SpringListener listener : mListeners) {
            listener.onSpringEndStateChange(this);
        }
        return this;
    }

    public boolean isAtRest() {
        return Math.abs(mVelocity) <= REST_THRESHOLD && Math.abs(mEndValue - mPosition) <= REST_THRESHOLD;
    }

    public Spring addListener(SpringListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Moves the spring on by the given time; returns false once it has come to rest. */
    boolean advance(double realDeltaSec) {
        // Nothing to do when the spring is at rest now and was at rest at the last step. A spring
        // stopped by setCurrentValue while moving still runs once, so that onSpringAtRest is
        // heard.
        if (isAtRest() && mWasAtRest) {
            return false;
        }
        // Time under one step is carried over to the next frame. For example, a 16.7 ms frame runs
        // 16 steps and keeps about 0.7 ms.
        mTimeAccumulator += Math.min(realDeltaSec, MAX_DELTA_SEC);
        while (mTimeAccumulator >= STEP_SEC) {
            mTimeAccumulator -= STEP_SEC;
            // Unit mass: the pull is tension times the distance, and the drag is friction times
            // the speed. The speed is updated first, and the position then uses the new speed.
            double acceleration = mSpringConfig.tension * (mEndValue - mPosition) - mSpringConfig.friction * mVelocity;
            mVelocity += acceleration * STEP_SEC;
            mPosition += mVelocity * STEP_SEC;
        }
        boolean atRest = isAtRest();
        if (atRest) {
            // Snaps to the exact end value, so a spring at rest reports its end value and not a
            // value 0.005 away.
            mPosition = mEndValue;
            mVelocity = 0;
        }
        boolean activated = mWasAtRest && !atRest;
        boolean cameToRest = !mWasAtRest && atRest;
        mWasAtRest = atRest;
        // For each listener the order is activate, then update, then at rest.
        for (SpringListener listener : mListeners) {
            if (activated) listener.onSpringActivate(this);
            listener.onSpringUpdate(this);
            if (cameToRest) listener.onSpringAtRest(this);
        }
        return !atRest;
    }
}
