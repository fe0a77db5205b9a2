/*
 * Wraps the view_end_no_img layout, which has no id-bound children, so the binding holds only its
 * ConstraintLayout root. Both inflate overloads end in bind, which does no lookups and only checks
 * and casts the root.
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

public final class ViewEndNoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEndNoImgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_end_no_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndNoImgBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. This check is therefore what makes a null root
    // throw NullPointerException with the message "rootView", rather than produce a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ViewEndNoImgBinding((ConstraintLayout) rootView);
  }
}
