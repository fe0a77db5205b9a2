/*
 * Connects the pay-password recovery screen's fields to views in an inflated layout. bind looks up
 * each required id in source and stores the view on the target, casting the rows and the tip text
 * to their widget types. unbind clears every one of those fields so the fragment no longer holds
 * the views.
 */
package com.quarefen.tastyfood.fragments;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout lacking any of these ids fails here
     * instead of leaving a null field; the message string names the field for that failure.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.llSecurityProblems = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llSecurityProblems, "field 'llSecurityProblems'"), R.id.llSecurityProblems, "field 'llSecurityProblems'");
        target.llCredentials = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llCredentials, "field 'llCredentials'"), R.id.llCredentials, "field 'llCredentials'");
        target.llEmail = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llEmail, "field 'llEmail'"), R.id.llEmail, "field 'llEmail'");
        // The v fields are typed as plain View, so they are stored straight from findRequiredView
        // with no castView step.
        target.vSecurityProblems = finder.<android.view.View>findRequiredView(source, R.id.vSecurityProblems, "field 'vSecurityProblems'");
        target.vCredentials = finder.<android.view.View>findRequiredView(source, R.id.vCredentials, "field 'vCredentials'");
        target.vEmail = finder.<android.view.View>findRequiredView(source, R.id.vEmail, "field 'vEmail'");
        target.llTopTip = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llTopTip, "field 'llTopTip'"), R.id.llTopTip, "field 'llTopTip'");
        target.tvTypeTip = finder.castView(finder.<android.widget.TextView>findRequiredView(source, R.id.tvTypeTip, "field 'tvTypeTip'"), R.id.tvTypeTip, "field 'tvTypeTip'");
        target.vTypeTip = finder.<android.view.View>findRequiredView(source, R.id.vTypeTip, "field 'vTypeTip'");
    }

    /**
     * Sets the same nine fields that bind filled back to null; any field added to bind needs a
     * matching line here.
     */
    @Override
    public void unbind(T target) {
        target.llSecurityProblems = null;
        target.llCredentials = null;
        target.llEmail = null;
        target.vSecurityProblems = null;
        target.vCredentials = null;
        target.vEmail = null;
        target.llTopTip = null;
        target.tvTypeTip = null;
        target.vTypeTip = null;
    }
}
