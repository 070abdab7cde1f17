// Stand-in for Huawei's secure WebView (com.huawei.secure.android.common.webview.SafeWebView), which no
// served package offers: a WebView that loads only URLs on its whitelist and shows the default error page
// for any other URL.
package com.huawei.secure.android.common.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SafeWebView extends WebView {
    private String[] whitelist = new String[0];
    private String defaultErrorPage;

    public SafeWebView(Context context) {
        super(context);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Entries are host names ("baike.baidu.com") or URLs ("http://m.le.com/"); a host also allows its subdomains. */
    public void setWhitelist(String[] whitelist) {
        this.whitelist = whitelist == null ? new String[0] : whitelist.clone();
    }

    public void setDefaultErrorPage(String defaultErrorPage) {
        this.defaultErrorPage = defaultErrorPage;
    }

    public boolean isWhiteListUrl(String url) {
        String host = url == null ? null : Uri.parse(url.trim()).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        for (String entry : whitelist) {
            if (entry == null || entry.trim().isEmpty()) {
                continue;
            }
            String allowed = entry.contains("://") ? Uri.parse(entry.trim()).getHost() : entry.trim();
            if (allowed == null) {
                continue;
            }
            allowed = allowed.toLowerCase();
            if (host.equals(allowed) || host.endsWith("." + allowed)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadUrl(String url) {
        if (isWhiteListUrl(url)) {
            super.loadUrl(url);
        } else if (defaultErrorPage != null && !defaultErrorPage.isEmpty()) {
            super.loadUrl(defaultErrorPage);
        }
    }
}
