/*
 * A dialog filled with a JavaScript-enabled WebView that starts loading the URL when the dialog is
 * constructed, before it is shown.
 */
package com.prize;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

// 活动奖励页面
public class WebViewDialog extends Dialog {

	public WebViewDialog(Context context, String url) {
		super(context);
		WebView webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		setContentView(webView);
	}
}
