/*
 * Binds the user-center refresh-header layout, whose root is an SHSwipeRefreshView, to a holder
 * exposing that root and its ImageView. The one-argument inflate delegates with no parent and no
 * attach, and the three-argument inflate builds the tree and optionally adds it to parent. Both
 * finish in bind, which is also the entry point for views inflated by other means.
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

public final class LayoutSmartUsercenterRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final SHSwipeRefreshView rootView;

  @NonNull
  public final ImageView ivRefresh;

  private LayoutSmartUsercenterRefreshHeaderBinding(@NonNull SHSwipeRefreshView rootView,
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
  public static LayoutSmartUsercenterRefreshHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartUsercenterRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_smart_usercenter_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartUsercenterRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is an SHSwipeRefreshView; a tree whose root is any other
      // class passes the ivRefresh lookup and then fails here with a ClassCastException.
      return new LayoutSmartUsercenterRefreshHeaderBinding((SHSwipeRefreshView) rootView, ivRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
