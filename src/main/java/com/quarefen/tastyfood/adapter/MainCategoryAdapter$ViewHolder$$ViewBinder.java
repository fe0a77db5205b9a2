/*
 * Wires MainCategoryAdapter.ViewHolder to its row views through ButterKnife. bind looks up each
 * required view in the source and casts it to the field's type. unbind clears the same four fields
 * so the holder no longer references the views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class MainCategoryAdapter$ViewHolder$$ViewBinder<T extends MainCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.llMain = finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
      target.name = finder.castView((View) finder.findRequiredView(source, 2131298997, "field 'name'"), 2131298997, "field 'name'");
      // vIcon is only found, not cast, because the field is declared as a plain View.
      target.vIcon = (View) finder.findRequiredView(source, R.id.vIcon, "field 'vIcon'");
      target.specialTag = finder.castView((View) finder.findRequiredView(source, R.id.special_tag, "field 'specialTag'"), R.id.special_tag, "field 'specialTag'");
    }

    @Override public void unbind(T target) {
      target.llMain = null;
      target.name = null;
      target.vIcon = null;
      target.specialTag = null;
    }
  }
