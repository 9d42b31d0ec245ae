/*
 * Contract for a web view host: the first three methods take the same parameters as
 * WebViewClient's page-start, page-finish and error callbacks, and the remaining three hooks are
 * left to implementers.
 */
package com.lanlevio.pocketscore.widget;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

public interface H5Callback {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    void openBrowser(String url);

    void setJockeyEvents();

    void doPerform(Map<Object, Object> args);
}
