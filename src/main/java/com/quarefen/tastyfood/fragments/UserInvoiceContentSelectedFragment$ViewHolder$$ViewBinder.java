/*
 * Connects the fragment's ViewHolder fields to the views in its layout and lets them be released
 * again. bind looks up each of the nine views by id under the given source and casts it to the
 * field's type. The quoted text passed with each lookup names the field and is used in
 * ButterKnife's error message if that view is missing. unbind sets the same nine fields back to
 * null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * ButterKnife.bind, called in the ViewHolder constructor, reaches this binder through the
 * ViewHolder type, so the field names here must stay in step with the fields declared there.
 */
public class UserInvoiceContentSelectedFragment$ViewHolder$$ViewBinder<T extends UserInvoiceContentSelectedFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is needed only until it has been
        // cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.tvSelected, "field 'tvSelected'");
                target.tvSelected = finder.castView(view, R.id.tvSelected, "field 'tvSelected'");
        view = finder.findRequiredView(source, R.id.llSelectedAll, "field 'llSelectedAll'");
                target.llSelectedAll = finder.castView(view, R.id.llSelectedAll, "field 'llSelectedAll'");
        view = finder.findRequiredView(source, R.id.tvDown, "field 'tvDown'");
                target.tvDown = finder.castView(view, R.id.tvDown, "field 'tvDown'");
        // ivIcon is looked up with an id from the com.dordavio.share R class, not from this app's
        // R, so the layout must use that id for the icon.
        view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
                target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.rl_select_date_container, "field 'selectDateContainer'");
                target.selectDateContainer = finder.castView(view, R.id.rl_select_date_container, "field 'selectDateContainer'");
        view = finder.findRequiredView(source, R.id.tv_select_min_date, "field 'selectMinDate'");
                target.selectMinDate = finder.castView(view, R.id.tv_select_min_date, "field 'selectMinDate'");
        view = finder.findRequiredView(source, R.id.tv_select_max_date, "field 'selectMaxDate'");
                target.selectMaxDate = finder.castView(view, R.id.tv_select_max_date, "field 'selectMaxDate'");
        view = finder.findRequiredView(source, R.id.tv_confirm_ask_for_invoice, "field 'confirmRequestInvoice'");
                target.confirmRequestInvoice = finder.castView(view, R.id.tv_confirm_ask_for_invoice, "field 'confirmRequestInvoice'");
        view = finder.findRequiredView(source, R.id.confirm_container, "field 'confirmBottomContainer'");
                target.confirmBottomContainer = finder.castView(view, R.id.confirm_container, "field 'confirmBottomContainer'");
                    }

    @Override
    public void unbind(T target) {
                // After unbind the fields are null, so any access through the holder after this
                // point would fail.
                target.tvSelected = null;
                target.llSelectedAll = null;
                target.tvDown = null;
                target.ivIcon = null;
                target.selectDateContainer = null;
                target.selectMinDate = null;
                target.selectMaxDate = null;
                target.confirmRequestInvoice = null;
                target.confirmBottomContainer = null;
            }
}
