/*
 * Binds R.layout.fragment_user_paypwd_security_problems to typed references for its LinearLayout
 * root and seven children: two LinearLayouts, three TextViews and two EditTexts. inflate creates
 * the tree and hands it to bind. bind looks up each child by id in a fixed order and builds the
 * object only when all seven are found. Otherwise it throws NullPointerException naming the first
 * id it could not find.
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

public final class FragmentUserPaypwdSecurityProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvOneQues;

  /**
   * tvOneResult has a tv prefix, but it is an EditText and bind looks it up as one. The same holds
   * for tvTwoResult.
   */
  @NonNull
  public final EditText tvOneResult;

  @NonNull
  public final TextView tvTwoQues;

  @NonNull
  public final EditText tvTwoResult;

  /**
   * Only bind reaches this constructor, so every argument has already been checked for null.
   */
  private FragmentUserPaypwdSecurityProblemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull TextView tvOK,
      @NonNull TextView tvOneQues, @NonNull EditText tvOneResult, @NonNull TextView tvTwoQues,
      @NonNull EditText tvTwoResult) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.tvOK = tvOK;
    this.tvOneQues = tvOneQues;
    this.tvOneResult = tvOneResult;
    this.tvTwoQues = tvTwoQues;
    this.tvTwoResult = tvTwoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPaypwdSecurityProblemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root. Its layout_* attributes from
    // the XML stay unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below. The parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_user_paypwd_security_problems, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPaypwdSecurityProblemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. If llTwo and tvOK are both missing, for example, the exception
    // names llTwo, because it is checked first.
    missingId: {
      id = R.id.llOne;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvOneQues;
      TextView tvOneQues = rootView.findViewById(id);
      if (tvOneQues == null) {
        break missingId;
      }

      id = R.id.tvOneResult;
      EditText tvOneResult = rootView.findViewById(id);
      if (tvOneResult == null) {
        break missingId;
      }

      id = R.id.tvTwoQues;
      TextView tvTwoQues = rootView.findViewById(id);
      if (tvTwoQues == null) {
        break missingId;
      }

      id = R.id.tvTwoResult;
      EditText tvTwoResult = rootView.findViewById(id);
      if (tvTwoResult == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentUserPaypwdSecurityProblemsBinding((LinearLayout) rootView, llOne, llTwo,
          tvOK, tvOneQues, tvOneResult, tvTwoQues, tvTwoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
