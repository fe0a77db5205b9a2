/*
 * Gives typed, non-null access to six views of bank_list_pop_layout and to its LinearLayout root;
 * the views include a RecyclerView and a plain View. The inflate methods create the layout
 * detached, optionally add it to a parent, then pass its root to bind. bind checks the ids in
 * declaration order and stops at the first one that is absent, throwing a NullPointerException
 * with that view's resource name. Nothing is built on partial success.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class BankListPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relMainA;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vMain;

  private BankListPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relMainA,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvOk, @NonNull View vMain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.relMainA = relMainA;
    this.relTitle = relTitle;
    this.tvOk = tvOk;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, so no container resolves the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root. Attaching is done separately
    // through addView, so bind always receives that root rather than parent.
    View root = inflater.inflate(R.layout.bank_list_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, and the message after the block reports that id when the
      // lookup returns null.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relMainA;
      RelativeLayout relMainA = rootView.findViewById(id);
      if (relMainA == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.vMain;
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      // The lookups above never check the root's type, so a root that is not a LinearLayout fails
      // here with ClassCastException even when all six views exist.
      return new BankListPopLayoutBinding((LinearLayout) rootView, ivClose, recycler, relMainA,
          relTitle, tvOk, vMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
