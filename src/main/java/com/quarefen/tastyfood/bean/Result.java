package com.quarefen.tastyfood.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a request in the server's envelope: Error 0 is success, any other code comes with
 * the Message to show.
 */
public class Result extends Entity {

    @SerializedName("Error")
    private int errorCode;
    @SerializedName("Message")
    private String errorMessage;

    public boolean OK() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
