/*
 * Binds a UserChangeFamilyFragment.ViewHolder's tvOK field to the view found in a source, and
 * reset clears that field again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangeFamilyFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when R.id.tvOK is absent; the text names the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserChangeFamilyFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserChangeFamilyFragment.ViewHolder target) {
    target.tvOK = null;
  }
}
