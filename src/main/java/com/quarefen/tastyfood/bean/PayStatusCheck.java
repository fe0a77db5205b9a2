/*
 * Holds the result of a payment status check as an integer status and a string return value, each
 * with a plain getter and setter.
 */
package com.quarefen.tastyfood.bean;

public class PayStatusCheck {
    private int Status;
   private String ReturnValue;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getReturnValue() {
        return ReturnValue;
    }

    public void setReturnValue(String returnValue) {
        ReturnValue = returnValue;
    }
}
