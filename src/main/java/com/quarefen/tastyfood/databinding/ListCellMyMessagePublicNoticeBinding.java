/*
 * Binds the list_cell_my_message_public_notice layout, a LinearLayout root with seven required
 * children. These are ivIcon, llMain, two detail texts tvDetial and tvDetial2, tvTime, tvTitle and
 * vBottomDummy. inflate builds the tree, and bind resolves the children in that order,
 * constructing the binding only when every one is found. On the first absent child it throws with
 * that id's resource name.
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

public final class ListCellMyMessagePublicNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDetial;

  /**
   * A second detail text, required like the first and looked up right after tvDetial.
   */
  @NonNull
  public final TextView tvDetial2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomDummy;

  private ListCellMyMessagePublicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llMain, @NonNull TextView tvDetial,
      @NonNull TextView tvDetial2, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vBottomDummy) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvDetial = tvDetial;
    this.tvDetial2 = tvDetial2;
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
  public static ListCellMyMessagePublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent: the row is inflated detached and its root gets no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMyMessagePublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the row is added by hand,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_my_message_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMyMessagePublicNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Every check assigns id first and breaks on null, so after the block id names the single view
    // that was missing.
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

      // Checked after tvDetial, so if both detail views are absent only tvDetial is reported.
      id = R.id.tvDetial2;
      TextView tvDetial2 = rootView.findViewById(id);
      if (tvDetial2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTitle's id comes from com.dordavio.zui.R, not the app's R.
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

      // The cast requires the layout's root to be a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ListCellMyMessagePublicNoticeBinding((LinearLayout) rootView, ivIcon, llMain,
          tvDetial, tvDetial2, tvTime, tvTitle, vBottomDummy);
    }
    // For example, a layout with all views but vBottomDummy fails only at the last check, and the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
