/*
 * Provides static entry points that forward to Glide's singleton: cache directory lookup,
 * initialisation, enabling hardware bitmaps, teardown, and requestsFor overloads that return a
 * GlideRequests for a Context, Activity, fragment or View. The class keeps no state; each call
 * goes straight to Glide, so any ordering between the init methods and later calls is the one
 * Glide enforces.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideHelper {

    /**
     * The private constructor means no instance can be created outside the class; every method is
     * static.
     */
    private GlideHelper(){}

    public static File
    photoCacheDir(Context context){
        return Glide.getPhotoCacheDir(context);
    }

    public static File
    photoCacheDirNamed(Context context, String cacheName){
        // Like photoCacheDir, but looks up the cache directory with the given name.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static Glide
    getGlide(Context context){
        return Glide.get(context);
    }

    @Deprecated
    public static void
    initGlide(Glide glide){
        Glide.init(glide);
    }

    public static void
    initGlideWithBuilder(Context context, GlideBuilder builder){
        Glide.init(context, builder);
    }

    public static void
    enableHardwareBitmaps(){
        Glide.enableHardwareBitmaps();
    }

    public static void
    tearDownGlide(){
        Glide.tearDown();
    }

    /**
     * Each requestsFor overload passes its argument to the matching Glide.with and casts the
     * returned RequestManager to GlideRequests. The cast throws ClassCastException if Glide
     * returns any other type.
     */
    public static GlideRequests
    requestsFor(Context context){
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(context);
    }

    public static GlideRequests
    requestsFor(Activity activity){
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(activity);
    }

    public static GlideRequests
    requestsFor(FragmentActivity activity){
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(activity);
    }

    public static GlideRequests
    requestsFor(Fragment fragment){
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests
    requestsFor(android.app.Fragment fragment){
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests
    requestsFor(View view) {
        return (com.quarefen.tastyfood.widget.GlideRequests) Glide.with(view);
    }

}
