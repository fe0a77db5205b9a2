/*
 * Wraps a layout whose only exposed view is its LinearLayout root; no child is looked up, so bind
 * succeeds for any LinearLayout. The inflate methods create the root and hand it to bind.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ActivityTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTempBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard; a null root fails here with the message
    // rootView, and a root that is not a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTempBinding((LinearLayout) rootView);
  }
}
