/*
 * Holds two service number strings, ServiceNo and ServiceNoHome, each with a plain getter and
 * setter and each null until set.
 */
package com.quarefen.tastyfood.bean;

public class ServiceRuleNumber {
    private String ServiceNo;
    private String ServiceNoHome;

    public String getServiceNo() {
        return ServiceNo;
    }

    public void setServiceNo(String serviceNo) {
        ServiceNo = serviceNo;
    }

    public String getServiceNoHome() {
        return ServiceNoHome;
    }

    public void setServiceNoHome(String serviceNoHome) {
        ServiceNoHome = serviceNoHome;
    }
}
