/*
 * Connects the fragment_account_card_exchange layout to code. inflate builds the tree from the
 * layout, and bind finds two edit fields, two image buttons and the OK text by id. It passes them
 * with the root, cast to LinearLayout, to the private constructor. Callers read input from etNum
 * and etPwd through the public final fields and get the tree from getRoot. The binding holds only
 * these references.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentAccountCardExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTextClearNum;

  @NonNull
  public final TextView tvOK;

  private FragmentAccountCardExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull EditText etPwd, @NonNull ImageView ivScan,
      @NonNull ImageView ivTextClearNum, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.ivScan = ivScan;
    this.ivTextClearNum = ivTextClearNum;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching, and attachToParent true then adds the root
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_card_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Five lookups run in field order and the first null wins. For example, with etNum and etPwd
    // present but ivScan absent, id holds R.id.ivScan and the message ends in id/ivScan.
    missingId: {
      id = R.id.etNum;
      EditText etNum = (EditText) rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivTextClearNum;
      ImageView ivTextClearNum = (ImageView) rootView.findViewById(id);
      if (ivTextClearNum == null) {
        break missingId;
      }

      // The resource entry is tv_OK while the field is tvOK, so a missing view is reported as
      // id/tv_OK.
      id = R.id.tv_OK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      return new FragmentAccountCardExchangeBinding((LinearLayout) rootView, etNum, etPwd, ivScan,
          ivTextClearNum, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
