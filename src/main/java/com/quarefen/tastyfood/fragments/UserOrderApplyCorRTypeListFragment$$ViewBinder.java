/*
 * Connects the three option rows of the type-choice fragment (llCompensation, llReturn and
 * llChange) to their views by id on bind, and drops all three references on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderApplyCorRTypeListFragment$$ViewBinder<T extends UserOrderApplyCorRTypeListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so the inflated layout must contain all three ids before the
        // fragment attaches its click listener to them.
        target.llCompensation = finder.castView((View) finder.findRequiredView(source, R.id.llCompensation, "field 'llCompensation'"), R.id.llCompensation, "field 'llCompensation'");
        target.llReturn = finder.castView((View) finder.findRequiredView(source, R.id.llReturn, "field 'llReturn'"), R.id.llReturn, "field 'llReturn'");
        target.llChange = finder.castView((View) finder.findRequiredView(source, R.id.llChange, "field 'llChange'"), R.id.llChange, "field 'llChange'");
    }

    @Override
    public void unbind(T target) {
        target.llCompensation = null;
        target.llReturn = null;
        target.llChange = null;
    }
}
