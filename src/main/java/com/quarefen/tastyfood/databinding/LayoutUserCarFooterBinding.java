/*
 * Binds the cart footer layout to a holder of fifteen view fields plus the LinearLayout root: two
 * Buttons, five LinearLayout sections, a RecyclerView and seven TextViews. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves each id in declaration order and
 * throws on the first absent one, so only a fully resolved tree reaches the private constructor.
 * The holder cannot change after construction, and callers read its public final fields directly.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutUserCarFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCombineAdd;

  @NonNull
  public final Button btnCombineReduce;

  @NonNull
  public final LinearLayout llCombine;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHotGoods;

  @NonNull
  public final LinearLayout llSubtotal;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCombineBottomTip;

  @NonNull
  public final TextView tvCombineNum;

  @NonNull
  public final TextView tvCombinePrice;

  @NonNull
  public final TextView tvCombinePrice2;

  @NonNull
  public final TextView tvGotoHome;

  @NonNull
  public final TextView tvSubtotal1;

  @NonNull
  public final TextView tvSubtotal2;

  /**
   * Arguments map one to one onto the fields, and bind passes them in this exact order. Reordering
   * parameters without changing the bind call would silently swap views of the same type, such as
   * the seven TextViews.
   */
  private LayoutUserCarFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCombineAdd, @NonNull Button btnCombineReduce,
      @NonNull LinearLayout llCombine, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llHotGoods, @NonNull LinearLayout llSubtotal,
      @NonNull LinearLayout llUnLogin, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCombineBottomTip, @NonNull TextView tvCombineNum,
      @NonNull TextView tvCombinePrice, @NonNull TextView tvCombinePrice2,
      @NonNull TextView tvGotoHome, @NonNull TextView tvSubtotal1, @NonNull TextView tvSubtotal2) {
    this.rootView = rootView;
    this.btnCombineAdd = btnCombineAdd;
    this.btnCombineReduce = btnCombineReduce;
    this.llCombine = llCombine;
    this.llEmpty = llEmpty;
    this.llHotGoods = llHotGoods;
    this.llSubtotal = llSubtotal;
    this.llUnLogin = llUnLogin;
    this.recyclerView = recyclerView;
    this.tvCombineBottomTip = tvCombineBottomTip;
    this.tvCombineNum = tvCombineNum;
    this.tvCombinePrice = tvCombinePrice;
    this.tvCombinePrice2 = tvCombinePrice2;
    this.tvGotoHome = tvGotoHome;
    this.tvSubtotal1 = tvSubtotal1;
    this.tvSubtotal2 = tvSubtotal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCarFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCarFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards gives the root parent-derived layout params in
    // both cases. With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_user_car_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run before construction. Each findViewById walks the root and its descendants,
   * so a matching id nested anywhere in the footer is accepted, and the root is cast to
   * LinearLayout only after all of them succeed.
   */
  @NonNull
  public static LayoutUserCarFooterBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view just searched, which is what
      // the throw below reports after a break.
      id = R.id.btnCombineAdd;
      Button btnCombineAdd = rootView.findViewById(id);
      if (btnCombineAdd == null) {
        break missingId;
      }

      id = R.id.btnCombineReduce;
      Button btnCombineReduce = rootView.findViewById(id);
      if (btnCombineReduce == null) {
        break missingId;
      }

      id = R.id.llCombine;
      LinearLayout llCombine = rootView.findViewById(id);
      if (llCombine == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llHotGoods;
      LinearLayout llHotGoods = rootView.findViewById(id);
      if (llHotGoods == null) {
        break missingId;
      }

      id = R.id.llSubtotal;
      LinearLayout llSubtotal = rootView.findViewById(id);
      if (llSubtotal == null) {
        break missingId;
      }

      id = R.id.llUnLogin;
      LinearLayout llUnLogin = rootView.findViewById(id);
      if (llUnLogin == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not this app's R, so the layout must use that shared
      // id. findViewById returns the first match in the tree, so another view with this id placed
      // earlier would be bound instead.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCombineBottomTip;
      TextView tvCombineBottomTip = rootView.findViewById(id);
      if (tvCombineBottomTip == null) {
        break missingId;
      }

      id = R.id.tvCombineNum;
      TextView tvCombineNum = rootView.findViewById(id);
      if (tvCombineNum == null) {
        break missingId;
      }

      id = R.id.tvCombinePrice;
      TextView tvCombinePrice = rootView.findViewById(id);
      if (tvCombinePrice == null) {
        break missingId;
      }

      id = R.id.tvCombinePrice2;
      TextView tvCombinePrice2 = rootView.findViewById(id);
      if (tvCombinePrice2 == null) {
        break missingId;
      }

      id = R.id.tvGotoHome;
      TextView tvGotoHome = rootView.findViewById(id);
      if (tvGotoHome == null) {
        break missingId;
      }

      id = R.id.tvSubtotal1;
      TextView tvSubtotal1 = rootView.findViewById(id);
      if (tvSubtotal1 == null) {
        break missingId;
      }

      id = R.id.tvSubtotal2;
      TextView tvSubtotal2 = rootView.findViewById(id);
      if (tvSubtotal2 == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned non-null, so no field of the holder
      // is null.
      return new LayoutUserCarFooterBinding((LinearLayout) rootView, btnCombineAdd,
          btnCombineReduce, llCombine, llEmpty, llHotGoods, llSubtotal, llUnLogin, recyclerView,
          tvCombineBottomTip, tvCombineNum, tvCombinePrice, tvCombinePrice2, tvGotoHome,
          tvSubtotal1, tvSubtotal2);
    }
    // For a footer layout that has every view up to llSubtotal but no llUnLogin, the first six
    // lookups pass, the seventh breaks, and the message names llUnLogin. Later views are never
    // searched, so other gaps stay hidden until that one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
