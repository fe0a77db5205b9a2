/*
 * Keeps the views of the fragment_good_comment layout in final public fields. These are a
 * ViewStub, five LinearLayouts and ten TextViews whose names share the suffixes All, High, Low,
 * Middle and Pic. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up all sixteen ids in a fixed order and calls the private constructor only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentGoodCommentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to LinearLayout, so a root of another
   * class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub as it was at bind time; once the stub is inflated it leaves the view tree, but
   * this field still points at the stub object.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHigh;

  @NonNull
  public final LinearLayout llLow;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvNumAll;

  @NonNull
  public final TextView tvNumHigh;

  @NonNull
  public final TextView tvNumLow;

  @NonNull
  public final TextView tvNumMiddle;

  @NonNull
  public final TextView tvNumPic;

  @NonNull
  public final TextView tvPic;

  /**
   * Parameters must stay in the order of the new call in bind. Most of them share the LinearLayout
   * or TextView type, so swapping two would still compile but store each view in the other's
   * field.
   */
  private FragmentGoodCommentBinding(@NonNull LinearLayout rootView, @NonNull ViewStub layContent,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llHigh, @NonNull LinearLayout llLow,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llPic, @NonNull TextView tvAll,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvMiddle,
      @NonNull TextView tvNumAll, @NonNull TextView tvNumHigh, @NonNull TextView tvNumLow,
      @NonNull TextView tvNumMiddle, @NonNull TextView tvNumPic, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.llAll = llAll;
    this.llHigh = llHigh;
    this.llLow = llLow;
    this.llMiddle = llMiddle;
    this.llPic = llPic;
    this.tvAll = tvAll;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMiddle = tvMiddle;
    this.tvNumAll = tvNumAll;
    this.tvNumHigh = tvNumHigh;
    this.tvNumLow = tvNumLow;
    this.tvNumMiddle = tvNumMiddle;
    this.tvNumPic = tvNumPic;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView when asked, so bind sees the layout root either
    // way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_good_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodCommentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    missingId: {
      // A ViewStub removes itself when inflated, so binding a tree whose stub was already inflated
      // stops here unless the inflated view kept the lay_content id.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llHigh;
      LinearLayout llHigh = rootView.findViewById(id);
      if (llHigh == null) {
        break missingId;
      }

      id = R.id.llLow;
      LinearLayout llLow = rootView.findViewById(id);
      if (llLow == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not grouped by suffix, so the error names the
      // alphabetically first missing id: with both tvHigh and tvNumPic absent, the message names
      // tvHigh.
      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvNumAll;
      TextView tvNumAll = rootView.findViewById(id);
      if (tvNumAll == null) {
        break missingId;
      }

      id = R.id.tvNumHigh;
      TextView tvNumHigh = rootView.findViewById(id);
      if (tvNumHigh == null) {
        break missingId;
      }

      id = R.id.tvNumLow;
      TextView tvNumLow = rootView.findViewById(id);
      if (tvNumLow == null) {
        break missingId;
      }

      id = R.id.tvNumMiddle;
      TextView tvNumMiddle = rootView.findViewById(id);
      if (tvNumMiddle == null) {
        break missingId;
      }

      id = R.id.tvNumPic;
      TextView tvNumPic = rootView.findViewById(id);
      if (tvNumPic == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the @NonNull fields
      // hold.
      return new FragmentGoodCommentBinding((LinearLayout) rootView, layContent, llAll, llHigh,
          llLow, llMiddle, llPic, tvAll, tvHigh, tvLow, tvMiddle, tvNumAll, tvNumHigh, tvNumLow,
          tvNumMiddle, tvNumPic, tvPic);
    }
    // getResourceName runs only on this failure path, turning the id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
