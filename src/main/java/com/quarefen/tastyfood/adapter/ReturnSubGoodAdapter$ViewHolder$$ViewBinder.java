/*
 * Finds the seven views of a returnable-goods row in the inflated item and assigns them to the
 * ReturnSubGoodAdapter.ViewHolder fields, then clears them on unbind. ButterKnife runs bind when
 * the holder's constructor calls ButterKnife.bind, so onBindDefaultViewHolder can use every field.
 * A missing view makes findRequiredView throw, with the quoted field name in the message.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ReturnSubGoodAdapter$ViewHolder$$ViewBinder<T extends ReturnSubGoodAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared type, for example llServiceTipW to
   * LinearLayout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.ivImg, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, 2131298801, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, 2131298801, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tvServiceTip, "field 'tvServiceTip'");
    target.tvServiceTip = finder.castView(view, R.id.tvServiceTip, "field 'tvServiceTip'");
    view = finder.findRequiredView(source, R.id.llServiceTipW, "field 'llServiceTipW'");
    target.llServiceTipW = finder.castView(view, R.id.llServiceTipW, "field 'llServiceTipW'");
  }

  /**
   * Clears the same seven fields that bind set, dropping the holder's references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitel = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvEvaluate = null;
    target.tvServiceTip = null;
    target.llServiceTipW = null;
  }
}
