/*
 * Gives typed access to a list cell whose root is a LinearLayout holding one RCImageView. Either
 * inflate overload inflates the layout, adds it to the parent if asked, and passes the root to
 * bind. bind looks up the image view and builds the binding. llMain and getRoot both return the
 * same root object.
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
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellHomeFloorTypeH3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  private ItemListCellHomeFloorTypeH3Binding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivIcon, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so the parent still supplies layout params.
    // Attaching is done by hand on the next lines, so when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_list_cell_home_floor_type_h3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellHomeFloorTypeH3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id belongs to com.dordavio.share.R rather than the app's own R class.
      id = com.dordavio.share.R.id.ivIcon;
      RCImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // llMain is the root itself, not a child lookup. bind therefore needs a LinearLayout root,
      // or this cast throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      return new ItemListCellHomeFloorTypeH3Binding((LinearLayout) rootView, ivIcon, llMain);
    }
    // This line is reached only through the break, with id still holding the lookup that failed.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
