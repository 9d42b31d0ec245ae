package com.lanlevio.pocketscore.components.jockeyjs;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Bridge between native code and JavaScript events in a WebView, keyed by event type strings.
 */
public interface Jockey {
    /**
     * Tells Jockey that you've got a new WebViewClient to use.
     *
     * @param webViewClient a WebViewClient
     */
    void setWebViewClient(final WebViewClient webViewClient);

    /**
     * Sets up a WebView to be used with Jockey.
     *
     * @param webView the WebView to set up
     */
    void configure(final WebView webView);

    /**
     * Determine whether jockey object is setup to handle
     * a particular event type.
     *
     * @param eventType event type matching a JS event
     * @return true if the type was found, false if not
     */
    boolean handles(String eventType);

    /**
     * Adds a listener for a particular event.
     *
     * @param eventType       a type matching a JS event
     * @param eventHandlers a function or functions that process the event type
     */
    void on(String eventType, final JockeyHandler... eventHandlers);

    /**
     * Removes the listener for a particular event.
     *
     * @param eventType a type matching a JS event
     */
    void off(String eventType);

    /**
     * Triggers an event.
     *
     * @param eventType a type matching a JS event
     */
    void send(final String eventType, final WebView webView);

    /**
     * Triggers an event and passes a callback function to be called
     * as the JS-side event callback.
     *
     * @param eventType a type matching a JS event
     * @param callback  the function to call when processing the callback
     */
    void send(final String eventType, final WebView webView, JockeyCallback callback);

    /**
     * Triggers an event and sends along the given material.
     *
     * @param eventType a type matching a JS event
     * @param payload   the object to pass along.
     */
    void send(final String eventType, final WebView webView, Object payload);

    /**
     * Triggers an event and sends along the given material. Also
     * passes a callback function to be called as the JS-side event callback.
     *
     * @param eventType a type matching a JS event
     * @param payload   the object to pass along.
     * @param callback  the function to call when processing the callback
     */
    void send(final String eventType, final WebView webView, Object payload, JockeyCallback callback);

    /**
     * Fires a JS callback on the given WebView.
     *
     * @param webView the WebView to fire the callback on
     * @param id      the id representing this event
     */
    void triggerCallbackOnWebView(final WebView webView, final int id);

    /**
     * Sets the listener to be used to validate hosts.
     *
     * @param onValidateListener the listener
     */
    void setOnValidateListener(OnValidateListener onValidateListener);

    /**
     * A listener for when we want to validate hosts.
     */
    interface OnValidateListener {
        /**
         * Returns whether the given host may exchange events; false should reject it.
         */
        boolean validate(String host);
    }
}
