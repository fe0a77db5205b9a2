/*
 * Inflates fragment_user_invoice_quafication_apply_step_two and binds five EditText inputs and two
 * TextViews under a LinearLayout root. tvCompanyName is bound as a plain TextView, while the other
 * company and bank values are EditTexts. bind tries the seven ids in a fixed order, stops at the
 * first one absent and throws naming it. Both inflate overloads end in bind.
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
 * 增值税专用发票资格申请 -第二步 银行信息填写
 *
 */

public final class FragmentUserInvoiceQuaficationApplyStepTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * These bank and company ids have the same R.id names the common-invoice binding uses. Each
     * binding searches only its own root, so the shared names do not cross between layouts.
     */
    @NonNull
    public final EditText etBankAccount;

    @NonNull
    public final EditText etBankOfDeposit;

    @NonNull
    public final EditText etCompanyAddress;

    @NonNull
    public final EditText etCompanyPhone;

    @NonNull
    public final EditText etTaxNumber;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvOk;

    /**
     * Called only from bind, after all seven views were found.
     */
    private FragmentUserInvoiceQuaficationApplyStepTwoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBankAccount, @NonNull EditText etBankOfDeposit,
            @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyPhone,
            @NonNull EditText etTaxNumber, @NonNull TextView tvCompanyName, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.etBankAccount = etBankAccount;
        this.etBankOfDeposit = etBankOfDeposit;
        this.etCompanyAddress = etCompanyAddress;
        this.etCompanyPhone = etCompanyPhone;
        this.etTaxNumber = etTaxNumber;
        this.tvCompanyName = tvCompanyName;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepTwoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. A true attachToParent needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_user_invoice_quafication_apply_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepTwoBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, and that id is what the message reports. For example, it holds
        // etTaxNumber when the four earlier inputs exist and etTaxNumber does not.
        int id;
        missingId:
        {
            id = R.id.etBankAccount;
            EditText etBankAccount = rootView.findViewById(id);
            if (etBankAccount == null) {
                break missingId;
            }

            id = R.id.etBankOfDeposit;
            EditText etBankOfDeposit = rootView.findViewById(id);
            if (etBankOfDeposit == null) {
                break missingId;
            }

            id = R.id.etCompanyAddress;
            EditText etCompanyAddress = rootView.findViewById(id);
            if (etCompanyAddress == null) {
                break missingId;
            }

            id = R.id.etCompanyPhone;
            EditText etCompanyPhone = rootView.findViewById(id);
            if (etCompanyPhone == null) {
                break missingId;
            }

            id = R.id.etTaxNumber;
            EditText etTaxNumber = rootView.findViewById(id);
            if (etTaxNumber == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            // Declared as TextView, so an EditText with this id still binds, since EditText is a
            // TextView. A view outside that family throws ClassCastException at assignment.
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout.
            return new FragmentUserInvoiceQuaficationApplyStepTwoBinding((LinearLayout) rootView,
                    etBankAccount, etBankOfDeposit, etCompanyAddress, etCompanyPhone, etTaxNumber,
                    tvCompanyName, tvOk);
        }
        // Converts the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
