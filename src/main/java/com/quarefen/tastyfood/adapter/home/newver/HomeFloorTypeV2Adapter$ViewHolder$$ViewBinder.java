/*
 * Binds the holder's ivIcon field to the view with that id in the source view, failing through
 * findRequiredView if it is absent, and clears the field again on unbind.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.widget.RCImageView;
import com.dordavio.share.R;

public class HomeFloorTypeV2Adapter$ViewHolder$$ViewBinder<T extends HomeFloorTypeV2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
  }
}
