/*
 * Wraps the view tree of layout R.layout.fragment_user_paypwd_getback in an object whose final
 * fields hold nine child views, each looked up once by id. Both inflate overloads end in bind, and
 * bind is also the entry point when the root is already inflated. bind resolves every id before
 * the constructor runs, so an instance never holds a null field; if a view is absent, bind throws
 * instead of returning a partly filled object. The root must be a LinearLayout, since bind casts
 * it to one.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPaypwdGetbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCredentials;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llSecurityProblems;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final TextView tvTypeTip;

  @NonNull
  public final View vCredentials;

  @NonNull
  public final View vEmail;

  @NonNull
  public final View vSecurityProblems;

  @NonNull
  public final View vTypeTip;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentUserPaypwdGetbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCredentials, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llSecurityProblems, @NonNull LinearLayout llTopTip,
      @NonNull TextView tvTypeTip, @NonNull View vCredentials, @NonNull View vEmail,
      @NonNull View vSecurityProblems, @NonNull View vTypeTip) {
    this.rootView = rootView;
    this.llCredentials = llCredentials;
    this.llEmail = llEmail;
    this.llSecurityProblems = llSecurityProblems;
    this.llTopTip = llTopTip;
    this.tvTypeTip = tvTypeTip;
    this.vCredentials = vCredentials;
    this.vEmail = vEmail;
    this.vSecurityProblems = vSecurityProblems;
    this.vTypeTip = vTypeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdGetbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root rather than
    // parent. A given parent still supplies layout parameters, and attaching, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_getback, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llCredentials;
      // findViewById searches rootView and all its descendants, so the id may sit at any depth.
      // The cast throws ClassCastException if a view with this id has another class.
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

      id = R.id.llTopTip;
      LinearLayout llTopTip = (LinearLayout) rootView.findViewById(id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.tvTypeTip;
      TextView tvTypeTip = (TextView) rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.vCredentials;
      View vCredentials = rootView.findViewById(id);
      if (vCredentials == null) {
        break missingId;
      }

      id = R.id.vEmail;
      View vEmail = rootView.findViewById(id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vSecurityProblems;
      View vSecurityProblems = rootView.findViewById(id);
      if (vSecurityProblems == null) {
        break missingId;
      }

      id = R.id.vTypeTip;
      View vTypeTip = rootView.findViewById(id);
      if (vTypeTip == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown here, after every lookup has passed.
      return new FragmentUserPaypwdGetbackBinding((LinearLayout) rootView, llCredentials, llEmail,
          llSecurityProblems, llTopTip, tvTypeTip, vCredentials, vEmail, vSecurityProblems,
          vTypeTip);
    }
    // Reached only through a break, with id left at the id that failed. For example, if
    // llCredentials is found but llEmail is not, id is R.id.llEmail and getResourceName gives a
    // name of the form package:id/llEmail for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
