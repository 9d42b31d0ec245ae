/*
 * Connects BrowserFragment's webView and progress fields to the views with those ids in the
 * inflated layout, and clears both references again on unbind.
 */
package com.lanlevio.pocketscore.ui.browser;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.widget.HuPuWebView;

public class BrowserFragment$$ViewBinder<T extends BrowserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so both views must
    // exist in the bound layout.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.progress = null;
  }
}
