/*
 * Binds the eight views of UserPayPwdGetBackByProblemsFragment.ViewHolder by resource id and
 * releases them again: inject looks up each view in the given source and casts it to its field's
 * type, and reset sets every field back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdGetBackByProblemsFragment$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field in the
   * error raised when the id is absent from the source. vTopTip is assigned without a cast because
   * its field is a plain View.
   */
  public static void inject(ButterKnife.Finder finder, final UserPayPwdGetBackByProblemsFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etTwoResult, "field 'etTwoResult'");
    target.etTwoResult = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOtherWay, "field 'tvOtherWay'");
    target.tvOtherWay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tvQuestionTwo, "field 'tvQuestionTwo'");
    target.tvQuestionTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.etOneResult, "field 'etOneResult'");
    target.etOneResult = (EditText) view;
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = (TextView) view;
    view = finder.findRequiredView(source, R.id.llTopTip, "field 'llTopTip'");
    target.llTopTip = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.vTopTip, "field 'vTopTip'");
    target.vTopTip = view;
    view = finder.findRequiredView(source, R.id.tvQuestionOne, "field 'tvQuestionOne'");
    target.tvQuestionOne = (TextView) view;
  }

  /**
   * Clears the same eight fields that inject fills.
   */
  public static void reset(UserPayPwdGetBackByProblemsFragment.ViewHolder target) {
    target.etTwoResult = null;
    target.tvOtherWay = null;
    target.tvQuestionTwo = null;
    target.etOneResult = null;
    target.tvOK = null;
    target.llTopTip = null;
    target.vTopTip = null;
    target.tvQuestionOne = null;
  }
}
