/*
 * Inflates or wraps the pop_key_button layout and holds its two text views, tvCancel and tvOver,
 * under a ConstraintLayout root. bind looks both up in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopKeyButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOver;

  private PopKeyButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOver) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKeyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and then added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.pop_key_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKeyButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still identifies the view that was
      // not found.
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOver;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      // Both children were found; the cast then requires the layout's root to be a
      // ConstraintLayout.
      return new PopKeyButtonBinding((ConstraintLayout) rootView, tvCancel, tvOver);
    }
    // getResourceName maps the failed ID to its resource name and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
