/*
 * Groups two local notification string keys in the nested static class LOCAL, read as
 * Constants.LOCAL.NOTIFICATION_TYPE and the like.
 */
package com.quarefen.tastyfood.bean;

public class Constants {

    public static class LOCAL{
        public static final String NOTIFICATION_TYPE = "local.notification.type";//推送的自定义类型
        public static final String NOTIFICATION_BAID_UPUSH_DATA  = "local.notification.baidupush.data"; //推送的自定义数据
    }
}
