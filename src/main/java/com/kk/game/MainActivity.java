/*
 * Builds the screen as a single WebView with JavaScript enabled, exposes a bridge bound to this
 * activity to the page under the name "android", then loads the bundled index.html from assets.
 */
package com.kk.game;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 游戏入口：在WebView中加载游戏页面，并以"android"为名暴露JavaScriptinterface
 */
public class MainActivity extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registered before loadUrl, because injected objects become visible to page script only
        // on the next page load.
        webView.addJavascriptInterface(new JavaScriptinterface(this), "android");
        webView.loadUrl("file:///android_asset/index.html");
        setContentView(webView);
    }
}
