/*
 * Controls loading display; the error and empty states default to doing nothing, so implementers
 * may skip them.
 */
package com.common.lib.base.view;

/**
 * <pre>
 *     desc  : View层加载控制接口
 * </pre>
 */
public interface ILoadingView {
    void showLoading();

    void hiddenLoading();

    default void showError(Throwable e) {
    }

    default void showEmpty() {
    }

    //获取数据成功
    void onSuccess();
}
