/*
 * Binds the list_goods_coupon layout, exposing fourteen child views and its LinearLayout root.
 * Either inflate overload produces the view tree and delegates to bind. bind looks up each child
 * in field order and keeps the results in final fields. When a lookup returns null, bind stops and
 * throws a NullPointerException naming that id. Several field types differ from what their name
 * prefixes suggest, and the declared type decides what the layout must contain.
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

@SuppressWarnings("ALL")
public final class ListGoodsCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field with an upper-case prefix; its id is R.id.LLClickChoice, spelled the same way.
   */
  @NonNull
  public final LinearLayout LLClickChoice;

  @NonNull
  public final ImageView ivCanRecive;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed RelativeLayout despite the ll prefix, so the layout element with this id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llClick;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Bound from the id ll_Sumbit, whose spelling differs from this field name by the underscore.
   */
  @NonNull
  public final LinearLayout llSumbit;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvManony;

  /**
   * Distinct from tvManony; each has its own id and both are required.
   */
  @NonNull
  public final TextView tvManony1;

  /**
   * Typed ImageView despite the tv prefix; a TextView with this id would make the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that only bind, once all fourteen lookups succeed, creates an instance.
   */
  private ListGoodsCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLClickChoice, @NonNull ImageView ivCanRecive,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout llClick, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSumbit, @NonNull TextView tvButton, @NonNull TextView tvDescription,
      @NonNull TextView tvEndtime, @NonNull TextView tvLimit, @NonNull TextView tvManony,
      @NonNull TextView tvManony1, @NonNull ImageView tvMaxMark, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LLClickChoice = LLClickChoice;
    this.ivCanRecive = ivCanRecive;
    this.ivStatus = ivStatus;
    this.llClick = llClick;
    this.llMain = llMain;
    this.llSumbit = llSumbit;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvEndtime = tvEndtime;
    this.tvLimit = tvLimit;
    this.tvManony = tvManony;
    this.tvManony1 = tvManony1;
    this.tvMaxMark = tvMaxMark;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; attachToParent true requires it to be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_goods_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoodsCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it names the first missing view: a
    // missing ivStatus gives R.id.ivStatus after LLClickChoice and ivCanRecive succeed.
    missingId: {
      id = R.id.LLClickChoice;
      LinearLayout LLClickChoice = rootView.findViewById(id);
      if (LLClickChoice == null) {
        break missingId;
      }

      id = R.id.ivCanRecive;
      ImageView ivCanRecive = rootView.findViewById(id);
      if (ivCanRecive == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llClick;
      RelativeLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // Looks up the underscored id ll_Sumbit and stores it in llSumbit.
      id = R.id.ll_Sumbit;
      LinearLayout llSumbit = rootView.findViewById(id);
      if (llSumbit == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvManony;
      TextView tvManony = rootView.findViewById(id);
      if (tvManony == null) {
        break missingId;
      }

      id = R.id.tvManony1;
      TextView tvManony1 = rootView.findViewById(id);
      if (tvManony1 == null) {
        break missingId;
      }

      // The declared ImageView type is enforced by this assignment, not by the null check.
      id = R.id.tvMaxMark;
      ImageView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even after all children
      // were found.
      return new ListGoodsCouponBinding((LinearLayout) rootView, LLClickChoice, ivCanRecive,
          ivStatus, llClick, llMain, llSumbit, tvButton, tvDescription, tvEndtime, tvLimit, tvManony,
          tvManony1, tvMaxMark, tvName);
    }
    // Runs only after a break, turning the stored id into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
