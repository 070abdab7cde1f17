package com.example.pwx.demo.rxandroid;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.bean.PositionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the getPosition request on the io thread and hands its PositionBean to the main thread; errors pass
 * through ExceptionHandle, as in FullResponseTransformer.
 */
public class LocationTransformer implements ObservableTransformer<PositionBean, PositionBean> {

    @Override
    public ObservableSource<PositionBean> apply(final Observable<PositionBean> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers
                .io()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PositionBean>>() {
            @Override
            public ObservableSource<? extends PositionBean> apply(final Throwable throwable) throws Exception {
                return Observable.error(ExceptionHandle.handleException(throwable));
            }
        });
    }
}
