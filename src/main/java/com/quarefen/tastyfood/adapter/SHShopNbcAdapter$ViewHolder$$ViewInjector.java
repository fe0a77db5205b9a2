/*
 * Binds the name text, address text and address button of SHShopNbcAdapter's ViewHolder to the
 * views found by id in a source, and nulls them on reset. Each lookup goes through the finder's
 * findRequiredView and is cast to the field's widget type.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SHShopNbcAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.adapter.SHShopNbcAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.btnAdress, "field 'btnAdress'");
    target.btnAdress = (ImageButton) view;
  }

  public static void reset(com.quarefen.tastyfood.adapter.SHShopNbcAdapter.ViewHolder target) {
    target.tvName = null;
    target.tvAddress = null;
    target.btnAdress = null;
  }
}
