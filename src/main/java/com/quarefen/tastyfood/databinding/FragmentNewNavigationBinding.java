/*
 * Wraps fragment_new_navigation, a ConstraintLayout root holding a background image, a top divider
 * and five NewNavigationButton items. bind takes the root itself as the navigation container, then
 * looks up the other seven views by id in a labelled block. A missing view ends the block with a
 * NullPointerException naming its id. The root appears twice in a finished binding, as getRoot's
 * value and as llNavigationContainer.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.main.nav.NewNavigationButton;

public final class FragmentNewNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No child fills this field: it is the same object getRoot returns, so changes made through it
   * apply to the root.
   */
  @NonNull
  public final ConstraintLayout llNavigationContainer;

  @NonNull
  public final ImageView navBg;

  @NonNull
  public final NewNavigationButton navItemCar;

  @NonNull
  public final NewNavigationButton navItemCatagory;

  @NonNull
  public final NewNavigationButton navItemFind;

  @NonNull
  public final NewNavigationButton navItemHome;

  @NonNull
  public final NewNavigationButton navItemMe;

  @NonNull
  public final View topDivider;

  private FragmentNewNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llNavigationContainer, @NonNull ImageView navBg,
      @NonNull NewNavigationButton navItemCar, @NonNull NewNavigationButton navItemCatagory,
      @NonNull NewNavigationButton navItemFind, @NonNull NewNavigationButton navItemHome,
      @NonNull NewNavigationButton navItemMe, @NonNull View topDivider) {
    this.rootView = rootView;
    this.llNavigationContainer = llNavigationContainer;
    this.navBg = navBg;
    this.navItemCar = navItemCar;
    this.navItemCatagory = navItemCatagory;
    this.navItemFind = navItemFind;
    this.navItemHome = navItemHome;
    this.navItemMe = navItemMe;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, which bind needs for its cast;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNavigationBinding bind(@NonNull View rootView) {
    // The root view itself serves as the navigation container.
    ConstraintLayout llNavigationContainer = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.nav_bg;
      ImageView navBg = rootView.findViewById(id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.nav_item_car;
      NewNavigationButton navItemCar = rootView.findViewById(id);
      if (navItemCar == null) {
        break missingId;
      }

      id = R.id.nav_item_catagory;
      NewNavigationButton navItemCatagory = rootView.findViewById(id);
      if (navItemCatagory == null) {
        break missingId;
      }

      id = R.id.nav_item_find;
      NewNavigationButton navItemFind = rootView.findViewById(id);
      if (navItemFind == null) {
        break missingId;
      }

      id = R.id.nav_item_home;
      NewNavigationButton navItemHome = rootView.findViewById(id);
      if (navItemHome == null) {
        break missingId;
      }

      id = R.id.nav_item_me;
      NewNavigationButton navItemMe = rootView.findViewById(id);
      if (navItemMe == null) {
        break missingId;
      }

      // topDivider is typed as plain View, so any view class with top_divider will do; only its
      // absence fails.
      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView and llNavigationContainer are the same ConstraintLayout, so passing both stores
      // one object in two fields.
      return new FragmentNewNavigationBinding((ConstraintLayout) rootView,
          llNavigationContainer, navBg, navItemCar, navItemCatagory, navItemFind, navItemHome,
          navItemMe, topDivider);
    }
    // id holds whichever of the seven lookups broke out first, in order from nav_bg to
    // top_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
