/*
 * Holds one agree flag, which is false until set.
 */
package com.quarefen.tastyfood.bean;

public class ServiceRulesIsAgree {
    private boolean IsAgree;

    public boolean isAgree() {
        return IsAgree;
    }

    public void setAgree(boolean agree) {
        IsAgree = agree;
    }
}
