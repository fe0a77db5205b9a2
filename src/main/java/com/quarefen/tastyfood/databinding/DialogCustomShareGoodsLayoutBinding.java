/*
 * Resolves the views of dialog_custom_share_goods_layout: four LinearLayouts (llQQ, llQQSpace,
 * llWeiXinCycle, llWeiXinFriend) and a tvCancel TextView under a LinearLayout root. inflate
 * produces the tree and bind looks up each required id in order, building the binding only when
 * all five are found. The first missing view ends the lookups with a NullPointerException that
 * carries its resource name.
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

public final class DialogCustomShareGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llQQSpace;

  @NonNull
  public final LinearLayout llWeiXinCycle;

  @NonNull
  public final LinearLayout llWeiXinFriend;

  @NonNull
  public final TextView tvCancel;

  private DialogCustomShareGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llQQSpace,
      @NonNull LinearLayout llWeiXinCycle, @NonNull LinearLayout llWeiXinFriend,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llQQ = llQQ;
    this.llQQSpace = llQQSpace;
    this.llWeiXinCycle = llWeiXinCycle;
    this.llWeiXinFriend = llWeiXinFriend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomShareGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomShareGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while the inflater is told not to attach. The manual
    // addView keeps the inflated root as the value handed to bind. A null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.dialog_custom_share_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomShareGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so when two ids are missing
      // only the earlier one appears in the exception.
      id = R.id.llQQ;
      LinearLayout llQQ = rootView.findViewById(id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llQQSpace;
      LinearLayout llQQSpace = rootView.findViewById(id);
      if (llQQSpace == null) {
        break missingId;
      }

      id = R.id.llWeiXinCycle;
      LinearLayout llWeiXinCycle = rootView.findViewById(id);
      if (llWeiXinCycle == null) {
        break missingId;
      }

      id = R.id.llWeiXinFriend;
      LinearLayout llWeiXinFriend = rootView.findViewById(id);
      if (llWeiXinFriend == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException after all five lookups have passed.
      return new DialogCustomShareGoodsLayoutBinding((LinearLayout) rootView, llQQ, llQQSpace,
          llWeiXinCycle, llWeiXinFriend, tvCancel);
    }
    // For example, with llWeiXinCycle missing, id holds its id, llWeiXinFriend and tvCancel are
    // never checked, and the message ends with package:id/llWeiXinCycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
