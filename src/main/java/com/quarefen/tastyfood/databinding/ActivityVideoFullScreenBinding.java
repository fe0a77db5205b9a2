package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/** A ViewBinding implementation for the activity_video_full_screen layout. */
public final class ActivityVideoFullScreenBinding implements ViewBinding {
  /** The root view object of this binding. */
  @NonNull
  private final FrameLayout rootView;

  /** The view {@code ivClose} with ID ivClose. */
  @NonNull
  public final ImageView ivClose;

  /** The view {@code layoutContainer} with ID layoutContainer. */
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Only bind creates instances, so both views are known to be non-null.
   */
  private ActivityVideoFullScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attachment is done below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If ivClose is missing it is reported even when layoutContainer is also absent, since
    // checking stops at the first failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityVideoFullScreenBinding((FrameLayout) rootView, ivClose, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
