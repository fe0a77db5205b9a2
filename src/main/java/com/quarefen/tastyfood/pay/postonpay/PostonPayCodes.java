/*
 * String channel codes. The first five repeat the codes held in PostonConstant, and CODE_32 has no
 * entry there.
 */
package com.quarefen.tastyfood.pay.postonpay;

public class PostonPayCodes {
    /**
     * 三星
     */
    public static final String CODE_SAMSUNG = "02";

    /**
     * 华为
     */
    public static final String CODE_HUAWEI = "04";

    /**
     * 小米
     */
    public static final String CODE_MI = "25";

    /**
     * oppo
     */
    public static final String CODE_OPPO = "29";

    /**
     * vivo
     */
    public static final String CODE_VIVO = "33";

    public static final String CODE_32 = "32";


}
