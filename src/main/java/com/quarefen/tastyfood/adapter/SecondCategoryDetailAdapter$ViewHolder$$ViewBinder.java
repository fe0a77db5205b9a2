/*
 * Fills the second-level category row holder from the source view with the container layout, the
 * name text, the selection marker and the tag image. ButterKnife fails the bind if any of these
 * ids is absent, and unbind sets all four fields to null.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SecondCategoryDetailAdapter$ViewHolder$$ViewBinder<T extends SecondCategoryDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
    target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
    view = finder.findRequiredView(source, 2131298997, "field 'name'");
    target.name = finder.castView(view, 2131298997, "field 'name'");
    view = finder.findRequiredView(source, R.id.vIcon, "field 'vIcon'");
    // No cast is needed here because the field is typed as a plain View.
    target.vIcon = view;
    view = finder.findRequiredView(source, R.id.special_tag, "field 'specialTag'");
    target.specialTag = finder.castView(view, R.id.special_tag, "field 'specialTag'");
  }

  @Override
  public void unbind(T target) {
    target.llMain = null;
    target.name = null;
    target.vIcon = null;
    target.specialTag = null;
  }
}
