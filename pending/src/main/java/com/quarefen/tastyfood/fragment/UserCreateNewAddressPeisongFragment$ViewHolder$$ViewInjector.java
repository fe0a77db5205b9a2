/*
 * Binds the eleven widget fields of the address form's ViewHolder to views looked up by id in a
 * source, and clears them again. inject fetches each view through the finder's required-view
 * lookup and casts it to the field's widget type; reset sets every one of those fields back to
 * null so the holder no longer refers to the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserCreateNewAddressPeisongFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup passes a field description that ButterKnife's required-view lookup puts in its
   * error when the id is missing from the source; a view of another widget type fails at the cast
   * instead.
   */
  public static void inject(ButterKnife.Finder finder, final UserCreateNewAddressPeisongFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUserPhone, "field 'etUserPhone'");
    target.etUserPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvUserArea, "field 'tvUserArea'");
    target.tvUserArea = (TextView) view;
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivIsDefault, "field 'ivIsDefault'");
    target.ivIsDefault = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llDescription, "field 'llDescription'");
    target.llDescription = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.etUserAddressDetial, "field 'etUserAddressDetial'");
    target.etUserAddressDetial = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivFemale, "field 'ivFemale'");
    target.ivFemale = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvUserAreaDetial, "field 'tvUserAreaDetial'");
    target.tvUserAreaDetial = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivMale, "field 'ivMale'");
    target.ivMale = (ImageView) view;
  }

  /**
   * Nulls exactly the fields inject sets, in any order, so the holder drops its view references;
   * nothing else on the holder is touched.
   */
  public static void reset(UserCreateNewAddressPeisongFragment.ViewHolder target) {
    target.etUserPhone = null;
    target.tvUserArea = null;
    target.etUserName = null;
    target.ivIsDefault = null;
    target.llDescription = null;
    target.etUserAddressDetial = null;
    target.tvDescription = null;
    target.tvOk = null;
    target.ivFemale = null;
    target.tvUserAreaDetial = null;
    target.ivMale = null;
  }
}
