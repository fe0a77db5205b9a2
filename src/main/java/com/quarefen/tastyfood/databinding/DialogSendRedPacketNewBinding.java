/*
 * Binds dialog_send_red_packet_new, whose ConstraintLayout root (also exposed as clMain) holds
 * three image views and five text views, including separate hour, minute, second and millisecond
 * fields. inflate produces the tree; bind pulls out the eight children by ID in declaration order
 * and throws on the first one it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * ViewBinding for {@code R.layout.dialog_send_red_packet_new}.
 */
public final class DialogSendRedPacketNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set by a cast in bind; clMain and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed ImageView despite its name, so the layout's tvCancel view must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMilliSecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  private DialogSendRedPacketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivRedPacket, @NonNull ImageView ivShare,
      @NonNull ImageView tvCancel, @NonNull TextView tvHour, @NonNull TextView tvMilliSecond,
      @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivRedPacket = ivRedPacket;
    this.ivShare = ivShare;
    this.tvCancel = tvCancel;
    this.tvHour = tvHour;
    this.tvMilliSecond = tvMilliSecond;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedPacketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedPacketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from returning parent, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_send_red_packet_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the single-argument inflate never reaches this with true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedPacketNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException rather than the
      // missing-view error, and id is not yet set.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The assignment casts the found view to ImageView, so a TextView carrying this ID would
      // throw ClassCastException rather than be treated as missing.
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMilliSecond;
      TextView tvMilliSecond = rootView.findViewById(id);
      if (tvMilliSecond == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogSendRedPacketNewBinding((ConstraintLayout) rootView, clMain, ivRedPacket,
          ivShare, tvCancel, tvHour, tvMilliSecond, tvMinute, tvSecond, tvTime);
    }
    // A break leaves the ID of the failed lookup in id; with everything through tvMinute found but
    // tvSecond absent, the message names tvSecond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
