/*
 * Wraps the fragment_nav layout, a LinearLayout root holding five NavigationButton views, one per
 * item field. inflate builds the tree and passes its root to bind. bind returns a binding only
 * when all five buttons are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.main.nav.NavigationButton;

public final class FragmentNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationButton navItemCar;

  @NonNull
  public final NavigationButton navItemCatagory;

  @NonNull
  public final NavigationButton navItemFind;

  @NonNull
  public final NavigationButton navItemHome;

  @NonNull
  public final NavigationButton navItemMe;

  private FragmentNavBinding(@NonNull LinearLayout rootView, @NonNull NavigationButton navItemCar,
      @NonNull NavigationButton navItemCatagory, @NonNull NavigationButton navItemFind,
      @NonNull NavigationButton navItemHome, @NonNull NavigationButton navItemMe) {
    this.rootView = rootView;
    this.navItemCar = navItemCar;
    this.navItemCatagory = navItemCatagory;
    this.navItemFind = navItemFind;
    this.navItemHome = navItemHome;
    this.navItemMe = navItemMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind rather than parent;
    // attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavBinding bind(@NonNull View rootView) {
    // The buttons are looked up in the order car, catagory, find, home, me. id is assigned before
    // each lookup, so a break leaves it on the id that found nothing.
    int id;
    missingId: {
      id = R.id.nav_item_car;
      NavigationButton navItemCar = rootView.findViewById(id);
      if (navItemCar == null) {
        break missingId;
      }

      id = R.id.nav_item_catagory;
      NavigationButton navItemCatagory = rootView.findViewById(id);
      if (navItemCatagory == null) {
        break missingId;
      }

      id = R.id.nav_item_find;
      NavigationButton navItemFind = rootView.findViewById(id);
      if (navItemFind == null) {
        break missingId;
      }

      id = R.id.nav_item_home;
      NavigationButton navItemHome = rootView.findViewById(id);
      if (navItemHome == null) {
        break missingId;
      }

      id = R.id.nav_item_me;
      NavigationButton navItemMe = rootView.findViewById(id);
      if (navItemMe == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException, even after all five buttons were found.
      return new FragmentNavBinding((LinearLayout) rootView, navItemCar, navItemCatagory, navItemFind,
          navItemHome, navItemMe);
    }
    // The message uses the resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
