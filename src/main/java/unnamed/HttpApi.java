/*
 * Static wrapper around one shared AsyncHttpClient. init installs a client subclass, and the
 * static methods send GET, POST, PUT and DELETE requests through it, most of them logging the
 * method and URL. The signing methods call addSignHeaders first, which replaces the client's
 * header set with time, session and MD5 signature headers. The subclass copies that set onto each
 * request as the request is created, so later changes do not reach requests already built. Only
 * delete, put and putWithParams pass their path through formatUrl; the others take a full URL.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.base.BaseApplication;
import com.ishumei.smantifraud.SmAntiFraud;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpApi {

    public static final String SPACE = " ";
    public static final String POST_METHOD = "POST";
    public static final String GET_METHOD = "GET";
    public static final String PUT_METHOD = "PUT";
    public static final String DELETE_METHOD = "DELETE";

    /**
     * Null until init or setClient sets it, and every request method uses it directly.
     */
    public static AsyncHttpClient client;

    private static String baseUrl = SPACE;
    private static String cookie;
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";


    public static void init(Application app) {
        // The client keeps one HttpContext for all its requests, and HttpClient keeps each
        // request's connection in it: requests sent together would read another's released
        // connection ("Connection has been shut down"). Each request gets a context of its own
        // over the shared one.
        // The client's headers are read on the request's own thread, while addSignHeaders clears
        // and sets them for the next request: a request then failed with a
        // ConcurrentModificationException ("Unhandled exception: null"). The headers set are kept
        // here and each request takes them with it when it is sent.
        setClient(new AsyncHttpClient(true, 80, 443) {
            // Guarded by the HttpApi.class lock, the same lock the static synchronized methods
            // hold, so the clear-and-refill in addSignHeaders finishes before newAsyncHttpRequest
            // can copy the set. Insertion order is kept, and a repeated name replaces its value.
            private final Map<String, String> headers = new LinkedHashMap<>();

            @Override
            public void addHeader(String header, String value) {
                synchronized (HttpApi.class) {
                    headers.put(header, value);
                }
            }

            @Override
            public void removeAllHeaders() {
                synchronized (HttpApi.class) {
                    headers.clear();
                }
            }

            @Override
            protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                                           String contentType, ResponseHandlerInterface responseHandler, Context context) {
                synchronized (HttpApi.class) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // setHeader replaces any header of the same name already on the request.
                        uriRequest.setHeader(header.getKey(), header.getValue());
                    }
                }
                return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
            }
        });
    }

    public static void release(Context context) {

    }

    /**
     * @return AsyncHttpClient
     */
    public static AsyncHttpClient getClient() {
        return client;
    }

    public static void cancelRequests(Context context) {
        // Cancels the requests started with this context; true lets requests already running be
        // interrupted.
        client.cancelRequests(context, true);
    }

    public static void delete(String url, AsyncHttpResponseHandler handler) {
        client.delete(formatUrl(url), handler);
        log(DELETE_METHOD + SPACE + url);
    }

    public static synchronized void getSync(final String url, AsyncHttpResponseHandler handler, RequestParams rp) {
        // Rebuilds the signed headers without the device id. The url is used as given, not passed
        // through formatUrl, and nothing is logged.
        addSignHeaders(false);
        // The timeout and redirect settings go on the shared client, so they also hold for every
        // later request, including requests sent by methods that do not set them.
        client.setTimeout(10000); // 设置链接超时
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        client.get(url, rp, handler);
    }

    public static void getWithParams(String url, RequestParams params,
                                     AsyncHttpResponseHandler handler) {
        client.setTimeout(10000); // 设置链接超时
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        client.get(url, params, handler);
        log(GET_METHOD + SPACE + url);
    }

    public static String formatUrl(String path) {
        // baseUrl is a format pattern that the path fills: base/%s with path user gives base/user.
        // The initial value, a single space, has no placeholder, so the path is dropped and the
        // result is a space.
        String ret = String.format(baseUrl, path);
        Log.d("BASE_CLIENT", "request:" + ret);
        return ret;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void get(String url, AsyncHttpResponseHandler handler) {
        client.get(url, handler);
        log(GET_METHOD + SPACE + url);
    }

    public static void log(String s) {
        com.quarefen.tastyfood.util.LogUtil.log("SHApi", s);
    }

    public static void post(String url, AsyncHttpResponseHandler handler, RequestParams params) {
        client.setTimeout(10000); // 设置链接超时
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        client.post(url, params, handler);
        log(POST_METHOD + SPACE + url + "?" + params);
    }


    public static void postJson(Context context, String url, AsyncHttpResponseHandler handler, HttpEntity entity) {
        // Adds the signed headers with the device id, then sends entity as the body with content
        // type application/json. The context lets cancelRequests cancel it.
        addSignHeaders(true);
        client.setTimeout(10000); // 设置链接超时
        client.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
        client.post(context, url, entity, "application/json", handler);
    }

    public static void postSigned(String url, RequestParams params,
                                  AsyncHttpResponseHandler handler) {
        addSignHeaders(true);
        client.post(url, params, handler);
        log(POST_METHOD + SPACE + url + "?" + params);
    }

    public static void put(String url, AsyncHttpResponseHandler handler) {
        client.put(formatUrl(url), handler);
        log(PUT_METHOD + SPACE + url);
    }

    public static void putWithParams(String url, RequestParams params,
                                     AsyncHttpResponseHandler handler) {
        client.put(formatUrl(url), params, handler);
        log(PUT_METHOD + SPACE + url + "&" + params);
    }

    /**
     * 设置url
     *
     * @param baseUrl
     */
    public static void setBaseUrl(String baseUrl) {
        HttpApi.baseUrl = baseUrl;
    }

    public static void setClient(AsyncHttpClient client) {
        HttpApi.client = client;
    }

    public static void setUserAgent(String userAgent) {
        client.setUserAgent(userAgent);
    }

    public static void addCookie(String cookie) {
        // Goes into the client's header set, so the next addSignHeaders call clears it along with
        // the other headers. The cookie field is not changed.
        client.addHeader("Cookie", cookie);
    }

    public static void clearCookie() {
        cookie = "";
    }

    public static String getCookie(AppContext app) {
        // When no value is cached yet, or after clearCookie stores the empty literal, the cookie
        // is read again from the app config under the key cookie.
        if (cookie == null || cookie == "")
            cookie = app.getConfig("cookie");
        return cookie;
    }


    /**
     * 清空请求头，并添加时间戳和签名请求头
     */
    public static synchronized void addSignHeaders(boolean isNeedDevice) {
        client.removeAllHeaders();
        // RequestTime is in seconds and Timestamp is in milliseconds, taken from two separate
        // clock reads.
        final String timeStr = String.valueOf(System.currentTimeMillis() / 1000);
        client.addHeader("RequestTime", timeStr);
        client.addHeader("SessionId", BaseApplication.sessionId);
        client.addHeader("Timestamp", String.valueOf(System.currentTimeMillis()));
        try {
            String sign;
            // Sign is the lowercase MD5 of the seconds string with SIGN_SALT appended. If this
            // throws, the time and session headers stay but Sign and smDeviceId are not added. A
            // failure in getDeviceId still leaves Sign set.
            sign = com.quarefen.tastyfood.util.Md5Utils.md5Signed(timeStr + SIGN_SALT).toLowerCase();
            client.addHeader("Sign", sign);
            if (isNeedDevice) {
                client.addHeader("smDeviceId", SmAntiFraud.getDeviceId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
