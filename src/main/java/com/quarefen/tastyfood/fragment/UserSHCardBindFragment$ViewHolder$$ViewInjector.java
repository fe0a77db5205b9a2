/*
 * Looks up each of the card-binding ViewHolder's six view fields by id under source and casts it
 * to its widget type; reset clears the same fields to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHCardBindFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserSHCardBindFragment.ViewHolder target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids fails injection rather than
    // leaving that field null.
    view = finder.findRequiredView(source, R.id.etCardNum, "field 'etCardNum'");
    target.etCardNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.etCardType, "field 'etCardType'");
    target.etCardType = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = (EditText) view;
  }

  /**
   * Must clear exactly the fields inject sets, kept in step with the holder's annotated fields.
   */
  public static void reset(UserSHCardBindFragment.ViewHolder target) {
    target.etCardNum = null;
    target.listview = null;
    target.ivIcon = null;
    target.etCardType = null;
    target.tvOK = null;
    target.etPwd = null;
  }
}
