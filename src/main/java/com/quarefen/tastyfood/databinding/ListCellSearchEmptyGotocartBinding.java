/*
 * Binds the list_cell_search_empty_gotocart layout, whose root is a RelativeLayout, to an object
 * exposing its car icon and count text. inflate builds the views and passes the root to bind. bind
 * checks the two ids in turn and throws, naming the first one it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellSearchEmptyGotocartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvCarCount;

  private ListCellSearchEmptyGotocartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCarIcon, @NonNull TextView tvCarCount) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.tvCarCount = tvCarCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellSearchEmptyGotocartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellSearchEmptyGotocartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_cell_search_empty_gotocart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellSearchEmptyGotocartBinding bind(@NonNull View rootView) {
    // Keeps the last id tried so the failure path can name it. If ivCarIcon is missing, tvCarCount
    // is never looked up.
    int id;
    missingId: {
      id = R.id.ivCarIcon;
      ImageView ivCarIcon = rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ListCellSearchEmptyGotocartBinding((RelativeLayout) rootView, ivCarIcon,
          tvCarCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
