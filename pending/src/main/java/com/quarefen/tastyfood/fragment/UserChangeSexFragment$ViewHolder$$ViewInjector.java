/*
 * Binds the view with id tvOK from source onto a UserChangeSexFragment.ViewHolder as a TextView,
 * with findRequiredView failing if it is absent. reset sets that field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangeSexFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserChangeSexFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserChangeSexFragment.ViewHolder target) {
    target.tvOK = null;
  }
}
