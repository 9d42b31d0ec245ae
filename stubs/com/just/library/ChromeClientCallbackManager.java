// Stands in for AgentWeb (com.just.library.ChromeClientCallbackManager): the callbacks AgentWeb's
// WebChromeClient passes on to the app.
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    /** Told the title of each page the WebView loads. */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
