package com.quarefen.tastyfood.bean;

/**
 * A reply the customer may expect for a return/exchange application.
 */
public class ExpectReplybean extends Entity {
    private int Id;
    private String ExpectDecs;
    private boolean checkState;

    public int getId() {
        return Id;
    }

    public String getExpectDecs() {
        return ExpectDecs;
    }

    public boolean getCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }
}
