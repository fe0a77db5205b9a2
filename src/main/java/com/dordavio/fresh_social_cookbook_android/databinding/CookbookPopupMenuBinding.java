/*
 * Holds the popup menu layout: a ConstraintLayout root with delete and edit text views. inflate
 * builds the tree detached, adds it to the parent afterwards only when asked, and hands it to
 * bind, which looks up tv_delete and then tv_edit and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private CookbookPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent receives the root only through the addView below.
    View root = inflater.inflate(R.layout.cookbook_popup_menu, parent, false);
    // With attachToParent true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookPopupMenuBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      // missingId is reset before each lookup, so after a break it names the view that failed.
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingView;
      }

      // Reached only when tvDelete was found; if both are absent, the error names tvDelete because
      // that lookup fails first.
      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingView;
      }

      // Both lookups succeeded; the cast still requires a ConstraintLayout root.
      return new CookbookPopupMenuBinding((ConstraintLayout) rootView, tvDelete, tvEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
