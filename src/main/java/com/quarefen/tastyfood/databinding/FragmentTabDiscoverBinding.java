/*
 * Gives typed access to the views of the fragment_tab_discover layout, whose root must be a
 * LinearLayout. inflate creates the tree with the layout's own root and passes it to bind. bind
 * looks up six ids in turn and either returns a filled holder or throws naming the first id it
 * could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.tencent.smtt.sdk.WebView;

public final class FragmentTabDiscoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyLayout errorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ProgressBar progress;

    /**
     * Typed as the WebView class imported above, not android.webkit.WebView, so callers use that
     * class's API on it.
     */
    @NonNull
    public final WebView swipeTarget;

    @NonNull
    public final View vDummy;

    /**
     * Private: only bind creates instances, after each view has passed its null check.
     */
    private FragmentTabDiscoverBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyLayout errorLayout, @NonNull ImageView ivBack,
            @NonNull ImageView ivRefresh, @NonNull ProgressBar progress,
            @NonNull WebView swipeTarget, @NonNull View vDummy) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.progress = progress;
        this.swipeTarget = swipeTarget;
        this.vDummy = vDummy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received.
        return rootView;
    }

    @NonNull
    public static FragmentTabDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes give no LayoutParams and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root, not parent, which is what bind expects;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_tab_discover, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabDiscoverBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Order is errorLayout, ivBack, ivRefresh, progress, swipeTarget, vDummy; the first null
        // breaks out, so later missing ids go unreported.
        missingId: {
            id = R.id.errorLayout;
            EmptyLayout errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.swipeTarget;
            WebView swipeTarget = rootView.findViewById(id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.vDummy;
            View vDummy = rootView.findViewById(id);
            if (vDummy == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed in is not a LinearLayout.
            return new FragmentTabDiscoverBinding((LinearLayout) rootView, errorLayout, ivBack,
                    ivRefresh, progress, swipeTarget, vDummy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // E.g. "Missing required view with ID: com.quarefen.tastyfood:id/progress".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
