/*
 * Binds one row of the recycler_item_bank_list layout, whose root is a ConstraintLayout holding
 * three image views and three text views. inflate builds the tree from that layout and calls bind,
 * which resolves each child in field order. bind throws a NullPointerException naming the first id
 * it cannot find. Two of the six ids come from other packages' R classes rather than this app's,
 * so the layout has to declare those exact ids.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBank;

  @NonNull
  public final ImageView ivThirdCheck;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActive2;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemBankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconBank, @NonNull ImageView ivThirdCheck, @NonNull TextView tvActive,
      @NonNull TextView tvActive2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconBank = ivIconBank;
    this.ivThirdCheck = ivThirdCheck;
    this.tvActive = tvActive;
    this.tvActive2 = tvActive2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's type shape the root's layout
    // params without adding the view; the addView below attaches only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBankListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This id comes from com.dordavio.share.R rather than this app's R. The layout must use that id
      // for the view to be found.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Apart from tvTitle, the remaining ids resolve through this app's R. The lookup order
      // decides which missing id is reported: with ivIconBank and tvActive both absent, the
      // message names ivIconBank.
      id = R.id.ivIconBank;
      ImageView ivIconBank = rootView.findViewById(id);
      if (ivIconBank == null) {
        break missingId;
      }

      id = R.id.ivThirdCheck;
      ImageView ivThirdCheck = rootView.findViewById(id);
      if (ivThirdCheck == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvActive2;
      TextView tvActive2 = rootView.findViewById(id);
      if (tvActive2 == null) {
        break missingId;
      }

      // tvTitle likewise takes its id from com.dordavio.zui.R, not this app's R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a different
      // root type surfaces here as a ClassCastException.
      return new RecyclerItemBankListBinding((ConstraintLayout) rootView, ivIcon, ivIconBank,
          ivThirdCheck, tvActive, tvActive2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
