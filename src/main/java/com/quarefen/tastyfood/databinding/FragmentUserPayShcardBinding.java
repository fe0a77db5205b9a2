/*
 * Holds typed references to the ten views of the fragment_user_pay_shcard layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks each view up by
 * ID in order, keeps them in final fields, and throws when the first one is not found. One ID,
 * ll_top, differs in spelling from its field llTop.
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

public final class FragmentUserPayShcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTorriTixCard;

  /**
   * Found under the ID ll_top, so the field name does not match the resource name.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTip;

  private FragmentUserPayShcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView imgDelete,
      @NonNull ImageView ivDelete, @NonNull ImageView ivScan, @NonNull ImageView ivTorriTixCard,
      @NonNull LinearLayout llTop, @NonNull TextView tvOK, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imgDelete = imgDelete;
    this.ivDelete = ivDelete;
    this.ivScan = ivScan;
    this.ivTorriTixCard = ivTorriTixCard;
    this.llTop = llTop;
    this.tvOK = tvOK;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayShcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayShcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added to parent below only when attachToParent asks
    // for it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_pay_shcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayShcardBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the error path, so the constructor is called only when all ten
    // views are found.
    missingId: {
      id = R.id.etCardNum;
      EditText etCardNum = (EditText) rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivTorriTixCard;
      ImageView ivTorriTixCard = (ImageView) rootView.findViewById(id);
      if (ivTorriTixCard == null) {
        break missingId;
      }

      // The field is llTop but the resource is ll_top, so a failure here is reported with
      // id/ll_top in the message.
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new FragmentUserPayShcardBinding((LinearLayout) rootView, etCardNum, etPhone, etPwd,
          imgDelete, ivDelete, ivScan, ivTorriTixCard, llTop, tvOK, tvTip);
    }
    // id keeps the last ID tried, so getResourceName reports the view that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
