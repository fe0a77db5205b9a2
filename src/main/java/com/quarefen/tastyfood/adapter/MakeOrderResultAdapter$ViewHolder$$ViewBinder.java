/*
 * Binds MakeOrderResultAdapter.ViewHolder's three text fields to the views found in the source,
 * and unbind nulls those fields again. ButterKnife throws if a required view is missing or of the
 * wrong type, naming the quoted field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class MakeOrderResultAdapter$ViewHolder$$ViewBinder<T extends MakeOrderResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.tvLeft = finder.castView((View) finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'"), R.id.tvLeft, "field 'tvLeft'");
      target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'"), R.id.tvRight, "field 'tvRight'");
      target.tvBottom = finder.castView((View) finder.findRequiredView(source, R.id.tvBottom, "field 'tvBottom'"), R.id.tvBottom, "field 'tvBottom'");
    }

    @Override public void unbind(T target) {
      target.tvLeft = null;
      target.tvRight = null;
      target.tvBottom = null;
    }
  }
