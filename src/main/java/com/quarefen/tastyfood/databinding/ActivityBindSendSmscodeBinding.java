/*
 * Binds the activity_bind_send_smscode layout to typed fields for its back icon, inner
 * LinearLayout, three TextViews and a VerificationCodeInputView. inflate builds the tree and calls
 * bind. bind looks up each of the six views by id and only then calls the private constructor. The
 * first view that is absent stops the lookups and raises NullPointerException carrying that view's
 * resource name. After construction the object only hands out the stored references.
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
import com.quarefen.tastyfood.widget.VerificationCodeInputView;

public final class ActivityBindSendSmscodeBinding implements ViewBinding {
  /**
   * Root for getRoot, kept under rootView_ because the public rootView name belongs to the inner
   * LinearLayout with id R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sendSmscode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  private ActivityBindSendSmscodeBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView ivBack, @NonNull LinearLayout rootView, @NonNull TextView sendSmscode,
      @NonNull TextView tvTitle, @NonNull TextView userPhone,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.sendSmscode = sendSmscode;
    this.tvTitle = tvTitle;
    this.userPhone = userPhone;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBindSendSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindSendSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflated root the return value; the view is then added
    // to parent by hand only when asked. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_bind_send_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindSendSmscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves the failing id for the error
    // message below the block.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local variable is rootView0 because the parameter is already called rootView.
      LinearLayout rootView0 = rootView.findViewById(id);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.send_smscode;
      TextView sendSmscode = rootView.findViewById(id);
      if (sendSmscode == null) {
        break missingId;
      }

      // tvTitle resolves from com.dordavio.zui.R, not from the app's own R.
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

      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = rootView.findViewById(id);
      if (vcivCode == null) {
        break missingId;
      }

      // A non-RelativeLayout root in the layout would make this cast throw ClassCastException.
      return new ActivityBindSendSmscodeBinding((RelativeLayout) rootView, ivBack, rootView0,
          sendSmscode, tvTitle, userPhone, vcivCode);
    }
    // The message carries the full resource name, for example "<package>:id/vciv_code" when the
    // code input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
