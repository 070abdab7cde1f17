/*
 * Converts a stream of wrapper responses, whose result field carries a JSON string, into a stream
 * of parsed BaseResponse objects, and is meant for Observable.compose(). Subscription happens on
 * the io scheduler, items and errors are delivered on the Android main thread, and disposal runs
 * on io. Each item passes through flatMap, where a missing item or a missing result becomes an
 * error and a present result is parsed with Gson. Every error from the chain, including ones
 * thrown inside flatMap, is mapped by ExceptionHandle.handleException before it reaches the
 * subscriber.
 */
package com.example.pwx.demo.rxandroid;

import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.common.lib.utils.LogUtils;
import com.example.pwx.demo.bean.BigBaseResponse;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.google.gson.Gson;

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
public class BaseFullResponseTransformer implements ObservableTransformer<BigBaseResponse,BaseResponse>{
    /***
     * Apply changes to an Observable
     * @param upstream the upsteam
     * @return Observable的泛型格式就是返回值的泛型
     */
    @Override
    public ObservableSource<BaseResponse> apply(final Observable<BigBaseResponse> upstream) {
        // Because observeOn comes before flatMap, the null checks and the Gson parse below run on
        // the main thread, not on io.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(Schedulers
                .io()).flatMap(new Function<BigBaseResponse, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(final BigBaseResponse tBaseResponse) throws Exception {
                if (tBaseResponse == null) {
                    LogUtils.e("response"+" = null");
                    // The message is taken from a string array by position, so the language index
                    // chooses the entry; an index of 1, for example, picks the array's second
                    // string.
                    return Observable.error(new Throwable(BaseApplication.getInstance().getResources()
                            .getStringArray(com.example.pwx.demo.R.array.connect_fail_exception)[CommonConfig.getLanguageTypeIndex()]));
                } else if (tBaseResponse.getResult() == null) {
                    // A missing result is thrown rather than returned as Observable.error; both
                    // paths end in onErrorResumeNext, and here the code passed on is 0.
                    throw new APIException(0,BaseApplication.getInstance().getResources()
                            .getStringArray(com.example.pwx.demo.R.array.connect_fail_exception)[CommonConfig.getLanguageTypeIndex()]);
                }

                String json = tBaseResponse.getResult();
                BaseResponse baseResponse = new BaseResponse();
                // An empty result string keeps the default-constructed BaseResponse, so the stream
                // emits a blank object rather than trying to parse nothing, since RxJava 2 rejects
                // a null value in Observable.just.
                if(!TextUtils.isEmpty(json)){
                    baseResponse = new Gson().fromJson(json,BaseResponse.class);
                }

                return Observable.just(baseResponse);

            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse>>() {
            @Override
            public ObservableSource<? extends BaseResponse> apply(final Throwable throwable) throws Exception {
                // This receives the Throwable created for a null item, the APIException for a null
                // result and any Gson parse failure.
                return Observable.error(ExceptionHandle.handleException(throwable));
            }
        });
    }

}
