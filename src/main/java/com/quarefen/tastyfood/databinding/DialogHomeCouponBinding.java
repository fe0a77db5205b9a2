/*
 * Inflates the dialog_home_coupon resource and binds its LinearLayout root with five descendants:
 * two RCImageView instances, a close image, an RCRelativeLayout and a RecyclerView. bind checks
 * them in field order and builds the binding only if all are found, throwing with the first
 * missing ID otherwise. Four IDs come from the app's R class and the RecyclerView's from another
 * package's R, so the layout must use IDs from both.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;
import com.quarefen.tastyfood.widget.RCRelativeLayout;

public final class DialogHomeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivBackGround;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RCImageView ivHeader;

  @NonNull
  public final RCRelativeLayout rcRel;

  /**
   * Declared with the androidx RecyclerView type; the assignment in bind throws ClassCastException
   * if the view with that ID is another class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogHomeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivBackGround, @NonNull ImageView ivClose,
      @NonNull RCImageView ivHeader, @NonNull RCRelativeLayout rcRel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBackGround = ivBackGround;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.rcRel = rcRel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.dialog_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Search order is ivBackGround, ivClose, ivHeader, rcRel, recyclerView; the first null ends
      // the block.
      id = R.id.ivBackGround;
      RCImageView ivBackGround = rootView.findViewById(id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RCImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rcRel;
      RCRelativeLayout rcRel = rootView.findViewById(id);
      if (rcRel == null) {
        break missingId;
      }

      // This ID comes from com.dordavio.share's R class, not the app's own. The RecyclerView in the
      // layout must use that same ID resource, or it is reported missing.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout; it is not stored in any
      // other field.
      return new DialogHomeCouponBinding((LinearLayout) rootView, ivBackGround, ivClose, ivHeader,
          rcRel, recyclerView);
    }
    // getResourceName resolves the ID to its package-qualified name, so a missing recyclerView is
    // reported under com.dordavio.share's ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if rcRel is absent, id is left at R.id.rcRel and the RecyclerView search never
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
