/*
 * Binds each view field of the order-track fragment's ViewHolder to the view with the matching id
 * found under a source object, and clears those fields again. inject looks up each id through the
 * finder and casts the result to the field's declared type. reset nulls the same eleven fields so
 * the holder stops referencing the view tree.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserOrderViewTrackFragment$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required: the string passed with each id names the field in the failure
   * message if that id is not found under source. Fields are assigned in the order the lookups
   * run.
   */
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserOrderViewTrackFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvShipperName, "field 'tvShipperName'");
    target.tvShipperName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShipperPhone, "field 'tvShipperPhone'");
    target.tvShipperPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.vShipperInfo, "field 'vShipperInfo'");
    // vShipperInfo is declared as a plain View, so it is stored without a cast.
    target.vShipperInfo = view;
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvShipTimeTitel, "field 'tvShipTimeTitel'");
    target.tvShipTimeTitel = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivCallShipperPhone, "field 'ivCallShipperPhone'");
    target.ivCallShipperPhone = (ImageView) view;
    // The resource id and the field name differ here: the view with id listviewUserOrderTrack ends
    // up in listviewUserOrderViewGood, and the message names the field.
    view = finder.findRequiredView(source, R.id.listviewUserOrderTrack, "field 'listviewUserOrderViewGood'");
    target.listviewUserOrderViewGood = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvShipTime, "field 'tvShipTime'");
    target.tvShipTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.rlShipperInfo, "field 'rlShipperInfo'");
    target.rlShipperInfo = (RelativeLayout) view;
  }

  /**
   * Clears exactly the fields that inject sets; the holder's listener field is left unchanged.
   */
  public static void reset(com.quarefen.tastyfood.fragment.UserOrderViewTrackFragment.ViewHolder target) {
    target.tvShipperName = null;
    target.tvShipperPhone = null;
    target.tvOrderNum = null;
    target.vShipperInfo = null;
    target.tvOrderStatus = null;
    target.tvShipTimeTitel = null;
    target.ivCallShipperPhone = null;
    target.listviewUserOrderViewGood = null;
    target.tvShipTime = null;
    target.mErrorLayout = null;
    target.rlShipperInfo = null;
  }
}
