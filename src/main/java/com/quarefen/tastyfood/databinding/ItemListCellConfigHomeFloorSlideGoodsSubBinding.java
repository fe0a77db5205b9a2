/*
 * Binds the item_list_cell_config_home_floor_slide_goods_sub layout to typed references for one
 * goods entry: image views, text views, two containers and a ViewStub. Either inflate overload
 * creates the tree and hands its root to bind. bind looks up ten child views by id in a fixed
 * order and passes them to the private constructor. A missing id stops binding with a
 * NullPointerException naming that id, so a constructed instance never holds a null field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListCellConfigHomeFloorSlideGoodsSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddIcon;

  /**
   * Typed as RCImageView, so the view with this id in the layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlIConW;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Holds the stub itself, not what it inflates into. ViewStub.inflate removes the stub from its
   * parent, so the inflated content must be reached through the view that inflate returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub viewStub;

  private ItemListCellConfigHomeFloorSlideGoodsSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddIcon, @NonNull RCImageView ivIcon, @NonNull ImageView ivTip,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlIConW,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvWeight, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.ivIcon = ivIcon;
    this.ivTip = ivTip;
    this.llMain = llMain;
    this.rlIConW = rlIConW;
    this.tvActivityLabel = tvActivityLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellConfigHomeFloorSlideGoodsSubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellConfigHomeFloorSlideGoodsSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind. With
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_list_cell_config_home_floor_slide_goods_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Call this before the stub is inflated. Once ViewStub.inflate has removed the stub from the
   * tree, the view_stub lookup can come back null and this method throws.
   */
  @NonNull
  public static ItemListCellConfigHomeFloorSlideGoodsSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivAddIcon;
      ImageView ivAddIcon = rootView.findViewById(R.id.ivAddIcon);
      if (ivAddIcon == null) {
        break missingId;
      }

      // This id comes from another module's R class. It is the same id
      // ItemListCellCategorySubSmallBinding uses for its icon, but here the view must be an
      // RCImageView.
      id = com.dordavio.share.R.id.ivIcon;
      RCImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(R.id.ivTip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlIConW;
      RelativeLayout rlIConW = rootView.findViewById(R.id.rlIConW);
      if (rlIConW == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(R.id.tvActivityLabel);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      // The layout id is view_stub; the field name viewStub is its camel-case form, so lookups
      // elsewhere must use R.id.view_stub.
      id = R.id.view_stub;
      ViewStub viewStub = rootView.findViewById(R.id.view_stub);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemListCellConfigHomeFloorSlideGoodsSubBinding((LinearLayout) rootView, ivAddIcon,
          ivIcon, ivTip, llMain, rlIConW, tvActivityLabel, tvName, tvPrice, tvWeight, viewStub);
    }
    // Turns the stored int into its full resource name, so the message says which of the ten views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
