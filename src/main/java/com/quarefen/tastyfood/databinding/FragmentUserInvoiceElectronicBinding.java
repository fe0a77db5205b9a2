/*
 * Inflates fragment_user_invoice_electronic and exposes its two children, an EditText and a
 * TextView, through final fields alongside the LinearLayout root. bind checks etEmail, then tvOK,
 * stops at the first one absent and throws with its resource name. Both inflate overloads end in
 * bind.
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
 * 电子邮件信息填写
 *
 */

public final class FragmentUserInvoiceElectronicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final TextView tvOK;

    private FragmentUserInvoiceElectronicBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etEmail, @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.etEmail = etEmail;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceElectronicBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that the caller adds to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceElectronicBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. A true attachToParent requires a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_user_invoice_electronic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceElectronicBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If etEmail is absent, the check for tvOK never runs, so the message names etEmail
            // even when both views are missing.
            id = R.id.etEmail;
            EditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new FragmentUserInvoiceElectronicBinding((LinearLayout) rootView, etEmail, tvOK);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
