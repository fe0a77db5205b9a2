package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * Binds each of the seven fields by id. Binding fails when an id is missing from the layout or its
 * view has another type.
 */
public class UserPayShCardFragment$$ViewBinder<T extends UserPayShCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.etPhone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.imgDelete, "field 'imgDelete'");
    target.imgDelete = (ImageView) finder.castView(view, R.id.imgDelete, "field 'imgDelete'");
    view = (View) finder.findRequiredView(source, R.id.etCardNum, "field 'etCardNum'");
    target.etCardNum = (EditText) finder.castView(view, R.id.etCardNum, "field 'etCardNum'");
    view = (View) finder.findRequiredView(source, R.id.ivScan, "field 'ivScan'");
    target.ivScan = (ImageView) finder.castView(view, R.id.ivScan, "field 'ivScan'");
    view = (View) finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = (View) finder.findRequiredView(source, R.id.ivTorriTixCard, "field 'ivTorriTixCard'");
    target.ivTorriTixCard = (ImageView) finder.castView(view, R.id.ivTorriTixCard, "field 'ivTorriTixCard'");
    view = (View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  /**
   * Nulls all bound fields so the fragment does not keep views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.etPhone = null;
    target.imgDelete = null;
    target.etCardNum = null;
    target.ivScan = null;
    target.etPwd = null;
    target.ivTorriTixCard = null;
    target.tvOK = null;
  }
}
