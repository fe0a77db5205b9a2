/*
 * Pairs a customer's unique id string with an int customer type; the accessors do no checks, and
 * both fields keep Java defaults (null and 0) until set.
 */
package com.quarefen.tastyfood.bean;

public class CustomerTag {
    private String CustomerUniqueId;
    private int CustomerType;

    public String getCustomerUniqueId() {
        return CustomerUniqueId;
    }

    public void setCustomerUniqueId(String customerUniqueId) {
        CustomerUniqueId = customerUniqueId;
    }

    public int getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(int customerType) {
        CustomerType = customerType;
    }

}
