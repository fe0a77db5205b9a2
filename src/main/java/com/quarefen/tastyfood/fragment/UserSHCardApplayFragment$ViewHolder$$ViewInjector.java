/*
 * Binds the nine view fields of UserSHCardApplayFragment.ViewHolder from a layout and clears them
 * again. ButterKnife's inject looks this class up by name. inject finds each id in source through
 * the finder and casts the view to the field's declared type. reset nulls every field so the
 * holder drops those views.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHCardApplayFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field text when an id is absent from source, so each id
   * below must exist in the bound layout. A view of another class fails at the cast that follows.
   */
  public static void inject(ButterKnife.Finder finder, final UserSHCardApplayFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTimeTitel, "field 'tvTimeTitel'");
    target.tvTimeTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlTime, "field 'rlTime'");
    target.rlTime = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvUserInfo, "field 'tvUserInfo'");
    target.tvUserInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressType, "field 'tvAddressType'");
    target.tvAddressType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressInfo, "field 'tvAddressInfo'");
    target.tvAddressInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.rlAddressInfo, "field 'rlAddressInfo'");
    target.rlAddressInfo = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) view;
  }

  /**
   * Nulls the same nine fields, in the same order inject sets them.
   */
  public static void reset(UserSHCardApplayFragment.ViewHolder target) {
    target.tvTimeTitel = null;
    target.rlTime = null;
    target.listview = null;
    target.tvOK = null;
    target.tvUserInfo = null;
    target.tvAddressType = null;
    target.tvAddressInfo = null;
    target.rlAddressInfo = null;
    target.tvTime = null;
  }
}
