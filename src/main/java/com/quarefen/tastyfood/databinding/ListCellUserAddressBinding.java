/*
 * Binds the views of the list_cell_user_address layout into final typed fields, so address rows
 * can read and change them directly. The two inflate overloads create the layout and pass its root
 * to bind. bind looks up twenty-three child ids in a fixed order and throws on the first one that
 * is missing, naming it by resource name. itemView is the only field not found by id: it is the
 * root itself cast to LinearLayout, so it and getRoot refer to the same view. Once all lookups
 * pass, the private constructor stores every reference.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ListCellUserAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAdress;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ImageView clearEt;

  @NonNull
  public final TextView doorTitle;

  @NonNull
  public final ImageView doorTop;

  @NonNull
  public final EditText etNumber;

  /**
   * Typed as FlexboxLayout from the Google flexbox library, so this binding only loads with that
   * library present.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  /**
   * Same object as rootView; bind never searches for it by id, so the layout needs no child
   * carrying an itemView id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivCurrentOrderWSID;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSetSelected;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout nemberLeft;

  @NonNull
  public final LinearLayout rlSelected;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCheckDefault;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final TextView tvNnmberTip;

  /**
   * Typed as ConstraintLayout, not TextView, so callers get ConstraintLayout methods here, and
   * bind's lookup fails with ClassCastException if the layout's view with this id is of another
   * class.
   */
  @NonNull
  public final ConstraintLayout tvNumberTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View vBottom;

  /**
   * Takes the root and itemView as separate parameters, although bind passes the same view for
   * both.
   */
  private ListCellUserAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAdress,
      @NonNull ConstraintLayout clNumber, @NonNull ImageView clearEt, @NonNull TextView doorTitle,
      @NonNull ImageView doorTop, @NonNull EditText etNumber, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull LinearLayout itemView, @NonNull ImageView ivCurrentOrderWSID,
      @NonNull LinearLayout linClear, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSetSelected, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout nemberLeft, @NonNull LinearLayout rlSelected,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvCheckDefault, @NonNull TextView tvDelete,
      @NonNull TextView tvEditAddress, @NonNull TextView tvNnmberTip,
      @NonNull ConstraintLayout tvNumberTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserInfo, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnAdress = btnAdress;
    this.clNumber = clNumber;
    this.clearEt = clearEt;
    this.doorTitle = doorTitle;
    this.doorTop = doorTop;
    this.etNumber = etNumber;
    this.flexBoxLayout = flexBoxLayout;
    this.itemView = itemView;
    this.ivCurrentOrderWSID = ivCurrentOrderWSID;
    this.linClear = linClear;
    this.llBottom = llBottom;
    this.llSetSelected = llSetSelected;
    this.llTitle = llTitle;
    this.nemberLeft = nemberLeft;
    this.rlSelected = rlSelected;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCheckDefault = tvCheckDefault;
    this.tvDelete = tvDelete;
    this.tvEditAddress = tvEditAddress;
    this.tvNnmberTip = tvNnmberTip;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the inflater never attaches, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.list_cell_user_address, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here; if the root was already added to parent, it stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static ListCellUserAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById's generic result is cast to the local's declared type, so a view with this id
      // but a different class throws ClassCastException instead of giving the missing-view
      // message.
      id = R.id.btnAdress;
      ImageButton btnAdress = rootView.findViewById(id);
      if (btnAdress == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, for example R.id.cl_number to clNumber; renaming
      // the id in the layout changes the R.id name this line needs.
      id = R.id.cl_number;
      ConstraintLayout clNumber = rootView.findViewById(id);
      if (clNumber == null) {
        break missingId;
      }

      id = R.id.clearEt;
      ImageView clearEt = rootView.findViewById(id);
      if (clearEt == null) {
        break missingId;
      }

      id = R.id.door_title;
      TextView doorTitle = rootView.findViewById(id);
      if (doorTitle == null) {
        break missingId;
      }

      id = R.id.door_top;
      ImageView doorTop = rootView.findViewById(id);
      if (doorTop == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even if later ids such as lin_clear are also missing.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.ivCurrentOrderWSID;
      ImageView ivCurrentOrderWSID = rootView.findViewById(id);
      if (ivCurrentOrderWSID == null) {
        break missingId;
      }

      id = R.id.lin_clear;
      LinearLayout linClear = rootView.findViewById(id);
      if (linClear == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSetSelected;
      LinearLayout llSetSelected = rootView.findViewById(id);
      if (llSetSelected == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nember_left;
      LinearLayout nemberLeft = rootView.findViewById(id);
      if (nemberLeft == null) {
        break missingId;
      }

      id = R.id.rlSelected;
      LinearLayout rlSelected = rootView.findViewById(id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvCheckDefault;
      TextView tvCheckDefault = rootView.findViewById(id);
      if (tvCheckDefault == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = rootView.findViewById(id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_nnmber_tip;
      TextView tvNnmberTip = rootView.findViewById(id);
      if (tvNnmberTip == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      ConstraintLayout tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // rootView goes in twice, once cast as the root and once already cast as itemView, so both
      // fields end up holding one view.
      return new ListCellUserAddressBinding((LinearLayout) rootView, btnAdress, clNumber, clearEt,
          doorTitle, doorTop, etNumber, flexBoxLayout, itemView, ivCurrentOrderWSID, linClear,
          llBottom, llSetSelected, llTitle, nemberLeft, rlSelected, tvAddressInfo, tvCheckDefault,
          tvDelete, tvEditAddress, tvNnmberTip, tvNumberTitle, tvTitle, tvUserInfo, vBottom);
    }
    // id still holds the failing lookup. For example, if et_number is absent, the break runs with
    // id equal to R.id.et_number, the message ends with that id's resource name, and
    // flex_box_layout and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
