/*
 * Keeps the views of the fragment_flash_sale layout, among them a ViewStub and a
 * TearDownLinearLayout, in final public fields. The inflate overloads inflate that layout,
 * optionally add it to a parent, and hand the root to bind. bind checks seven ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;

public final class FragmentFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final RecyclerView rvHomeFlashSale;

  @NonNull
  public final TearDownLinearLayout tvTearDown;

  @NonNull
  public final TextView tvTearTitel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private FragmentFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull ViewStub layContent,
      @NonNull RecyclerView rvHomeFlashSale, @NonNull TearDownLinearLayout tvTearDown,
      @NonNull TextView tvTearTitel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.layContent = layContent;
    this.rvHomeFlashSale = rvHomeFlashSale;
    this.tvTearDown = tvTearDown;
    this.tvTearTitel = tvTearTitel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind always gets the layout's own
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSaleBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // A ViewStub removes itself from the view tree when inflated, so this lookup finds
      // lay_content only while the stub is still in place, or if the inflated view carries that
      // id.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.rvHomeFlashSale;
      RecyclerView rvHomeFlashSale = rootView.findViewById(id);
      if (rvHomeFlashSale == null) {
        break missingId;
      }

      id = R.id.tvTearDown;
      // The assignment casts to TearDownLinearLayout, so a view of another class under tvTearDown
      // throws ClassCastException here instead of reaching the null check.
      TearDownLinearLayout tvTearDown = rootView.findViewById(id);
      if (tvTearDown == null) {
        break missingId;
      }

      id = R.id.tvTearTitel;
      TextView tvTearTitel = rootView.findViewById(id);
      if (tvTearTitel == null) {
        break missingId;
      }

      // This id is taken from com.dordavio.zui.R, not from the app's R. The layout must use the id
      // from that package.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentFlashSaleBinding((LinearLayout) rootView, ivBack, ivShare, layContent,
          rvHomeFlashSale, tvTearDown, tvTearTitel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
