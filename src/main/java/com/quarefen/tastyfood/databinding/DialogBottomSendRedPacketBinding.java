/*
 * Binds the dialog_bottom_send_red_packet layout: two share rows (llShareFriendCircle and
 * llShareWeChat), a cancel text and two time texts under a LinearLayout root. Instances come only
 * from bind, either directly or through an inflate overload, and bind checks for all five child
 * views. If any is absent, it throws a NullPointerException with that view's resource name instead
 * of returning a partly filled binding.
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

public final class DialogBottomSendRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShareFriendCircle;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMilliSecond;

  @NonNull
  public final TextView tvTime;

  private DialogBottomSendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareFriendCircle, @NonNull LinearLayout llShareWeChat,
      @NonNull TextView tvCancel, @NonNull TextView tvMilliSecond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llShareFriendCircle = llShareFriendCircle;
    this.llShareWeChat = llShareWeChat;
    this.tvCancel = tvCancel;
    this.tvMilliSecond = tvMilliSecond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_bottom_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSendRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // The checks run llShareFriendCircle, llShareWeChat, tvCancel, tvMilliSecond, tvTime; since id
    // is set just before each lookup, a break leaves it holding the id that failed.
    missingId: {
      id = R.id.llShareFriendCircle;
      LinearLayout llShareFriendCircle = (LinearLayout) rootView.findViewById(id);
      if (llShareFriendCircle == null) {
        break missingId;
      }

      id = R.id.llShareWeChat;
      LinearLayout llShareWeChat = (LinearLayout) rootView.findViewById(id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMilliSecond;
      TextView tvMilliSecond = (TextView) rootView.findViewById(id);
      if (tvMilliSecond == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // even though all children were found.
      return new DialogBottomSendRedPacketBinding((LinearLayout) rootView, llShareFriendCircle,
          llShareWeChat, tvCancel, tvMilliSecond, tvTime);
    }
    // Builds the message from the resource name of the failing id, so the exception text
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
