package com.lanlevio.pocketscore.components.jockeyjs;

import java.util.Map;

/**
 * A class to organize the info we need to pass to a WebView.
 */
public class JockeyWebViewPayload {

    /**
     * Event type string, matched against registered handlers.
     */
    public String type;

    /**
     * Identifier used to fire the matching JS callback.
     */
    public int id;

    public Map<Object, Object> payload;

    String host;
}
