/*
 * Binds the fragment_user_sh_card_loss layout: a LinearLayout root holding the etPwd EditText, two
 * ImageViews and the tvOK TextView. inflate creates the tree and hands it to bind, which checks
 * the four ids in order. It returns a holder whose fields never change, or throws a
 * NullPointerException naming the first id absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserShCardLossBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final ImageView ivShowExplicit;

    @NonNull
    public final ImageView ivTextClear;

    @NonNull
    public final TextView tvOK;

    /**
     * Called only from bind, once all four views are known to be non-null.
     */
    private FragmentUserShCardLossBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
            @NonNull ImageView ivShowExplicit, @NonNull ImageView ivTextClear, @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.ivShowExplicit = ivShowExplicit;
        this.ivTextClear = ivTextClear;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserShCardLossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView. parent is still handed to the
     * inflater, so the root gets LayoutParams of parent's type.
     */
    @NonNull
    public static FragmentUserShCardLossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_sh_card_loss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserShCardLossBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every lookup, so on a break it names the view just found missing.
        // For instance, with only ivTextClear absent the message names ivTextClear, and tvOK is
        // never looked up.
        missingId: {
            id = R.id.etPwd;
            EditText etPwd = rootView.findViewById(R.id.etPwd);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ivShowExplicit;
            ImageView ivShowExplicit = rootView.findViewById(R.id.ivShowExplicit);
            if (ivShowExplicit == null) {
                break missingId;
            }

            id = R.id.ivTextClear;
            ImageView ivTextClear = rootView.findViewById(R.id.ivTextClear);
            if (ivTextClear == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(R.id.tvOK);
            if (tvOK == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a check, so a different root type throws
            // ClassCastException here.
            return new FragmentUserShCardLossBinding((LinearLayout) rootView, etPwd, ivShowExplicit, ivTextClear,
                    tvOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
