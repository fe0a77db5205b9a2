/*
 * Binds the two view fields of UserInvoicetTypeFragment.ViewHolder by id and clears them again;
 * inject must run before either field is read.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserInvoicetTypeFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserInvoicetTypeFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, so the inflated view must contain both
    // listview and tvOK.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  /**
   * Nulling both fields lets the holder drop its references to the views.
   */
  public static void reset(UserInvoicetTypeFragment.ViewHolder target) {
    target.listview = null;
    target.tvOK = null;
  }
}
