/*
 * Binds R.layout.layout_smart_new_refresh_header, whose root is an SHSwipeRefreshView holding one
 * ImageView. inflate builds the tree and passes it to bind. bind returns a binding once ivRefresh
 * is found and otherwise throws a NullPointerException naming that id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.SHSwipeRefreshView;

public final class LayoutSmartNewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final SHSwipeRefreshView rootView;

  @NonNull
  public final ImageView ivRefresh;

  private LayoutSmartNewRefreshHeaderBinding(@NonNull SHSwipeRefreshView rootView,
      @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public SHSwipeRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartNewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartNewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the SHSwipeRefreshView root as the returned view. A non-null parent is required
    // only when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_smart_new_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartNewRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The SHSwipeRefreshView cast comes after the child lookup. A root of another type throws
      // ClassCastException even though ivRefresh was found.
      return new LayoutSmartNewRefreshHeaderBinding((SHSwipeRefreshView) rootView, ivRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
