/*
 * Binds the four views of GoodSearchFragment.ViewHolder: inject looks up each id in source through
 * the ButterKnife finder and casts it into the matching field, and reset sets the same fields back
 * to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class GoodSearchFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GoodSearchFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted field name goes into that
    // error, so each cast only runs on a view that was found.
    view = (View) finder.findRequiredView(source, R.id.tvClear, "field 'tvClear'");
    target.tvClear = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llClear, "field 'llClear'");
    target.llClear = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (NoScrollGridView) view;
  }

  /**
   * Drops the view references so the holder no longer keeps the view tree; inject must run again
   * before the fields are used.
   */
  public static void reset(GoodSearchFragment.ViewHolder target) {
    target.tvClear = null;
    target.llClear = null;
    target.listview = null;
    target.gridview = null;
  }
}
