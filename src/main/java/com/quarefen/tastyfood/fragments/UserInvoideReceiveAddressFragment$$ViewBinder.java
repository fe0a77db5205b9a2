/*
 * Connects the views in an inflated layout to the matching fields of the address fragment, and
 * disconnects them again. bind looks up each required view in the source by id, casts it to the
 * field's declared type and stores it on the target. unbind clears the same thirteen fields. The
 * fragment must be bound before any code touches these fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserInvoideReceiveAddressFragment$$ViewBinder<T extends UserInvoideReceiveAddressFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView and castView pair takes a description string naming the field.
   * ButterKnife puts that string in the error it raises when the id is absent from the source or
   * the view has a different type, so one missing view stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llLetter, "field 'llLetter'");
    target.llLetter = finder.castView(view, R.id.llLetter, "field 'llLetter'");
    view = finder.findRequiredView(source, R.id.ivLetter, "field 'ivLetter'");
    target.ivLetter = finder.castView(view, R.id.ivLetter, "field 'ivLetter'");
    view = finder.findRequiredView(source, R.id.llKuaidi, "field 'llKuaidi'");
    target.llKuaidi = finder.castView(view, R.id.llKuaidi, "field 'llKuaidi'");
    view = finder.findRequiredView(source, R.id.ivKuaidi, "field 'ivKuaidi'");
    target.ivKuaidi = finder.castView(view, R.id.ivKuaidi, "field 'ivKuaidi'");
    view = finder.findRequiredView(source, R.id.tvPostage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tvPostage, "field 'tvPostage'");
    view = finder.findRequiredView(source, 2131297705, "field 'llPay'");
    target.llPay = finder.castView(view, 2131297705, "field 'llPay'");
    view = finder.findRequiredView(source, R.id.etPeople, "field 'etPeople'");
    target.etPeople = finder.castView(view, R.id.etPeople, "field 'etPeople'");
    view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.llArea, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.llArea, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.tvAreaTitle, "field 'tvAreaTitle'");
    target.tvAreaTitle = finder.castView(view, R.id.tvAreaTitle, "field 'tvAreaTitle'");
    view = finder.findRequiredView(source, R.id.tvArea, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tvArea, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.etDetialAddress, "field 'etDetialAddress'");
    target.etDetialAddress = finder.castView(view, R.id.etDetialAddress, "field 'etDetialAddress'");
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = finder.castView(view, R.id.tvOk, "field 'tvOk'");
  }

  /**
   * Nulls every field that bind assigned, so the fragment stops referring to views of a layout it
   * no longer shows. Code that reads these fields after this call and before the next bind sees
   * null.
   */
  @Override public void unbind(T target) {
    target.llLetter = null;
    target.ivLetter = null;
    target.llKuaidi = null;
    target.ivKuaidi = null;
    target.tvPostage = null;
    target.llPay = null;
    target.etPeople = null;
    target.etPhone = null;
    target.llArea = null;
    target.tvAreaTitle = null;
    target.tvArea = null;
    target.etDetialAddress = null;
    target.tvOk = null;
  }
}
