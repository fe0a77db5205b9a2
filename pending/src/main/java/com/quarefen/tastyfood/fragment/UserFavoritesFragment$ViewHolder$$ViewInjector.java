/*
 * Binds the three bottom-bar views of the favorites holder by looking each id up in the source
 * view and casting it to its field type, and nulls those fields again on reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserFavoritesFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFavoritesFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView gets the field label for its error message if the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvAdd = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCheckAll, "field 'ivCheckAll'");
    target.ivCheckAll = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvDel, "field 'tvDel'");
    target.tvDel = (TextView) view;
  }

  public static void reset(UserFavoritesFragment.ViewHolder target) {
    target.tvAdd = null;
    target.ivCheckAll = null;
    target.tvDel = null;
  }
}
