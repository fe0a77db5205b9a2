// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served): with(builder) would
// add the interceptor that moves requests to another base URL registered for a domain name. The
// code registers no domain (nor global base URL) anywhere, so every request keeps its own URL and
// with() hands the builder back as it is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
