package com.melnetro.zenvevel.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.widget.ToolbarView;

/**
 * 网页：打开 "bundle_url"，标题栏显示 "bundle_title"；页面内的链接在本页打开，返回键先后退网页
 */
public class WebActivity extends BaseActivity<ViewBinding> {
    public static final String BUNDLE_URL = "bundle_url";
    public static final String BUNDLE_TITLE = "bundle_title";

    ViewGroup mContainer;
    ToolbarView mToolbarView;
    private WebView mWebView;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(BUNDLE_URL, url);
        intent.putExtra(BUNDLE_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarView.init(this, getIntent().getStringExtra(BUNDLE_TITLE), true, true);

        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mContainer.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.loadUrl(getIntent().getStringExtra(BUNDLE_URL));
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mContainer.removeView(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
