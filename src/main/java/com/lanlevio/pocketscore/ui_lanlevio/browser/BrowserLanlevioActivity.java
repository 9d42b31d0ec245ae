/*
 * Shows a web page in an AgentWeb view inside the prePr container, with a title bar for back,
 * close, reload and share. Callers launch it through the static startActivity overloads, which
 * pass the url, title and share flag as intent extras and stash share data in the static
 * shareParams array. initToolBar wires the bar, then initUiAndListener builds the AgentWeb and
 * loads the url. A page can also supply share data through links with the sss scheme, which
 * overwrite shareParams and open the share picker.
 */
package com.lanlevio.pocketscore.ui_lanlevio.browser;

import com.lanlevio.pocketscore.config.MyConfig;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.share.SelectSharePopupWindowActivity;
import com.lanlevio.pocketscore.util.ClickAnimationUtil;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义浏览器
 */

public class BrowserLanlevioActivity extends BaseSwipeBackActivity implements ChromeClientCallbackManager.ReceivedTitleCallback {

	@Bind(R.id.ibtn_left)
	ImageView ibtnLeft;

	@Bind(R.id.tv_LeftClose)
	TextView tvLeftClose;

	@Bind(R.id.tv_top_title)
	TextView tvTopTitle;

	@Bind(R.id.tv_Reflash)
	TextView tvReflash;

	@Bind(R.id.tv_right)
	TextView tvRight;

	@Bind(R.id.rl_title_bar)
	RelativeLayout rlTitleBar;

	@Bind(R.id.topBar)
	RelativeLayout topBar;

	@Bind(R.id.prePr)
	LinearLayout prePr;

	private AgentWeb mAgentWeb;
	private String url;
	/**
	 * Static, so it is shared by every instance and outlives the activity; set by the share
	 * overload of startActivity and by sss links, read by toShowShare and the share button.
	 */
	public static String[] shareParams = null;

	@Override
	public int initContentView() {
		return R.layout.activity_browser_lanlevio;//设置布局文件
	}

	@Override
	public void initInjector() {//注解初始化组件
		ButterKnife.bind(this);
	}

	/**
	 * 带标题和分享参数启动
	 */
	public static void startActivity(Context mContext,
			String url, boolean external, String title, boolean isShare,
			String... shareParams) {
		BrowserLanlevioActivity.shareParams = shareParams.length == 0 ? null : shareParams; // 在跳转到浏览页面之前，将网页url地址等分享信息保存在"shareParams"中（未传时为null）
		Intent intent = new Intent(mContext, BrowserLanlevioActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("external", external);
		intent.putExtra("title", title);
		intent.putExtra("isShare", isShare);
		mContext.startActivity(intent);
	}

	/**
	 * Sends no title or isShare extra and leaves shareParams as it was, so the bar shows the
	 * application name and hides the share button.
	 */
	public static void startActivity(Context mContext, String url,
			boolean external) {
		Intent intent = new Intent(mContext, BrowserLanlevioActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("external", external);
		mContext.startActivity(intent);
	}

	public static void startActivity(Context mContext, String url) {
		startActivity(mContext, url, true);
	}

	@Override
	public void initUiAndListener() {
		initToolBar();
		// mAgentWeb is only created in this branch, and onPause, onResume, onActivityResult and
		// onDestroy all use it, so every launch needs a url extra.
		if(getIntent().getExtras().containsKey("url"))
		{
			url = getIntent().getExtras().getString("url");
			if (StringUtil.isEmpty(url)) {
				url = "";
			}

			// Routes page titles to onReceivedTitle and link handling to mWebViewClient, then
			// starts loading url.
			mAgentWeb = AgentWeb.with(this)
					.setAgentWebParent(prePr,
							new RelativeLayout.LayoutParams(
									RelativeLayout.LayoutParams.MATCH_PARENT,
									RelativeLayout.LayoutParams.MATCH_PARENT))
					.useDefaultIndicator()
					.defaultProgressBarColor()
					.setReceivedTitleCallback(this)
					.setWebViewClient(mWebViewClient)
					.createAgentWeb()
					.ready()
					.go(url);

			//积分商城自动登录
			duibaLogin();
		}
	}

	/**
	 * 初始化标题
	 */
	private void initToolBar() {
		// A view keeps only its last click listener, so the goBackOneStep listener set further
		// down replaces this one.
		ibtnLeft.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});

		topBar.setVisibility(View.VISIBLE);// 顶部图层
		tvLeftClose.setVisibility(View.VISIBLE);
		tvReflash.setVisibility(View.VISIBLE);
		
		tvReflash.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Reloads the WebView's current page, which may differ from the launch url.
				mAgentWeb.getWebCreator().get().reload();
			}
		});
		
		tvLeftClose.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});

		tvRight.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				ClickAnimationUtil.animateClickView(v, new ClickAnimationUtil.ClickAnimation() {
					@Override
					public void onClick(View v) {
						// shareParams is null when the last share launch passed no values and no
						// sss link has filled it since.
						if (shareParams == null) {
							ToastStyleUtil.showErrorTip(BrowserLanlevioActivity.this, "无法分享，获取分享资料失败");
							return;
						}
						toShowShare();
					}
				});
			}
		});

		ibtnLeft.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				goBackOneStep();
			}
		});

		// A title extra is used when the key exists, even if its value is null; otherwise the
		// application label is shown.
		if(getIntent().getExtras().containsKey("title")) {
			tvTopTitle.setText(getIntent().getStringExtra("title"));
		}else{
			tvTopTitle.setText(getApplicationName());
		}
		
		if(getIntent().getBooleanExtra("isShare", false)){
			tvRight.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE rather than GONE keeps the button's space in the bar.
			tvRight.setVisibility(View.INVISIBLE);
		}
	}

	// 显示分享
	private void toShowShare() {
		// Expects at least four entries in the order icon, content, title, url; fewer values
		// passed to startActivity make these indexes fail.
		Bundle bundle = new Bundle();
		bundle.putString(SelectSharePopupWindowActivity.SHARE_ICON, shareParams[0]);
		bundle.putString(SelectSharePopupWindowActivity.SHARE_CONTENT, shareParams[1]);
		bundle.putString(SelectSharePopupWindowActivity.SHARE_TITLE, shareParams[2]);
		bundle.putString(SelectSharePopupWindowActivity.SHARE_URL, shareParams[3]);
		SelectSharePopupWindowActivity.startActivity(this, bundle);
	}

	// 积分商城自动登录
	public void duibaLogin() {
		// Runs after go(url) has already started a plain load. For urls under
		// MyConfig.baseExchangeBar, it loads the same url again with the stored key sent as an
		// apiKey HTTP header.
		if (url.startsWith(MyConfig.baseExchangeBar)) {
			Map<String, String> map = new HashMap<>();
			String apiKey = SettingPrefUtil.getApiKeyToken(AppManager.getAppManager().currentActivity());
			map.put("apiKey", apiKey);
			mAgentWeb.getWebCreator().get().loadUrl(url, map);
		}
	}

	@Override
	protected boolean isApplyStatusBarTranslucency()
	{
		return true;
	}
	@Override
	protected boolean isApplyStatusBarColor()
	{
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	// 网页能后退则后退一页，否则关闭页面
	private void goBackOneStep(){
		if (!isGoBackOneStep()) {
			finish();
		}
	}

	/**
	 * 获得应用名称
	 */
	public String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}




	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// true tells the WebView this method handled the link, so an sss link is never loaded
			// as a page.
			boolean result = true;
			Uri uri = Uri.parse(url);
			// "sss" 协议的链接用于触发分享
			if (uri.getScheme().equalsIgnoreCase("sss")) {
				url = url.replace("#", "=");
				uri = Uri.parse(url);
				String[] params = new String[4];
				// Each value then has '@' turned into '?', e.g. url=a.com/p@id=1 yields
				// a.com/p?id=1. An absent img falls back to a fixed default; the others fall back
				// to empty.
				params[0] = StringUtil.isEmpty(uri.getQueryParameter("img")) ? "file://2130903042" : uri.getQueryParameter("img");
				params[0] = params[0].replace("@", "?");
				
				params[1] = StringUtil.isEmpty(uri.getQueryParameter("subtitle")) ? "" : uri.getQueryParameter("subtitle");
				params[1] = params[1].replace("@", "?");
				
				params[2] = StringUtil.isEmpty(uri.getQueryParameter("title")) ? "" : uri.getQueryParameter("title");
				params[2] = params[2].replace("@", "?");
				
				params[3] = StringUtil.isEmpty(uri.getQueryParameter("url")) ? "" : uri.getQueryParameter("url");
				params[3] = params[3].replace("@", "?");
				shareParams = params;
				if(shareParams[3].indexOf("http") == -1){
					shareParams[3] = "http://" + shareParams[3];
				}
				toShowShare();
			} else {
				// Other schemes get the default handling, which lets the WebView load the link
				// itself.
				result = super.shouldOverrideUrlLoading(view, url);
			}
			return result;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}


	};

	private WebChromeClient mWebChromeClient = new WebChromeClient() {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
		}

	};

	/**
	 * 按下返回键时先尝试网页后退，无法后退则关闭页面
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key steps back in web history first and closes the page only when there is no
		// history left.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				goBackOneStep();
		}
		return false;
	}



	/**
	 * 当前 Webview 能后退则后退一页
	 */
	public boolean isGoBackOneStep() {
		boolean isCanGoBack = false;
		// Navigates back as a side effect when possible, so callers use the result only to decide
		// whether to finish.
		if (mAgentWeb.getWebCreator().get().canGoBack()) {
			mAgentWeb.getWebCreator().get().goBack();
			isCanGoBack = true;
		}
		return isCanGoBack;
	}

	/**
	 * 接收webpage 的标题
	 */
	@Override
	public void onReceivedTitle(WebView view, String title) {
	}

	@Override
	protected void onPause() {

		// Pauses the web view before the base activity pauses; onResume mirrors this, and
		// onDestroy tears the view down after the base call.
		mAgentWeb.getWebLifeCycle().onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {

		mAgentWeb.getWebLifeCycle().onResume();
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Hands the result to AgentWeb first, so file choosers opened by the page receive the
		// picked file.
		mAgentWeb.uploadFileResult(requestCode, resultCode, data);

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAgentWeb.getWebLifeCycle().onDestroy();
	}



}
