/*
 * Attaches ViewHolderOrderPrompt's six fields to views in the source for MessageDetialAtapter's
 * order-prompt rows, and clears them in unbind. The ids come from three different R classes plus
 * two raw numbers. The row layout must contain a view with each of these ids, or ButterKnife
 * throws while binding with the quoted field name in its message.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class MessageDetialAtapter$ViewHolderOrderPrompt$$ViewBinder<T extends MessageDetialAtapter.ViewHolderOrderPrompt> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.llMain = finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
      target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
      target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
      target.tvDetial = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'"), com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'");
      target.tvTime = finder.castView((View) finder.findRequiredView(source, 2131299354, "field 'tvTime'"), 2131299354, "field 'tvTime'");
      // vBottomDummy is kept as a plain View, so no cast is needed.
      target.vBottomDummy = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vBottomDummy, "field 'vBottomDummy'");
    }

    @Override public void unbind(T target) {
      target.llMain = null;
      target.ivIcon = null;
      target.tvTitle = null;
      target.tvDetial = null;
      target.tvTime = null;
      target.vBottomDummy = null;
    }
  }
