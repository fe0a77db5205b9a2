/*
 * Plugs OkHttp into Glide for GlideUrl models. The nested factory owns one OkHttpClient.Builder
 * with a 20-second connect timeout and passes that same builder to every loader it builds. Each
 * loader creates a new OkHttpDataFetcher for every load, and all of them share that builder. Every
 * GlideUrl is accepted, and the interface methods buildLoadData and handles simply delegate to
 * loadDataFor and canHandle.
 */
package com.quarefen.tastyfood.SPDbankOkHttp;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {
    private OkHttpClient.Builder clientBuilder;

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl glideUrl, int width, int height, Options options) {
        return loadDataFor(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(GlideUrl glideUrl) {
        return canHandle(glideUrl);
    }

    /**
     * The default factory for {@link OkHttpModelLoader}s.
     */
    public static class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory, so every loader and fetcher built from this factory shares the
         * same timeout setting.
         */
        private OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpModelLoader(clientBuilder);
        }

        @Override
        public void teardown() {
        }
    }


    public OkHttpModelLoader(OkHttpClient.Builder client) {
        this.clientBuilder = client;
    }

    public LoadData<InputStream> loadDataFor(GlideUrl model, int width, int height,
                                             Options options) {
        try {
            // A malformed URL does not stop the load: the exception is printed and a LoadData is
            // still returned.
            if (model.toURL() != null){
                model.toURL().getHost();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The GlideUrl itself serves as Glide's cache key, and the fetcher is created here but
        // does no work until Glide calls loadData on it.
        return new LoadData<>(model, new OkHttpDataFetcher(clientBuilder, model));
    }

    public boolean canHandle(GlideUrl model) {
        // Accepts every GlideUrl, so this loader handles every URL model for which Glide consults
        // it.
        return true;
    }
}
