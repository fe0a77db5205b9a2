/*
 * Pairs each constant with a number string; setOcNumber changes it on the shared constant, so
 * every later reader sees the new value.
 */
package com.quarefen.tastyfood.enumeration;

public enum OpenType {
    ZG_OPEN_ID("16072510003"),
    /**
     * 小能客服
     **/
    XN_CUSTOMER_SERVICE_("16072510004");

    OpenType(String ocNumber) {
        OcNumber = ocNumber;
    }

    private String OcNumber;

    public String getOcNumber() {
        return OcNumber;
    }

    public void setOcNumber(String ocNumber) {
        OcNumber = ocNumber;
    }

}
