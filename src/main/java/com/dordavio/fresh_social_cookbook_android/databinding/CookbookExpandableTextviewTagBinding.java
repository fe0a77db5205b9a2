/*
 * Wraps the tag layout used by the expandable text view, a LinearLayout holding one text view, in
 * a view binding. The inflate overloads inflate cookbook_expandable_textview_tag and pass the root
 * to bind, which finds tv_tag and fails loudly if it is absent.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookExpandableTextviewTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTag;

    private CookbookExpandableTextviewTagBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookExpandableTextviewTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookExpandableTextviewTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent still shapes the layout params,
        // and addView runs only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.cookbook_expandable_textview_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookExpandableTextviewTagBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            id = R.id.tv_tag;
            name = "tvTag";
            // Returns null when neither rootView nor any descendant has the id tv_tag.
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // Requires the inflated root to be a LinearLayout, matching getRoot's return type;
            // otherwise the cast throws ClassCastException.
            return new CookbookExpandableTextviewTagBinding((LinearLayout) rootView, tvTag);
        }
        // Only reachable through the break, so name is always set; a missing tv_tag yields
        // "Missing required view with ID: tvTag".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
