/*
 * Maps any throwable from a request into a ResponseThrowable that carries a numeric code and a
 * user-facing message. handleException reads the saved language index once, then tests the
 * throwable's type in a fixed order. Most branches take that index's entry from a string array
 * resource, while ServerException and APIException pass their own code and message through.
 * Callers can then show ex.message and branch on ex.code.
 */
package com.common.lib.exception;

import android.net.ParseException;

import com.common.lib.R;
import com.common.lib.base.BaseApplication;
import com.common.lib.utils.LogUtils;
import com.common.lib.utils.SharedPreferencesUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @description //统一处理返回异常
 */
public class ExceptionHandle {

    /**
     * Local codes for failures that carry no server-supplied code; the HTTP status itself is not
     * kept in the result.
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;

        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

    }

    /**
     * HTTP statuses listed as switch cases; every one falls through to the default, so all HTTP
     * errors get the same message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        // Language index saved under key.set.language, defaulting to 1; it indexes each message
        // array, so it must stay below every array's length.
        int postion = (int) SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext()).getData("key.set.language", 1); //语言
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.connect_fail_exception)[postion];
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof JsonSyntaxException) {
            // Gson and org.json parse failures, plus Android's ParseException, all map to
            // PARSE_ERROR.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_data_exception)[postion];
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_connect_fail_exception)[postion];
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_exception)[postion];
            return ex;
        } else if (e instanceof ConnectTimeoutException) {//连接超时
            // ConnectTimeoutException and SocketTimeoutException share TIMEOUT_ERROR and one
            // message; each needs its own check because neither type extends the other.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_connect_timeout_exception)[postion];
            return ex;
        } else if (e instanceof SocketTimeoutException) {//连接超时
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_connect_timeout_exception)[postion];
            return ex;
        } else if (e instanceof APIException) {
            // Like ServerException, this passes its own code and message through unchanged.
            APIException resultException = (APIException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else {
            // Anything unmatched becomes UNKNOWN, is logged, and reuses the generic server message
            // that SSL errors also get.
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            LogUtils.e("TAG", "" + e.getMessage());
            ex.message = BaseApplication.getInstance().getResources().getStringArray(R.array.server_exception)[postion];
            return ex;
        }
    }

    /**
     * 约定异常
     */
    public static class ServerException extends RuntimeException {
        /**
         * Public fields shadow Throwable's message so handleException can copy them straight into
         * the ResponseThrowable.
         */
        public int code;
        public String message;

        public ServerException(String message, int code) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }

    /**
     * Result of handleException: wraps the original throwable as its cause and carries a code plus
     * a message set by the caller; getMessage() returns the cause's toString, not this field.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

    }
}
