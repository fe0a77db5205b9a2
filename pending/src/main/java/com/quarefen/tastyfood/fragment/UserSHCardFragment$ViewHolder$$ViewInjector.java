/*
 * Binds each annotated view field of UserSHCardFragment.ViewHolder to its view in a layout, and
 * clears those fields again. inject looks up eleven ids through the ButterKnife finder and casts
 * each result to the field's declared widget type. reset sets the same eleven fields to null. The
 * holder's constructor calls ButterKnife.inject, so these fields are bound before the holder
 * touches them.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHCardFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and its message names the quoted
   * field, so a layout lacking any of these ids breaks injection rather than leaving a null field.
   * A view of a different widget type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final UserSHCardFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMainState, "field 'tvMainState'");
    target.tvMainState = (TextView) view;
    view = finder.findRequiredView(source, R.id.llLookGo, "field 'llLookGo'");
    target.llLookGo = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvCondition, "field 'tvCondition'");
    target.tvCondition = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvMianOperation, "field 'tvMianOperation'");
    target.tvMianOperation = (TextView) view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListViewForScrollView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvSubOperation, "field 'tvSubOperation'");
    target.tvSubOperation = (TextView) view;
    view = finder.findRequiredView(source, R.id.llLook, "field 'llLook'");
    target.llLook = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivCondition, "field 'ivCondition'");
    target.ivCondition = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvSubState, "field 'tvSubState'");
    target.tvSubState = (TextView) view;
    view = finder.findRequiredView(source, R.id.llCondition, "field 'llCondition'");
    target.llCondition = (LinearLayout) view;
  }

  /**
   * Drops the references to the views so the holder no longer keeps the layout reachable; any
   * later use of these fields sees null.
   */
  public static void reset(UserSHCardFragment.ViewHolder target) {
    target.tvMainState = null;
    target.llLookGo = null;
    target.tvCondition = null;
    target.tvMianOperation = null;
    target.listview = null;
    target.tvOK = null;
    target.tvSubOperation = null;
    target.llLook = null;
    target.ivCondition = null;
    target.tvSubState = null;
    target.llCondition = null;
  }
}
