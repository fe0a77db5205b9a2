package tech.belnevex.core.glide.okhttp;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Map;

import madp.bumptech.glide.Priority;
import madp.bumptech.glide.load.DataSource;
import madp.bumptech.glide.load.HttpException;
import madp.bumptech.glide.load.data.DataFetcher;
import madp.bumptech.glide.load.model.GlideUrl;
import madp.bumptech.glide.util.ContentLengthInputStream;
import madp.bumptech.glide.util.Preconditions;
import madp.okhttp3.Call;
import madp.okhttp3.Callback;
import madp.okhttp3.OkHttpClient;
import madp.okhttp3.Request;
import madp.okhttp3.Response;
import madp.okhttp3.ResponseBody;

import tech.belnevex.core.Engine;
import tech.belnevex.core.utils.HttpClientHelper;
import tech.belnevex.core.utils.MADPLogger;

public class OkHttpFetcher implements DataFetcher<InputStream>, Callback {

    private final static String TAG = "OkHttpFetcher";

    private OkHttpClient.Builder clientBuilder;
    private InputStream responseStream;
    private ResponseBody responseBody;
    /**
     * Set in loadData, read by the OkHttp callbacks and cleared by cleanup.
     */
    private DataCallback<? super InputStream> callback;
    /**
     * Written on the loading thread and read by cancel, which may run on another thread.
     */
    private volatile Call call;

    private final GlideUrl url;

    public OkHttpFetcher(OkHttpClient.Builder clientBuilder, GlideUrl url) {
        this.clientBuilder = clientBuilder;
        this.url = url;
        MADPLogger.d(TAG, " url = " + url);
    }

    @Override
    public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {

        MADPLogger.d(TAG, " loadData ...");

        Log.i(TAG, "loadData: imageInvisible loadData ====== " );

        // Local (127.0.0.1) and remote hosts need a differently configured client
        boolean localHost = false;
        // Any failure while reading the host or configuring the builder is only printed. The
        // request is still sent with the builder as it stands.
        // The shared builder is locked from configuration until the client is built.
        synchronized (clientBuilder) {
        try {
            // A host that only contains the address, such as "127.0.0.1.example", still gets the
            // local configuration but leaves localHost false, so no auth-token header is added.
            if (url.toURL().getHost() != null
                    && url.toURL().getHost().contains("127.0.0.1")) {
                localHost = "127.0.0.1".equals(url.toURL().getHost());
                try {
                    HttpClientHelper.configureForLocalHost(clientBuilder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                HttpClientHelper.configureForRemoteHost(clientBuilder);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Headers from the GlideUrl are copied onto the request one by one.
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        if (localHost) {
            requestBuilder.addHeader("X-AuthToken-Local", Engine.getAuthToken());
        }
        Request request = requestBuilder.build();

        this.callback = callback;
        // Building inside the lock captures this fetcher's host configuration before another
        // fetcher can reconfigure the shared builder.
        OkHttpClient client = clientBuilder.build();
        call = client.newCall(request);
        }
        // The enqueue is asynchronous and runs outside the lock; this object receives the result
        // through the Callback methods.
        call.enqueue(this);
    }

    @Override public void onFailure(Call call, IOException e) {
        Log.isLoggable(TAG, Log.DEBUG);
        callback.onLoadFailed(e);
    }

    /**
     * isSuccessful covers 2xx codes; checkNotNull throws if a successful response has no body. The
     * stream is wrapped with the reported content length, which is -1 when unknown.
     */
    @Override public void onResponse(Call call, Response response) {
        responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            responseStream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(responseStream);
        } else {
            // A non-2xx reply such as 404 becomes an HttpException carrying the status message and
            // code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    /**
     * Closes the stream first, ignoring its IOException, then the body, and drops the callback so
     * a late reply cannot reach it.
     */
    @Override
    public void cleanup() {
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
        MADPLogger.d(TAG, "cleanup ...");
    }

    @Override
    public void cancel() {
        Call local = call;
        if (local != null) {
            local.cancel();
        }
        MADPLogger.d(TAG, "cancel ...");
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Reported to Glide as a remote source for every load.
        return DataSource.REMOTE;
    }


}
