package com.telveza.togglebutton;

/**
 * A SpringListener that ignores every event; override the ones of interest.
 */
public class SimpleSpringListener implements SpringListener {

    /**
     * Called on every advance and on every setCurrentValue.
     */
    @Override
    public void onSpringUpdate(Spring spring) {
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}
