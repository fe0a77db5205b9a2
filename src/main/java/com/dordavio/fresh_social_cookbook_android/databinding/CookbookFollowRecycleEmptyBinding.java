/*
 * Wraps the empty state of the follow list in a view binding: a ConstraintLayout with a button, an
 * image and two text views. Inflation goes through bind, which resolves the four views one after
 * another and builds the binding only when all are found. The first missing view ends the labelled
 * block, and its field name is put into the thrown exception.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

@SuppressWarnings("unused")
public final class CookbookFollowRecycleEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGo;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvOther;

    private CookbookFollowRecycleEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnGo, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty,
            @NonNull TextView tvOther) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
        this.tvOther = tvOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CookbookFollowRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CookbookFollowRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that layout params come from parent while attachment stays under
        // the caller's control; attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.cookbook_follow_recycle_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CookbookFollowRecycleEmptyBinding bind(@NonNull View rootView) {
        // name holds the field of the view being looked up, reported if it is missing
        int id;
        String name;
        missingId: {
            // Lookups run in the order btn_go, iv_empty, tv_empty, tv_other, and each overwrites
            // id and name before it is tried.
            id = R.id.btn_go;
            name = "btnGo";
            // The generic findViewById result is cast on assignment, so a view of another type
            // under btn_go throws ClassCastException instead of returning null.
            AppCompatButton btnGo = rootView.findViewById(id);
            if (btnGo == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            name = "ivEmpty";
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            name = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_other;
            name = "tvOther";
            TextView tvOther = rootView.findViewById(id);
            if (tvOther == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the root must be a ConstraintLayout or the
            // cast fails.
            return new CookbookFollowRecycleEmptyBinding((ConstraintLayout) rootView, btnGo,
                    ivEmpty, tvEmpty, tvOther);
        }
        // Only the first miss is reported. If iv_empty and tv_other are both absent, the block is
        // left at iv_empty, so the message names ivEmpty alone.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
