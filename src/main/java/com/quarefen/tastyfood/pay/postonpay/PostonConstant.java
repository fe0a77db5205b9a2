/*
 * Pairs each integer payTypeId with a string channel code and looks either one up from the other
 * by scanning values() in order. PostonPayManager uses getPostonKey to turn a payType into the
 * code handed to the pay activity, and getPayKey to pick the one non-fixed channel kept when
 * filtering.
 */
package com.quarefen.tastyfood.pay.postonpay;

public enum PostonConstant {

    SAMSUNG(56, "02"),
    HUAWEI(53, "04"),
    MI(55, "25"),
    VIVO(54, "33"),
    OPPO(58, "29");

    //payTypeId
    private int payKey;

    //波盾云渠道码
    private String postonKey;

    PostonConstant(int payKey, String postonKey) {
        this.payKey = payKey;
        this.postonKey = postonKey;
    }

    public int getPayKey() {
        return payKey;
    }

    public void setPayKey(int payKey) {
        this.payKey = payKey;
    }

    public String getPostonKey() {
        return postonKey;
    }

    public void setPostonKey(String postonKey) {
        this.postonKey = postonKey;
    }

    /**
     * Returns 0 when no entry matches; postonKey must not be null because equals is called on it.
     */
    public static int getPayKey(String postonKey) {
        for (PostonConstant p : PostonConstant.values()) {
            if (postonKey.equals(p.getPostonKey())) {
                return p.getPayKey();
            }
        }
        return 0;
    }

    /**
     * Returns null for an unmapped payKey, which makes PostonPayActivity take its plain UnionPay
     * launch path.
     */
    public static String getPostonKey(int payKey) {
        for (PostonConstant p : PostonConstant.values()) {
            if (payKey == p.getPayKey()) {
                return p.getPostonKey();
            }
        }
        return null;
    }
}
