/*
 * Gives typed access to the eighteen views of the item_coupon layout: text views, image views, two
 * LinearLayouts, a RecyclerView, a plain view and the root ConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks up each child by id in a fixed order and gives up at the
 * first null. It then reports that id's resource name, so one missing view hides any others that
 * follow it. On success, every public field is final and refers to the view found when bind ran.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the cast root here rather than a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView mLae;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionMoney;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  /**
   * Typed as an ImageView, so text methods are not available on it despite the prefix.
   */
  @NonNull
  public final ImageView tvLable;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * All arguments are positional and many share the type TextView. Swapping two of them in the
   * call from bind would still compile but wire the wrong views to the fields.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivMore, @NonNull LinearLayout ll, @NonNull LinearLayout ll1,
      @NonNull TextView mLae, @NonNull TextView money, @NonNull RecyclerView rvMore,
      @NonNull TextView tvCanUse, @NonNull TextView tvCondition, @NonNull TextView tvConditionMoney,
      @NonNull TextView tvDesc, @NonNull TextView tvExpire, @NonNull ImageView tvLable,
      @NonNull TextView tvMoney, @NonNull TextView tvOperate, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivMore = ivMore;
    this.ll = ll;
    this.ll1 = ll1;
    this.mLae = mLae;
    this.money = money;
    this.rvMore = rvMore;
    this.tvCanUse = tvCanUse;
    this.tvCondition = tvCondition;
    this.tvConditionMoney = tvConditionMoney;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.tvLable = tvLable;
    this.tvMoney = tvMoney;
    this.tvOperate = tvOperate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The optional addView then
    // attaches the view, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is set. That is allowed because no break can run until the
      // first id assignment below; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // Order matters for error reporting: if both iv_more and tv_title were absent, only iv_more
      // would be named, because this check breaks out first.
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.m_lae;
      TextView mLae = rootView.findViewById(id);
      if (mLae == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // Typed lookup: a view with this id that is not a RecyclerView would fail with
      // ClassCastException on assignment, not with the missing-view message.
      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = rootView.findViewById(id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_money;
      TextView tvConditionMoney = rootView.findViewById(id);
      if (tvConditionMoney == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_lable;
      ImageView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup, so reaching the constructor means all seventeen children were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemCouponBinding((ConstraintLayout) rootView, clBg, ivMore, ll, ll1, mLae, money,
          rvMore, tvCanUse, tvCondition, tvConditionMoney, tvDesc, tvExpire, tvLable, tvMoney,
          tvOperate, tvTime, tvTitle, view);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/view when only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
