/*
 * Both constructors run init, which fills the injected fields from the application component and
 * turns on JavaScript.
 */
package com.lanlevio.pocketscore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.components.retrofit.RequestHelper;
import com.lanlevio.pocketscore.components.storage.UserStorage;

import javax.inject.Inject;

/**
 * The app's web view: injected through ApplicationComponent.inject(HuPuWebView) when created,
 * with JavaScript on for the pages it shows.
 */
public class HuPuWebView extends WebView {

    /**
     * Set by inject in init, so they are null only while the superclass constructor runs.
     */
    @Inject
    UserStorage mUserStorage;
    @Inject
    RequestHelper mRequestHelper;

    public HuPuWebView(Context context) {
        super(context);
        init();
    }

    public HuPuWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ((MyApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        getSettings().setJavaScriptEnabled(true);
    }
}
