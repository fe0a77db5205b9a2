/*
 * Binds the eleven views of a goods cell to the fields of ActivityGoodsAdapter.ViewHolder and can
 * clear them again. ButterKnife.inject, called from the ViewHolder constructor, ends up in inject
 * here. inject looks up each id in source through the Finder and casts the view to the field's
 * declared type. reset sets the same fields back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ActivityGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from the inflated layout, and its message uses
   * the quoted field name. So every id here must exist in the cell layout, and a view of a
   * different widget class fails at its cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final ActivityGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TextDarkTag1, "field 'TextDarkTag1'");
    target.TextDarkTag1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.addIcon, "field 'addIcon'");
    target.addIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.goodsImg, "field 'goodsImg'");
    target.goodsImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rlMainW, "field 'rlMainW'");
    target.rlMainW = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.textweight1, "field 'textweight1'");
    target.textweight1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.textunitPrice1, "field 'textunitPrice1'");
    target.textunitPrice1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivFreeze, "field 'ivFreeze'");
    // ivFreeze is bound as a TextView, so the layout view with this id must be a TextView or a
    // subclass.
    target.ivFreeze = (TextView) view;
    view = finder.findRequiredView(source, R.id.llMainW, "field 'llMainW'");
    target.llMainW = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.TextRedTag1, "field 'TextRedTag1'");
    target.TextRedTag1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.textPrice1, "field 'textPrice1'");
    target.textPrice1 = (TextView) view;
  }

  /**
   * Drops only the holder's references to the cell views; the views themselves are left untouched.
   */
  public static void reset(ActivityGoodsAdapter.ViewHolder target) {
    target.TextDarkTag1 = null;
    target.addIcon = null;
    target.goodsImg = null;
    target.rlMainW = null;
    target.textweight1 = null;
    target.textunitPrice1 = null;
    target.ivFreeze = null;
    target.llMainW = null;
    target.tvName = null;
    target.TextRedTag1 = null;
    target.textPrice1 = null;
  }
}
