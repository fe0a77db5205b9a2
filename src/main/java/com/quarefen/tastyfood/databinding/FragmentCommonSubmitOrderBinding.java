/*
 * Binds the fragment_common_submit_order layout, whose top view is a ConstraintLayout, to typed
 * fields for each of its required views. Callers either inflate the layout through one of two
 * inflate overloads or pass an existing tree to bind. Both paths end in bind, which looks up each
 * id in a fixed order, stops at the first missing one with a NullPointerException naming it, and
 * otherwise builds the object. After that the object only hands out its references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.widget.ZUITopBarLayout;

public final class FragmentCommonSubmitOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the ConstraintLayout type; bind casts to it after
   * every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseStationTip;

  @NonNull
  public final LinearLayout llSubmitOrder;

  /**
   * The root is cast to ConstraintLayout, which a NestedScrollView is not, so this view is a
   * descendant of the root, not the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlStationTip;

  /**
   * Declared with the imported ZUITopBarLayout type, so the view under R.id.topBar must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZUITopBarLayout topBar;

  @NonNull
  public final TextView tvCheckStationTip;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvFreeShipping;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvStationTip;

  @NonNull
  public final TextView tvSubmit;

  private FragmentCommonSubmitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseStationTip, @NonNull LinearLayout llSubmitOrder,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlStationTip,
      @NonNull ZUITopBarLayout topBar, @NonNull TextView tvCheckStationTip,
      @NonNull TextView tvDebt, @NonNull TextView tvFreeShipping, @NonNull TextView tvNeedPay,
      @NonNull TextView tvStationTip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCloseStationTip = ivCloseStationTip;
    this.llSubmitOrder = llSubmitOrder;
    this.nestedScrollView = nestedScrollView;
    this.rlStationTip = rlStationTip;
    this.topBar = topBar;
    this.tvCheckStationTip = tvCheckStationTip;
    this.tvDebt = tvDebt;
    this.tvFreeShipping = tvFreeShipping;
    this.tvNeedPay = tvNeedPay;
    this.tvStationTip = tvStationTip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are dropped; the three-argument form keeps
    // them when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects; the parent,
    // if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_common_submit_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubmitOrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Success returns inside this labeled block; any break skips the return and falls to the error
    // below, with id holding the lookup that failed.
    missingId: {
      id = R.id.ivCloseStationTip;
      ImageView ivCloseStationTip = rootView.findViewById(id);
      if (ivCloseStationTip == null) {
        break missingId;
      }

      id = R.id.llSubmitOrder;
      LinearLayout llSubmitOrder = rootView.findViewById(id);
      if (llSubmitOrder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlStationTip;
      RelativeLayout rlStationTip = rootView.findViewById(id);
      if (rlStationTip == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCheckStationTip;
      TextView tvCheckStationTip = rootView.findViewById(id);
      if (tvCheckStationTip == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvFreeShipping;
      TextView tvFreeShipping = rootView.findViewById(id);
      if (tvFreeShipping == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      TextView tvNeedPay = rootView.findViewById(id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvStationTip;
      TextView tvStationTip = rootView.findViewById(id);
      if (tvStationTip == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout this cast throws ClassCastException, and only after
      // all eleven lookups have passed.
      return new FragmentCommonSubmitOrderBinding((ConstraintLayout) rootView, ivCloseStationTip,
          llSubmitOrder, nestedScrollView, rlStationTip, topBar, tvCheckStationTip, tvDebt,
          tvFreeShipping, tvNeedPay, tvStationTip, tvSubmit);
    }
    // getResourceName gives package:type/entry, for example "com.quarefen.tastyfood:id/tvSubmit"
    // when tvSubmit is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
