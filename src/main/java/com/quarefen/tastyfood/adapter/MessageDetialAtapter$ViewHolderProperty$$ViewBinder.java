/*
 * Binds ViewHolderProperty's five fields for MessageDetialAtapter and nulls them in unbind. Unlike
 * the order-prompt, promotion and public-notice binders, it looks up no vBottomDummy, matching the
 * holder, which has no such field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class MessageDetialAtapter$ViewHolderProperty$$ViewBinder<T extends MessageDetialAtapter.ViewHolderProperty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.llMain = finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
      target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
      target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
      target.tvDetial = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'"), com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'");
      // tvTime uses a raw id number in place of an R constant, as the other message binders do.
      target.tvTime = finder.castView((View) finder.findRequiredView(source, 2131299354, "field 'tvTime'"), 2131299354, "field 'tvTime'");
    }

    @Override public void unbind(T target) {
      target.llMain = null;
      target.ivIcon = null;
      target.tvTitle = null;
      target.tvDetial = null;
      target.tvTime = null;
    }
  }
