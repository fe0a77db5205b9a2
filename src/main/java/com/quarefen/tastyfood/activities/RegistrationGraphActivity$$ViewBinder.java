/*
 * Wires RegistrationGraphActivity's view fields to the views found under source. bind looks up
 * each of eleven ids with the finder, casts the result to the field's type and stores it on the
 * target. unbind sets those same eleven fields back to null. bind only succeeds once the layout
 * holding these ids has been inflated, and the fields are null again after unbind.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class RegistrationGraphActivity$$ViewBinder<T extends RegistrationGraphActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvOK is found by R.id like the other fields, so it follows the id its view
    // gets in the build.
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    // castView takes its result type from the field being assigned, so changing a field's declared
    // view class changes the cast with no edit here.
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.TextPact, "field 'TextPact'");
    target.TextPact = finder.castView(view, R.id.TextPact, "field 'TextPact'");
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.etVerification, "field 'etVerification'");
    target.etVerification = finder.castView(view, R.id.etVerification, "field 'etVerification'");
    view = finder.findRequiredView(source, R.id.ivVerification, "field 'ivVerification'");
    target.ivVerification = finder.castView(view, R.id.ivVerification, "field 'ivVerification'");
    view = finder.findRequiredView(source, R.id.ivDelete0, "field 'ivDelete0'");
    target.ivDelete0 = finder.castView(view, R.id.ivDelete0, "field 'ivDelete0'");
    view = finder.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1'");
    target.ivDelete1 = finder.castView(view, R.id.ivDelete1, "field 'ivDelete1'");
    view = finder.findRequiredView(source, R.id.llAgreement, "field 'llAgreement'");
    target.llAgreement = finder.castView(view, R.id.llAgreement, "field 'llAgreement'");
    view = finder.findRequiredView(source, R.id.tvBindTip, "field 'tvBindTip'");
    target.tvBindTip = finder.castView(view, R.id.tvBindTip, "field 'tvBindTip'");
    view = finder.findRequiredView(source, R.id.llGoLogin, "field 'llGoLogin'");
    target.llGoLogin = finder.castView(view, R.id.llGoLogin, "field 'llGoLogin'");
  }

  @Override
  public void unbind(T target) {
    target.tvOK = null;
    target.agree = null;
    target.TextPact = null;
    target.etUserName = null;
    target.etVerification = null;
    target.ivVerification = null;
    target.ivDelete0 = null;
    target.ivDelete1 = null;
    target.llAgreement = null;
    target.tvBindTip = null;
    target.llGoLogin = null;
  }
}
