/*
 * Binds the fragment_order_pay_online_kt layout, rooted at a RelativeLayout, to fifteen typed
 * child views, among them a RecyclerView, an EmptyLayout and several text views. Either inflate
 * method builds the tree and passes its root to bind. bind resolves every child by id in a fixed
 * order and constructs the binding only when all are present, so every public field is non-null on
 * a returned instance. A missing child is reported through an exception carrying its resource
 * name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentOrderPayOnlineKtBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btPay;

  public final EmptyLayout errorLayout;

  public final ImageView ivBalanceHelp;

  public final LinearLayout llAccountNeedPay;

  public final LinearLayout llOnline;

  public final LinearLayout llOrderNeedPay;

  public final LinearLayout llPayWx;

  public final RecyclerView recycler;

  public final RelativeLayout relThirdPay;

  public final TextView tvAccountNeedPay;

  public final TextView tvOrderNeedPay;

  public final TextView tvTimeMinute;

  public final TextView tvTimeSecond;

  public final TextView tvTotalMoney;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  public final View vSplitPay;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentOrderPayOnlineKtBinding(RelativeLayout rootView, TextView btPay,
      EmptyLayout errorLayout, ImageView ivBalanceHelp, LinearLayout llAccountNeedPay,
      LinearLayout llOnline, LinearLayout llOrderNeedPay, LinearLayout llPayWx,
      RecyclerView recycler, RelativeLayout relThirdPay, TextView tvAccountNeedPay,
      TextView tvOrderNeedPay, TextView tvTimeMinute, TextView tvTimeSecond, TextView tvTotalMoney,
      View vSplitPay) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.errorLayout = errorLayout;
    this.ivBalanceHelp = ivBalanceHelp;
    this.llAccountNeedPay = llAccountNeedPay;
    this.llOnline = llOnline;
    this.llOrderNeedPay = llOrderNeedPay;
    this.llPayWx = llPayWx;
    this.recycler = recycler;
    this.relThirdPay = relThirdPay;
    this.tvAccountNeedPay = tvAccountNeedPay;
    this.tvOrderNeedPay = tvOrderNeedPay;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTotalMoney = tvTotalMoney;
    this.vSplitPay = vSplitPay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderPayOnlineKtBinding inflate(LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderPayOnlineKtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_order_pay_online_kt, parent, false);
    // parent.addView runs only here, so a null parent with attachToParent true fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderPayOnlineKtBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each of the fifteen lookups sets id before searching, so a break leaves id naming the view
    // that was not found. For example, if llPayWx is missing, the block exits at that check with
    // id equal to R.id.llPayWx, and the later ids are never searched.
    missingId: {
      id = R.id.btPay;
      TextView btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ivBalanceHelp;
      ImageView ivBalanceHelp = rootView.findViewById(id);
      if (ivBalanceHelp == null) {
        break missingId;
      }

      id = R.id.llAccountNeedPay;
      LinearLayout llAccountNeedPay = rootView.findViewById(id);
      if (llAccountNeedPay == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.llOrderNeedPay;
      LinearLayout llOrderNeedPay = rootView.findViewById(id);
      if (llOrderNeedPay == null) {
        break missingId;
      }

      id = R.id.llPayWx;
      LinearLayout llPayWx = rootView.findViewById(id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relThirdPay;
      RelativeLayout relThirdPay = rootView.findViewById(id);
      if (relThirdPay == null) {
        break missingId;
      }

      id = R.id.tvAccountNeedPay;
      TextView tvAccountNeedPay = rootView.findViewById(id);
      if (tvAccountNeedPay == null) {
        break missingId;
      }

      id = R.id.tvOrderNeedPay;
      TextView tvOrderNeedPay = rootView.findViewById(id);
      if (tvOrderNeedPay == null) {
        break missingId;
      }

      id = R.id.tvTimeMinute;
      TextView tvTimeMinute = rootView.findViewById(id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tvTimeSecond;
      TextView tvTimeSecond = rootView.findViewById(id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.vSplitPay;
      View vSplitPay = rootView.findViewById(id);
      if (vSplitPay == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentOrderPayOnlineKtBinding((RelativeLayout) rootView, btPay, errorLayout,
          ivBalanceHelp, llAccountNeedPay, llOnline, llOrderNeedPay, llPayWx, recycler,
          relThirdPay, tvAccountNeedPay, tvOrderNeedPay, tvTimeMinute, tvTimeSecond, tvTotalMoney,
          vSplitPay);
    }
    // Resolves the stored id to its package:type/entry name, so the message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
