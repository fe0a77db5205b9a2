/*
 * Exposes a pager, a custom TabLayout, two filter rows and their two label TextViews, all under a
 * LinearLayout root. Either inflate overload creates the layout and calls bind, or a caller passes
 * an existing view straight to bind. bind resolves six IDs in a fixed order, each with a null
 * check. It returns the binding only after all six succeed, and otherwise throws a
 * NullPointerException naming the first absent ID. The views are stored once in final fields and
 * never looked up again.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentUserBalanceViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterDate;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterDate;

  private FragmentUserBalanceViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterDate, @NonNull TabLayout tabNav, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterDate) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.llFilter = llFilter;
    this.llFilterDate = llFilterDate;
    this.tabNav = tabNav;
    this.tvFilter = tvFilter;
    this.tvFilterDate = tvFilterDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBalanceViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBalanceViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here because attaching is false. With
    // attachToParent set, the explicit addView needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_balance_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBalanceViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this labeled block, jumping over the remaining
    // lookups and the return. For example, if llFilterDate is absent, tabNav, tvFilter and
    // tvFilterDate are never searched.
    missingId: {
      ViewPager baseViewPager = (ViewPager) rootView.findViewById(R.id.baseViewPager);
      if (baseViewPager == null) {
        id = R.id.baseViewPager;
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, not only its direct children.
      LinearLayout llFilter = (LinearLayout) rootView.findViewById(R.id.llFilter);
      if (llFilter == null) {
        id = R.id.llFilter;
        break missingId;
      }

      LinearLayout llFilterDate = (LinearLayout) rootView.findViewById(R.id.llFilterDate);
      if (llFilterDate == null) {
        id = R.id.llFilterDate;
        break missingId;
      }

      // The view under this ID must be com.quarefen.tastyfood.ui.tablayout.TabLayout. Any other widget
      // throws ClassCastException at this cast.
      TabLayout tabNav = (TabLayout) rootView.findViewById(R.id.tabNav);
      if (tabNav == null) {
        id = R.id.tabNav;
        break missingId;
      }

      TextView tvFilter = (TextView) rootView.findViewById(R.id.tvFilter);
      if (tvFilter == null) {
        id = R.id.tvFilter;
        break missingId;
      }

      TextView tvFilterDate = (TextView) rootView.findViewById(R.id.tvFilterDate);
      if (tvFilterDate == null) {
        id = R.id.tvFilterDate;
        break missingId;
      }

      // This is reached only when all six lookups are non-null. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FragmentUserBalanceViewpagerBinding((LinearLayout) rootView, baseViewPager,
          llFilter, llFilterDate, tabNav, tvFilter, tvFilterDate);
    }
    // getResourceName converts the numeric ID recorded before the break into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
