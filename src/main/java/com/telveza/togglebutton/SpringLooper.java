package com.telveza.togglebutton;

/**
 * Drives a spring system: once started it calls {@code mSpringSystem.loop(elapsedMillis)} until the
 * system stops it on going idle.
 */
public abstract class SpringLooper {

    /**
     * Set by the BaseSpringSystem constructor and null until then.
     */
    protected BaseSpringSystem mSpringSystem;

    public void setSpringSystem(BaseSpringSystem springSystem) {
        mSpringSystem = springSystem;
    }

    public abstract void start();

    public abstract void stop();
}
