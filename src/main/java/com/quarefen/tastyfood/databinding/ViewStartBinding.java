/*
 * Binds the view_start layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which checks it for
 * null and casts it.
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

public final class ViewStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the root is attached by hand below, only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStartBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStartBinding((ConstraintLayout) rootView);
  }
}
