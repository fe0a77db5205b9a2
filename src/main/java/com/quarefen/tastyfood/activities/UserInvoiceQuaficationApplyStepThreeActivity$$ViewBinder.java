/*
 * Binds the ten views of the step-three upload screen to the activity's fields, and clears them
 * again. bind looks up each view by id inside source, casts it to the field's declared type and
 * stores it on the target. unbind sets the same fields back to null. The activity can only use
 * these fields after bind has run, and they stay null after unbind until the next bind.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoiceQuaficationApplyStepThreeActivity$$ViewBinder<T extends com.quarefen.tastyfood.activities.UserInvoiceQuaficationApplyStepThreeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines reuses the one local view. findRequiredView finds the id under source,
     * and castView assigns the result as the field's type, such as ImageView for the iv fields and
     * LinearLayout for the ll fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only used in the error ButterKnife raises when the id is
        // missing from the layout or the cast does not fit.
        view = finder.findRequiredView(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'");
        target.ivBusinessLicense = finder.castView(view, R.id.ivBusinessLicense, "field 'ivBusinessLicense'");
        view = finder.findRequiredView(source, R.id.ivPowerOfAttorney, "field 'ivPowerOfAttorney'");
        target.ivPowerOfAttorney = finder.castView(view, R.id.ivPowerOfAttorney, "field 'ivPowerOfAttorney'");
        view = finder.findRequiredView(source, R.id.ivTaxRegistrationCertificate, "field 'ivTaxRegistrationCertificate'");
        target.ivTaxRegistrationCertificate = finder.castView(view, R.id.ivTaxRegistrationCertificate, "field 'ivTaxRegistrationCertificate'");
        view = finder.findRequiredView(source, R.id.ivBusinessLicenseRefresh, "field 'ivBusinessLicenseRefresh'");
        target.ivBusinessLicenseRefresh = finder.castView(view, R.id.ivBusinessLicenseRefresh, "field 'ivBusinessLicenseRefresh'");
        view = finder.findRequiredView(source, R.id.ivPowerOfAttorneyRefresh, "field 'ivPowerOfAttorneyRefresh'");
        target.ivPowerOfAttorneyRefresh = finder.castView(view, R.id.ivPowerOfAttorneyRefresh, "field 'ivPowerOfAttorneyRefresh'");
        view = finder.findRequiredView(source, R.id.ivTaxRegistrationCertificateRefresh, "field 'ivTaxRegistrationCertificateRefresh'");
        target.ivTaxRegistrationCertificateRefresh = finder.castView(view, R.id.ivTaxRegistrationCertificateRefresh, "field 'ivTaxRegistrationCertificateRefresh'");
        view = finder.findRequiredView(source, R.id.llBusinessLicenseTop, "field 'llBusinessLicenseTop'");
        target.llBusinessLicenseTop = finder.castView(view, R.id.llBusinessLicenseTop, "field 'llBusinessLicenseTop'");
        view = finder.findRequiredView(source, R.id.llTaxRegistrationCertificateTop, "field 'llTaxRegistrationCertificateTop'");
        target.llTaxRegistrationCertificateTop = finder.castView(view, R.id.llTaxRegistrationCertificateTop, "field 'llTaxRegistrationCertificateTop'");
        view = finder.findRequiredView(source, R.id.tvGetTemplate, "field 'tvGetTemplate'");
        target.tvGetTemplate = finder.castView(view, R.id.tvGetTemplate, "field 'tvGetTemplate'");
        view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
        target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
    }

    /**
     * Nulls exactly the fields that bind filled. Any activity code that runs after this and
     * touches one of the views would dereference null.
     */
    @Override
    public void unbind(T target) {
        target.ivBusinessLicense = null;
        target.ivPowerOfAttorney = null;
        target.ivTaxRegistrationCertificate = null;
        target.ivBusinessLicenseRefresh = null;
        target.ivPowerOfAttorneyRefresh = null;
        target.ivTaxRegistrationCertificateRefresh = null;
        target.llBusinessLicenseTop = null;
        target.llTaxRegistrationCertificateTop = null;
        target.tvGetTemplate = null;
        target.tvOk = null;
    }
}
