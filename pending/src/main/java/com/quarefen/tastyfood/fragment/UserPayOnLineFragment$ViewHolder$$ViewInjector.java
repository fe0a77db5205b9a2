/*
 * Binds the ten widget fields of UserPayOnLineFragment.ViewHolder to views found by id, and later
 * clears them. inject looks up each id in source through the Finder and casts the result to the
 * field's declared type. reset nulls the same ten fields so the holder stops referring to the view
 * tree.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayOnLineFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, with the quoted field name in its
   * message. The layout must therefore be inflated into source before this runs, and each id must
   * be bound to a view of the cast type.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayOnLineFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.EditMoney, "field 'EditMoney'");
    target.EditMoney = (EditText) view;
    view = finder.findRequiredView(source, R.id.bank, "field 'bank'");
    target.bank = (ImageView) view;
    view = finder.findRequiredView(source, R.id.onehundred, "field 'onehundred'");
    target.onehundred = (ImageView) view;
    view = finder.findRequiredView(source, R.id.alipay, "field 'alipay'");
    target.alipay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin'");
    target.weixin = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btngotoOrder, "field 'btngotoOrder'");
    target.btngotoOrder = (Button) view;
    view = finder.findRequiredView(source, R.id.threehundred, "field 'threehundred'");
    target.threehundred = (ImageView) view;
    view = finder.findRequiredView(source, R.id.yizhifu, "field 'yizhifu'");
    target.yizhifu = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fivehundred, "field 'fivehundred'");
    target.fivehundred = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tenhundred, "field 'tenhundred'");
    target.tenhundred = (ImageView) view;
  }

  /**
   * Clears exactly the fields inject sets, leaving the holder's listener field untouched.
   */
  public static void reset(UserPayOnLineFragment.ViewHolder target) {
    target.EditMoney = null;
    target.bank = null;
    target.onehundred = null;
    target.alipay = null;
    target.weixin = null;
    target.btngotoOrder = null;
    target.threehundred = null;
    target.yizhifu = null;
    target.fivehundred = null;
    target.tenhundred = null;
  }
}
