/*
 * Wraps the layout named by R.layout.guide_good_detail_weigh_layout, whose root must be a
 * ConstraintLayout. No child views are looked up, so bind only checks the root for null and casts
 * it. The binding gives access to the root through getRoot() and to nothing else.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class GuideGoodDetailWeighLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideGoodDetailWeighLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideGoodDetailWeighLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideGoodDetailWeighLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_good_detail_weigh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this bind has no id lookups, so a missing child view cannot make it
   * fail.
   */
  @NonNull
  public static GuideGoodDetailWeighLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check makes a null argument fail
    // here with the message rootView rather than somewhere later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout.
    return new GuideGoodDetailWeighLayoutBinding((ConstraintLayout) rootView);
  }
}
