/*
 * Binds the search holder's two views from a root view by resource id, failing if either is
 * missing, and reset sets both fields back to null so the holder no longer references them.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCreateNewAddressPeisongDetialFragment$ViewHolderT$$ViewInjector {
  /**
   * Each view is looked up in source, then cast to its field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final UserCreateNewAddressPeisongDetialFragment.ViewHolderT target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSearch, "field 'tvSearch'");
    target.tvSearch = (TextView) view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = (EditText) view;
  }

  public static void reset(UserCreateNewAddressPeisongDetialFragment.ViewHolderT target) {
    target.tvSearch = null;
    target.etSearch = null;
  }
}
