package com.toastfood.freshmall.network.result;

/**
 * A numeric error code with the message shown for it (MyExceptionHandle builds one per failure kind).
 */
public class ErrorInfo {
    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
