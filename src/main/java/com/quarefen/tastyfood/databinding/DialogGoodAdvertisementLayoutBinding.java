/*
 * Inflates the dialog_good_advertisement_layout resource and binds its RelativeLayout root
 * together with two image views found by ID. bind checks ivDel then ivGoods and, if both exist,
 * builds the binding with rvMain pointing at the root itself; a missing image aborts with its
 * resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RoundAngleImageView;

public final class DialogGoodAdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundAngleImageView ivGoods;

  /**
   * Same object as getRoot's result; bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout rvMain;

  private DialogGoodAdvertisementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull RoundAngleImageView ivGoods,
      @NonNull RelativeLayout rvMain) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivGoods = ivGoods;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.dialog_good_advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodAdvertisementLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      RoundAngleImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both images are
      // found.
      RelativeLayout rvMain = (RelativeLayout) rootView;

      return new DialogGoodAdvertisementLayoutBinding((RelativeLayout) rootView, ivDel, ivGoods,
          rvMain);
    }
    // Example: with ivGoods absent, ivDel is found, id is left at R.id.ivGoods, and the exception
    // message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
