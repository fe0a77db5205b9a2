/*
 * Binds the exchange fragment's five views from its layout into the fragment's package-visible
 * fields, and clears them again. bind looks up each view by id with findRequiredView, passing a
 * field description for its failure message, then casts the view to that field's type. unbind sets
 * every field back to null so the fragment no longer holds the views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class AccountCardExchangeFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.AccountCardExchangeFragment> implements ButterKnife.ViewBinder<T> {
	@Override
  @SuppressWarnings("unchecked")
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.etNum, "field 'etNum'");
		target.etNum = (EditText) finder.castView(view, R.id.etNum, "field 'etNum'");
		view = (View) finder.findRequiredView(source, R.id.ivTextClearNum, "field 'ivTextClearNum'");
		target.ivTextClearNum = (ImageView) finder.castView(view, R.id.ivTextClearNum, "field 'ivTextClearNum'");
		view = (View) finder.findRequiredView(source, R.id.ivScan, "field 'ivScan'");
		target.ivScan = (ImageView) finder.castView(view, R.id.ivScan, "field 'ivScan'");
		view = (View) finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
		target.etPwd = (EditText) finder.castView(view, R.id.etPwd, "field 'etPwd'");
		view = (View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
		target.tvOK = (TextView) finder.castView(view, R.id.tvOK, "field 'tvOK'");
	}

	@Override
	public void unbind(T target) {
		target.etNum = null;
		target.ivTextClearNum = null;
		target.ivScan = null;
		target.etPwd = null;
		target.tvOK = null;
	}
}
