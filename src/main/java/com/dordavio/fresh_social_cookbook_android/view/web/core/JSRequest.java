/*
 * Package-private plain holder for one page request; its public fields are unvalidated.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

/**
 * H5请求数据格式
 */
class JSRequest {
    public String callbackId;
    public String data;
    public String handlerName;
}
