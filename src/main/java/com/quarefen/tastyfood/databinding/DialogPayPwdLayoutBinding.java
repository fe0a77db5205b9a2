/*
 * Binds the dialog_pay_pwd_layout tree, giving direct fields for a MyEditText2 input, a dismiss
 * image, three text views and a top line view. inflate creates the tree and passes it to bind.
 * bind resolves the six ids in order, and the first one missing ends the lookups with a
 * NullPointerException that names it. The root LinearLayout is reachable only through getRoot.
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
 * Instances come only from bind, so each field is a view already confirmed to exist in the tree.
 */
public final class DialogPayPwdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyEditText2, so the layout element with this id must be that class or a subclass, or
   * the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final MyEditText2 etPwd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineTop;

  private DialogPayPwdLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyEditText2 etPwd,
      @NonNull ImageView ivDismiss, @NonNull TextView tvMsg, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivDismiss = ivDismiss;
    this.tvMsg = tvMsg;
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
  public static DialogPayPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true with
    // a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_pay_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves the failing id in place; if tvTips is
    // absent, id is R.id.tvTips and the tvTitle and vLineTop lookups are skipped.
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

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // tvTitle uses com.dordavio.zui's id, unlike the other views here.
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

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogPayPwdLayoutBinding((LinearLayout) rootView, etPwd, ivDismiss, tvMsg, tvTips,
          tvTitle, vLineTop);
    }
    // Converts the missing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
