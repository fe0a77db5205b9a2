/*
 * Holds one track step's message, description and time plus the courier details. It has getters
 * only and no constructor, so callers can only read the values once the object is filled.
 */
package com.quarefen.tastyfood.bean;

/**
 * One step of an order's delivery track; courier steps carry the courier's name and code.
 */
public class OrderTrack extends Entity {
    private String Message;
    private String Description;
    private String Time;
    /**
     * Read through isCourier() and false unless filled in.
     */
    private boolean IsCourier;
    private String CourierName;
    private String CourierCode;
    /**
     * Exposed as isCopy() and, like IsCourier, false by default.
     */
    private boolean IsCopy;

    public String getMessage() {
        return Message;
    }

    public String getDescription() {
        return Description;
    }

    public String getTime() {
        return Time;
    }

    public boolean isCourier() {
        return IsCourier;
    }

    public String getCourierName() {
        return CourierName;
    }

    public String getCourierCode() {
        return CourierCode;
    }

    public boolean isCopy() {
        return IsCopy;
    }
}
