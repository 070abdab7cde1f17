package com.example.pwx.demo.network.retrofit;

/**
 * Base URLs of the assistant server. HOST is the one in use; CommonConfig switches it.
 */
public class ApiHttpUrl {

    public static final String DEV_HOST = "http://203.0.113.10:8001";
    public static final String RELEASE_HOST = "http://203.0.113.1:8001";

    public static String HOST = DEV_HOST;
}
