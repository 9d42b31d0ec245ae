/*
 * Receives callbacks before and after a spring system integrates its springs.
 */
package com.telveza.togglebutton;

public interface SpringSystemListener {

    void onBeforeIntegrate(final BaseSpringSystem springSystem);

    void onAfterIntegrate(final BaseSpringSystem springSystem);
}
