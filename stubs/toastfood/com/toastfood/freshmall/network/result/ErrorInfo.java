// Stands in for the maker's network library (com.toastfood.freshmall, not served): the code and text of a failed request.
package com.toastfood.freshmall.network.result;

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
