/*
 * Binds the feedback form's confirm label, type label, type row and content editor by looking each
 * id up in the source view and casting it to its field type; reset nulls all four fields.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserFeedBackFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFeedBackFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView gets the field label for its error message if the id is absent from the
    // source.
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvTypeName, "field 'tvTypeName'");
    target.tvTypeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llFeedType, "field 'llFeedType'");
    target.llFeedType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = (EditText) view;
  }

  public static void reset(UserFeedBackFragment.ViewHolder target) {
    target.tvOK = null;
    target.tvTypeName = null;
    target.llFeedType = null;
    target.etContent = null;
  }
}
