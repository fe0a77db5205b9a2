/*
 * Binds the holder's right, left-top and left-bottom image fields to the views with the matching
 * resource ids in the source view. unbind clears all three fields so the holder drops its view
 * references.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public class HomeFloorTypeL2R1Adapter$ViewHolder$$ViewBinder<T extends HomeFloorTypeL2R1Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, naming the quoted field in the
    // error. The two left images follow the same pattern.
    target.ivRight = finder.castView((View) finder.findRequiredView(source, R.id.ivRight, "field 'ivRight'"), R.id.ivRight, "field 'ivRight'");
    target.ivLeftTop = finder.castView((View) finder.findRequiredView(source, R.id.ivLeftTop, "field 'ivLeftTop'"), R.id.ivLeftTop, "field 'ivLeftTop'");
    target.ivLeftBottom = finder.castView((View) finder.findRequiredView(source, R.id.ivLeftBottom, "field 'ivLeftBottom'"), R.id.ivLeftBottom, "field 'ivLeftBottom'");
  }

  @Override public void unbind(T target) {
    target.ivRight = null;
    target.ivLeftTop = null;
    target.ivLeftBottom = null;
  }
}
