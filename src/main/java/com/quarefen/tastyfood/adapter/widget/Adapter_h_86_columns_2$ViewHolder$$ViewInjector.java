/*
 * Binds ivIcon, tvWeight, tvPrice, tvProductName and ivTip of Adapter_h_86_columns_2's ViewHolder
 * to views looked up by id, and reset returns all five to null. inject must run before the adapter
 * reads the fields.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class Adapter_h_86_columns_2$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Adapter_h_86_columns_2.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with an error message built from the given field description when the
    // layout lacks that id.
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivTip, "field 'ivTip'");
    target.ivTip = (ImageView) view;
  }

  public static void reset(Adapter_h_86_columns_2.ViewHolder target) {
    target.ivIcon = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.tvProductName = null;
    target.ivTip = null;
  }
}
