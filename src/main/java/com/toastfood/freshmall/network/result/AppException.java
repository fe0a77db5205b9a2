package com.toastfood.freshmall.network.result;

/**
 * A failed request of the mvvm layer: the code and the user-facing message (MyExceptionHandle
 * fills them), with the original throwable as cause.
 */
public class AppException extends Exception {
    private final int errCode;
    private String errorMsg;

    public AppException(ErrorInfo info, Throwable cause) {
        super(info.getMsg(), cause);
        this.errCode = info.getCode();
        this.errorMsg = info.getMsg();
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
