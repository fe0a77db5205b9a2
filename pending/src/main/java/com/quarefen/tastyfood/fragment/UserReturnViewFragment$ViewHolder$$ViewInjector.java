/*
 * Binds each view field of UserReturnViewFragment.ViewHolder to the view with the matching id,
 * found through a ButterKnife finder, and can clear those fields again. ButterKnife.inject in the
 * holder's constructor reaches inject, with the fragment's content layout as the source. reset
 * sets the same sixteen fields back to null so the holder no longer refers to the views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserReturnViewFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from source, so a layout missing any of these ids stops injection at that
   * line. A cast fails if the found view's class does not match the field type.
   */
  public static void inject(ButterKnife.Finder finder, final UserReturnViewFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.llImageMian, "field 'llImageMian'");
    target.llImageMian = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.llPeisongTime, "field 'llPeisongTime'");
    target.llPeisongTime = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvReasonTitel, "field 'tvReasonTitel'");
    target.tvReasonTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvGoodName, "field 'tvGoodName'");
    target.tvGoodName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDescriptionTitel, "field 'tvDescriptionTitel'");
    target.tvDescriptionTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPicTitel, "field 'tvPicTitel'");
    target.tvPicTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    // tvOrderNum and tvRelevance are cast to EditText despite their tv prefix, so the layout must
    // declare an EditText, or a subclass of it, for both ids.
    target.tvOrderNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvRelevance, "field 'tvRelevance'");
    target.tvRelevance = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = (TextView) view;
    view = finder.findRequiredView(source, R.id.listviewR, "field 'listviewR'");
    // The view must be the app's ListViewForScrollView, not a plain ListView, or this cast fails.
    target.listviewR = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = (TextView) view;
    view = finder.findRequiredView(source, R.id.llOrderRelevance, "field 'llOrderRelevance'");
    target.llOrderRelevance = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPeisongTime, "field 'tvPeisongTime'");
    target.tvPeisongTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.hsvMian, "field 'hsvMian'");
    target.hsvMian = (HorizontalScrollView) view;
  }

  /**
   * Fields are cleared in the same order inject assigns them; only view references are nulled, and
   * the holder's listener field is left as it is.
   */
  public static void reset(UserReturnViewFragment.ViewHolder target) {
    target.tvOrderStatus = null;
    target.llImageMian = null;
    target.tvOrderTime = null;
    target.llPeisongTime = null;
    target.tvReasonTitel = null;
    target.tvGoodName = null;
    target.tvDescriptionTitel = null;
    target.tvPicTitel = null;
    target.tvOrderNum = null;
    target.tvRelevance = null;
    target.tvDescription = null;
    target.listviewR = null;
    target.tvReason = null;
    target.llOrderRelevance = null;
    target.tvPeisongTime = null;
    target.hsvMian = null;
  }
}
