package tech.belnevex.core.glide.okhttp;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.concurrent.TimeUnit;

import madp.bumptech.glide.load.Options;
import madp.bumptech.glide.load.model.GlideUrl;
import madp.bumptech.glide.load.model.ModelLoader;
import madp.bumptech.glide.load.model.ModelLoaderFactory;
import madp.bumptech.glide.load.model.MultiModelLoaderFactory;
import madp.okhttp3.OkHttpClient;

import tech.belnevex.core.utils.MADConfig;
import tech.belnevex.core.utils.MADPLogger;

import unnamed.LocalUrlFetcher;

/**
 * Declared with a raw ModelLoader, so buildLoadData and handles cast the model to GlideUrl and
 * throw ClassCastException for any other type.
 */
public class OkHttpUrlLoader implements ModelLoader {

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        return createLoadData((GlideUrl) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        // canHandle returns true, so every GlideUrl is claimed.
        return canHandle((GlideUrl) model);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One builder per Factory instance, shared by its loaders and their fetchers;
         * OkHttpFetcher synchronizes on it.
         */
        private OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                ;
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(clientBuilder);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

    }

    private OkHttpClient.Builder clientBuilder;

    public OkHttpUrlLoader(OkHttpClient.Builder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }

    public ModelLoader.LoadData<InputStream> createLoadData(GlideUrl model, int width,
                                                            int height, Options options) {
        // host stays null if the URL cannot be parsed; the exception is only printed.
        String host = null;
        try {
            host = model.toURL() != null ? model.toURL().getHost() : null;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MADPLogger.d("OkHttpUrlLoader::buildLoadData host =" + host);

        ModelLoader.LoadData loadData = null;
        if (!MADConfig.skipLocalLoader && !TextUtils.isEmpty(host) && host.contains("127.0.0.1")) {
            loadData = new ModelLoader.LoadData(model, new LocalUrlFetcher(model));
        } else {
            loadData = new ModelLoader.LoadData(model, new OkHttpFetcher(clientBuilder, model));
        }
        return loadData;
    }

    public boolean canHandle(GlideUrl model) {
        return true;
    }
}
