package com.example.speechrcdrcg.Http;

/**
 * Result of an asynchronous request of HttpUtil, delivered on the main thread.
 */
public interface IHttpCallbackListener {

    void onSuccessCallBack(String result);

    void onFailureCallBack(Throwable throwable);
}
