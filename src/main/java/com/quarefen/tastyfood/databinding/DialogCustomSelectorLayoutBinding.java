/*
 * Binds dialog_custom_selector_layout, a titled dialog with two TextView buttons, a message, a
 * title and a vSplit divider view under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind fills every field or throws a NullPointerException naming the first
 * required id it cannot find. llMain and getRoot return the same root view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogCustomSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vSplit;

  private DialogCustomSelectorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout llMain,
      @NonNull TextView message, @NonNull TextView title, @NonNull View vSplit) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llMain = llMain;
    this.message = message;
    this.title = title;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but never attached by the inflater.
    // The method adds it to parent itself, so the return value stays the inflated root. A null
    // parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_custom_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomSelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // No lookup is needed because llMain is the root, so id still holds btnRight's id. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // title is the one view this binding requires beyond the no-title variants. Binding a layout
      // without it throws with title's resource name.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      return new DialogCustomSelectorLayoutBinding((LinearLayout) rootView, btnLeft, btnRight,
          llMain, message, title, vSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
