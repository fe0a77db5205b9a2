/*
 * Wraps the activity_bind_phone layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * seven required views by id and hands them, with the root, to the private constructor. A missing
 * view makes bind throw NullPointerException naming that id, so any instance that is returned
 * holds every view. Fields are final and set only in the constructor.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ContentWithSpaceEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Outer RelativeLayout returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, which is a LinearLayout found inside it under R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ContentWithSpaceEditText etUserPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTextClearPhoneDuan;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOKCap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userPhone;

  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView_,
      @NonNull ContentWithSpaceEditText etUserPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivTextClearPhoneDuan, @NonNull LinearLayout rootView,
      @NonNull TextView tvOKCap, @NonNull TextView tvTitle, @NonNull TextView userPhone) {
    this.rootView_ = rootView_;
    this.etUserPhone = etUserPhone;
    this.ivBack = ivBack;
    this.ivTextClearPhoneDuan = ivTextClearPhoneDuan;
    this.rootView = rootView;
    this.tvOKCap = tvOKCap;
    this.tvTitle = tvTitle;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no LayoutParams from a parent, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root rather than the parent,
    // because bind needs that root; a non-null parent still supplies LayoutParams. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. A null lookup breaks out with that id still set, and the
    // code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.et_user_phone;
      ContentWithSpaceEditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text_clear_phone_duan;
      ImageView ivTextClearPhoneDuan = rootView.findViewById(id);
      if (ivTextClearPhoneDuan == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView0 because the parameter already uses rootView; the result becomes the public
      // rootView field.
      LinearLayout rootView0 = rootView.findViewById(id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.tv_OK_cap;
      TextView tvOKCap = rootView.findViewById(id);
      if (tvOKCap == null) {
        break missingId;
      }

      // This id comes from the com.dordavio.zui resource package, so the title view must keep that
      // library's id rather than one from the app.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, etUserPhone, ivBack,
          ivTextClearPhoneDuan, rootView0, tvOKCap, tvTitle, userPhone);
    }
    // getResourceName returns a package:type/entry string, so a missing iv_back is reported as
    // "Missing required view with ID: <package>:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
