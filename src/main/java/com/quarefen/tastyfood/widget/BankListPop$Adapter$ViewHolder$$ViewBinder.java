/*
 * Connects one bank-list row holder to its views. bind looks up each view by id in the row and
 * casts it to the field's type. unbind nulls the same five fields so the holder no longer refers
 * to the row's views.
 */
package com.quarefen.tastyfood.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Fills the five holder fields from the item layout. tvTitle's id comes from com.dordavio.zui.R and
 * the rest from com.dordavio.share.R. findRequiredView fails if the layout lacks any of them.
 */
public class BankListPop$Adapter$ViewHolder$$ViewBinder<T extends BankListPop.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find-and-cast pair is independent of the others; the quoted field name only labels the
   * error raised when a lookup fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.ivIcon, "field 'mIvIcon'");
    view = finder.findRequiredView(source, com.dordavio.zui.R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, com.dordavio.zui.R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvActive, "field 'mTvActive'");
    target.mTvActive = finder.castView(view, R.id.tvActive, "field 'mTvActive'");
    view = finder.findRequiredView(source, R.id.ivThirdCheck, "field 'mIvThirdCheck'");
    target.mIvThirdCheck = finder.castView(view, R.id.ivThirdCheck, "field 'mIvThirdCheck'");
    view = finder.findRequiredView(source, R.id.ivIconBank, "field 'mIvIconBank'");
    target.mIvIconBank = finder.castView(view, R.id.ivIconBank, "field 'mIvIconBank'");
  }

  /**
   * Clears exactly the fields bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvActive = null;
    target.mIvThirdCheck = null;
    target.mIvIconBank = null;
  }
}
