// Stands in for the maker's network library (com.toastfood.freshmall, not served): a failed request with its code and user-facing text.
package com.toastfood.freshmall.network.result;

public class AppException extends Exception {

    private final int errCode;
    private String errorMsg;

    public AppException(ErrorInfo errorInfo, Throwable cause) {
        super(errorInfo.getMsg(), cause);
        errCode = errorInfo.getCode();
        errorMsg = errorInfo.getMsg();
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
