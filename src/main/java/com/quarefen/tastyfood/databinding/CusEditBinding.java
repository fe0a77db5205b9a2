/*
 * Gives typed access to the six EditText children of the cus_edit layout and to its LinearLayout
 * root. Either inflate overload inflates that layout and passes the root to bind, and bind can
 * also be called directly on an existing view. bind searches for the six ids one after another and
 * builds the object only when all are present. Otherwise it stops at the first absent id and
 * throws a NullPointerException with that id's resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CusEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEdtParkingFive;

  @NonNull
  public final EditText mEdtParkingFour;

  @NonNull
  public final EditText mEdtParkingOne;

  @NonNull
  public final EditText mEdtParkingSix;

  @NonNull
  public final EditText mEdtParkingThree;

  @NonNull
  public final EditText mEdtParkingTwo;

  private CusEditBinding(@NonNull LinearLayout rootView, @NonNull EditText mEdtParkingFive,
      @NonNull EditText mEdtParkingFour, @NonNull EditText mEdtParkingOne,
      @NonNull EditText mEdtParkingSix, @NonNull EditText mEdtParkingThree,
      @NonNull EditText mEdtParkingTwo) {
    this.rootView = rootView;
    this.mEdtParkingFive = mEdtParkingFive;
    this.mEdtParkingFour = mEdtParkingFour;
    this.mEdtParkingOne = mEdtParkingOne;
    this.mEdtParkingSix = mEdtParkingSix;
    this.mEdtParkingThree = mEdtParkingThree;
    this.mEdtParkingTwo = mEdtParkingTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root is left unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cus_edit, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so breaking out leaves it on the view that was not found. If all
    // six resolve, the return inside the block skips the throw entirely.
    missingId: {
      id = R.id.mEdt_parking_five;
      EditText mEdtParkingFive = rootView.findViewById(id);
      if (mEdtParkingFive == null) {
        break missingId;
      }

      id = R.id.mEdt_parking_four;
      EditText mEdtParkingFour = rootView.findViewById(id);
      if (mEdtParkingFour == null) {
        break missingId;
      }

      id = R.id.mEdt_parking_one;
      EditText mEdtParkingOne = rootView.findViewById(id);
      if (mEdtParkingOne == null) {
        break missingId;
      }

      id = R.id.mEdt_parking_six;
      EditText mEdtParkingSix = rootView.findViewById(id);
      if (mEdtParkingSix == null) {
        break missingId;
      }

      id = R.id.mEdt_parking_three;
      EditText mEdtParkingThree = rootView.findViewById(id);
      if (mEdtParkingThree == null) {
        break missingId;
      }

      id = R.id.mEdt_parking_two;
      EditText mEdtParkingTwo = rootView.findViewById(id);
      if (mEdtParkingTwo == null) {
        break missingId;
      }

      return new CusEditBinding((LinearLayout) rootView, mEdtParkingFive, mEdtParkingFour,
          mEdtParkingOne, mEdtParkingSix, mEdtParkingThree, mEdtParkingTwo);
    }
    // getResourceName maps the int id to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
