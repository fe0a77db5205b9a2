/*
 * Binds the fragment_user_sh_card_bind_success layout, which has a LinearLayout root and two
 * required TextViews, tvOK and tvTip. inflate builds the tree and passes it to bind, which returns
 * an instance only if both ids are found and otherwise throws a NullPointerException naming the
 * first one missing.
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

public final class FragmentUserShCardBindSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOK;

    @NonNull
    public final TextView tvTip;

    private FragmentUserShCardBindSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOK,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.tvOK = tvOK;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserShCardBindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. It is also used while inflating, so the
     * root receives LayoutParams of parent's kind.
     */
    @NonNull
    public static FragmentUserShCardBindSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_sh_card_bind_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserShCardBindSuccessBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // tvOK is checked before tvTip, so if neither exists the message names tvOK.
        missingId: {
            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = rootView.findViewById(R.id.tvTip);
            if (tvTip == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentUserShCardBindSuccessBinding((LinearLayout) rootView, tvOK, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
