/*
 * Binds the fragment_user_about_our layout, whose root must be a LinearLayout, to four typed child
 * views. inflate builds the tree and always ends in bind. bind looks up each id in order and
 * either returns the holder or throws naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserAboutOurBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llApplyStation;

    @NonNull
    public final LinearLayout llContectOur;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvAppVersion;

    /**
     * Three of the four views share the LinearLayout type, so swapped arguments would still
     * compile; bind passes them in field order.
     */
    private FragmentUserAboutOurBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llApplyStation, @NonNull LinearLayout llContectOur,
            @NonNull LinearLayout llMain, @NonNull TextView tvAppVersion) {
        this.rootView = rootView;
        this.llApplyStation = llApplyStation;
        this.llContectOur = llContectOur;
        this.llMain = llMain;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root bind was given, as a LinearLayout.
        return rootView;
    }

    @NonNull
    public static FragmentUserAboutOurBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no LayoutParams from its layout_ attributes, and the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserAboutOurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root rather than parent; parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_user_about_our, parent, false);
        // Requires a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserAboutOurBinding bind(@NonNull View rootView) {
        // On a missing view, 'id' holds its id for the error message below.
        int id;
        // Order is llApplyStation, llContectOur, llMain, tvAppVersion; the first null exits, so
        // e.g. with llMain and tvAppVersion both absent only llMain is named.
        missingId: {
            id = R.id.llApplyStation;
            LinearLayout llApplyStation = rootView.findViewById(id);
            if (llApplyStation == null) {
                break missingId;
            }

            id = R.id.llContectOur;
            LinearLayout llContectOur = rootView.findViewById(id);
            if (llContectOur == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            TextView tvAppVersion = rootView.findViewById(id);
            if (tvAppVersion == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new FragmentUserAboutOurBinding((LinearLayout) rootView, llApplyStation,
                    llContectOur, llMain, tvAppVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in the full resource name, e.g. "com.quarefen.tastyfood:id/tvAppVersion".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
