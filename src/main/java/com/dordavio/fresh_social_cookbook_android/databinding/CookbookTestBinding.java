/*
 * Binding for the cookbook_test layout, which exposes only its LinearLayout root and no child
 * views.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CookbookTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation. The view is attached only through
    // the explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.cookbook_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookTestBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this null check is the only validation. A root that is not a
    // LinearLayout fails instead with a ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CookbookTestBinding((LinearLayout) rootView);
  }
}
