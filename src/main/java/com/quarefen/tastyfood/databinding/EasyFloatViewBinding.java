/*
 * Connects the easy_float_view layout to code. inflate builds the tree and bind finds ivRedPacket
 * by id, then keeps it and the root, cast to LinearLayout, in final fields. Callers reach the
 * image directly and get the whole tree from getRoot.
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

public final class EasyFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPacket;

  private EasyFloatViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPacket) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.easy_float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyFloatViewBinding bind(@NonNull View rootView) {
    // A null result throws before the cast below, so a wrong root type is noticed only once the
    // image is found.
    ImageView ivRedPacket = (ImageView) rootView.findViewById(R.id.ivRedPacket);
    if (ivRedPacket == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivRedPacket);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EasyFloatViewBinding((LinearLayout) rootView, ivRedPacket);
  }
}
