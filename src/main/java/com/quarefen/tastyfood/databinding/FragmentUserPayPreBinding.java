/*
 * Holds typed references to the views of the fragment_user_pay_pre layout, whose root is a
 * RelativeLayout. Callers either call inflate, which builds the layout and then passes its root to
 * bind, or call bind directly on a view they already have. bind looks up each of the eleven child
 * views by ID once, in a fixed order. The final fields keep those references for the life of the
 * binding, so later access does not search the tree again. If any lookup fails, no binding is
 * created and an exception names the missing ID.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager;

public final class FragmentUserPayPreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout llReChargeActivity;

  @NonNull
  public final RecyclerView moneyRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  private FragmentUserPayPreBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull EmptyLayout errorLayout,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout llReChargeActivity,
      @NonNull RecyclerView moneyRecycler, @NonNull RecyclerView recycler,
      @NonNull TextView tvAcount, @NonNull TextView tvFirst, @NonNull TextView tvOK,
      @NonNull TextView tvPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.errorLayout = errorLayout;
    this.linBottom = linBottom;
    this.llReChargeActivity = llReChargeActivity;
    this.moneyRecycler = moneyRecycler;
    this.recycler = recycler;
    this.tvAcount = tvAcount;
    this.tvFirst = tvFirst;
    this.tvOK = tvOK;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPayPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPayPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false here, and attaching is done by hand below. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_pay_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentUserPayPreBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. The first missing
    // view stops the search, and views after it are not checked.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = (BannerViewPager) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      EmptyLayout errorLayout = (EmptyLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.llReChargeActivity;
      LinearLayout llReChargeActivity = (LinearLayout) rootView.findViewById(id);
      if (llReChargeActivity == null) {
        break missingId;
      }

      id = R.id.moneyRecycler;
      RecyclerView moneyRecycler = (RecyclerView) rootView.findViewById(id);
      if (moneyRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvAcount;
      TextView tvAcount = (TextView) rootView.findViewById(id);
      if (tvAcount == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with some other root type throws
      // ClassCastException here even if every child is found.
      return new FragmentUserPayPreBinding((RelativeLayout) rootView, banner, errorLayout,
          linBottom, llReChargeActivity, moneyRecycler, recycler, tvAcount, tvFirst, tvOK, tvPhone,
          tvTip);
    }
    // getResourceName turns the int into a readable name in package:id/entry form, for example one
    // ending in id/tvTip if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
