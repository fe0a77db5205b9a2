/*
 * Holds a WebView, an activity, bridge callbacks, a module id and a page name. On initInterface it
 * builds a CommonWebInterfaceHandler and exposes that handler's html object to page JavaScript
 * under the name androidObj, but only for three module ids.
 */
package com.quarefen.tastyfood.unobscureun;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

/**
 *
 * WebSettings注册器
 */
public class WebSettingRegist {
    private Activity mActivity;
    private WebView mWebView;
    private IJsBridgeInterface mWebHandler;
    private int meduleId;
    private String pageName;

    public WebSettingRegist(WebView webview, Activity activit, IJsBridgeInterface jsNotice, int moduleId, String page) {
        mActivity = activit;
        mWebView = webview;
        mWebHandler = jsNotice;
        meduleId = moduleId;
        pageName = page;
    }

    public void initInterface(){
        CommonWebInterfaceHandler interfaceClass = new CommonWebInterfaceHandler(mActivity,mWebView,mWebHandler,meduleId,pageName);
        // For any other meduleId the handler is still built but never attached, so the page gets
        // no androidObj.
        switch (meduleId) {
            case 10001:
            case 10002:
            case 10003:
                mWebView.addJavascriptInterface(interfaceClass.getHtmlObject(), "androidObj");
                break;
            default:
                break;
        }
    }
}
