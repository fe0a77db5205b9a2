/*
 * Binds the item_expect_reply layout: a ConstraintLayout root with a check-state image and a name
 * text. Both inflate overloads create the tree and pass it to bind. bind looks up check_state,
 * then tvName, stops at the first one missing and throws with its resource name. Otherwise it
 * returns a holder of the found views.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemExpectReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkState;

  @NonNull
  public final TextView tvName;

  private ItemExpectReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkState,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkState = checkState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate against parent without attaching so its layout params apply. Attaching via addView
    // happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_expect_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectReplyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // First lookup, so a layout lacking both children reports check_state.
      id = R.id.check_state;
      ImageView checkState = rootView.findViewById(id);
      if (checkState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new ItemExpectReplyBinding((ConstraintLayout) rootView, checkState, tvName);
    }
    // The name comes from the id left by the failed lookup, for example tvName when only the
    // second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
