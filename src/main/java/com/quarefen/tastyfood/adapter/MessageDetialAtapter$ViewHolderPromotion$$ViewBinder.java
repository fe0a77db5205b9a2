/*
 * Finds the promotion row's views for MessageDetialAtapter.ViewHolderPromotion and casts each to
 * its field's declared type, using the same ids as the order-prompt binder. unbind resets all six
 * fields to null so the holder drops its view references.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class MessageDetialAtapter$ViewHolderPromotion$$ViewBinder<T extends MessageDetialAtapter.ViewHolderPromotion> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView throws when the id is absent from the inflated row. A layout change that
      // drops one of these views therefore fails when the holder is created, not when it is bound.
      target.llMain = finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
      target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
      target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
      target.tvDetial = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'"), com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'");
      target.tvTime = finder.castView((View) finder.findRequiredView(source, 2131299354, "field 'tvTime'"), 2131299354, "field 'tvTime'");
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
