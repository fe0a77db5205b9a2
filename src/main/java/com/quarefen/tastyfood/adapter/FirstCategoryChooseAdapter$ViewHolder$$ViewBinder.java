/*
 * Binds the five views of a selectable category row holder (the name text, the selected icon, the
 * outer circle, the unselected icon and the row container) and clears all of them on unbind. The
 * circle is kept as a plain View, so it is only looked up and not cast. Each other view is cast to
 * its field type, and a mismatch fails at bind time with a message naming the field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class FirstCategoryChooseAdapter$ViewHolder$$ViewBinder<T extends FirstCategoryChooseAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, 2131298997, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, 2131298997, "field 'tvName'");
    // The field named icon takes the view whose id is ivSelected, so here the field name and the
    // id differ.
    view = (View) finder.findRequiredView(source, R.id.ivSelected, "field 'icon'");
    target.icon = (ImageView) finder.castView(view, R.id.ivSelected, "field 'icon'");
    view = (View) finder.findRequiredView(source, R.id.circle_outer, "field 'circleOuter'");
    target.circleOuter = (View) view;
    view = (View) finder.findRequiredView(source, R.id.not_select_image, "field 'notSelectIcon'");
    target.notSelectIcon = (ImageView) finder.castView(view, R.id.not_select_image, "field 'notSelectIcon'");
    view = (View) finder.findRequiredView(source, R.id.ll_first_category_choose, "field 'llFirstCategoryChoose'");
    target.llFirstCategoryChoose = (LinearLayout) finder.castView(view, R.id.ll_first_category_choose, "field 'llFirstCategoryChoose'");
  }

  public void unbind(T target) {
    target.tvName = null;
    target.icon = null;
    target.circleOuter = null;
    target.notSelectIcon = null;
    target.llFirstCategoryChoose = null;
  }
}
