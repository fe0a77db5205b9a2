/*
 * Binds the views of ShZitiStationFragment.ViewHolderB from a source view and later clears them.
 * bind looks up each id with findRequiredView, passing a field label that names the field in the
 * error raised when the id is missing. castView then assigns the found view to the holder's typed
 * field. unbind nulls the same ten fields. A field added to the holder with @Bind needs a matching
 * lookup pair in bind and a matching line in unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ShZitiStationFragment$ViewHolderB$$ViewBinder<T extends ShZitiStationFragment.ViewHolderB> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each found view is cast and stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.llBottomMain, "field 'llBottomMain'");
    target.llBottomMain = finder.castView(view, R.id.llBottomMain, "field 'llBottomMain'");
    view = finder.findRequiredView(source, R.id.llTip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.llTip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivFreezeBox, "field 'ivFreezeBox'");
    target.ivFreezeBox = finder.castView(view, R.id.ivFreezeBox, "field 'ivFreezeBox'");
    view = finder.findRequiredView(source, R.id.tvAddressDetial, "field 'tvAddressDetial'");
    target.tvAddressDetial = finder.castView(view, R.id.tvAddressDetial, "field 'tvAddressDetial'");
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.ivIsDefault, "field 'ivIsDefault'");
    target.ivIsDefault = finder.castView(view, R.id.ivIsDefault, "field 'ivIsDefault'");
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = finder.castView(view, R.id.btnAdress, "field 'btnAdress'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, so the holder keeps no reference to any view it
    // received.
    target.llBottomMain = null;
    target.llTip = null;
    target.ivClose = null;
    target.tvTip = null;
    target.tvName = null;
    target.ivFreezeBox = null;
    target.tvAddressDetial = null;
    target.tvOk = null;
    target.ivIsDefault = null;
    target.btnAdress = null;
  }
}
