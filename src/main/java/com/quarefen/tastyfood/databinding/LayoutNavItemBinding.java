/*
 * Wraps an inflated R.layout.layout_nav_item tree and keeps its LinearLayout root and three child
 * views as typed final fields, so callers need no further findViewById calls. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor, and it either returns
 * a binding whose views are all present or throws.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navTopIcon;

  @NonNull
  public final TextView navTvDot;

  @NonNull
  public final TextView navTvTitle;

  private LayoutNavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView navTopIcon,
      @NonNull TextView navTvDot, @NonNull TextView navTvTitle) {
    this.rootView = rootView;
    this.navTopIcon = navTopIcon;
    this.navTvDot = navTvDot;
    this.navTvTitle = navTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. A
    // non-null parent still supplies the root's layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the id that was not found. If
    // nav_tv_dot is absent, nav_top_icon passes and the message names R.id.nav_tv_dot.
    missingId: {
      id = R.id.nav_top_icon;
      ImageView navTopIcon = rootView.findViewById(id);
      if (navTopIcon == null) {
        break missingId;
      }

      id = R.id.nav_tv_dot;
      TextView navTvDot = rootView.findViewById(id);
      if (navTvDot == null) {
        break missingId;
      }

      id = R.id.nav_tv_title;
      TextView navTvTitle = rootView.findViewById(id);
      if (navTvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout then
      // throws ClassCastException rather than the missing-id error.
      return new LayoutNavItemBinding((LinearLayout) rootView, navTopIcon, navTvDot, navTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
