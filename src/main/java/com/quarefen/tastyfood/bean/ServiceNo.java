/*
 * Carries one service rule number string through a plain getter and setter.
 */
package com.quarefen.tastyfood.bean;

public class ServiceNo extends Entity {

    /**
     * 客服电话
     */
    private String ServiceRuleNo;

    public String getServiceRuleNo() {
        return ServiceRuleNo;
    }

    public void setServiceRuleNo(String serviceRuleNo) {
        ServiceRuleNo = serviceRuleNo;
    }
}
