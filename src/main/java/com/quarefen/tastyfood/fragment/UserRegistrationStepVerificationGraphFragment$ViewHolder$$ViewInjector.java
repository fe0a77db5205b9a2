/*
 * Binds each view field of the registration screen's ViewHolder to its layout view by id, and
 * clears those fields again. inject looks up each id under source through the finder and casts the
 * result to the field's widget type. reset sets all nine fields back to null so the holder keeps
 * no views after teardown.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserRegistrationStepVerificationGraphFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserRegistrationStepVerificationGraphFragment.ViewHolder target, Object source) {
    View view;
    // findRequiredView is used for every field, so a layout lacking any of these ids fails the
    // injection instead of leaving a null field; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llAgreement, "field 'llAgreement'");
    target.llAgreement = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
    target.ivDelete0 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.TextPact, "field 'TextPact'");
    target.TextPact = (TextView) view;
    view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ivVerification, "field 'ivVerification'");
    target.ivVerification = (ImageView) view;
    view = finder.findRequiredView(source, R.id.etVerification, "field 'etVerification'");
    target.etVerification = (EditText) view;
  }

  /**
   * Must mirror inject: any field added there needs a matching null here.
   */
  public static void reset(UserRegistrationStepVerificationGraphFragment.ViewHolder target) {
    target.etUserName = null;
    target.tvOK = null;
    target.agree = null;
    target.llAgreement = null;
    target.ivDelete0 = null;
    target.TextPact = null;
    target.ivDelete1 = null;
    target.ivVerification = null;
    target.etVerification = null;
  }
}
