/*
 * Wires the offline-coupon row holder to the views of its layout. bind finds each of eighteen
 * views by resource id, requires it to exist and casts it to the holder field's type. unbind nulls
 * the same eighteen fields. Most field names match their ids, but tvMoney, clShowDetail and
 * clCoupon do not, so it is the ids, not the names, that decide which view lands in which field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.layout.ZUIConstraintLayout;

public class UserOfflineCouponAdapter$ViewHolder$$ViewBinder<T extends UserOfflineCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in the order written, and each one that finds no view stops the bind with an
    // error naming that field.
    target.tvButton = finder.castView((View) finder.findRequiredView(source, R.id.tvButton, "field 'tvButton'"), R.id.tvButton, "field 'tvButton'");
    target.tvCategorysType = finder.castView((View) finder.findRequiredView(source, R.id.tvCategorysType, "field 'tvCategorysType'"), R.id.tvCategorysType, "field 'tvCategorysType'");
    target.tvWorkStationDescribe = finder.castView((View) finder.findRequiredView(source, R.id.tvWorkStationDescribe, "field 'tvWorkStationDescribe'"), R.id.tvWorkStationDescribe, "field 'tvWorkStationDescribe'");
    target.tvNo = finder.castView((View) finder.findRequiredView(source, R.id.tvNo, "field 'tvNo'"), R.id.tvNo, "field 'tvNo'");
    // tvMoney takes the view with id tvManony; the quoted description uses the field name, so an
    // error for a missing view names tvMoney although the layout id is tvManony.
    target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvManony, "field 'tvMoney'"), R.id.tvManony, "field 'tvMoney'");
    target.tvLimit = finder.castView((View) finder.findRequiredView(source, R.id.tvLimit, "field 'tvLimit'"), R.id.tvLimit, "field 'tvLimit'");
    target.ivStatus_1 = finder.castView((View) finder.findRequiredView(source, R.id.ivStatus_1, "field 'ivStatus_1'"), R.id.ivStatus_1, "field 'ivStatus_1'");
    target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    target.tvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'");
    target.tvEndtime = finder.castView((View) finder.findRequiredView(source, R.id.tvEndtime, "field 'tvEndtime'"), R.id.tvEndtime, "field 'tvEndtime'");
    target.ivChangeStyle = finder.castView((View) finder.findRequiredView(source, R.id.ivChangeStyle, "field 'ivChangeStyle'"), R.id.ivChangeStyle, "field 'ivChangeStyle'");
    // clShowDetail and clCoupon are cast to the holder's declared types, ConstraintLayout and
    // ZUIConstraintLayout, so the views with these ids must be of those types or castView fails.
    target.clShowDetail = finder.castView((View) finder.findRequiredView(source, R.id.constraint_layout_show_detail, "field 'clShowDetail'"), R.id.constraint_layout_show_detail, "field 'clShowDetail'");
    target.clCoupon = finder.castView((View) finder.findRequiredView(source, R.id.constraint_layout_coupon, "field 'clCoupon'"), R.id.constraint_layout_coupon, "field 'clCoupon'");
    // vClickChoice is declared as a plain View, so no cast is done and any view type with this id
    // is accepted.
    target.vClickChoice = finder.findRequiredView(source, R.id.vClickChoice, "field 'vClickChoice'");
    target.llShowMoreDetail = finder.castView((View) finder.findRequiredView(source, R.id.llShowMoreDetail, "field 'llShowMoreDetail'"), R.id.llShowMoreDetail, "field 'llShowMoreDetail'");
    target.tvCouponUseRule = finder.castView((View) finder.findRequiredView(source, R.id.tvCouponUseRule, "field 'tvCouponUseRule'"), R.id.tvCouponUseRule, "field 'tvCouponUseRule'");
    target.tvDollar = finder.castView((View) finder.findRequiredView(source, R.id.tvDollar, "field 'tvDollar'"), R.id.tvDollar, "field 'tvDollar'");
    target.ivShadow = finder.castView((View) finder.findRequiredView(source, R.id.ivShadow, "field 'ivShadow'"), R.id.ivShadow, "field 'ivShadow'");
  }

  /**
   * Nulling all eighteen references releases the row views from the holder; any field read after
   * this gives null.
   */
  @Override
  public void unbind(T target) {
    target.tvButton = null;
    target.tvCategorysType = null;
    target.tvWorkStationDescribe = null;
    target.tvNo = null;
    target.tvMoney = null;
    target.tvLimit = null;
    target.ivStatus_1 = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvEndtime = null;
    target.ivChangeStyle = null;
    target.clShowDetail = null;
    target.clCoupon = null;
    target.vClickChoice = null;
    target.llShowMoreDetail = null;
    target.tvCouponUseRule = null;
    target.tvDollar = null;
    target.ivShadow = null;
  }
}
