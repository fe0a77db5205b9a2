// Stand-in for Baidu mobads' conversion tracking (BaiduAction): an ad service, so actions are dropped.
package com.baidu.mobads.action;

public class BaiduAction {
    public static void logAction(String action) {
    }

    public static void setPrivacyStatus(int status) {
    }
}
