/*
 * Inflates the image_detail_pager2 layout, or wraps a view already inflated from it, and resolves
 * its four required children into final fields so callers reach them without further lookups. Both
 * inflate overloads end in bind, which either builds the holder or throws naming the first child
 * it could not find. getRoot returns the FrameLayout heading the tree.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HackyViewPager;

public final class ImageDetailPager2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvName;

  private ImageDetailPager2Binding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivClose, @NonNull HackyViewPager pager, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.pager = pager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailPager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailPager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.image_detail_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailPager2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still holds the first id not found;
    // for example, a missing ivClose reports R.id.ivClose by its resource name.
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four children
      // were found.
      return new ImageDetailPager2Binding((FrameLayout) rootView, indicator, ivClose, pager,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
