/*
 * Turns the home_float_layer_popupwindow layout into an object holding typed references to its
 * views. Both inflate overloads load the layout and hand its root to bind. bind finds each
 * required child by id and either builds the binding or throws with the name of the missing id.
 * The container field is the root itself, so floatLayerContainer and getRoot() return the same
 * LinearLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class HomeFloatLayerPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout floatLayerContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFloatLayer;

  private HomeFloatLayerPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatLayerContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivFloatLayer) {
    this.rootView = rootView;
    this.floatLayerContainer = floatLayerContainer;
    this.ivClose = ivClose;
    this.ivFloatLayer = ivFloatLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFloatLayerPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFloatLayerPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets a parent supply layout params without
    // attaching the view; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_float_layer_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFloatLayerPopupwindowBinding bind(@NonNull View rootView) {
    // The root view must be a LinearLayout, or this cast throws ClassCastException before any
    // lookup runs.
    LinearLayout floatLayerContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFloatLayer;
      ImageView ivFloatLayer = rootView.findViewById(id);
      if (ivFloatLayer == null) {
        break missingId;
      }

      return new HomeFloatLayerPopupwindowBinding((LinearLayout) rootView, floatLayerContainer,
          ivClose, ivFloatLayer);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
