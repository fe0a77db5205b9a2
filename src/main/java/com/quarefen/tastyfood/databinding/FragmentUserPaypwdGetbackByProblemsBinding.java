/*
 * Binds the root and eight child views of R.layout.fragment_user_paypwd_getback_by_problems to
 * final fields. These are two EditText fields, four TextViews, one LinearLayout and one plain
 * View. Callers go through either inflate overload or call bind on an existing root; both paths
 * end in the same id lookups. A missing id stops bind with a NullPointerException naming that id,
 * so a returned binding never has a null field. The root is cast to LinearLayout, so the layout's
 * root element must be one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPaypwdGetbackByProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOneResult;

  @NonNull
  public final EditText etTwoResult;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvQuestionOne;

  @NonNull
  public final TextView tvQuestionTwo;

  @NonNull
  public final View vTopTip;

  /**
   * Private, so only bind builds instances, and only after all eight lookups have succeeded.
   */
  private FragmentUserPaypwdGetbackByProblemsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOneResult, @NonNull EditText etTwoResult,
      @NonNull LinearLayout llTopTip, @NonNull TextView tvOK, @NonNull TextView tvOtherWay,
      @NonNull TextView tvQuestionOne, @NonNull TextView tvQuestionTwo, @NonNull View vTopTip) {
    this.rootView = rootView;
    this.etOneResult = etOneResult;
    this.etTwoResult = etTwoResult;
    this.llTopTip = llTopTip;
    this.tvOK = tvOK;
    this.tvOtherWay = tvOtherWay;
    this.tvQuestionOne = tvQuestionOne;
    this.tvQuestionTwo = tvQuestionTwo;
    this.vTopTip = vTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByProblemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByProblemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the return value is the inflated root, not parent.
    // Attaching is done separately below, after parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_problems, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByProblemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etOneResult;
      // findViewById checks rootView and every descendant; a view of another class under this id
      // fails the cast with ClassCastException.
      EditText etOneResult = (EditText) rootView.findViewById(id);
      if (etOneResult == null) {
        break missingId;
      }

      id = R.id.etTwoResult;
      EditText etTwoResult = (EditText) rootView.findViewById(id);
      if (etTwoResult == null) {
        break missingId;
      }

      id = R.id.llTopTip;
      LinearLayout llTopTip = (LinearLayout) rootView.findViewById(id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOtherWay;
      TextView tvOtherWay = (TextView) rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      // The two TextView lookups run after tvOtherWay, so a missing tvOtherWay is reported even
      // when these two are also absent.
      id = R.id.tvQuestionOne;
      TextView tvQuestionOne = (TextView) rootView.findViewById(id);
      if (tvQuestionOne == null) {
        break missingId;
      }

      id = R.id.tvQuestionTwo;
      TextView tvQuestionTwo = (TextView) rootView.findViewById(id);
      if (tvQuestionTwo == null) {
        break missingId;
      }

      id = R.id.vTopTip;
      View vTopTip = rootView.findViewById(id);
      if (vTopTip == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root element is not a LinearLayout.
      return new FragmentUserPaypwdGetbackByProblemsBinding((LinearLayout) rootView, etOneResult,
          etTwoResult, llTopTip, tvOK, tvOtherWay, tvQuestionOne, tvQuestionTwo, vTopTip);
    }
    // For example, if everything up to tvQuestionOne is found but tvQuestionTwo is not, id is
    // R.id.tvQuestionTwo and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
