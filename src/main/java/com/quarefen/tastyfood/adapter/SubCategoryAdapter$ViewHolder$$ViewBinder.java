/*
 * Wires the four view fields of SubCategoryAdapter.ViewHolder to the views of one inflated row.
 * bind looks up each id with findRequiredView and casts it to the field's declared type, and
 * unbind clears the same four fields. The holder's constructor calls ButterKnife.bind, which
 * reaches this class.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public class SubCategoryAdapter$ViewHolder$$ViewBinder<T extends SubCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llTitleW, "field 'llTitleW'");
    target.llTitleW = finder.castView(view, R.id.llTitleW, "field 'llTitleW'");
    // The title id comes from the com.dordavio.zui R class, not the app's own R, so the row layout
    // must hold a view with that library id.
    view = finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.ShowForPur, "field 'ShowForPur'");
    // ShowForPur is declared as a plain View, so the found view is assigned without a cast.
    target.ShowForPur = view;
  }

  @Override public void unbind(T target) {
    target.llTitleW = null;
    target.tvTitle = null;
    target.gridview = null;
    target.ShowForPur = null;
  }
}
