/*
 * Inflates fragment_user_invoice_quafication_apply_step_three, whose root is a ScrollView rather
 * than a LinearLayout. It binds ten children: six ImageViews in three pairs, each pair a view and
 * a partner whose id ends in Refresh, plus two LinearLayouts and two TextViews. getRoot returns
 * the ScrollView type, so callers get it without a cast. bind looks the ids up in a fixed order,
 * stops at the first one absent and throws with its resource name. Both inflate overloads end in
 * bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * 增值税专用发票资格申请 -第三步 证件上传
 *
 */

public final class FragmentUserInvoiceQuaficationApplyStepThreeBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the inflated root to it. Changing the layout's top
     * element means changing this type as well.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivBusinessLicense;

    @NonNull
    public final ImageView ivBusinessLicenseRefresh;

    @NonNull
    public final ImageView ivPowerOfAttorney;

    @NonNull
    public final ImageView ivPowerOfAttorneyRefresh;

    @NonNull
    public final ImageView ivTaxRegistrationCertificate;

    @NonNull
    public final ImageView ivTaxRegistrationCertificateRefresh;

    @NonNull
    public final LinearLayout llBusinessLicenseTop;

    @NonNull
    public final LinearLayout llTaxRegistrationCertificateTop;

    @NonNull
    public final TextView tvGetTemplate;

    @NonNull
    public final TextView tvOk;

    /**
     * Only bind calls this, after all ten views have been checked for null.
     */
    private FragmentUserInvoiceQuaficationApplyStepThreeBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivBusinessLicenseRefresh,
            @NonNull ImageView ivPowerOfAttorney, @NonNull ImageView ivPowerOfAttorneyRefresh,
            @NonNull ImageView ivTaxRegistrationCertificate,
            @NonNull ImageView ivTaxRegistrationCertificateRefresh,
            @NonNull LinearLayout llBusinessLicenseTop,
            @NonNull LinearLayout llTaxRegistrationCertificateTop, @NonNull TextView tvGetTemplate,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivBusinessLicense = ivBusinessLicense;
        this.ivBusinessLicenseRefresh = ivBusinessLicenseRefresh;
        this.ivPowerOfAttorney = ivPowerOfAttorney;
        this.ivPowerOfAttorneyRefresh = ivPowerOfAttorneyRefresh;
        this.ivTaxRegistrationCertificate = ivTaxRegistrationCertificate;
        this.ivTaxRegistrationCertificateRefresh = ivTaxRegistrationCertificateRefresh;
        this.llBusinessLicenseTop = llBusinessLicenseTop;
        this.llTaxRegistrationCertificateTop = llTaxRegistrationCertificateTop;
        this.tvGetTemplate = tvGetTemplate;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepThreeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepThreeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only shapes the ScrollView's layout params. A
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_user_invoice_quafication_apply_step_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserInvoiceQuaficationApplyStepThreeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, and after a break it still names the absent
        // view. If the two business-license views are found but ivPowerOfAttorney is not, for
        // example, the message names ivPowerOfAttorney.
        int id;
        missingId:
        {
            id = R.id.ivBusinessLicense;
            ImageView ivBusinessLicense = rootView.findViewById(id);
            if (ivBusinessLicense == null) {
                break missingId;
            }

            id = R.id.ivBusinessLicenseRefresh;
            // Each Refresh view is checked separately from its partner. A layout with the first
            // view but not its Refresh view still fails here.
            ImageView ivBusinessLicenseRefresh = rootView.findViewById(id);
            if (ivBusinessLicenseRefresh == null) {
                break missingId;
            }

            id = R.id.ivPowerOfAttorney;
            ImageView ivPowerOfAttorney = rootView.findViewById(id);
            if (ivPowerOfAttorney == null) {
                break missingId;
            }

            id = R.id.ivPowerOfAttorneyRefresh;
            ImageView ivPowerOfAttorneyRefresh = rootView.findViewById(id);
            if (ivPowerOfAttorneyRefresh == null) {
                break missingId;
            }

            id = R.id.ivTaxRegistrationCertificate;
            ImageView ivTaxRegistrationCertificate = rootView.findViewById(id);
            if (ivTaxRegistrationCertificate == null) {
                break missingId;
            }

            id = R.id.ivTaxRegistrationCertificateRefresh;
            ImageView ivTaxRegistrationCertificateRefresh = rootView.findViewById(id);
            if (ivTaxRegistrationCertificateRefresh == null) {
                break missingId;
            }

            id = R.id.llBusinessLicenseTop;
            LinearLayout llBusinessLicenseTop = rootView.findViewById(id);
            if (llBusinessLicenseTop == null) {
                break missingId;
            }

            id = R.id.llTaxRegistrationCertificateTop;
            LinearLayout llTaxRegistrationCertificateTop = rootView.findViewById(id);
            if (llTaxRegistrationCertificateTop == null) {
                break missingId;
            }

            id = R.id.tvGetTemplate;
            TextView tvGetTemplate = rootView.findViewById(id);
            if (tvGetTemplate == null) {
                break missingId;
            }

            // Uses the same R.id.tvOk name as the common-invoice and other step bindings.
            // findViewById searches only within this root, so sharing the id across layouts does
            // not mix their views.
            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached after all ten lookups pass. The cast to ScrollView throws ClassCastException
            // if the layout root is of another type.
            return new FragmentUserInvoiceQuaficationApplyStepThreeBinding((ScrollView) rootView,
                    ivBusinessLicense, ivBusinessLicenseRefresh, ivPowerOfAttorney,
                    ivPowerOfAttorneyRefresh, ivTaxRegistrationCertificate,
                    ivTaxRegistrationCertificateRefresh, llBusinessLicenseTop,
                    llTaxRegistrationCertificateTop, tvGetTemplate, tvOk);
        }
        // Converts the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
