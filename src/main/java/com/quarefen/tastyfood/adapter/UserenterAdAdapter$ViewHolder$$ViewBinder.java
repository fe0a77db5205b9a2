/*
 * Binds the ad image, the clickable container and two side spacer views of a user-center ad row,
 * then nulls all four in unbind().
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public class UserenterAdAdapter$ViewHolder$$ViewBinder<T extends UserenterAdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivUserAd, "field 'ivUserAd'");
    target.ivUserAd = finder.castView(view, R.id.ivUserAd, "field 'ivUserAd'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    // The two spacers are plain View fields, so they are assigned directly without a castView
    // step.
    view = finder.findRequiredView(source, R.id.vleft, "field 'vleft'");
    target.vleft = view;
    view = finder.findRequiredView(source, R.id.vRight, "field 'vRight'");
    target.vRight = view;
  }

  @Override
  public void unbind(T target) {
    target.ivUserAd = null;
    target.llMain = null;
    target.vleft = null;
    target.vRight = null;
  }
}
