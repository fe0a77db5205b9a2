/*
 * Binds the dialog_pay_pwd_online_layout tree to fields for a MyEditText2 input, a dismiss image,
 * four text views and a top line view. Apart from tvMsgDetail, the fields match
 * DialogPayPwdLayoutBinding, but they come from a separate layout resource. inflate builds the
 * tree and always passes it to bind. bind resolves the seven ids one by one and stops at the first
 * missing view, throwing with that view's resource name. The root LinearLayout is returned by
 * getRoot and is not stored as a separate field.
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
import com.quarefen.tastyfood.widget.MyEditText2;

/**
 * Every field is final and set once by the private constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class DialogPayPwdOnlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a MyEditText2 or a subclass; another type fails with
   * ClassCastException at this assignment.
   */
  @NonNull
  public final MyEditText2 etPwd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgDetail;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  private DialogPayPwdOnlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText2 etPwd, @NonNull ImageView ivDismiss, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgDetail, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vLineTop) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivDismiss = ivDismiss;
    this.tvMsg = tvMsg;
    this.tvMsgDetail = tvMsgDetail;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPwdOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_pwd_online_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdOnlineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the exception below names the first missing view; if
    // tvMsgDetail is absent, id is R.id.tvMsgDetail and the four later lookups never run.
    missingId: {
      id = R.id.etPwd;
      MyEditText2 etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // tvMsgDetail is the one lookup that DialogPayPwdLayoutBinding's bind does not have.
      id = R.id.tvMsgDetail;
      TextView tvMsgDetail = rootView.findViewById(id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Resolved from com.dordavio.zui's R class rather than this app's.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = rootView.findViewById(id);
      if (vLineTop == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all views are found; a root of another
      // type throws ClassCastException.
      return new DialogPayPwdOnlineLayoutBinding((LinearLayout) rootView, etPwd, ivDismiss, tvMsg,
          tvMsgDetail, tvTips, tvTitle, vLineTop);
    }
    // Reached only by a break, this resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
