/*
 * Looks up ten views of a UserOrderUnzitiAdapter row holder by resource id and assigns them to its
 * fields. These are the station name, count, order-number container and text, address, status,
 * main container, password, copy button and time. Every lookup is required, so the row layout has
 * to define all ten ids or binding throws. reset sets the same ten fields to null so the holder
 * releases the row's views. Any new field in the holder needs a matching lookup here and a
 * matching null in reset.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserOrderUnzitiAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserOrderUnzitiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvWhere, "field 'tvWhere'");
    target.tvWhere = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.llOrderNum, "field 'llOrderNum'");
    target.llOrderNum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvDetiallAddress, "field 'tvDetiallAddress'");
    target.tvDetiallAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvPwd, "field 'tvPwd'");
    target.tvPwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCopy, "field 'tvCopy'");
    target.tvCopy = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddressTime, "field 'tvAddressTime'");
    target.tvAddressTime = (TextView) view;
  }

  public static void reset(UserOrderUnzitiAdapter.ViewHolder target) {
    target.tvWhere = null;
    target.tvCount = null;
    target.llOrderNum = null;
    target.tvOrderNum = null;
    target.tvDetiallAddress = null;
    target.tvOrderStatus = null;
    target.llMain = null;
    target.tvPwd = null;
    target.tvCopy = null;
    target.tvAddressTime = null;
  }
}
