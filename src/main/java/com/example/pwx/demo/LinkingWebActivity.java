/*
 * Shows the URL from the "Linking" extra in a SafeWebView limited to Contant.WHITE_LIST, and sends
 * any other URL to the system with ACTION_VIEW. The WebViewClient keeps whitelisted navigation
 * inside the view, and the download listener opens an app details page instead of downloading. The
 * hand-off paths close this screen. isDownload is shared by onPageFinished and the download
 * listener so that a hand-off happens once, and page loading stops after it.
 */
package com.example.pwx.demo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.pwx.demo.activity.CommonSpeechActivity;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.MessageEvent;
import com.example.pwx.demo.utl.UriUtils;
import com.example.pwx.demo.utl.ViewUtil;
import com.huawei.secure.android.common.webview.SafeWebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkingWebActivity extends CommonSpeechActivity {

  @BindView(R.id.link_web) SafeWebView linkWeb;
  @BindView(R.id.tv_title) TextView tvTitle;
  /**
   * Starts true. onPageFinished sets it false after a hand-off, and onDownloadStart sets it back
   * to true at the end of every call.
   */
  private boolean isDownload = true;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_linking_web);
    ButterKnife.bind(this);
    String url = getIntent().getStringExtra("Linking");
    LogUtil.i("TAG",url+"");
    // The whitelist and error page are set before the first loadUrl, so that first load is checked
    // too.
    linkWeb.setWhitelist(Contant.WHITE_LIST);
    linkWeb.setDefaultErrorPage("about:blank");
    ViewUtil.initWebView(this, linkWeb);
    linkWeb.setWebViewClient(new WebViewClient() {
      /**
       * 白名单内的链接在当前webview中加载，其余链接交给系统打开
       *
       * @param view
       * @param url
       * @return
       */
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself. Any other URL is passed to the
        // system and cancelled here by returning true, even if startActivity threw.
        if(linkWeb.isWhiteListUrl(url)){
          return false;
        }else {
          try {
            // 交给系统中能处理该链接的应用打开
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            LinkingWebActivity.this.startActivity(intent);
          }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("TAG",e.getMessage()+"");
          }
        }
        LogUtil.i("TAG",url+"");
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        LogUtil.i("TAG",url+"");
        super.onPageFinished(view, url);
        tvTitle.setVisibility(View.VISIBLE);
        // A non-whitelisted page that still loaded here, such as a redirect target, is handed off
        // once and this screen closes.
        if(!linkWeb.isWhiteListUrl(url) && isDownload){
          try{
            final Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            isDownload = false;
            //跳转新页面则关闭当前页面
            finish();
          }catch (Exception e){
            e.printStackTrace();
          }
        }
        // Loading stops for any non-http(s) URL, as judged by URLUtil.isNetworkUrl, and for any
        // page after a hand-off has cleared isDownload.
        if(!URLUtil.isNetworkUrl(url) || !isDownload){
          linkWeb.stopLoading();
        }
      }
    });
    // The starting URL is checked against the same list, so a start URL outside it is never loaded
    // in this view.
    if (linkWeb.isWhiteListUrl(url)) {
      linkWeb.loadUrl(url);
    } else {
      // 白名单外的链接不在此加载，交给系统打开并关闭当前页面
      try {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
      } catch (Exception e) {
        e.printStackTrace();
      }
      // finish runs whether or not the system hand-off threw.
      finish();
    }
    // 设置下载监听
    linkWeb.setDownloadListener(new DownloadListener() {
      @Override
      public void onDownloadStart(final String url, String useragent, String contentDisposition, String mimetype, long contentLength) {
        // The download URL and the package from AppUtil.getAppPackageName go to
        // UriUtils.launchAppDetail, and the screen then closes. When isDownload is false, the
        // download is ignored but the flag is still reset.
        if(isDownload){
          UriUtils.launchAppDetail(LinkingWebActivity.this,url,AppUtil.getAppPackageName("应用"));
          //跳转新页面则关闭当前页面
          finish();
        }
        isDownload = true;
      }

    });
  }

  /**
   * The back row walks the WebView history first and closes the screen only when there is none
   * left.
   */
  @OnClick(R.id.rl_back) public void onViewClicked() {
    if (linkWeb.canGoBack()) {
      linkWeb.goBack();
    } else {
      finish();
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(MessageEvent msg) {
    if(msg.getAction().equals("change_language_type")) {

    }
  }


}
