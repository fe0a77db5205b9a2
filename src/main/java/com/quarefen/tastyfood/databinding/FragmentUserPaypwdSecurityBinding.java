/*
 * Binds the view tree of R.layout.fragment_user_paypwd_security, whose root is a RelativeLayout
 * rather than a LinearLayout. It gives typed access to twelve child views: three ImageViews, four
 * TextViews, three LinearLayouts, and two app widgets, EmptyLayout and RecyclerRefreshLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind checks the twelve ids in
 * field order and throws at the first one it cannot find. Any binding it returns has every field
 * non-null, and getRoot returns the same RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentUserPaypwdSecurityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final ImageView ivCredentialsState;

  @NonNull
  public final ImageView ivEmailState;

  @NonNull
  public final ImageView ivSecurityProblemsState;

  @NonNull
  public final LinearLayout llCredentials;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSecurityProblems;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCredentialsState;

  @NonNull
  public final TextView tvEmailState;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvSecurityProblemsState;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentUserPaypwdSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull ImageView ivCredentialsState,
      @NonNull ImageView ivEmailState, @NonNull ImageView ivSecurityProblemsState,
      @NonNull LinearLayout llCredentials, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llSecurityProblems, @NonNull RecyclerRefreshLayout refreshLayout,
      @NonNull TextView tvCredentialsState, @NonNull TextView tvEmailState, @NonNull TextView tvOK,
      @NonNull TextView tvSecurityProblemsState) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivCredentialsState = ivCredentialsState;
    this.ivEmailState = ivEmailState;
    this.ivSecurityProblemsState = ivSecurityProblemsState;
    this.llCredentials = llCredentials;
    this.llEmail = llEmail;
    this.llSecurityProblems = llSecurityProblems;
    this.refreshLayout = refreshLayout;
    this.tvCredentialsState = tvCredentialsState;
    this.tvEmailState = tvEmailState;
    this.tvOK = tvOK;
    this.tvSecurityProblemsState = tvSecurityProblemsState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root. A given parent
    // still supplies layout parameters, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_security, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // errorLayout is checked first, so if it is absent the message names it even when later
      // views are absent too. findViewById searches the whole subtree of rootView.
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivCredentialsState;
      ImageView ivCredentialsState = (ImageView) rootView.findViewById(id);
      if (ivCredentialsState == null) {
        break missingId;
      }

      id = R.id.ivEmailState;
      ImageView ivEmailState = (ImageView) rootView.findViewById(id);
      if (ivEmailState == null) {
        break missingId;
      }

      id = R.id.ivSecurityProblemsState;
      ImageView ivSecurityProblemsState = (ImageView) rootView.findViewById(id);
      if (ivSecurityProblemsState == null) {
        break missingId;
      }

      id = R.id.llCredentials;
      LinearLayout llCredentials = (LinearLayout) rootView.findViewById(id);
      if (llCredentials == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = (LinearLayout) rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llSecurityProblems;
      LinearLayout llSecurityProblems = (LinearLayout) rootView.findViewById(id);
      if (llSecurityProblems == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The cast is to the app's RecyclerRefreshLayout class; a view with this id of another class
      // throws ClassCastException.
      RecyclerRefreshLayout refreshLayout = (RecyclerRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCredentialsState;
      TextView tvCredentialsState = (TextView) rootView.findViewById(id);
      if (tvCredentialsState == null) {
        break missingId;
      }

      id = R.id.tvEmailState;
      TextView tvEmailState = (TextView) rootView.findViewById(id);
      if (tvEmailState == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvSecurityProblemsState;
      TextView tvSecurityProblemsState = (TextView) rootView.findViewById(id);
      if (tvSecurityProblemsState == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must be one; a
      // LinearLayout root would throw ClassCastException here after all twelve lookups pass.
      return new FragmentUserPaypwdSecurityBinding((RelativeLayout) rootView, errorLayout,
          ivCredentialsState, ivEmailState, ivSecurityProblemsState, llCredentials, llEmail,
          llSecurityProblems, refreshLayout, tvCredentialsState, tvEmailState, tvOK,
          tvSecurityProblemsState);
    }
    // id holds the id that failed. For example, if the first seven lookups pass and refreshLayout
    // is absent, id is R.id.refreshLayout, the four TextView lookups after it never run, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
