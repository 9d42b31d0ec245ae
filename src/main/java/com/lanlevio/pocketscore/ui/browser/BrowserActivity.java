/*
 * Opens a single URL in a BrowserFragment. The static startActivity puts the URL in the "url"
 * extra, and initUiAndListener reads it back and places the fragment in browser_content. The
 * toolbar's left button and the system back key both go through onBackPressed, which asks the
 * fragment to step back before the screen closes.
 */
package com.lanlevio.pocketscore.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;

/**
 * Shows one web page, such as a home-feed advert, in a BrowserFragment.
 */
public class BrowserActivity extends BaseSwipeBackActivity {

    private BrowserFragment mFragment;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // This key must match the one read in initUiAndListener, or the fragment receives a null
        // URL.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_browser;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void initUiAndListener() {
        // The button calls onBackPressed rather than finish, so it steps back through web history
        // the same way the back key does.
        findViewById(R.id.ibtn_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fragment gets the URL from the intent and an empty string as its second argument.
        mFragment = BrowserFragment.newInstance(getIntent().getStringExtra("url"), "");
        // replace leaves this fragment as the only one in browser_content.
        getFragmentManager().beginTransaction().replace(R.id.browser_content, mFragment).commit();
    }

    /**
     * Goes one page back in the web view while it can, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        // mFragment is null until initUiAndListener has run. In that case, or when goBackOneStep
        // reports that there is no earlier page, the screen finishes.
        if (mFragment == null || !mFragment.goBackOneStep()) {
            finish();
        }
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
