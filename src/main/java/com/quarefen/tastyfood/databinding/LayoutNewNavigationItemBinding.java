/*
 * Binds the views of R.layout.layout_new_navigation_item to typed fields: a ConstraintLayout root,
 * three LottieAnimationViews, two ImageViews and two TextViews. inflate builds the tree and passes
 * it to bind. bind is the only path to the private constructor, so any instance holds a view for
 * every field. bind checks the seven children in a fixed order and stops at the first absent one.
 * It then throws a NullPointerException naming that id, so a partly matching layout never yields a
 * binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.tastyfood.R;

public final class LayoutNewNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child. Changing one field's view changes the other.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final LottieAnimationView navIconBgLottie;

  @NonNull
  public final LottieAnimationView navIconBigLottie;

  @NonNull
  public final LottieAnimationView navIconSmallLottie;

  @NonNull
  public final ImageView navIconStatic;

  @NonNull
  public final ImageView navIconStaticBig;

  @NonNull
  public final TextView navTvCartNumber;

  @NonNull
  public final TextView navTvTitle;

  private LayoutNewNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull LottieAnimationView navIconBgLottie,
      @NonNull LottieAnimationView navIconBigLottie,
      @NonNull LottieAnimationView navIconSmallLottie, @NonNull ImageView navIconStatic,
      @NonNull ImageView navIconStaticBig, @NonNull TextView navTvCartNumber,
      @NonNull TextView navTvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.navIconBgLottie = navIconBgLottie;
    this.navIconBigLottie = navIconBigLottie;
    this.navIconSmallLottie = navIconSmallLottie;
    this.navIconStatic = navIconStatic;
    this.navIconStaticBig = navIconStaticBig;
    this.navTvCartNumber = navTvCartNumber;
    this.navTvTitle = navTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value while a non-null parent still provides
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_new_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      // Each step stores its id first, so a break leaves the failing id behind for the message.
      // With nav_icon_big_lottie absent, the background lookup passes and the exception names
      // R.id.nav_icon_big_lottie.
      id = R.id.nav_icon_bg_lottie;
      LottieAnimationView navIconBgLottie = rootView.findViewById(id);
      if (navIconBgLottie == null) {
        break missingId;
      }

      id = R.id.nav_icon_big_lottie;
      LottieAnimationView navIconBigLottie = rootView.findViewById(id);
      if (navIconBigLottie == null) {
        break missingId;
      }

      id = R.id.nav_icon_small_lottie;
      LottieAnimationView navIconSmallLottie = rootView.findViewById(id);
      if (navIconSmallLottie == null) {
        break missingId;
      }

      id = R.id.nav_icon_static;
      ImageView navIconStatic = rootView.findViewById(id);
      if (navIconStatic == null) {
        break missingId;
      }

      id = R.id.nav_icon_static_big;
      ImageView navIconStaticBig = rootView.findViewById(id);
      if (navIconStaticBig == null) {
        break missingId;
      }

      id = R.id.nav_tv_cart_number;
      TextView navTvCartNumber = rootView.findViewById(id);
      if (navTvCartNumber == null) {
        break missingId;
      }

      id = R.id.nav_tv_title;
      TextView navTvTitle = rootView.findViewById(id);
      if (navTvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root is passed twice, once as
      // rootView and once as buttonContainer.
      return new LayoutNewNavigationItemBinding((ConstraintLayout) rootView, buttonContainer,
          navIconBgLottie, navIconBigLottie, navIconSmallLottie, navIconStatic, navIconStaticBig,
          navTvCartNumber, navTvTitle);
    }
    // getResources().getResourceName turns the int id into a readable package:id/entry string. It
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
