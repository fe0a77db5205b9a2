/*
 * Inflates fragment_user_invoice_quafication_apply_step_one and binds three EditText inputs and
 * one TextView under a LinearLayout root. bind looks them up in the order etCompanyName, etPhone,
 * etUserName, tvOk. The first absent id ends the search and is named in the thrown message. Both
 * inflate overloads return through bind, and the private constructor sets each field once.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * 增值税专用发票资格申请  资质申请信息填写
 *
 */

public final class FragmentUserInvoiceQuaficationApplyStepOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final TextView tvOk;

    private FragmentUserInvoiceQuaficationApplyStepOneBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etCompanyName, @NonNull EditText etPhone, @NonNull EditText etUserName,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etCompanyName = etCompanyName;
        this.etPhone = etPhone;
        this.etUserName = etUserName;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepOneBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepOneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below, not by the inflater. When it is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_user_invoice_quafication_apply_step_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepOneBinding bind(@NonNull View rootView) {
        // Carries the failing id out of the labeled block. With etCompanyName and etPhone present
        // but etUserName absent, for example, the message names etUserName and tvOk is never
        // looked up.
        int id;
        missingId:
        {
            id = R.id.etCompanyName;
            EditText etCompanyName = rootView.findViewById(id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etUserName;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentUserInvoiceQuaficationApplyStepOneBinding((LinearLayout) rootView, etCompanyName,
                    etPhone, etUserName, tvOk);
        }
        // Reached only on the break path, because the success path returns before this.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
