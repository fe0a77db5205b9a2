/*
 * Gives typed access to the R.layout.fragment_user_change_nick_name layout: an EmptyLayout, a
 * nickname EditText, a delete ImageView, a RecyclerRefreshLayout and an OK TextView under a
 * RelativeLayout root. inflate builds the tree without attaching, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the five ids in order and either returns a
 * populated instance or throws a NullPointerException naming the first id it did not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentUserChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOK;

  private FragmentUserChangeNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etNickName, @NonNull ImageView ivDelete,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.etNickName = etNickName;
    this.ivDelete = ivDelete;
    this.refreshLayout = refreshLayout;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below and needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_user_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserChangeNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if error_layout and tvOK are both absent, the
      // message names error_layout.
      id = R.id.error_layout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.etNickName;
      EditText etNickName = (EditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = (RecyclerRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all lookups have succeeded.
      return new FragmentUserChangeNickNameBinding((RelativeLayout) rootView, errorLayout,
          etNickName, ivDelete, refreshLayout, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
