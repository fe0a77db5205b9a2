/*
 * Binds the dialog_car_gift layout: a ConstraintLayout root with back and close icons, a title and
 * a KtCustomViewPager. Whether it is reached through inflate or called directly, bind casts the
 * root first, then finds the four children by id in order. It throws a NullPointerException naming
 * the first one that is not found. A successful call yields an instance whose public fields are
 * all set.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.KtCustomViewPager;

public final class DialogCarGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final KtCustomViewPager viewPager;

  private DialogCarGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull TextView txtTitle, @NonNull KtCustomViewPager viewPager) {
    this.rootView = rootView;
    this.clList = clList;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional addView below is the only attach step; a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_car_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarGiftBinding bind(@NonNull View rootView) {
    // clList is the root itself, not a child lookup, so it is cast before the labeled block; a
    // root that is not a ConstraintLayout throws ClassCastException before any id is checked.
    ConstraintLayout clList = (ConstraintLayout) rootView;

    int id;
    // Lookups go ivBack, ivClose, txtTitle, viewPager, and id is set before each so a break leaves
    // the failing id in place for the message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      KtCustomViewPager viewPager = (KtCustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and clList are passed the same object, so getRoot() and clList refer to one view.
      return new DialogCarGiftBinding((ConstraintLayout) rootView, clList, ivBack, ivClose,
          txtTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
