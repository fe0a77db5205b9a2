/*
 * Binds dialog_custom_share_image_layout, whose RelativeLayout root holds an icon ImageView,
 * llBottom, llCiclefriend, llFriend and tvCancel. inflate builds the tree and bind resolves each
 * required child, throwing on the first one missing. The root is also exposed as llMain, typed as
 * RelativeLayout, so llMain and getRoot return the same view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogCustomShareImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCiclefriend;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomShareImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCiclefriend, @NonNull LinearLayout llFriend,
      @NonNull RelativeLayout llMain, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llCiclefriend = llCiclefriend;
    this.llFriend = llFriend;
    this.llMain = llMain;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomShareImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params, but the root is attached only by the addView below.
    // The method therefore returns the inflated root, not parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_share_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomShareImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from com.dordavio.share.R rather than the app's R, so it depends on that
      // module's resources.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout id is ll_bottom while the field is llBottom, so renaming either side means
      // changing this line.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCiclefriend;
      LinearLayout llCiclefriend = rootView.findViewById(id);
      if (llCiclefriend == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      // llMain is the root itself, cast rather than looked up, so id keeps llFriend's value. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogCustomShareImageLayoutBinding((RelativeLayout) rootView, ivIcon, llBottom,
          llCiclefriend, llFriend, llMain, tvCancel);
    }
    // id holds the id whose lookup failed. For example, if ivIcon resolves but llFriend does not,
    // the message ends with the resource name of llFriend, and tvCancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
