/*
 * Checks already-parsed BaseResponse items and passes the valid ones through unchanged, for use
 * with Observable.compose(). The threading matches the other transformer: subscription on io,
 * delivery on the main thread, disposal on io. A null item becomes an error carrying the default
 * HTTP error string. A ret value other than SUCCESS_CODE or 1 is thrown as an APIException with
 * that code and message. onErrorResumeNext then logs each error and maps it through
 * ExceptionHandle.handleException.
 */
package com.example.pwx.demo.rxandroid;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.common.lib.utils.LogUtils;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.utl.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * <p>自定义高阶函数转换，统一处理返回体逻辑
 *
 * @Description: Observable.compose(ObservableTransformer<? super Upstream, ? extends Downstream>)直接
 * 进行的变换操作，通过compose()操作符能够实现不破坏整个链式调用就能完成一系列操作
 */
public class FullResponseTransformer implements ObservableTransformer<BaseResponse,BaseResponse>{
    /***
     * Apply changes to an Observable
     * @param upstream the upsteam
     * @return Observable的泛型格式就是返回值的泛型
     */
    @Override
    public ObservableSource<BaseResponse> apply(final Observable<BaseResponse> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers
                .io()).flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(final BaseResponse tBaseResponse) throws Exception {
                // Each item is logged under the tag "aaaaa" before it is checked, and the error
                // branch below uses the same tag.
                LogUtil.i("aaaaa","返回结果");
                if (tBaseResponse == null) {
                    LogUtils.e("response"+" = null");
                    return Observable.error(new Throwable(BaseApplication.getInstance().getString(com.example.pwx.demo.R.string.default_http_error)));
                } else if (tBaseResponse.getRet() != BaseResponse.SUCCESS_CODE && tBaseResponse.getRet() != 1) {
                    // A null msg becomes an empty string, so APIException always receives a
                    // non-null message.
                    String message = tBaseResponse.getMsg() == null ? "" : tBaseResponse.getMsg();
                    throw new APIException(tBaseResponse.getRet(), message);
                }

                return Observable.just(tBaseResponse);
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse>>() {
            @Override
            public ObservableSource<? extends BaseResponse> apply(final Throwable throwable) throws Exception {
                // getMessage() may be null, in which case the log line ends with the text "null".
                LogUtil.i("aaaaa","返回错误"+throwable.getMessage());
                return Observable.error(ExceptionHandle.handleException(throwable));
            }
        });
    }
}
