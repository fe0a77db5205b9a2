/*
 * Binds and clears the four view fields of the user message row holder. inject requires each id in
 * the layout and casts each view to the field's type, and reset nulls the same four fields.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserMessageAdapter$ViewHolder$$ViewInjector
{
 public static void inject(ButterKnife.Finder finder, final UserMessageAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'");
    target.tvCreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMainContenter, "field 'llMainContenter'");
    target.llMainContenter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
    target.tvTypeName = (TextView) view;
  }

 public static void reset(UserMessageAdapter.ViewHolder target)
  {
    target.tvMessage = null;
    target.tvCreateTime = null;
    target.llMainContenter = null;
    target.tvTypeName = null;
  }
}
