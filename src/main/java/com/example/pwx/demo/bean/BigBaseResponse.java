package com.example.pwx.demo.bean;

/**
 * Reply of the release assistant server: result holds the BaseResponse as JSON text.
 */
public class BigBaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
