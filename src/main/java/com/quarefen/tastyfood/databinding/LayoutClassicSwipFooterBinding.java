/*
 * Wraps the layout_classic_swip_footer layout, whose root must be a ClassicLoadMoreFooterView, and
 * keeps a reference to its one required child, progressbar. The inflate overloads build the tree
 * and pass its root to bind. bind looks up the child and throws a NullPointerException naming the
 * id when the child is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ClassicLoadMoreFooterView;

public final class LayoutClassicSwipFooterBinding implements ViewBinding {
    @NonNull
    private final ClassicLoadMoreFooterView rootView;

    @NonNull
    public final ProgressBar progressbar;

    private LayoutClassicSwipFooterBinding(@NonNull ClassicLoadMoreFooterView rootView,
            @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public ClassicLoadMoreFooterView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClassicSwipFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClassicSwipFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent;
        // addView below does the attach, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_classic_swip_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClassicSwipFooterBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is any type other than
            // ClassicLoadMoreFooterView.
            return new LayoutClassicSwipFooterBinding((ClassicLoadMoreFooterView) rootView, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
