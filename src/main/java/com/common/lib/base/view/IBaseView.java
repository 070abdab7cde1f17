/*
 * Adds error reporting with a refresh flag, plus string-resource or plain-text tips, on top of
 * loading control.
 */
package com.common.lib.base.view;

import android.support.annotation.StringRes;

/**
 * <pre>
 *     desc  : View通用接口
 * </pre>
 */
public interface IBaseView<T> extends ILoadingView {
    void onError(Throwable e, boolean isRefresh);
    void showTips(@StringRes int strId);
    void showTips(String msg);
}
