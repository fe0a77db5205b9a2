/*
 * Inflates fragment_user_invoice_common and resolves fifteen child views (eight EditText inputs,
 * two ImageViews, two LinearLayouts and three TextViews) into final fields, so callers can read
 * them without their own findViewById calls. Both inflate overloads end in bind. bind is the only
 * place that looks up ids and calls the private constructor. Each field is set once, so a binding
 * stays tied to the tree it was built from. A missing id fails at once, with a message naming that
 * id.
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

/**
 * 增值税普通发票信息填写
 *
 */

public final class FragmentUserInvoiceCommonBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot. bind casts the inflated root to LinearLayout, so
     * the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBankAccount;

    @NonNull
    public final EditText etBankOfDeposit;

    @NonNull
    public final EditText etCompanyAddress;

    @NonNull
    public final EditText etCompanyPhone;

    @NonNull
    public final EditText etInvoiceContent;

    @NonNull
    public final EditText etInvoiceMoney;

    @NonNull
    public final EditText etInvoiceTitel;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final ImageView ivCompany;

    @NonNull
    public final ImageView ivPersonal;

    @NonNull
    public final LinearLayout llDetialInfo;

    @NonNull
    public final LinearLayout llInvoiceContent;

    @NonNull
    public final TextView tvElectronic;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPaper;

    private FragmentUserInvoiceCommonBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBankAccount, @NonNull EditText etBankOfDeposit,
            @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyPhone,
            @NonNull EditText etInvoiceContent, @NonNull EditText etInvoiceMoney,
            @NonNull EditText etInvoiceTitel, @NonNull EditText etNum, @NonNull ImageView ivCompany,
            @NonNull ImageView ivPersonal, @NonNull LinearLayout llDetialInfo,
            @NonNull LinearLayout llInvoiceContent, @NonNull TextView tvElectronic,
            @NonNull TextView tvOk, @NonNull TextView tvPaper) {
        this.rootView = rootView;
        this.etBankAccount = etBankAccount;
        this.etBankOfDeposit = etBankOfDeposit;
        this.etCompanyAddress = etCompanyAddress;
        this.etCompanyPhone = etCompanyPhone;
        this.etInvoiceContent = etInvoiceContent;
        this.etInvoiceMoney = etInvoiceMoney;
        this.etInvoiceTitel = etInvoiceTitel;
        this.etNum = etNum;
        this.ivCompany = ivCompany;
        this.ivPersonal = ivPersonal;
        this.llDetialInfo = llDetialInfo;
        this.llInvoiceContent = llInvoiceContent;
        this.tvElectronic = tvElectronic;
        this.tvOk = tvOk;
        this.tvPaper = tvPaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, and the parent only supplies the root's layout
        // params. Attaching is done by hand below, so bind runs on the same fresh root on either
        // path.
        View root = inflater.inflate(R.layout.fragment_user_invoice_common, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceCommonBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, and a break leaves it unchanged. For example, if
        // etBankAccount is found but etBankOfDeposit is not, the message names etBankOfDeposit and
        // no later id is tried.
        int id;
        missingId:
        {
            id = R.id.etBankAccount;
            // findViewById checks rootView and its descendants and takes the first match in the
            // tree.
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

            id = R.id.etInvoiceContent;
            EditText etInvoiceContent = rootView.findViewById(id);
            if (etInvoiceContent == null) {
                break missingId;
            }

            id = R.id.etInvoiceMoney;
            EditText etInvoiceMoney = rootView.findViewById(id);
            if (etInvoiceMoney == null) {
                break missingId;
            }

            id = R.id.etInvoiceTitel;
            EditText etInvoiceTitel = rootView.findViewById(id);
            if (etInvoiceTitel == null) {
                break missingId;
            }

            id = R.id.etNum;
            EditText etNum = rootView.findViewById(id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.ivCompany;
            // The generic findViewById casts at assignment. A view with this id that is not an
            // ImageView therefore throws ClassCastException rather than taking the missing-id
            // path.
            ImageView ivCompany = rootView.findViewById(id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.ivPersonal;
            ImageView ivPersonal = rootView.findViewById(id);
            if (ivPersonal == null) {
                break missingId;
            }

            id = R.id.llDetialInfo;
            LinearLayout llDetialInfo = rootView.findViewById(id);
            if (llDetialInfo == null) {
                break missingId;
            }

            id = R.id.llInvoiceContent;
            LinearLayout llInvoiceContent = rootView.findViewById(id);
            if (llInvoiceContent == null) {
                break missingId;
            }

            id = R.id.tvElectronic;
            TextView tvElectronic = rootView.findViewById(id);
            if (tvElectronic == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvPaper;
            TextView tvPaper = rootView.findViewById(id);
            if (tvPaper == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new FragmentUserInvoiceCommonBinding((LinearLayout) rootView, etBankAccount,
                    etBankOfDeposit, etCompanyAddress, etCompanyPhone, etInvoiceContent,
                    etInvoiceMoney, etInvoiceTitel, etNum, ivCompany, ivPersonal, llDetialInfo,
                    llInvoiceContent, tvElectronic, tvOk, tvPaper);
        }
        // Converts the numeric id into its full resource name for the message. When only etNum is
        // absent, for example, the name ends in id/etNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
