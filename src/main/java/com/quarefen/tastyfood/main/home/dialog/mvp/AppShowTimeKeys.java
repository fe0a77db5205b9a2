/*
 * Final class of six String constants, each an "app_"-prefixed snake_case key that differs from
 * its field name; the two activity keys differ only by a "_2" suffix, so callers must use the
 * right one.
 */
package com.quarefen.tastyfood.main.home.dialog.mvp;

public final class AppShowTimeKeys {

    public static final String updateShowVersion = "app_update_show_version";
    public static final String activityShowTime = "app_activity_show_time";
    public static final String activityShowTime2 = "app_activity_show_time_2";
    public static final String couponShowTime = "app_coupon_show_time";
    public static final String giftShowTime = "app_gift_show_time";
    public static final String newPrivilegeShow = "app_new_privilege_show";
}
