/*
 * Holds the root and six child views of R.layout.fragment_user_paypwd_getback_by_credentials, two
 * of them EditText fields. They are looked up once by id, so later code reads fields instead of
 * searching the tree. Both inflate overloads end in bind, which also accepts an already inflated
 * root. bind fails with a NullPointerException naming the first absent id, so a returned object
 * has every field set.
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

public final class FragmentUserPaypwdGetbackByCredentialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCredentialsNum;

  @NonNull
  public final EditText etCredentialsType;

  @NonNull
  public final LinearLayout llTopTip;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final View vTopTip;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private FragmentUserPaypwdGetbackByCredentialsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCredentialsNum, @NonNull EditText etCredentialsType,
      @NonNull LinearLayout llTopTip, @NonNull TextView tvOK, @NonNull TextView tvOtherWay,
      @NonNull View vTopTip) {
    this.rootView = rootView;
    this.etCredentialsNum = etCredentialsNum;
    this.etCredentialsType = etCredentialsType;
    this.llTopTip = llTopTip;
    this.tvOK = tvOK;
    this.tvOtherWay = tvOtherWay;
    this.vTopTip = vTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByCredentialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByCredentialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the inflated root, not parent; a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_getback_by_credentials, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdGetbackByCredentialsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etCredentialsNum;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if a view with this id is not an EditText.
      EditText etCredentialsNum = (EditText) rootView.findViewById(id);
      if (etCredentialsNum == null) {
        break missingId;
      }

      id = R.id.etCredentialsType;
      EditText etCredentialsType = (EditText) rootView.findViewById(id);
      if (etCredentialsType == null) {
        break missingId;
      }

      id = R.id.llTopTip;
      LinearLayout llTopTip = (LinearLayout) rootView.findViewById(id);
      if (llTopTip == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOtherWay;
      TextView tvOtherWay = (TextView) rootView.findViewById(id);
      if (tvOtherWay == null) {
        break missingId;
      }

      id = R.id.vTopTip;
      View vTopTip = rootView.findViewById(id);
      if (vTopTip == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a LinearLayout.
      return new FragmentUserPaypwdGetbackByCredentialsBinding((LinearLayout) rootView,
          etCredentialsNum, etCredentialsType, llTopTip, tvOK, tvOtherWay, vTopTip);
    }
    // id still holds the id that failed. For example, it is R.id.tvOK when the two EditText
    // lookups and llTopTip passed but tvOK did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
