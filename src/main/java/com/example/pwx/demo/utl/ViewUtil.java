/*
 * Static helpers for views: showing and hiding the soft keyboard, a shared WebView setup, and
 * letting a nested RecyclerView keep its own scroll. showPopuMenu configures a ListPopupWindow and
 * shows it in one call. Each method acts at once on the view passed in and keeps no state.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;

/**
 * 功能：控件相关工具
 */
public class ViewUtil {

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the view's window token, so it works from any view in the same window, not
        // only the focused one.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(View view) {
        // Focus comes first because showSoftInput only opens the keyboard for the view that has
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 网页卡片与外链页面的通用设置
     */
    public static void initWebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on together for pages that keep script state in
        // localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode makes a page with no viewport tag zoom out to fit the
        // view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * 嵌在对话列表里的列表：手指按下到抬起期间由它自己滚动，父列表不拦截
     */
    public static void setRecycleViewMove(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getActionMasked();
                // On DOWN and MOVE this asks the parent to stop intercepting; on UP or CANCEL it
                // passes false, so the parent list can take the next gesture.
                rv.getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
                // Returning false leaves every event to the RecyclerView's normal handling; the
                // listener only adjusts the parent.
                return false;
            }
        });
    }

    public static void showPopuMenu(ListPopupWindow popupWindow, View anchor, int width, int gravity, int xOff, int yOff, AdapterView.OnItemClickListener listener) {
        popupWindow.setAnchorView(anchor);
        popupWindow.setWidth(width);
        popupWindow.setDropDownGravity(gravity);
        popupWindow.setHorizontalOffset(xOff);
        popupWindow.setVerticalOffset(yOff);
        popupWindow.setModal(true);
        // All settings, including the listener, are applied before show, so the popup opens
        // already configured.
        popupWindow.setOnItemClickListener(listener);
        popupWindow.show();
    }
}
