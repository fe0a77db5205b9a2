package com.quarefen.tastyfood.api;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HttpApi;

/**
 * Runs one ApiRequests call against the backend stand-in and waits for its callback; watches the
 * hosts the app's clients reach.
 */
public final class ServerCalls {

    static final class Answer {
        String data;
        Integer error;
        String message;
    }

    private ServerCalls() {
    }

    /**
     * Every host the app's clients have sent a request to in this JVM. The JDK asks the default
     * ProxySelector for each plain socket it connects and for each URL HttpURLConnection and OkHttp
     * open; the AsyncHttpClient of HttpApi (made anew with each Application) is given a route
     * planner that asks it too, so that a host is seen before its name is looked up.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static synchronized Set<String> watchHosts() {
        if (!(ProxySelector.getDefault() instanceof Supplier)) {
            ProxySelector.setDefault(new HostWatch(ProxySelector.getDefault()));
        }
        if (HttpApi.getClient() == null) {
            HttpApi.init(RuntimeEnvironment.getApplication());
        }
        AbstractHttpClient client = (AbstractHttpClient) HttpApi.getClient().getHttpClient();
        client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(),
                ProxySelector.getDefault()));
        return ((Supplier<Set<String>>) ProxySelector.getDefault()).get();
    }

    /**
     * Records the host of each URI it is asked about (a socket's loopback name as 127.0.0.1), then
     * hands on to the JDK's selector.
     */
    private static final class HostWatch extends ProxySelector implements Supplier<Set<String>> {
        private final ProxySelector next;
        private final Set<String> hosts = Collections.synchronizedSet(new TreeSet<>());

        HostWatch(ProxySelector next) {
            this.next = next;
        }

        @Override
        public Set<String> get() {
            return hosts;
        }

        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            try {
                if ("socket".equals(uri.getScheme()) && InetAddress.getByName(host).isLoopbackAddress()) {
                    host = "127.0.0.1";
                }
            } catch (UnknownHostException e) {
                // an unknown name stays as it is
            }
            hosts.add(host);
            return next.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            next.connectFailed(uri, address, e);
        }
    }

    static Answer call(Consumer<ApiCallback> request) throws InterruptedException {
        if (HttpApi.getClient() == null) {
            HttpApi.init(RuntimeEnvironment.getApplication());
        }
        Answer answer = new Answer();
        boolean[] done = {false};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                answer.data = data;
                done[0] = true;
            }

            @Override
            public void onFailure(int errCode, String exMessage, int httpCode) {
                answer.error = errCode;
                answer.message = exMessage;
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!done[0]) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer;
    }

    static String data(Consumer<ApiCallback> request) throws InterruptedException {
        Answer answer = call(request);
        if (answer.error != null) {
            fail("error " + answer.error + ": " + answer.message);
        }
        return answer.data;
    }
}
