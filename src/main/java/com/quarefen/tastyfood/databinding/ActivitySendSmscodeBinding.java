/*
 * Binds the SMS-code screen's layout, rooted at a RelativeLayout, to a back ImageView, several
 * TextViews, an inner LinearLayout and a VerificationCodeInputView. inflate creates the
 * activity_send_smscode tree and passes it to bind. bind resolves six children by ID in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivitySendSmscodeBinding implements ViewBinding {
  /**
   * The trailing underscore keeps the real root apart from the public rootView field, which is a
   * child LinearLayout with the ID rootView. getRoot returns this field, not that one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not the tree root despite its name: it is the descendant found under R.id.rootView, and it is
   * a different object from getRoot's result.
   */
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

  private ActivitySendSmscodeBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull TextView sendSmscode, @NonNull TextView tvTitle,
      @NonNull TextView userPhone, @NonNull VerificationCodeInputView vcivCode) {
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
  public static ActivitySendSmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches manually, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmscodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is called rootLayout because the parameter already uses the name rootView. The
      // public rootView field receives this child, while the parameter itself ends up in
      // rootView_.
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send_smscode;
      TextView sendSmscode = rootView.findViewById(id);
      if (sendSmscode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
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

      // All six lookups passed to reach this line. The cast requires the inflated root to be a
      // RelativeLayout; otherwise ClassCastException is thrown instead of the missing-view
      // message.
      return new ActivitySendSmscodeBinding((RelativeLayout) rootView, ivBack, rootLayout,
          sendSmscode, tvTitle, userPhone, vcivCode);
    }
    // id still holds the last ID tried, so the resource name in the message is the first required
    // child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
