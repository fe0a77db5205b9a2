/*
 * Inflates or wraps the popup_user_address_hint layout and exposes only its ConstraintLayout root
 * through getRoot, with no child fields.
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

public final class PopupUserAddressHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopupUserAddressHintBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserAddressHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserAddressHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only on request, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_user_address_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserAddressHintBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this check is the only validation, so a null rootView fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only other check: a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new PopupUserAddressHintBinding((ConstraintLayout) rootView);
  }
}
