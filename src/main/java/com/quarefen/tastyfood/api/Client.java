/*
 * Sends form requests to the app's web service through one shared asynchronous HTTP client,
 * serializing a map with Gson into a single "json" parameter. The get variant first adds API
 * version, OS, app version, device id and device source to the caller's map, so APPVERSION,
 * OSVERSION and DEVICEID should be set before the first call; it can also Base64-encode the JSON.
 * Every target URL passes through BaseUrlSetting.apply before sending. Results arrive only through
 * the given response handler.
 */
package com.quarefen.tastyfood.api;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class Client {
    /**
     * Sent as the "api" field, and only by get.
     */
    private static String apiVersion = "1";

    /**
     * 网络请求主地址
     */
    public static final String BASE_URL = "http://api.example/";
    public static final String BASE_PATH = "SHWeixinData.asmx/";

    public static final String PUSH_PATH = "BaiDuPushMsg.asmx/";

    /**
     * Shared by every method; each call resets its timeout and redirect setting before sending, so
     * these settings apply to all later requests.
     */
    private static AsyncHttpClient httpClient = new AsyncHttpClient();

    /**
     * get copies these into every request map; they are null until assigned.
     */
    public static String APPVERSION;
    public static String OSVERSION;
    public static String DEVICEID;

    public static void get(String url, String method, Map json,
                           final AsyncHttpResponseHandler responseHandler) {
        get(url, method, json, responseHandler, false);
    }

    public static void get(String url, String method, Map json,
                           final AsyncHttpResponseHandler responseHandler, boolean useBase64) {
        // The timeout is 30 000 ms, and circular redirects are allowed, so a redirect chain that
        // revisits a URL is followed instead of failing.
        httpClient.setTimeout(30000);
        httpClient.getHttpClient().getParams()
                .setParameter("http.protocol.allow-circular-redirects", true);
        String URL = buildUrl(url, method);
        // These puts write into the caller's map, so it must be mutable and keeps the added keys
        // after the call.
        json.put("api", apiVersion);
        json.put("os", OSVERSION);
        json.put("version", APPVERSION);
        json.put("deviceid", DEVICEID);
        json.put("device", Api.SOURCEFROM);

        Gson gson = new Gson();
        String data = gson.toJson(json);
        if (useBase64) {
            // Android's DEFAULT flag inserts line breaks into longer output and ends it with one;
            // they are sent as part of the parameter.
            data = Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
        }
        RequestParams params = new RequestParams();
        // The whole payload travels as one "json" parameter, which RequestParams URL-encodes.
        params.put("json", data);
        String logUrl = URL + "?" + params.toString();
        httpClient.get(URL, params, responseHandler);
    }

    public static void post(String url, String method, Map paramsMap,
                            AsyncHttpResponseHandler responseHandler) {
        httpClient.setTimeout(30000);
        httpClient.getHttpClient().getParams()
                .setParameter("http.protocol.allow-circular-redirects", true);
        // Unlike get, post sends the map as it is, without the device fields.
        String URL = buildUrl(url, method);
        Gson gson = new Gson();
        String data = gson.toJson(paramsMap);
        RequestParams params = new RequestParams();
        params.put("json", data);
        String logUrl = URL + "?" + params.toString();
        httpClient.post(URL, params, responseHandler);
    }

    public static void post(String method, RequestParams params,
                            AsyncHttpResponseHandler responseHandler) {
        httpClient.setTimeout(30000);
        httpClient.getHttpClient().getParams()
                .setParameter("http.protocol.allow-circular-redirects", true);
        // This overload bypasses BASE_PATH and buildUrl, and targets the push path with parameters
        // the caller builds.
        String URL = BaseUrlSetting.apply(BASE_URL + PUSH_PATH + method);
        String logUrl = URL + "?" + params.toString();
        httpClient.post(URL, params, responseHandler);
    }

    private static String buildUrl(String url, String method) {
        // An empty or null url selects BASE_URL + BASE_PATH + method; otherwise method is appended
        // after a slash, e.g. url "x" and method "M" give "x/M".
        return BaseUrlSetting.apply((TextUtils.isEmpty(url)) ? BASE_URL + BASE_PATH + method : url
                + "/" + method);
    }


    public static void getpush(String url, String method, Map params,
                               AsyncHttpResponseHandler responseHandler) {
        httpClient.setTimeout(30000);
        httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        // The target is always built from BASE_URL and the push path, whatever url is passed.
        String URL = BaseUrlSetting.apply(BASE_URL + PUSH_PATH + method);
        Gson gson = new Gson();
        String data = gson.toJson(params);
        RequestParams paramsRequest = new RequestParams();
        paramsRequest.put("json", data);
        String logUrl = URL + "?" + paramsRequest.toString();
        httpClient.get(URL, paramsRequest, responseHandler);
    }

    /**
     * 获取百度搜索数据。
     */
    public static void getBaiduSearch(String url, String method, Map params,
                               AsyncHttpResponseHandler responseHandler) {
        httpClient.setTimeout(30000);
        httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        // url and method are joined with no separator, so url must end with "/" if one is needed.
        String URL = BaseUrlSetting.apply(url + method);
        Gson gson = new Gson();
        String data = gson.toJson(params);
        RequestParams paramsRequest = new RequestParams();
        // Only these five keys are taken from the map, each sent as its own parameter, and output
        // is fixed to json.
        paramsRequest.put("q",  params.get("q"));
        paramsRequest.put("region",  params.get("region"));
        paramsRequest.put("ak",  params.get("ak"));
        paramsRequest.put("page_num",  params.get("page_num"));
        paramsRequest.put("page_size",  params.get("page_size"));
        paramsRequest.put("output",  "json");
        httpClient.get(URL, paramsRequest, responseHandler);
    }
}
