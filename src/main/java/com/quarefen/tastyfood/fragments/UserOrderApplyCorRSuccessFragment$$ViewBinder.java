/*
 * Links the success fragment's tvProgress and tvContinue fields to their views by id on bind, and
 * sets both back to null on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderApplyCorRSuccessFragment$$ViewBinder<T extends UserOrderApplyCorRSuccessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the bound layout lacks the id, so both ids must exist in the
        // success layout.
        target.tvProgress = finder.castView((View) finder.findRequiredView(source, R.id.tvProgress, "field 'tvProgress'"), R.id.tvProgress, "field 'tvProgress'");
        target.tvContinue = finder.castView((View) finder.findRequiredView(source, R.id.tvContinue, "field 'tvContinue'"), R.id.tvContinue, "field 'tvContinue'");
    }

    @Override
    public void unbind(T target) {
        target.tvProgress = null;
        target.tvContinue = null;
    }
}
