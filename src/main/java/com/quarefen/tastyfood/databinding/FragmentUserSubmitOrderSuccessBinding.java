/*
 * Builds the order-success screen from R.layout.fragment_user_submit_order_success and keeps
 * direct references to sixteen of its child views in public final fields. Callers get an instance
 * from one of the two inflate methods, which create the view tree and pass its root to bind, or
 * they call bind directly on a tree that already exists. bind looks up each child id in a fixed
 * order and hands the views, with the root cast to LinearLayout, to the private constructor. If
 * any lookup returns null, bind stops at that id and throws a NullPointerException naming it. An
 * instance therefore only exists when every field holds a view.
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
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public final class FragmentUserSubmitOrderSuccessBinding implements ViewBinding {
  /**
   * The root of the layout, the same object bind received, cast to LinearLayout; it is kept
   * private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A banner view from the app's own widget package; like every public field here it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final AdvertisementBannerView headerView;

  @NonNull
  public final ImageView ivPromot;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvGoToHome;

  @NonNull
  public final TextView tvGotoOrder;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPromot;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWorkStationAddress;

  @NonNull
  public final TextView tvWorkStationName;

  private FragmentUserSubmitOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertisementBannerView headerView, @NonNull ImageView ivPromot,
      @NonNull ImageView ivReceipt, @NonNull ImageView ivRedPacket, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llBindWx, @NonNull TextView tvBindWx, @NonNull TextView tvGoToHome,
      @NonNull TextView tvGotoOrder, @NonNull TextView tvPeriod, @NonNull TextView tvPromot,
      @NonNull TextView tvReceipt, @NonNull TextView tvReturn, @NonNull TextView tvTip,
      @NonNull TextView tvWorkStationAddress, @NonNull TextView tvWorkStationName) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivPromot = ivPromot;
    this.ivReceipt = ivReceipt;
    this.ivRedPacket = ivRedPacket;
    this.ivReturn = ivReturn;
    this.llBindWx = llBindWx;
    this.tvBindWx = tvBindWx;
    this.tvGoToHome = tvGoToHome;
    this.tvGotoOrder = tvGotoOrder;
    this.tvPeriod = tvPeriod;
    this.tvPromot = tvPromot;
    this.tvReceipt = tvReceipt;
    this.tvReturn = tvReturn;
    this.tvTip = tvTip;
    this.tvWorkStationAddress = tvWorkStationAddress;
    this.tvWorkStationName = tvWorkStationName;
  }

  /**
   * Returns the stored root narrowed to LinearLayout, the type bind cast it to, instead of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a parent and is left unattached; same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentUserSubmitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build the root's LayoutParams; the inflater is
   * always told not to attach, so the returned view is the layout's own root and not parent.
   */
  @NonNull
  public static FragmentUserSubmitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_submit_order_success, parent, false);
    // Attachment is done here by hand, which needs a non-null parent whenever attachToParent is
    // true; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id in id before its lookup, so when a lookup comes back null the break leaves id
   * at the first missing view. findViewById searches rootView and its descendants, so a tree from
   * any source works as long as its root is a LinearLayout.
   */
  @NonNull
  public static FragmentUserSubmitOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed null check breaks past the return to the single error path
    // below, shared by all sixteen lookups.
    missingId: {
      id = R.id.headerView;
      // findViewById is generic, so this assignment casts the result; a view with this id but
      // another class throws ClassCastException here, before the null check runs.
      AdvertisementBannerView headerView = rootView.findViewById(R.id.headerView);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivPromot;
      ImageView ivPromot = rootView.findViewById(R.id.ivPromot);
      if (ivPromot == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      ImageView ivReceipt = rootView.findViewById(R.id.ivReceipt);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(R.id.ivRedPacket);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = rootView.findViewById(R.id.ivReturn);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llBindWx;
      LinearLayout llBindWx = rootView.findViewById(R.id.llBindWx);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.tvBindWx;
      TextView tvBindWx = rootView.findViewById(R.id.tvBindWx);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tvGoToHome;
      TextView tvGoToHome = rootView.findViewById(R.id.tvGoToHome);
      if (tvGoToHome == null) {
        break missingId;
      }

      id = R.id.tvGotoOrder;
      TextView tvGotoOrder = rootView.findViewById(R.id.tvGotoOrder);
      if (tvGotoOrder == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(R.id.tvPeriod);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPromot;
      TextView tvPromot = rootView.findViewById(R.id.tvPromot);
      if (tvPromot == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = rootView.findViewById(R.id.tvReceipt);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = rootView.findViewById(R.id.tvReturn);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWorkStationAddress;
      TextView tvWorkStationAddress = rootView.findViewById(R.id.tvWorkStationAddress);
      if (tvWorkStationAddress == null) {
        break missingId;
      }

      id = R.id.tvWorkStationName;
      TextView tvWorkStationName = rootView.findViewById(R.id.tvWorkStationName);
      if (tvWorkStationName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast then throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentUserSubmitOrderSuccessBinding((LinearLayout) rootView, headerView,
          ivPromot, ivReceipt, ivRedPacket, ivReturn, llBindWx, tvBindWx, tvGoToHome, tvGotoOrder,
          tvPeriod, tvPromot, tvReceipt, tvReturn, tvTip, tvWorkStationAddress, tvWorkStationName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so a
    // missing tvTip is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids later in the order are never looked up once one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
