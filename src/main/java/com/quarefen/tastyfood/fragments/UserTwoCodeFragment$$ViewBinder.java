/*
 * Binds the fragment's QR image view from the inflated layout and clears the reference on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserTwoCodeFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserTwoCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.ivTwoDBarCode, "field 'ivTwoDBarCode'");
    target.ivTwoDBarCode = (ImageView) finder.castView(view, R.id.ivTwoDBarCode, "field 'ivTwoDBarCode'");
  }

  @Override public void unbind(T target) {
    target.ivTwoDBarCode = null;
  }
}
