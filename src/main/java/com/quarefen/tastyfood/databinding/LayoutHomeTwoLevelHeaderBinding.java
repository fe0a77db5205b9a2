/*
 * Wraps layout_home_two_level_header, whose root is itself a TextView, so there are no child
 * lookups. inflate produces the view and passes it to bind, which checks it for null and returns a
 * binding where getRoot and textViewTwoLevelHeaderTitle refer to the same object.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutHomeTwoLevelHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewTwoLevelHeaderTitle;

  private LayoutHomeTwoLevelHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView textViewTwoLevelHeaderTitle) {
    this.rootView = rootView;
    this.textViewTwoLevelHeaderTitle = textViewTwoLevelHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTwoLevelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTwoLevelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_two_level_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTwoLevelHeaderBinding bind(@NonNull View rootView) {
    // No findViewById call is made here that could fail first, so a null root is rejected directly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view itself, so both fields hold one object, and this cast throws
    // ClassCastException if the root is not a TextView.
    TextView textViewTwoLevelHeaderTitle = (TextView) rootView;

    return new LayoutHomeTwoLevelHeaderBinding((TextView) rootView,
        textViewTwoLevelHeaderTitle);
  }
}
