package tech.belnevex.core.utils;

import android.text.TextUtils;

import java.net.InetSocketAddress;
import java.net.Proxy;

import madp.okhttp3.OkHttpClient;

import tech.belnevex.core.Engine;

/**
 * Sets up the image client per host: the worker's local port service is reached directly, other
 * hosts through the engine's proxy when one is configured.
 */
public final class HttpClientHelper {

    private HttpClientHelper() {
    }

    public static void configureForLocalHost(OkHttpClient.Builder builder) {
        builder.proxy(Proxy.NO_PROXY);
    }

    public static void configureForRemoteHost(OkHttpClient.Builder builder) {
        String host = Engine.proxyGetHost();
        if (TextUtils.isEmpty(host)) {
            builder.proxy(null);
        } else {
            builder.proxy(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, Engine.proxyGetPort())));
        }
    }
}
