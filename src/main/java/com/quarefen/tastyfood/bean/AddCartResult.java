package com.quarefen.tastyfood.bean;

/**
 * The server's answer for one product put in the cart; ErrorCode 33 asks for a reminder pop-up.
 */
public class AddCartResult extends Entity {
    private int CartId;
    private int ProductId;
    private String ProductName;
    private boolean IsSuccess;
    private int ErrorCode;
    private String Message;

    public int getCartId() {
        return CartId;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }
}
