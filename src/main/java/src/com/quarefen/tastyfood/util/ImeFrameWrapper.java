/*
 * Inserts an AutoHideIMEFrameLayout between a container and its first child, so that an activity's
 * or fragment's content sits inside that frame. Both entry points only pick the container and hand
 * it to wrapGroupChild.
 */
package com.quarefen.tastyfood.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * An util to auto hide IME for Activity/Fragment
 *
 */
public class ImeFrameWrapper {

    public static void wrapActivityContent(@NonNull final Activity activity) {
        wrapGroupChild((ViewGroup)activity.findViewById(android.R.id.content));
    }

    public static void wrapFragmentContent(@NonNull final Fragment fragment) {
        // getView() must already be non-null, so call this only after the fragment's view has been
        // created.
        wrapGroupChild((ViewGroup)fragment.getView().getParent());
    }

    public static void wrapGroupChild(@NonNull final ViewGroup parent) {
        final View child = parent.getChildAt(0);
        // The child must be detached first, because a view that still has a parent cannot be added
        // to the frame. The frame is then re-added with only the child's width and height, at the
        // end of the parent's children.
        parent.removeView(child);
        ViewGroup.LayoutParams childLp = child.getLayoutParams();
        final AutoHideIMEFrameLayout frameLayout = new AutoHideIMEFrameLayout(child.getContext());
        frameLayout.addView(child);
        parent.addView(
                frameLayout,
                new ViewGroup.LayoutParams(
                        childLp.width,
                        childLp.height
                )
        );
    }
}
