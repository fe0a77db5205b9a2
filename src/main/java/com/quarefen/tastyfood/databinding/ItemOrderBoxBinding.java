/*
 * Binds item_order_box, whose ConstraintLayout root holds eight required children: a nested
 * ConstraintLayout, a NoScrollGridView, a LinearLayout and five TextViews. inflate builds the tree
 * and hands it to bind, which looks the children up by id in declaration order. The first lookup
 * that returns null ends the search and causes a NullPointerException carrying that view's
 * resource name. Callers therefore get either a binding with every field set or no binding at all.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class ItemOrderBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView even though both share a
     * type.
     */
    @NonNull
    public final ConstraintLayout clCabinetBox;

    /**
     * Typed as the app's own NoScrollGridView, so the view declared with this id must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NoScrollGridView gvCabinetBox;

    @NonNull
    public final LinearLayout llCabinetBox;

    @NonNull
    public final TextView tvBookTip;

    @NonNull
    public final TextView tvCabinetBox;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPasswordTitle;

    private ItemOrderBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCabinetBox,
                                @NonNull NoScrollGridView gvCabinetBox, @NonNull LinearLayout llCabinetBox,
                                @NonNull TextView tvBookTip, @NonNull TextView tvCabinetBox,
                                @NonNull TextView tvLocation, @NonNull TextView tvPassword,
                                @NonNull TextView tvPasswordTitle) {
        this.rootView = rootView;
        this.clCabinetBox = clCabinetBox;
        this.gvCabinetBox = gvCabinetBox;
        this.llCabinetBox = llCabinetBox;
        this.tvBookTip = tvBookTip;
        this.tvCabinetBox = tvCabinetBox;
        this.tvLocation = tvLocation;
        this.tvPassword = tvPassword;
        this.tvPasswordTitle = tvPasswordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_box, parent, false);
        // Needs a non-null parent when attachToParent is true, as addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast of rootView to ConstraintLayout happens only at the final return, after all eight
     * lookups have passed.
     */
    @NonNull
    public static ItemOrderBoxBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // Order matters for diagnosis: with several views missing, only the earliest in this
            // sequence is reported; for example, if both tvLocation and tvPassword are absent, the
            // message names tvLocation.
            id = R.id.clCabinetBox;
            ConstraintLayout clCabinetBox = rootView.findViewById(id);
            if (clCabinetBox == null) {
                break missingId;
            }

            id = R.id.gvCabinetBox;
            NoScrollGridView gvCabinetBox = rootView.findViewById(id);
            if (gvCabinetBox == null) {
                break missingId;
            }

            id = R.id.llCabinetBox;
            LinearLayout llCabinetBox = rootView.findViewById(id);
            if (llCabinetBox == null) {
                break missingId;
            }

            id = R.id.tvBookTip;
            TextView tvBookTip = rootView.findViewById(id);
            if (tvBookTip == null) {
                break missingId;
            }

            id = R.id.tvCabinetBox;
            TextView tvCabinetBox = rootView.findViewById(id);
            if (tvCabinetBox == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvPassword;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tvPasswordTitle;
            TextView tvPasswordTitle = rootView.findViewById(id);
            if (tvPasswordTitle == null) {
                break missingId;
            }

            // Each argument is non-null here, because any null check above would have broken out
            // of the block first.
            return new ItemOrderBoxBinding((ConstraintLayout) rootView, clCabinetBox, gvCabinetBox, llCabinetBox,
                    tvBookTip, tvCabinetBox, tvLocation, tvPassword, tvPasswordTitle);
        }
        // id is the value assigned last before the break, so it names exactly the view whose
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
