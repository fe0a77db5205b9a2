/*
 * Wraps the post type tag item: a FrameLayout root holding one CheckedTextView, tvTag. inflate
 * creates the view unattached and adds it to the parent when asked. bind looks up tvTag and fails
 * at once if the layout lacks it.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleItemPostTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckedTextView tvTag;

  private CookbookRecycleItemPostTypeBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleItemPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleItemPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the item itself; the parent gets it only
    // through addView below.
    View root = inflater.inflate(R.layout.cookbook_recycle_item_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleItemPostTypeBinding bind(@NonNull View rootView) {
    // A missing tv_tag throws NullPointerException naming tvTag, and a root that is not a
    // FrameLayout fails the cast below.
    CheckedTextView tvTag = rootView.findViewById(R.id.tv_tag);
    if (tvTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvTag"));
    }
    return new CookbookRecycleItemPostTypeBinding((FrameLayout) rootView, tvTag);
  }
}
