/*
 * Holds one app package-name constant for the abcpay code.
 */
package com.quarefen.tastyfood.pay.abcpay;

public final class AbcAppConfig {

    public static final String ABC_APP_NAME = "com.abchina.dcapp";

}
