package com.quarefen.tastyfood.bean;

/**
 * Whether the paid member service (MAX) is open in the current city; off until the server says
 * so.
 */
public class MaxMemberIsEnable extends Entity {

    private boolean Enable;

    public MaxMemberIsEnable() {
    }

    public MaxMemberIsEnable(boolean enable) {
        Enable = enable;
    }

    public boolean isEnable() {
        return Enable;
    }
}
