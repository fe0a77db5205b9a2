/*
 * Binds the recycler_item_home_image layout, a FrameLayout root that holds one HotZoneImageView.
 * inflate creates the view and calls bind. bind finds the image by ID, or throws a
 * NullPointerException that names the ID.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HotZoneImageView;

public final class RecyclerItemHomeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The element at iv_image_view must be a HotZoneImageView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final HotZoneImageView ivImageView;

  private RecyclerItemHomeImageBinding(@NonNull FrameLayout rootView,
      @NonNull HotZoneImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. Attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.recycler_item_home_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image_view;
      HotZoneImageView ivImageView = rootView.findViewById(R.id.iv_image_view);
      if (ivImageView == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException for a root of any other type.
      return new RecyclerItemHomeImageBinding((FrameLayout) rootView, ivImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
