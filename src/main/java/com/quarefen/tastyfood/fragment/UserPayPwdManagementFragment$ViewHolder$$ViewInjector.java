/*
 * Binds the four views of the pay-password view holder by resource id, and clears them again.
 * inject looks up each id in the source through the finder, casts the view to the field's type and
 * stores it in the holder. reset sets the same four fields back to null so the holder no longer
 * refers to the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.togglebutton.ToggleButton;

public class UserPayPwdManagementFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserPayPwdManagementFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws if the source has no view with this id, so a missing view stops
    // injection at that field.
    view = finder.findRequiredView(source, R.id.llGetPayPwd, "field 'llGetPayPwd'");
    target.llGetPayPwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llChangePayPwd, "field 'llChangePayPwd'");
    target.llChangePayPwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tbPayPwd, "field 'tbPayPwd'");
    target.tbPayPwd = (ToggleButton) view;
    view = finder.findRequiredView(source, R.id.llUserOperation, "field 'llUserOperation'");
    target.llUserOperation = (LinearLayout) view;
  }

  public static void reset(UserPayPwdManagementFragment.ViewHolder target) {
    target.llGetPayPwd = null;
    target.llChangePayPwd = null;
    target.tbPayPwd = null;
    target.llUserOperation = null;
  }
}
