/*
 * Binds the holder's left, right-top and right-bottom image fields to the views with the matching
 * resource ids inside the source view. unbind clears the same three fields so the holder stops
 * referencing the views.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public class HomeFloorTypeL1R2Adapter$ViewHolder$$ViewBinder<T extends HomeFloorTypeL1R2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and the quoted field name goes
    // into that error. The same pattern repeats for the two right images.
    target.ivLeft = finder.castView((View) finder.findRequiredView(source, R.id.ivLeft, "field 'ivLeft'"), R.id.ivLeft, "field 'ivLeft'");
    target.ivRightTop = finder.castView((View) finder.findRequiredView(source, R.id.ivRightTop, "field 'ivRightTop'"), R.id.ivRightTop, "field 'ivRightTop'");
    target.ivRightBottom = finder.castView((View) finder.findRequiredView(source, R.id.ivRightBottom, "field 'ivRightBottom'"), R.id.ivRightBottom, "field 'ivRightBottom'");
  }

  @Override public void unbind(T target) {
    target.ivLeft = null;
    target.ivRightTop = null;
    target.ivRightBottom = null;
  }
}
