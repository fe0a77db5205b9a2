/*
 * Builds a holder of typed references to the views of one inflated layout: two ConstraintLayout
 * sections, three Group helpers, a RecyclerView and a set of image and text views. The
 * one-argument inflate delegates to the three-argument one. That method inflates without letting
 * the inflater attach, optionally adds the result to the parent, and passes the root to bind. bind
 * resolves every required id in a fixed order and throws on the first one absent. Otherwise it
 * builds the instance through the private constructor, so every field of a returned binding is
 * non-null. The binding holds nothing but these references, and they stay tied to the single view
 * tree that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentCommonSubmitOrderReceiverBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object also fills llOrderInfo, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGood;

  @NonNull
  public final ConstraintLayout clStation;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id and applies its
   * visibility to all of them together. The binding holds only the helper, not the views it
   * references.
   */
  @NonNull
  public final Group groupMultipleGood;

  @NonNull
  public final Group groupSingleGood;

  @NonNull
  public final Group groupStation;

  @NonNull
  public final ImageView ivGoodArrow;

  @NonNull
  public final ImageView ivLateTip;

  @NonNull
  public final ImageView ivSingleGood;

  /**
   * Not resolved by id. bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Bound as the widget only. Nothing here sets an adapter or layout manager, so callers supply
   * those before it can show items.
   */
  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tvDefaultStation;

  @NonNull
  public final TextView tvFreezeTip;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLateTip;

  @NonNull
  public final TextView tvSingleGoodCount;

  @NonNull
  public final TextView tvSingleGoodName;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationHint;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationNameTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Private, so bind is the only way an instance comes into being. Each argument has already been
   * checked for null there.
   */
  private FragmentCommonSubmitOrderReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGood, @NonNull ConstraintLayout clStation,
      @NonNull Group groupMultipleGood, @NonNull Group groupSingleGood,
      @NonNull Group groupStation, @NonNull ImageView ivGoodArrow, @NonNull ImageView ivLateTip,
      @NonNull ImageView ivSingleGood, @NonNull LinearLayout llOrderInfo,
      @NonNull LinearLayout llTime, @NonNull RecyclerView rvGood, @NonNull TextView tvDefaultStation,
      @NonNull TextView tvFreezeTip, @NonNull TextView tvGoodCount, @NonNull TextView tvLateTip,
      @NonNull TextView tvSingleGoodCount, @NonNull TextView tvSingleGoodName,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationHint,
      @NonNull TextView tvStationName, @NonNull TextView tvStationNameTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.clGood = clGood;
    this.clStation = clStation;
    this.groupMultipleGood = groupMultipleGood;
    this.groupSingleGood = groupSingleGood;
    this.groupStation = groupStation;
    this.ivGoodArrow = ivGoodArrow;
    this.ivLateTip = ivLateTip;
    this.ivSingleGood = ivSingleGood;
    this.llOrderInfo = llOrderInfo;
    this.llTime = llTime;
    this.rvGood = rvGood;
    this.tvDefaultStation = tvDefaultStation;
    this.tvFreezeTip = tvFreezeTip;
    this.tvGoodCount = tvGoodCount;
    this.tvLateTip = tvLateTip;
    this.tvSingleGoodCount = tvSingleGoodCount;
    this.tvSingleGoodName = tvSingleGoodName;
    this.tvStationAddress = tvStationAddress;
    this.tvStationHint = tvStationHint;
    this.tvStationName = tvStationName;
    this.tvStationNameTitle = tvStationNameTitle;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSubmitOrderReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container. Use
    // the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSubmitOrderReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only shapes the root's layout params. Attaching
    // happens below, which keeps the layout root, not the parent, as the view given to bind.
    View root = inflater.inflate(R.layout.fragment_common_submit_order_receiver, parent, false);
    // With true, parent has to be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSubmitOrderReceiverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw, with id left at the id
    // that came back null. Lookups run in field order, so only the first gap is named. A view
    // present under an id but of another class fails the generic findViewById cast with
    // ClassCastException, not here.
    missingId: {
      id = R.id.clGood;
      ConstraintLayout clGood = rootView.findViewById(id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.clStation;
      ConstraintLayout clStation = rootView.findViewById(id);
      if (clStation == null) {
        break missingId;
      }

      // A Group is found by findViewById like any other view, since it is itself a view in the
      // tree.
      id = R.id.group_multiple_good;
      Group groupMultipleGood = rootView.findViewById(id);
      if (groupMultipleGood == null) {
        break missingId;
      }

      id = R.id.group_single_good;
      Group groupSingleGood = rootView.findViewById(id);
      if (groupSingleGood == null) {
        break missingId;
      }

      id = R.id.groupStation;
      Group groupStation = rootView.findViewById(id);
      if (groupStation == null) {
        break missingId;
      }

      id = R.id.ivGoodArrow;
      ImageView ivGoodArrow = rootView.findViewById(id);
      if (ivGoodArrow == null) {
        break missingId;
      }

      id = R.id.ivLateTip;
      ImageView ivLateTip = rootView.findViewById(id);
      if (ivLateTip == null) {
        break missingId;
      }

      id = R.id.ivSingleGood;
      ImageView ivSingleGood = rootView.findViewById(id);
      if (ivSingleGood == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a LinearLayout, bind
      // fails with ClassCastException and never reaches the missing-view report.
      LinearLayout llOrderInfo = (LinearLayout) rootView;

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rvGood;
      RecyclerView rvGood = rootView.findViewById(id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tvDefaultStation;
      TextView tvDefaultStation = rootView.findViewById(id);
      if (tvDefaultStation == null) {
        break missingId;
      }

      id = R.id.tvFreezeTip;
      TextView tvFreezeTip = rootView.findViewById(id);
      if (tvFreezeTip == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvLateTip;
      TextView tvLateTip = rootView.findViewById(id);
      if (tvLateTip == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodCount;
      TextView tvSingleGoodCount = rootView.findViewById(id);
      if (tvSingleGoodCount == null) {
        break missingId;
      }

      id = R.id.tvSingleGoodName;
      TextView tvSingleGoodName = rootView.findViewById(id);
      if (tvSingleGoodName == null) {
        break missingId;
      }

      id = R.id.tvStationAddress;
      TextView tvStationAddress = rootView.findViewById(id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tvStationHint;
      TextView tvStationHint = rootView.findViewById(id);
      if (tvStationHint == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tvStationNameTitle;
      TextView tvStationNameTitle = rootView.findViewById(id);
      if (tvStationNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = rootView.findViewById(id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, making rootView and llOrderInfo the
      // same object.
      return new FragmentCommonSubmitOrderReceiverBinding((LinearLayout) rootView, clGood, clStation,
          groupMultipleGood, groupSingleGood, groupStation, ivGoodArrow, ivLateTip, ivSingleGood,
          llOrderInfo, llTime, rvGood, tvDefaultStation, tvFreezeTip, tvGoodCount, tvLateTip,
          tvSingleGoodCount, tvSingleGoodName, tvStationAddress, tvStationHint, tvStationName,
          tvStationNameTitle, tvTime, tvTimeHint);
    }
    // The id left over from the failed step is turned into its full resource name of the form
    // package:id/entry. For example, if ivLateTip is the first view missing, the message ends in
    // id/ivLateTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
