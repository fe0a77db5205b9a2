/*
 * Copies the views of the security-question page layout into the fragment's fields, and clears
 * those fields again. bind must run against the inflated root before any of those fields are read.
 * unbind sets each field back to null so the fragment no longer holds the views.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityProblemsFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserPayPwdSecurityProblemsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llOne, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.llOne, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.tvOneQues, "field 'tvOneQues'");
    target.tvOneQues = finder.castView(view, R.id.tvOneQues, "field 'tvOneQues'");
    view = finder.findRequiredView(source, R.id.tvOneResult, "field 'tvOneResult'");
    target.tvOneResult = finder.castView(view, R.id.tvOneResult, "field 'tvOneResult'");
    view = finder.findRequiredView(source, R.id.llTwo, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.llTwo, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.tvTwoQues, "field 'tvTwoQues'");
    target.tvTwoQues = finder.castView(view, R.id.tvTwoQues, "field 'tvTwoQues'");
    view = finder.findRequiredView(source, R.id.tvTwoResult, "field 'tvTwoResult'");
    target.tvTwoResult = finder.castView(view, R.id.tvTwoResult, "field 'tvTwoResult'");
    view = finder.findRequiredView(source, 2131299022, "field 'tvOK'");
    target.tvOK = finder.castView(view, 2131299022, "field 'tvOK'");
  }

  @Override
  public void unbind(T target) {
    target.llOne = null;
    target.tvOneQues = null;
    target.tvOneResult = null;
    target.llTwo = null;
    target.tvTwoQues = null;
    target.tvTwoResult = null;
    target.tvOK = null;
  }
}
