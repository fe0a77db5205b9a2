/*
 * Binds the list_cell_my_message_order_prompt layout, a LinearLayout root with six required
 * children: ivIcon, llMain, tvDetial, tvTime, tvTitle and vBottomDummy. llMain here is a separate
 * descendant found by id, not the root. inflate builds the tree, and bind resolves the six views
 * in order, throwing with the name of the first missing one. The field set matches the promotion
 * cell's binding exactly, but each class is tied to its own layout resource.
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

public final class ListCellMyMessageOrderPromptBinding implements ViewBinding {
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
   * A plain View rather than a widget subclass; bind only requires that some view with this id
   * exists.
   */
  @NonNull
  public final View vBottomDummy;

  private ListCellMyMessageOrderPromptBinding(@NonNull LinearLayout rootView,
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
  public static ListCellMyMessageOrderPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMyMessageOrderPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned binding always wraps the row itself; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_my_message_order_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMyMessageOrderPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id left at the id just searched, which is why id is
    // assigned on the line before every lookup.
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

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ListCellMyMessageOrderPromptBinding((LinearLayout) rootView, ivIcon, llMain,
          tvDetial, tvTime, tvTitle, vBottomDummy);
    }
    // For instance, if vBottomDummy is absent, all five earlier lookups succeed, id stays
    // R.id.vBottomDummy, and the exception text ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
