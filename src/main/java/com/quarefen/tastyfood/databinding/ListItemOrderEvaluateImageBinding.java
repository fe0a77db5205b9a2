/*
 * Binds the list_item_order_evaluate_image layout, whose RelativeLayout root holds two required
 * ImageViews. inflate builds the tree and calls bind, which looks up both views and builds the
 * immutable binding. A missing view makes bind throw NullPointerException naming its id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

@SuppressWarnings("ALL")
public final class ListItemOrderEvaluateImageBinding implements ViewBinding {
  /**
   * Typed RelativeLayout here, unlike the LinearLayout roots of the other bindings, and returned
   * as such by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGridViewItem;

  private ListItemOrderEvaluateImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivGridViewItem) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivGridViewItem = ivGridViewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_order_evaluate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderEvaluateImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If ivDelete is missing, id is still R.id.ivDelete at the break and ivGridViewItem is never
    // looked up.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivGridViewItem;
      ImageView ivGridViewItem = rootView.findViewById(id);
      if (ivGridViewItem == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root has a different type.
      return new ListItemOrderEvaluateImageBinding((RelativeLayout) rootView, ivDelete,
          ivGridViewItem);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
