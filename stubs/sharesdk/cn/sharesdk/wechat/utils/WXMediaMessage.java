// Stand-in for ShareSDK's WeChat media message (only the fields the app reads).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
    public String wxminiprogram_ext_msg;
}
