/*
 * Binds a GoodListFragment.ViewHolder's cart count text and cart icon to views looked up by
 * resource id under a source, and reset sets both fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodListFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.GoodListFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView looks up the id under source; the string names the target field for the
    // error raised when that view is absent.
    view = finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'");
    target.tvCarCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCartIcon, "field 'ivCartIcon'");
    target.ivCartIcon = (ImageView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.GoodListFragment.ViewHolder target) {
    target.tvCarCount = null;
    target.ivCartIcon = null;
  }
}
