package com.quarefen.tastyfood.widget;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, the one GlideHelper.requestsFor hands out: Glide builds it for every
 * Glide.with call through the app's module (com.bumptech.glide.GeneratedAppGlideModuleImpl), as
 * Glide's annotation processor sets up for an AppGlideModule.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
