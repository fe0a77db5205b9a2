package com.bumptech.glide;

import android.content.Context;

import com.quarefen.tastyfood.widget.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide set-up, in the place where Glide looks for it (by this name, when it starts):
 * the options and components of MyAppGlideModule, and request managers of the app's own type
 * (GlideRequests), which GlideHelper casts Glide.with's answer to. Glide's annotation processor
 * writes this class for an app's AppGlideModule; the build has no annotation processing, so it
 * is written here.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
