/*
 * Binds every view field of UserOrderApplyCorRFragment.ViewHolder from a layout and clears them
 * again. inject looks up each id in source through the Finder and stores the result in the
 * matching field, casting to its declared widget type. reset sets those same fields back to null,
 * so inject is expected to run first and reset after the views are no longer used.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderApplyCorRFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so any missing id is reported through the Finder, with the
   * quoted field name describing which binding failed, rather than leaving a field null. The field
   * names do not always match the ids: R.id.myGrid fills mGridView.
   */
  public static void inject(ButterKnife.Finder finder, final UserOrderApplyCorRFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOperationChange, "field 'tvOperationChange'");
    target.tvOperationChange = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOperationReturn, "field 'tvOperationReturn'");
    target.tvOperationReturn = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
    target.tvTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.llTime, "field 'llTime'");
    target.llTime = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llReason, "field 'llReason'");
    target.llReason = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
    target.tvOk = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCommentTitel, "field 'tvCommentTitel'");
    target.tvCommentTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.myGrid, "field 'mGridView'");
    target.mGridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.tvUnitPrice, "field 'tvUnitPrice'");
    target.tvUnitPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'tvCommentNum'");
    target.tvCommentNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
    target.ivImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvReasonTitel, "field 'tvReasonTitel'");
    target.tvReasonTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTipBottom, "field 'tvTipBottom'");
    target.tvTipBottom = (TextView) view;
    view = finder.findRequiredView(source, R.id.vTime, "field 'vTime'");
    // vTime is declared as a plain View, so it is stored without a cast.
    target.vTime = view;
    view = finder.findRequiredView(source, R.id.etComment, "field 'etComment'");
    target.etComment = (EditText) view;
  }

  /**
   * Clears exactly the seventeen fields that inject sets, so the holder keeps no references to the
   * views afterwards.
   */
  public static void reset(UserOrderApplyCorRFragment.ViewHolder target) {
    target.tvOperationChange = null;
    target.tvOperationReturn = null;
    target.tvTitel = null;
    target.llTime = null;
    target.llReason = null;
    target.tvTime = null;
    target.tvOk = null;
    target.tvCommentTitel = null;
    target.mGridView = null;
    target.tvUnitPrice = null;
    target.tvCommentNum = null;
    target.ivImg = null;
    target.tvReason = null;
    target.tvReasonTitel = null;
    target.tvTipBottom = null;
    target.vTime = null;
    target.etComment = null;
  }
}
