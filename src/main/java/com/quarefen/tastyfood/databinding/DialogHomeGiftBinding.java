/*
 * Inflates the dialog_home_gift resource and binds its LinearLayout root plus eight descendants:
 * three RCImageView instances, a close image, an inner LinearLayout, an RCRelativeLayout and two
 * text views. bind searches eight IDs in sequence, aliases the root as linGift in the middle of
 * that sequence, and builds the binding only if every search succeeds; otherwise it throws naming
 * the first missing ID. The fields are final, so a binding always refers to the views of one
 * inflated layout.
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
import com.quarefen.tastyfood.widget.RCImageView;
import com.quarefen.tastyfood.widget.RCRelativeLayout;

public final class DialogHomeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.bg_bottom; the field name differs from the ID's underscored form.
   */
  @NonNull
  public final RCImageView bgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivGift;

  @NonNull
  public final RCImageView ivHeader;

  /**
   * The root itself, assigned in bind without a search, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout linGift;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final RCRelativeLayout rcRel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private DialogHomeGiftBinding(@NonNull LinearLayout rootView, @NonNull RCImageView bgBottom,
      @NonNull ImageView ivClose, @NonNull RCImageView ivGift, @NonNull RCImageView ivHeader,
      @NonNull LinearLayout linGift, @NonNull LinearLayout llMiddle,
      @NonNull RCRelativeLayout rcRel, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeader = ivHeader;
    this.linGift = linGift;
    this.llMiddle = llMiddle;
    this.rcRel = rcRel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_gift, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bg_bottom;
      RCImageView bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGift;
      RCImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RCImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      // Placed between the ivHeader and llMiddle searches, but since it involves no lookup it
      // never changes id; a non-LinearLayout root fails here with ClassCastException.
      LinearLayout linGift = (LinearLayout) rootView;

      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rcRel;
      RCRelativeLayout rcRel = rootView.findViewById(id);
      if (rcRel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogHomeGiftBinding((LinearLayout) rootView, bgBottom, ivClose, ivGift, ivHeader,
          linGift, llMiddle, rcRel, tvName, tvTime);
    }
    // Example: with tvName absent, six earlier searches succeed, id stays at R.id.tvName, and
    // tvTime is not searched before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
