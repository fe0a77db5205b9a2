/*
 * Binds the two text views tvTip and tvOK of a UserCardBindSucessFragment by id, throwing an
 * exception if either is missing, and sets both back to null in unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCardBindSucessFragment$$ViewBinder<T extends UserCardBindSucessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvTip = finder.castView((View) finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'");
    target.tvOK = finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
  }

  @Override
  public void unbind(T target) {
    target.tvTip = null;
    target.tvOK = null;
  }
}
