/*
 * Binds the fragment_user_order_contactless layout, whose ConstraintLayout root holds a
 * RecyclerView, an EmptyLayout, a nested ConstraintLayout, an ImageView and a TextView. inflate
 * passes the new root to bind. bind checks the five ids in turn and stops at the first one with no
 * view, throwing a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentUserOrderContactlessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView txtPwdHint;

  private FragmentUserOrderContactlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmptyView, @NonNull EmptyLayout errorLayout,
      @NonNull ImageView imgEmpty, @NonNull RecyclerView mRecycler,
      @NonNull TextView txtPwdHint) {
    this.rootView = rootView;
    this.clEmptyView = clEmptyView;
    this.errorLayout = errorLayout;
    this.imgEmpty = imgEmpty;
    this.mRecycler = mRecycler;
    this.txtPwdHint = txtPwdHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderContactlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOrderContactlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_order_contactless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderContactlessBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so when several ids are absent the message names the earliest:
    // cl_empty_view before errorLayout, errorLayout before img_empty, and so on.
    int id;
    missingId: {
      // Ids such as cl_empty_view and img_empty are snake_case while their fields are camelCase,
      // so the R.id constant and the field name differ here.
      id = R.id.cl_empty_view;
      ConstraintLayout clEmptyView = (ConstraintLayout) rootView.findViewById(id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The view under errorLayout must be the custom EmptyLayout class; any other class there
      // throws ClassCastException instead of the missing-id error.
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.txt_pwd_hint;
      TextView txtPwdHint = (TextView) rootView.findViewById(id);
      if (txtPwdHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new FragmentUserOrderContactlessBinding((ConstraintLayout) rootView, clEmptyView,
          errorLayout, imgEmpty, mRecycler, txtPwdHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
