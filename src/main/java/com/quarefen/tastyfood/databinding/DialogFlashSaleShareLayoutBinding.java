/*
 * Inflates the dialog_flash_sale_share_layout resource into a RelativeLayout root and keeps typed
 * references to nine descendants: an image, a list, four LinearLayouts, a ScrollView and two text
 * views. Every inflate call ends in bind, which searches those nine IDs one after another and
 * builds the binding only if all are present, otherwise throwing with the first missing ID. No
 * field aliases the root; it is reachable only through getRoot.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class DialogFlashSaleShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * findViewById infers the ListViewForScrollView type from the assignment in bind, so a view with
   * this ID of another class fails there with ClassCastException.
   */
  @NonNull
  public final ListViewForScrollView listview;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llQQSpace;

  @NonNull
  public final LinearLayout llWeiXinCycle;

  @NonNull
  public final LinearLayout llWeiXinFriend;

  @NonNull
  public final ScrollView svShareContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes all ten views already checked non-null by bind; the constructor itself does no checking.
   */
  private DialogFlashSaleShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCode, @NonNull ListViewForScrollView listview,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llQQSpace,
      @NonNull LinearLayout llWeiXinCycle, @NonNull LinearLayout llWeiXinFriend,
      @NonNull ScrollView svShareContent, @NonNull TextView tvCancel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.listview = listview;
    this.llQQ = llQQ;
    this.llQQSpace = llQQSpace;
    this.llWeiXinCycle = llWeiXinCycle;
    this.llWeiXinFriend = llWeiXinFriend;
    this.svShareContent = svShareContent;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlashSaleShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlashSaleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flash_sale_share_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlashSaleShareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Search order is ivCode, listview, llQQ, llQQSpace, llWeiXinCycle, llWeiXinFriend,
      // svShareContent, tvCancel, tvTime; only the first missing one is ever reported.
      id = R.id.ivCode;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.listview;
      ListViewForScrollView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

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

      id = R.id.svShareContent;
      ScrollView svShareContent = rootView.findViewById(id);
      if (svShareContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all nine searches succeed, so a missing child is reported
      // before a root of the wrong type would surface as ClassCastException.
      return new DialogFlashSaleShareLayoutBinding((RelativeLayout) rootView, ivCode, listview,
          llQQ, llQQSpace, llWeiXinCycle, llWeiXinFriend, svShareContent, tvCancel, tvTime);
    }
    // Example: if only tvTime is absent, eight searches succeed, the ninth breaks with id at
    // R.id.tvTime, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
