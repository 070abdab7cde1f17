package com.example.pwx.demo.rxandroid;

import com.example.pwx.demo.bean.PositionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Runs the getPosition request on the io thread and hands its PositionBean to the main thread; errors pass
 * through ExceptionHandle, as in FullResponseTransformer.
 */
public class LocationTransformer implements ObservableTransformer<PositionBean, PositionBean> {

    @Override
    public ObservableSource<PositionBean> apply(final Observable<PositionBean> upstream) {
        return AppUpdateTransformer.onMainThread(upstream);
    }
}
