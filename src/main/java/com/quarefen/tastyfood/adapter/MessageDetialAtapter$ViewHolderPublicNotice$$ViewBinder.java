/*
 * Connects ViewHolderPublicNotice's seven fields to the public-notice row for
 * MessageDetialAtapter, and clears them in unbind. Among the message binders it alone also finds
 * tvDetial2, the second description view that the adapter switches to for long text. The
 * public-notice layout must therefore hold both description views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class MessageDetialAtapter$ViewHolderPublicNotice$$ViewBinder<T extends MessageDetialAtapter.ViewHolderPublicNotice> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.llMain = finder.castView((View) finder.findRequiredView(source, 2131297642, "field 'llMain'"), 2131297642, "field 'llMain'");
      target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
      target.tvTitle = finder.castView((View) finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'"), com.dordavio.zui.R.id.tvTitle, "field 'tvTitle'");
      target.tvDetial = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'"), com.quarefen.tastyfood.R.id.tvDetial, "field 'tvDetial'");
      // tvDetial2 is required as well, so a missing second description view fails binding even for
      // short notices that never show it.
      target.tvDetial2 = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvDetial2, "field 'tvDetial2'"), com.quarefen.tastyfood.R.id.tvDetial2, "field 'tvDetial2'");
      target.tvTime = finder.castView((View) finder.findRequiredView(source, 2131299354, "field 'tvTime'"), 2131299354, "field 'tvTime'");
      target.vBottomDummy = (View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vBottomDummy, "field 'vBottomDummy'");
    }

    @Override public void unbind(T target) {
      target.llMain = null;
      target.ivIcon = null;
      target.tvTitle = null;
      target.tvDetial = null;
      target.tvDetial2 = null;
      target.tvTime = null;
      target.vBottomDummy = null;
    }
  }
