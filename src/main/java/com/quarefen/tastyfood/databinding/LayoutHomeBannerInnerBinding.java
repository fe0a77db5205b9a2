/*
 * Wraps the inflated layout_home_banner_inner view tree, a FrameLayout root holding one ImageView,
 * and exposes that image as ivIcon. Both inflate overloads end in bind. bind looks the image up by
 * id, casts the root and builds the binding, or throws a NullPointerException naming the missing
 * id when the image is absent.
 */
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

public final class LayoutHomeBannerInnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private LayoutHomeBannerInnerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a non-null parent only supplies layout params. The
    // view is added below only when requested, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_home_banner_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant comes from com.dordavio.share.R, so the layout's image must carry that same
      // id value or the lookup fails.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeBannerInnerBinding((FrameLayout) rootView, ivIcon);
    }
    // Reached only through the break, with id still holding the failed lookup, so the message
    // names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
