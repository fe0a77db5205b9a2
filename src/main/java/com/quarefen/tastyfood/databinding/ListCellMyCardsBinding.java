/*
 * Binds the list_cell_my_cards layout, whose LinearLayout root must contain ivIcon, llAdd, llMain
 * and tvBankName. inflate builds the tree from the app's layout resource. bind then checks the
 * four children in order and throws for the first one missing. Once built, the binding's fields
 * point at views inside that one tree.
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

public final class ListCellMyCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Looked up by id as a descendant, whereas the message cell binding treats its root itself as
   * llMain.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvBankName;

  private ListCellMyCardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llMain, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAdd = llAdd;
    this.llMain = llMain;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and only added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellMyCardsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // reported after the block.
    int id;
    missingId: {
      // Uses the id from com.dordavio.share.R, so the layout must declare ivIcon with that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other type fails here with
      // ClassCastException.
      return new ListCellMyCardsBinding((LinearLayout) rootView, ivIcon, llAdd, llMain,
          tvBankName);
    }
    // Example: a layout without tvBankName passes three checks, breaks at the fourth, and
    // getResourceName gives the full package:id/tvBankName name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
