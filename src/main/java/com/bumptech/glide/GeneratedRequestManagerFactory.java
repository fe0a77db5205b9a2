/*
 * Supplies Glide with GlideRequests, the app's own RequestManager subtype. As a result, the
 * manager Glide builds for a lifecycle and context can be cast to GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.quarefen.tastyfood.widget.GlideRequests;

/** Builds the app's GlideRequests for GeneratedAppGlideModuleImpl. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
