/*
 * Maps a request failure to an ApiException by testing its type in a fixed order, passing an
 * ApiException through unchanged so one already built keeps its own code and text.
 */
package com.player.control.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns what a request can fail with into an ApiException whose text is shown as a toast.
 */
public class ExceptionEngine {
    /**
     * Codes for failures classified here; an HTTP error carries its numeric status instead, so a
     * 404 becomes code "404".
     */
    public static final String UNKNOWN = "1000";
    public static final String PARSE_ERROR = "1001";
    public static final String NETWORK_ERROR = "1002";
    public static final String TIMEOUT_ERROR = "1003";

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof HttpException) {
            // The HTTP status code is kept as the status code.
            int code = ((HttpException) e).code();
            return new ApiException(String.valueOf(code), "服务器错误(" + code + ")");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof MalformedJsonException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        // Reached by any other throwable and also by null, since instanceof is false for null.
        return new ApiException(UNKNOWN, "未知错误");
    }
}
