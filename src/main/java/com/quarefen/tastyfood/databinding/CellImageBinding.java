/*
 * Binds R.layout.cell_image, a LinearLayout root holding one required ImageView with the id
 * ivGuid. inflate creates the tree and calls bind, which finds that image or throws
 * NullPointerException carrying the id's resource name.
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

public final class CellImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuid;

  private CellImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuid) {
    this.rootView = rootView;
    this.ivGuid = ivGuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the cell root; parent only supplies layout params,
    // and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGuid;
      ImageView ivGuid = (ImageView) rootView.findViewById(id);
      if (ivGuid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CellImageBinding((LinearLayout) rootView, ivGuid);
    }
    // ivGuid is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
