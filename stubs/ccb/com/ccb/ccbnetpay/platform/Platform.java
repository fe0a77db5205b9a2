// Stand-in for the CCB (China Construction Bank) net-pay SDK's Platform: only the pay styles the app names.
package com.ccb.ccbnetpay.platform;

public class Platform {
    public enum PayStyle {
        APP_PAY, H5_PAY, APP_OR_H5_PAY
    }
}
