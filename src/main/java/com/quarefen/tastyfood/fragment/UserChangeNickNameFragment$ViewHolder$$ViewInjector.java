/*
 * Binds a UserChangeNickNameFragment.ViewHolder's three fields, etNickName, ivDelete and tvOK, to
 * views found in a source, casting each to its widget type, and reset sets all three to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangeNickNameFragment$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails with the given field name in its message when that id is
   * missing from the source.
   */
  public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserChangeNickNameFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etNickName, "field 'etNickName'");
    target.etNickName = (EditText) view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  /**
   * Clears every bound reference so the holder no longer points at the views.
   */
  public static void reset(com.quarefen.tastyfood.fragment.UserChangeNickNameFragment.ViewHolder target) {
    target.etNickName = null;
    target.ivDelete = null;
    target.tvOK = null;
  }
}
