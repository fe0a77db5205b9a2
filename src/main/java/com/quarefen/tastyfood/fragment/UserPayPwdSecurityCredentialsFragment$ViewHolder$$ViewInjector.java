/*
 * Binds the four views of the certificate form into a ViewHolder. inject looks up each view by its
 * resource id in the given source and casts it to the field's type, and reset clears those fields
 * again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityCredentialsFragment$ViewHolder$$ViewInjector {
  /**
   * findRequiredView is used for every field, so a layout missing any of the four ids fails during
   * binding instead of leaving a field null. The quoted string names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayPwdSecurityCredentialsFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
  }

  /**
   * Only the four view references are nulled; the holder's listener field keeps its value.
   */
  public static void reset(UserPayPwdSecurityCredentialsFragment.ViewHolder target) {
    target.llType = null;
    target.tvType = null;
    target.etCode = null;
    target.tvOK = null;
  }
}
