/*
 * Generated ButterKnife binder that copies the four result-page views from an inflated layout into
 * the fragment's package-private fields, and clears them again on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Fragment Binder class
 */
public class UserInvoideApplyResultFragment$$ViewBinder<T extends UserInvoideApplyResultFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required, so a layout without one of these ids fails here. ivIcon's id comes
     * from com.dordavio.share.R, the other three from com.quarefen.tastyfood.R.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type, here ImageView, and a mismatch
        // throws with the given field description.
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        target.tvIcon = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvIcon, "field 'tvIcon'"), com.quarefen.tastyfood.R.id.tvIcon, "field 'tvIcon'");
        target.tvMsg = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMsg, "field 'tvMsg'"), com.quarefen.tastyfood.R.id.tvMsg, "field 'tvMsg'");
        target.tvOk = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvOk, "field 'tvOk'"), com.quarefen.tastyfood.R.id.tvOk, "field 'tvOk'");
    }

    /**
     * Nulls every bound view so the fragment no longer holds references to the old view hierarchy;
     * the fields must be bound again before initView touches them.
     */
    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.tvIcon = null;
        target.tvMsg = null;
        target.tvOk = null;
    }
}
