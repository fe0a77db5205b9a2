/*
 * Binds the layout_usercenter_function layout, a ConstraintLayout root, to three views typed as
 * the app's own widgets: UserHomeIndicator, OverScrollLayout and NormalInnerRecyclerView. The
 * inflate methods inflate without attaching, optionally add the root to the parent, and pass it to
 * bind. bind looks up home_indicator, over_scroll_container and rv_function in that order and
 * throws on the first one missing, so all three fields of a returned binding are non-null.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;
import com.quarefen.tastyfood.widget.UserHomeIndicator;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class LayoutUsercenterFunctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All three fields use the app's widget classes. If a view under the matching id is declared
     * with another class, bind throws ClassCastException on assignment.
     */
    @NonNull
    public final UserHomeIndicator homeIndicator;

    @NonNull
    public final OverScrollLayout overScrollContainer;

    @NonNull
    public final NormalInnerRecyclerView rvFunction;

    private LayoutUsercenterFunctionBinding(@NonNull ConstraintLayout rootView,
            @NonNull UserHomeIndicator homeIndicator,
            @NonNull OverScrollLayout overScrollContainer,
            @NonNull NormalInnerRecyclerView rvFunction) {
        this.rootView = rootView;
        this.homeIndicator = homeIndicator;
        this.overScrollContainer = overScrollContainer;
        this.rvFunction = rvFunction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUsercenterFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUsercenterFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value the layout root that bind searches. A non-null
        // parent still builds the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_usercenter_function, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUsercenterFunctionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Example: if home_indicator is found but over_scroll_container is absent, id holds
        // R.id.over_scroll_container at the break, and rv_function is never looked up.
        missingId: {
            id = R.id.home_indicator;
            UserHomeIndicator homeIndicator = rootView.findViewById(id);
            if (homeIndicator == null) {
                break missingId;
            }

            id = R.id.over_scroll_container;
            OverScrollLayout overScrollContainer = rootView.findViewById(id);
            if (overScrollContainer == null) {
                break missingId;
            }

            id = R.id.rv_function;
            NormalInnerRecyclerView rvFunction = rootView.findViewById(id);
            if (rvFunction == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new LayoutUsercenterFunctionBinding((ConstraintLayout) rootView, homeIndicator,
                    overScrollContainer, rvFunction);
        }
        // e.g. "com.quarefen.tastyfood:id/rv_function".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
