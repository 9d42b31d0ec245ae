package com.lanlevio.pocketscore.components.jockeyjs;

/**
 * Handler registered with Jockey.on(...) for a JavaScript event type.
 */
public abstract class JockeyHandler {
}
