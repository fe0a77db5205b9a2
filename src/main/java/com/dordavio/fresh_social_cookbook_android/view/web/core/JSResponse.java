/*
 * Package-private plain holder for one page response; both fields default to null.
 */
package com.dordavio.fresh_social_cookbook_android.view.web.core;

/**
 * H5回应数据格式
 */
class JSResponse {
    public String responseId;
    public String responseData;
}
