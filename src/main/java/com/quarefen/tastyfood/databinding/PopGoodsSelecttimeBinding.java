/*
 * Inflates or wraps the pop_goods_selecttime layout and keeps typed references to its two
 * ListViews, title, submit text, close icon and three plain views. All eight fields come from
 * descendant lookups; the root is kept only in the private field behind getRoot. inflate hands the
 * new root to bind, so both entry points check the layout the same way.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopGoodsSelecttimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView LvTime;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView btSumbit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final View vBackGround;

  @NonNull
  public final View vGuidLeft;

  @NonNull
  public final View vGuidRight;

  private PopGoodsSelecttimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView LvTime, @NonNull TextView TvTitle, @NonNull TextView btSumbit,
      @NonNull ImageView ivClose, @NonNull ListView lvData, @NonNull View vBackGround,
      @NonNull View vGuidLeft, @NonNull View vGuidRight) {
    this.rootView = rootView;
    this.LvTime = LvTime;
    this.TvTitle = TvTitle;
    this.btSumbit = btSumbit;
    this.ivClose = ivClose;
    this.lvData = lvData;
    this.vBackGround = vBackGround;
    this.vGuidLeft = vGuidLeft;
    this.vGuidRight = vGuidRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsSelecttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsSelecttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so the root is never added twice. The next lines add it to
    // parent only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_goods_selecttime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsSelecttimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in declaration order and each one records its ID in id first, so the
      // exception reports the first absent view. For example, if only vGuidRight is missing, seven
      // lookups pass and id is left at R.id.vGuidRight.
      id = R.id.LvTime;
      ListView LvTime = rootView.findViewById(id);
      if (LvTime == null) {
        break missingId;
      }

      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.btSumbit;
      TextView btSumbit = rootView.findViewById(id);
      if (btSumbit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lvData;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      // vBackGround and both guide views are typed as plain View, so any widget class with these
      // IDs is accepted without a cast failure.
      id = R.id.vBackGround;
      View vBackGround = rootView.findViewById(id);
      if (vBackGround == null) {
        break missingId;
      }

      id = R.id.vGuidLeft;
      View vGuidLeft = rootView.findViewById(id);
      if (vGuidLeft == null) {
        break missingId;
      }

      id = R.id.vGuidRight;
      View vGuidRight = rootView.findViewById(id);
      if (vGuidRight == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast here, and the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new PopGoodsSelecttimeBinding((RelativeLayout) rootView, LvTime, TvTitle, btSumbit,
          ivClose, lvData, vBackGround, vGuidLeft, vGuidRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
