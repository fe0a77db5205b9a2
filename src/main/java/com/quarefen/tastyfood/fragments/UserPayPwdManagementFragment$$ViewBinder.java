/*
 * Links the pay-password management screen's toggle and three rows to views in an inflated layout.
 * bind finds each required id in source, casts the view to the field's type and stores it on the
 * target, and unbind sets those four fields back to null.
 */
package com.quarefen.tastyfood.fragments;

import com.quarefen.tastyfood.R;

public class UserPayPwdManagementFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayPwdManagementFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * A layout missing any of these ids makes findRequiredView fail at bind time rather than leave
     * a field null for initView to use.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.tbPayPwd = finder.castView(finder.<com.quarefen.tastyfood.widget.togglebutton.ToggleButton>findRequiredView(source, R.id.tbPayPwd, "field 'tbPayPwd'"), R.id.tbPayPwd, "field 'tbPayPwd'");
        target.llChangePayPwd = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llChangePayPwd, "field 'llChangePayPwd'"), R.id.llChangePayPwd, "field 'llChangePayPwd'");
        target.llGetPayPwd = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llGetPayPwd, "field 'llGetPayPwd'"), R.id.llGetPayPwd, "field 'llGetPayPwd'");
        target.llUserOperation = finder.castView(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.llUserOperation, "field 'llUserOperation'"), R.id.llUserOperation, "field 'llUserOperation'");
    }

    @Override
    public void unbind(T target) {
        target.tbPayPwd = null;
        target.llChangePayPwd = null;
        target.llGetPayPwd = null;
        target.llUserOperation = null;
    }
}
