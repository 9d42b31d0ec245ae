package com.lanlevio.pocketscore.components.jockeyjs;

/**
 * Used to pass in a callback to your call to Jockey.send.
 */
public interface JockeyCallback {
    /**
     * Takes no arguments, so any result must be captured by the implementation.
     */
    void call();
}
