/*
 * Binds the six bottom-panel views of ShZitiStationFragment.ViewHolderB from a source view through
 * ButterKnife, and clears those references again on reset.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ShZitiStationFragment$ViewHolderB$$ViewInjector {
  /**
   * Each view is looked up by id with findRequiredView and cast to its field type. The description
   * string names the field, so a missing id fails with that name.
   */
  public static void inject(ButterKnife.Finder finder, final ShZitiStationFragment.ViewHolderB target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tvAddressDetial, "field 'tvAddressDetial'");
    target.tvAddressDetial = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivIsDefault, "field 'ivIsDefault'");
    target.ivIsDefault = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = (TextView) view;
  }

  /**
   * Nulls every bound field so the holder no longer keeps the views it was given.
   */
  public static void reset(ShZitiStationFragment.ViewHolderB target) {
    target.btnAdress = null;
    target.tvAddressDetial = null;
    target.tvName = null;
    target.ivIsDefault = null;
    target.tvOk = null;
    target.tvTip = null;
  }
}
