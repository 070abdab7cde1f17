package com.example.pwx.demo.rxandroid;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.bean.AppUpdateInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the getAPPVersion request on the io thread and hands its AppUpdateInfo to the main thread; errors pass
 * through ExceptionHandle, as in FullResponseTransformer.
 */
public class AppUpdateTransformer implements ObservableTransformer<AppUpdateInfo, AppUpdateInfo> {

    @Override
    public ObservableSource<AppUpdateInfo> apply(final Observable<AppUpdateInfo> upstream) {
        return onMainThread(upstream);
    }

    /** The request on the io thread, its item on the main thread, its error through ExceptionHandle. */
    static <T> Observable<T> onMainThread(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers
                .io()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(final Throwable throwable) throws Exception {
                return Observable.error(ExceptionHandle.handleException(throwable));
            }
        });
    }
}
