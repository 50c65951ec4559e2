package com.player.control.base;

/**
 * The API's envelope: code "0" means success, data holds the payload.
 */
public class BaseResponse<T> {
    /**
     * Success is the string "0", so compare with equals, never by identity or as a number.
     */
    private String code;
    private String msg;
    private boolean status;
    /**
     * 0 a server-side error code, 1 a thrown error (set by BaseSubscriber).
     */
    private int type;
    /**
     * There is no setter, so this is null whenever nothing fills it from the response body.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }
}
