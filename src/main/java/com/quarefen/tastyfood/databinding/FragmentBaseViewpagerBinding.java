/*
 * Wraps the fragment_base_viewpager layout as a holder of its LinearLayout root, a ViewPager and a
 * TabLayout. The TabLayout is the one from the app's own ui.tablayout package. The inflate
 * overloads create the tree and delegate to bind. bind resolves both children by id, pager first,
 * and either returns the holder or throws NullPointerException naming the first id that was not
 * found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;

public final class FragmentBaseViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager baseViewPager;

  @NonNull
  public final TabLayout tabNav;

  private FragmentBaseViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager baseViewPager, @NonNull TabLayout tabNav) {
    this.rootView = rootView;
    this.baseViewPager = baseViewPager;
    this.tabNav = tabNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_view_pager;
      ViewPager baseViewPager = rootView.findViewById(id);
      if (baseViewPager == null) {
        break missingId;
      }

      id = R.id.tab_nav;
      // The lookup's generic type is inferred from this declaration, so a view with this id that
      // is not this TabLayout type makes findViewById throw ClassCastException instead of
      // returning null.
      TabLayout tabNav = rootView.findViewById(id);
      if (tabNav == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBaseViewpagerBinding((LinearLayout) rootView, baseViewPager, tabNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
