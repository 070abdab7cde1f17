/*
 * Keys RxJava Disposables by a tag of type T so a single subscription, or all of them at once, can
 * be removed or cancelled.
 */
package com.common.lib.exception;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    /**
     * 添加一个RxJava事件
     */
    void add(T tag, Disposable disposable);

    /**
     * 移除一个RxJava事件
     */
    void remove(T tag);

    /**
     * 停止一个RxJava事件
     */
    void cancel(T tag);

    /**
     * 停止全部RxJava事件
     */
    void cancelAll();

    /**
     * 添加一个RxJava事件, 需要手动remove 和 cancel
     */
    void addAlone(T tag, Disposable disposable);
}
