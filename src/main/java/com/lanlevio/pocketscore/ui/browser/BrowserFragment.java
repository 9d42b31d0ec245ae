package com.lanlevio.pocketscore.ui.browser;

import com.lanlevio.pocketscore.config.MyConfig;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui_lanlevio.room.jingcai.QuizActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.RoomLiveActivity;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.widget.HuPuWebView;

import java.util.HashMap;
import java.util.Map;

public class BrowserFragment extends BaseFragment {
    private boolean external;
    private String url;
    private String title;
    private String mMatchId, mRoomId;
    private WebChromeClient.CustomViewCallback mCallBack;
    private ViewGroup mVideoContainer;
    private View mCustomView;
    @Bind(R.id.webView)
    HuPuWebView webView;
    @Bind(R.id.progress)
    ProgressBar progress;

    public static BrowserFragment newInstance(String url, String title) {
        return newInstance(url, title, false);
    }

    public static BrowserFragment newInstance(String url, String title, boolean external) {
        BrowserFragment fragment = new BrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("external", external);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_browser;
    }

    @Override
    public void getBundle(Bundle bundle) {
        url = bundle.getString("url");
        title = bundle.getString("title");
        external = bundle.getBoolean("external");
    }

    @Override
    public void initUI(View view) {
        // The cast needs the layout root to be a ViewGroup; that root later receives the
        // full-screen video view.
        mVideoContainer = (ViewGroup) view;
        ButterKnife.bind(this, view);
        showContent(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is ignored; the activity title is set to the fragment's
                // title argument, and only when that argument is not empty.
                if (!TextUtils.isEmpty(BrowserFragment.this.title)) {
                    getActivity().setTitle(BrowserFragment.this.title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // newProgress runs from 0 to 100; the bar hides only at exactly 100 and shows
                // again for any lower value, e.g. when a new page starts.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowCustomView(View view,
                                         WebChromeClient.CustomViewCallback callback) {
                //这个回调方法告诉当前的 WebChromeClient 进入全屏模式，容器将显示自定义的 View 。
                // 在调用这个方法的时候你可以选择去隐藏当前的界面，显示一个包含这个 WebView 的自定义的 view，并且调用进入全屏的回调。

                fullScreen();
                // The WebView is hidden and the video view it hands over is added to the
                // container; view and callback are kept so onHideCustomView can remove the view
                // and notify the WebView.
                webView.setVisibility(View.GONE);
                mVideoContainer.setVisibility(View.VISIBLE);
                mVideoContainer.addView(view);
                mCustomView = view;
                mCallBack = callback;
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                //退出全屏的回调方法
                fullScreen();
                // mCallBack is null if no custom view was ever shown, hence the check before
                // telling the WebView the view is gone.
                if (mCallBack != null) {
                    mCallBack.onCustomViewHidden();
                }
                mVideoContainer.removeView(mCustomView);
                webView.setVisibility(View.VISIBLE);
                webView.reload();
                super.onHideCustomView();
            }
        });
        if (external) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 如果页面中第二次请求了新的页面，我们要求在当前WebView中显示。
                    if (!interceptRequestHeader(url) && url != null) {
                        view.loadUrl(url);
                    }
                    // Returning true means the WebView never navigates on its own: urls that are
                    // not intercepted are loaded explicitly into this same view.
                    return true;
                }
            });
        }
    }

    private void fullScreen() {
        // Flips between landscape and portrait from the current orientation, so one call enters
        // full screen and the next leaves it: portrait goes to landscape, anything else goes to
        // portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //设置横屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            //设置竖屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //销毁Webview
    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy(); if it has no parent the call
        // throws, the exception is printed, and super.onDestroy still runs.
        try {
            if (webView != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        if (!interceptRequestHeader(url)) {
            Map<String, String> map = new HashMap<>();
            // Only urls starting with MyConfig.baseExchangeBar get an apiKey header, read from
            // settings through the current activity; other urls load with an empty header map.
            if (url.startsWith(MyConfig.baseExchangeBar)) {
                map.put("apiKey", SettingPrefUtil.getApiKeyToken(AppManager.getAppManager().currentActivity()));
            }
            webView.loadUrl(url, map);
        }

    }

    /**
     * 拦截URL，poke://跳转到竞猜页面
     *
     * @param url
     */
    private boolean interceptRequestHeader(String url) {
        boolean isIntercept = false;

        if (url.indexOf("gameId") != -1) {
            mMatchId = Uri.parse(url).getQueryParameter("gameId");
            mRoomId = Uri.parse(url).getQueryParameter(RoomLiveActivity.RoomId);

        }

        if (url.indexOf("poke://") != -1) {

            Intent intent = new Intent(getActivity(), QuizActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("RoomId", mRoomId);
            bundle.putString("MatchId", mMatchId);
            bundle.putString("Where", "Room");
            QuizActivity.startActivity(getActivity(), bundle);
            getActivity().finish();

            isIntercept = true;
        }
        return isIntercept;
    }


    public void reload() {
        // Repeats the loading steps of initData for the original url, not for the page currently
        // shown.
        if (!interceptRequestHeader(url)) {
            Map<String, String> map = new HashMap<>();
            if (url.startsWith(MyConfig.baseExchangeBar)) {
                map.put("apiKey", SettingPrefUtil.getApiKeyToken(AppManager.getAppManager().currentActivity()));
            }
            webView.loadUrl(url, map);
        }
    }

    public boolean goBackOneStep() {

        // Returns true when a history entry was consumed, false when the caller should handle back
        // itself.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;

    }
}
