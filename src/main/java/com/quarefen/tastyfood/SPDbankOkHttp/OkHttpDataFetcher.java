package com.quarefen.tastyfood.SPDbankOkHttp;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.torritix.paylibrary.SpdbPayHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A data fetcher that uses the okhttp3 library to fetch data over the network.
 */
public class OkHttpDataFetcher implements DataFetcher<InputStream>, Callback {
    private static final String TAG = "OkHttpFetcher";
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * Volatile because Glide may call cancel from a different thread than the one that ran
     * loadData and assigned the call.
     */
    private volatile Call call;
    /**
     * Shared with every other fetcher from the same factory; loadData never changes it, and
     * changes only a copy.
     */
    private OkHttpClient.Builder clientBuilder;
    private DataCallback<? super InputStream> callback;

    public OkHttpDataFetcher(OkHttpClient.Builder client, GlideUrl url) {
        this.clientBuilder = client;
        this.url = url;
    }

    @Override
    public void loadData(Priority priority, final DataCallback<? super InputStream> callback) {
        OkHttpClient.Builder builder = clientBuilder;
        boolean localHost = false;
        try {
            // If the URL cannot be parsed, the exception is printed and localHost stays false, so
            // the request goes out through the shared builder with no extra header.
            String host = url.toURL().getHost();
            if (host != null && host.equals("127.0.0.1")) {
                localHost = true;
                // Building the client and then calling newBuilder makes an independent copy, so
                // the SSL change stays out of the shared builder.
                builder = clientBuilder.build().newBuilder();
                try {
                    // If this call throws, the request still goes out through the copied builder.
                    SslUtils.ignoreSsl(builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> headerEntry : url.getHeaders().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        if (localHost) {
            requestBuilder.addHeader("X-AuthToken-Local", SpdbPayHelper.getInstance().getAuthToken());        //注入使用本地AuthToken
        }
        Request request = requestBuilder.build();
        // Stored before the call is enqueued, so the OkHttp callbacks always find it set.
        this.callback = callback;
        // Each load builds its own client from the chosen builder.
        OkHttpClient client = builder.build();

        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.isLoggable(TAG, Log.DEBUG);
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        responseBody = response.body();
        // isSuccessful covers status codes 200 to 299. checkNotNull throws if the response has no
        // body.
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            // Wraps the body stream together with its declared length, so that reads can be
            // checked against that length; the stream and body are kept in fields for cleanup.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Any other status is reported with its code and message; for example, a 404 becomes
            // an HttpException carrying 404.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same Call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        // Reports the data as coming from the network, which Glide takes into account when it
        // decides what to cache.
        return DataSource.REMOTE;
    }
}
