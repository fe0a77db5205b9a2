/*
 * Holds typed references to twelve views inside the item_goods_detail_service layout, whose root
 * is a LinearLayout. Either inflate overload creates the tree and calls bind. bind finds each of
 * the twelve children by id in order, leaving at the first miss to throw NullPointerException with
 * that id's resource name. Unlike the ConstraintLayout bindings in this package, it keeps no field
 * aliasing the root. The root's type is checked only when the binding is constructed.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemGoodsDetailServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedSpuIcon;

  /**
   * The four container fields are typed LinearLayout, so the layout must use that class or a
   * subclass under each of these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutLimit;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout llLastTimeInfo;

  @NonNull
  public final LinearLayout llSelectedSPU;

  @NonNull
  public final TextView tvConstraint;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCutoffTip;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvSelectedSpuTitle;

  @NonNull
  public final TextView tvServiceInfos;

  @NonNull
  public final TextView tvSpuLabel;

  /**
   * Private; bind is the only caller, and it passes only views it found.
   */
  private ItemGoodsDetailServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedSpuIcon, @NonNull LinearLayout layoutLimit,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout llLastTimeInfo,
      @NonNull LinearLayout llSelectedSPU, @NonNull TextView tvConstraint,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCutoffTip, @NonNull TextView tvFw,
      @NonNull TextView tvSelectedSpuTitle, @NonNull TextView tvServiceInfos,
      @NonNull TextView tvSpuLabel) {
    this.rootView = rootView;
    this.ivSelectedSpuIcon = ivSelectedSpuIcon;
    this.layoutLimit = layoutLimit;
    this.layoutService = layoutService;
    this.llLastTimeInfo = llLastTimeInfo;
    this.llSelectedSPU = llSelectedSPU;
    this.tvConstraint = tvConstraint;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCutoffTip = tvCutoffTip;
    this.tvFw = tvFw;
    this.tvSelectedSpuTitle = tvSelectedSpuTitle;
    this.tvServiceInfos = tvServiceInfos;
    this.tvSpuLabel = tvSpuLabel;
  }

  /**
   * The view to add to a container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams. Attachment is deferred because inflate
    // with true would return the parent, not this item's root.
    View root = inflater.inflate(R.layout.item_goods_detail_service, parent, false);
    // With attachToParent true, parent must be non-null; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first statement is a lookup: no root cast comes before it, so a wrongly typed root is
      // only caught at construction.
      id = R.id.ivSelectedSpuIcon;
      ImageView ivSelectedSpuIcon = rootView.findViewById(id);
      if (ivSelectedSpuIcon == null) {
        break missingId;
      }

      id = R.id.layoutLimit;
      LinearLayout layoutLimit = rootView.findViewById(id);
      if (layoutLimit == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.llLastTimeInfo;
      LinearLayout llLastTimeInfo = rootView.findViewById(id);
      if (llLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.llSelectedSPU;
      LinearLayout llSelectedSPU = rootView.findViewById(id);
      if (llSelectedSPU == null) {
        break missingId;
      }

      id = R.id.tvConstraint;
      TextView tvConstraint = rootView.findViewById(id);
      if (tvConstraint == null) {
        break missingId;
      }

      // Each id is stored before its lookup. A layout without tvCouponLimit passes six lookups and
      // breaks here, with id still equal to R.id.tvCouponLimit.
      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = rootView.findViewById(id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvCutoffTip;
      TextView tvCutoffTip = rootView.findViewById(id);
      if (tvCutoffTip == null) {
        break missingId;
      }

      id = R.id.tvFw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = R.id.tvSelectedSpuTitle;
      TextView tvSelectedSpuTitle = rootView.findViewById(id);
      if (tvSelectedSpuTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceInfos;
      TextView tvServiceInfos = rootView.findViewById(id);
      if (tvServiceInfos == null) {
        break missingId;
      }

      id = R.id.tvSpuLabel;
      TextView tvSpuLabel = rootView.findViewById(id);
      if (tvSpuLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast is the first check of the root's
      // type, so a tree holding every id under a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemGoodsDetailServiceBinding((LinearLayout) rootView, ivSelectedSpuIcon,
          layoutLimit, layoutService, llLastTimeInfo, llSelectedSPU, tvConstraint, tvCouponLimit,
          tvCutoffTip, tvFw, tvSelectedSpuTitle, tvServiceInfos, tvSpuLabel);
    }
    // The id held at the break is resolved to its full resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
