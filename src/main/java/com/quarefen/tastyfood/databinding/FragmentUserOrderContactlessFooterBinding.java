/*
 * Binds the fragment_user_order_contactless_footer layout, whose ConstraintLayout root has one
 * required TextView, txt_pwd. With a single lookup, bind needs no labeled block. It throws a
 * NullPointerException naming txt_pwd at once if that view is absent; otherwise it casts the root
 * and builds the holder.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserOrderContactlessFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPwd;

  private FragmentUserOrderContactlessFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPwd) {
    this.rootView = rootView;
    this.txtPwd = txtPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderContactlessFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. Inflating with false and adding by hand
   * keeps the returned root the layout's own ConstraintLayout rather than the parent.
   */
  @NonNull
  public static FragmentUserOrderContactlessFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_order_contactless_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderContactlessFooterBinding bind(@NonNull View rootView) {
    int id = R.id.txt_pwd;
    TextView txtPwd = (TextView) rootView.findViewById(id);
    if (txtPwd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentUserOrderContactlessFooterBinding((ConstraintLayout) rootView, txtPwd);
  }
}
