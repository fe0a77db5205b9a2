/*
 * Binds the root LinearLayout and four child views of
 * R.layout.fragment_user_paypwd_security_credentials: one EditText, one LinearLayout and two
 * TextViews. Both inflate overloads end in bind, which looks up each id once. bind throws a
 * NullPointerException naming the first absent id, so a returned object has all fields set.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPaypwdSecurityCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentUserPaypwdSecurityCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull LinearLayout llType, @NonNull TextView tvOK,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llType = llType;
    this.tvOK = tvOK;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdSecurityCredentialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityCredentialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflated root, not parent, is returned. A given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_security_credentials, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityCredentialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentUserPaypwdSecurityCredentialsBinding((LinearLayout) rootView, etCode,
          llType, tvOK, tvType);
    }
    // For example, if etCode is found but llType is not, id is R.id.llType and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
