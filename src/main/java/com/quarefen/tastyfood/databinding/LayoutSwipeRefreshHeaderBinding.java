/*
 * Binds the swipe-refresh header layout to a holder exposing its SHSwipeRefreshView root and one
 * ImageView. The two inflate overloads differ only in whether a parent supplies layout params and
 * receives the tree. Each returns whatever bind returns, so a missing ivRefresh or a root of
 * another class surfaces from inflate as well as from a direct bind call.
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

public final class LayoutSwipeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final SHSwipeRefreshView rootView;

  @NonNull
  public final ImageView ivRefresh;

  private LayoutSwipeRefreshHeaderBinding(@NonNull SHSwipeRefreshView rootView,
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
  public static LayoutSwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swipe_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeRefreshHeaderBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      return new LayoutSwipeRefreshHeaderBinding((SHSwipeRefreshView) rootView, ivRefresh);
    }
    // Only reached via the break, so id still holds R.id.ivRefresh and the message carries that
    // id's resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
