/*
 * Gives typed access to the views of the fragment_home_dynamic layout: a LinearLayout root holding
 * an error layout, two image views, a progress bar, a title, a plain view and a WebView. inflate
 * builds the tree and hands its root to bind, which finds every view by ID and builds the
 * immutable binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.tencent.smtt.sdk.WebView;

public final class FragmentHomeDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound from the swipe_target ID, which here holds the WebView type from the imported sdk
   * package rather than android.webkit.WebView.
   */
  @NonNull
  public final WebView swipeTarget;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vDummy;

  private FragmentHomeDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull ProgressBar progress, @NonNull WebView swipeTarget, @NonNull TextView title,
      @NonNull View vDummy) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.progress = progress;
    this.swipeTarget = swipeTarget;
    this.title = title;
    this.vDummy = vDummy;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by the explicit addView
    // so that bind gets the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view's ID for the
    // error below; later views are not checked.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      WebView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_dummy;
      View vDummy = rootView.findViewById(id);
      if (vDummy == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all seven lookups succeed, so rootView must
      // itself be a LinearLayout, or a ClassCastException follows.
      return new FragmentHomeDynamicBinding((LinearLayout) rootView, errorLayout, ivBack, ivRefresh,
          progress, swipeTarget, title, vDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
