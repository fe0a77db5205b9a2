/*
 * Binds the six views of the points form by id: inject fetches each required view from source
 * through the ButterKnife finder, casts it to TextView, EditText or ImageView and stores it in the
 * matching holder field, while reset sets every one of those fields back to null.
 * ButterKnife.inject in the holder's constructor reaches this inject, and findRequiredView raises
 * an error naming the field when an id is absent from the layout.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserSubmitOrderSelectedIntegrationFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedIntegrationFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvCanUseIntegration, "field 'tvCanUseIntegration'");
    target.tvCanUseIntegration = (TextView) view;
    view = finder.findRequiredView(source, R.id.etReduce, "field 'etReduce'");
    target.etReduce = (EditText) view;
    view = finder.findRequiredView(source, R.id.etIntegrationCount, "field 'etIntegrationCount'");
    target.etIntegrationCount = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvUserIntegration, "field 'tvUserIntegration'");
    target.tvUserIntegration = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  public static void reset(com.quarefen.tastyfood.fragment.UserSubmitOrderSelectedIntegrationFragment.ViewHolder target) {
    target.tvCanUseIntegration = null;
    target.etReduce = null;
    target.etIntegrationCount = null;
    target.ivDelete = null;
    target.tvUserIntegration = null;
    target.tvOK = null;
  }
}
