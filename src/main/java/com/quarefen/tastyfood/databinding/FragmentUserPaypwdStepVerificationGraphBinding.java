/*
 * Binds R.layout.fragment_user_paypwd_step_verification_graph, whose root is a RelativeLayout, to
 * typed references for eight children. These are two EditTexts, three ImageViews, a TextView, an
 * EmptyLayout and a RecyclerRefreshLayout. inflate creates the tree and passes it to bind. bind
 * checks each id in turn and constructs the object only when all eight views are present.
 * Otherwise it throws with the resource name of the first view that is missing.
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

public final class FragmentUserPaypwdStepVerificationGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as the app's EmptyLayout. bind assigns the found view to this type, so a
   * view of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivDelete0;

  @NonNull
  public final ImageView ivDelete1;

  @NonNull
  public final ImageView ivVerification;

  /**
   * The field is typed as the app's RecyclerRefreshLayout, so the view under R.id.refreshLayout
   * must be that class or a subclass.
   */
  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOK;

  /**
   * This constructor is private, and bind is its only caller, once all eight views have been
   * found.
   */
  private FragmentUserPaypwdStepVerificationGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull EditText etUserName,
      @NonNull EditText etVerification, @NonNull ImageView ivDelete0, @NonNull ImageView ivDelete1,
      @NonNull ImageView ivVerification, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.etUserName = etUserName;
    this.etVerification = etVerification;
    this.ivDelete0 = ivDelete0;
    this.ivDelete1 = ivDelete1;
    this.ivVerification = ivVerification;
    this.refreshLayout = refreshLayout;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdStepVerificationGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_* attributes from the XML are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdStepVerificationGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and the addView below
    // does the attaching, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_step_verification_graph, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdStepVerificationGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked from errorLayout through to tvOK. If ivDelete1 and tvOK are both missing,
    // the message names ivDelete1.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = rootView.findViewById(id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivDelete0;
      ImageView ivDelete0 = rootView.findViewById(id);
      if (ivDelete0 == null) {
        break missingId;
      }

      id = R.id.ivDelete1;
      ImageView ivDelete1 = rootView.findViewById(id);
      if (ivDelete1 == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = rootView.findViewById(id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentUserPaypwdStepVerificationGraphBinding((RelativeLayout) rootView,
          errorLayout, etUserName, etVerification, ivDelete0, ivDelete1, ivVerification,
          refreshLayout, tvOK);
    }
    // getResourceName gives the full package:id/entry form, and the exception message appends that
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
