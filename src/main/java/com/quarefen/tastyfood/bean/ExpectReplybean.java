package com.quarefen.tastyfood.bean;

/**
 * A reply the customer may expect for a return/exchange application.
 */
public class ExpectReplybean extends Entity {
    private int Id;
    private String ExpectDecs;

    public int getId() {
        return Id;
    }

    public String getExpectDecs() {
        return ExpectDecs;
    }
}
