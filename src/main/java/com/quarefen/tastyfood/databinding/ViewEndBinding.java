/*
 * Binds view_end's two children to fields under a ConstraintLayout root: an ImageView and the
 * app's RoundRectLayout. Both inflate overloads end in bind, which throws naming the first missing
 * id. If both are absent, iv_end_view_icon is reported.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RoundRectLayout;

public final class ViewEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndViewIcon;

  @NonNull
  public final RoundRectLayout roundLayout;

  private ViewEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEndViewIcon,
      @NonNull RoundRectLayout roundLayout) {
    this.rootView = rootView;
    this.ivEndViewIcon = ivEndViewIcon;
    this.roundLayout = roundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, is what bind receives. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_end, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_end_view_icon;
      ImageView ivEndViewIcon = rootView.findViewById(id);
      if (ivEndViewIcon == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // Typed as RoundRectLayout, so a view of another class under round_layout throws
      // ClassCastException here.
      RoundRectLayout roundLayout = rootView.findViewById(id);
      if (roundLayout == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws.
      return new ViewEndBinding((ConstraintLayout) rootView, ivEndViewIcon, roundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
