/*
 * Connects the dialog_wait layout to code. inflate builds the tree and bind fetches its single
 * image, load_bg. It then wraps it with the root, cast to LinearLayout, in a binding that exposes
 * both.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadBg;

  private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadBg) {
    this.rootView = rootView;
    this.loadBg = loadBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitBinding bind(@NonNull View rootView) {
    // With a single view, the name comes straight from R.id.load_bg, so no id variable or labeled
    // block is needed. A missing view throws NullPointerException naming that id.
    ImageView loadBg = (ImageView) rootView.findViewById(R.id.load_bg);
    if (loadBg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.load_bg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogWaitBinding((LinearLayout) rootView, loadBg);
  }
}
