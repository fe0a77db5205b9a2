/*
 * Binds the ten views of the security overview screen: for each of the three options (security
 * question, certificate and email) a clickable row, a status text and a status icon, plus the OK
 * button. ButterKnife.bind in UserPayPwdSecurityFragment.onCreateView runs bind, and the
 * fragment's initView and refreshStates then use the bound fields.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityFragment$$ViewBinder<T extends UserPayPwdSecurityFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Views are looked up in source by id; findRequiredView fails with the quoted field description
   * if the layout lacks one, and castView converts each to its field's declared type, such as
   * LinearLayout or ImageView.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llSecurityProblems, "field 'llSecurityProblems'");
    target.llSecurityProblems = finder.castView(view, R.id.llSecurityProblems, "field 'llSecurityProblems'");
    view = finder.findRequiredView(source, R.id.tvSecurityProblemsState, "field 'tvSecurityProblemsState'");
    target.tvSecurityProblemsState = finder.castView(view, R.id.tvSecurityProblemsState, "field 'tvSecurityProblemsState'");
    view = finder.findRequiredView(source, R.id.ivSecurityProblemsState, "field 'ivSecurityProblemsState'");
    target.ivSecurityProblemsState = finder.castView(view, R.id.ivSecurityProblemsState, "field 'ivSecurityProblemsState'");
    view = finder.findRequiredView(source, R.id.llCredentials, "field 'llCredentials'");
    target.llCredentials = finder.castView(view, R.id.llCredentials, "field 'llCredentials'");
    view = finder.findRequiredView(source, R.id.tvCredentialsState, "field 'tvCredentialsState'");
    target.tvCredentialsState = finder.castView(view, R.id.tvCredentialsState, "field 'tvCredentialsState'");
    view = finder.findRequiredView(source, R.id.ivCredentialsState, "field 'ivCredentialsState'");
    target.ivCredentialsState = finder.castView(view, R.id.ivCredentialsState, "field 'ivCredentialsState'");
    view = finder.findRequiredView(source, R.id.llEmail, "field 'llEmail'");
    target.llEmail = finder.castView(view, R.id.llEmail, "field 'llEmail'");
    view = finder.findRequiredView(source, R.id.tvEmailState, "field 'tvEmailState'");
    target.tvEmailState = finder.castView(view, R.id.tvEmailState, "field 'tvEmailState'");
    view = finder.findRequiredView(source, R.id.ivEmailState, "field 'ivEmailState'");
    target.ivEmailState = finder.castView(view, R.id.ivEmailState, "field 'ivEmailState'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references once they are
   * released; refreshStates dereferences these fields and so must not run after this.
   */
  @Override
  public void unbind(T target) {
    target.llSecurityProblems = null;
    target.tvSecurityProblemsState = null;
    target.ivSecurityProblemsState = null;
    target.llCredentials = null;
    target.tvCredentialsState = null;
    target.ivCredentialsState = null;
    target.llEmail = null;
    target.tvEmailState = null;
    target.ivEmailState = null;
    target.tvOK = null;
  }
}
