/*
 * Binds the item_classify_goods_title layout, whose root is a ConstraintLayout containing a
 * divider, an inner ConstraintLayout and two text views. Callers inflate through either inflate
 * method or hand an existing root to bind. bind stops at the first child it cannot find and
 * reports its name in a NullPointerException. After a successful bind, the public fields refer to
 * the same views for the holder's lifetime.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemClassifyGoodsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout tabContainerInner;

  /**
   * The outer container is the root view itself, so tabContainerOuter and getRoot() are one
   * object; only tabContainerInner is a separate child.
   */
  @NonNull
  public final ConstraintLayout tabContainerOuter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemClassifyGoodsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout tabContainerInner, @NonNull ConstraintLayout tabContainerOuter,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tabContainerInner = tabContainerInner;
    this.tabContainerOuter = tabContainerOuter;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classify_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyGoodsTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The inner container is found by its id, unlike the outer one.
      id = R.id.tab_container_inner;
      ConstraintLayout tabContainerInner = rootView.findViewById(id);
      if (tabContainerInner == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type ends in ClassCastException here.
      ConstraintLayout tabContainerOuter = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemClassifyGoodsTitleBinding((ConstraintLayout) rootView, divider,
          tabContainerInner, tabContainerOuter, tvContent, tvTitle);
    }
    // Lookups run divider, tab_container_inner, tvContent, tvTitle, so with several ids absent the
    // message names the earliest of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
