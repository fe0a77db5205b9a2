/*
 * Binds the list_cell_my_message_promotion layout to typed fields for its LinearLayout root and
 * six required children. inflate creates the view tree from that layout. bind then checks ivIcon,
 * llMain, tvDetial, tvTime, tvTitle and vBottomDummy in that order and builds the binding only
 * when all are present. A missing view ends binding with a NullPointerException that carries the
 * absent id's resource name.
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

public final class ListCellMyMessagePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as View, so only its presence is checked, not its widget type.
   */
  @NonNull
  public final View vBottomDummy;

  private ListCellMyMessagePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMain, @NonNull TextView tvDetial,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vBottomDummy) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvDetial = tvDetial;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vBottomDummy = vBottomDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMyMessagePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so the root gets no container-specific LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMyMessagePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the row is added by hand,
    // which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.list_cell_my_message_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMyMessagePromotionBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end or by a break from the first failed
    // lookup; nothing after the block runs on success.
    missingId: {
      // Uses the id from com.dordavio.share.R for ivIcon.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvDetial;
      TextView tvDetial = rootView.findViewById(id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle's id comes from com.dordavio.zui.R, so the layout must use that id.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomDummy;
      View vBottomDummy = rootView.findViewById(id);
      if (vBottomDummy == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element and throws ClassCastException for any
      // other type.
      return new ListCellMyMessagePromotionBinding((LinearLayout) rootView, ivIcon, llMain,
          tvDetial, tvTime, tvTitle, vBottomDummy);
    }
    // Example: if tvTime is absent, the lookups of ivIcon, llMain and tvDetial pass, id is left at
    // R.id.tvTime, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
