/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable: two
 * conversation posts taking a JSON body, a feedback post, an app version check and an address
 * geocoding lookup.
 */
package com.example.pwx.demo.network.api;

import com.example.pwx.demo.bean.AppUpdateInfo;
import com.example.pwx.demo.bean.BigBaseResponse;
import com.example.pwx.demo.bean.PositionBean;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainAPI {
    @POST("/conversation")
    Observable<BaseResponse> queryResultDev(@Body RequestBody requestBody);

    @POST("/marketplace/oapi/lightning/xiaobao/xiaobao_conversion/0.0.2")
    Observable<BigBaseResponse> queryResult(@Body RequestBody requestBody);

    @POST("/feedback")
    Observable<BaseResponse> getReportReturnMsg(@Body RequestBody requestBody);

    @GET("/apk_version")
    Observable<AppUpdateInfo> getAPPVersion();

    /**
     * Sends address, city and output format as URL query parameters rather than a body.
     */
    @GET("/geocoder")
    Observable<PositionBean> getPosition(@Query("address") String address, @Query("city") String city, @Query("output") String output);

}
