/*
 * Binds the views of the fragment_goods_view_viedio layout, whose root is a FrameLayout holding a
 * PLVideoTextureView with loading, start and error views around it. The inflate overloads build
 * the tree and pass it to bind. bind checks ten ids in order and either returns a fully filled
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public final class FragmentGoodsViewViedioBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; unlike the other two bindings, no field refers to the
   * root a second time.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LoadingView;

  @NonNull
  public final ImageView Start;

  @NonNull
  public final PLVideoTextureView VideoView;

  @NonNull
  public final FrameLayout flSurfaceviewParent;

  @NonNull
  public final ImageView ivBackage;

  @NonNull
  public final LinearLayout llButtonErrorMessage;

  @NonNull
  public final LinearLayout llButtonErrorMessage2;

  @NonNull
  public final RelativeLayout rlErrorMessage;

  @NonNull
  public final RelativeLayout rlErrorMessage2;

  @NonNull
  public final RelativeLayout rlstartBg;

  /**
   * Private, so instances come only from bind, after all ten views have been found non-null.
   */
  private FragmentGoodsViewViedioBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LoadingView, @NonNull ImageView Start,
      @NonNull PLVideoTextureView VideoView, @NonNull FrameLayout flSurfaceviewParent,
      @NonNull ImageView ivBackage, @NonNull LinearLayout llButtonErrorMessage,
      @NonNull LinearLayout llButtonErrorMessage2, @NonNull RelativeLayout rlErrorMessage,
      @NonNull RelativeLayout rlErrorMessage2, @NonNull RelativeLayout rlstartBg) {
    this.rootView = rootView;
    this.LoadingView = LoadingView;
    this.Start = Start;
    this.VideoView = VideoView;
    this.flSurfaceviewParent = flSurfaceviewParent;
    this.ivBackage = ivBackage;
    this.llButtonErrorMessage = llButtonErrorMessage;
    this.llButtonErrorMessage2 = llButtonErrorMessage2;
    this.rlErrorMessage = rlErrorMessage;
    this.rlErrorMessage2 = rlErrorMessage2;
    this.rlstartBg = rlstartBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsViewViedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsViewViedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own view; the parent, if
    // given, only supplies LayoutParams, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_goods_view_viedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout passes every lookup and then fails with ClassCastException at
   * the final cast.
   */
  @NonNull
  public static FragmentGoodsViewViedioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it still names the view that returned
    // null.
    missingId: {
      id = R.id.LoadingView;
      LinearLayout LoadingView = rootView.findViewById(id);
      if (LoadingView == null) {
        break missingId;
      }

      id = R.id.Start;
      ImageView Start = rootView.findViewById(id);
      if (Start == null) {
        break missingId;
      }

      id = R.id.VideoView;
      PLVideoTextureView VideoView = rootView.findViewById(id);
      if (VideoView == null) {
        break missingId;
      }

      // The layout id fl_surfaceview_parent maps to the field flSurfaceviewParent, and rlstart_bg
      // maps to rlstartBg; renaming either id means changing the constant used here.
      id = R.id.fl_surfaceview_parent;
      FrameLayout flSurfaceviewParent = rootView.findViewById(id);
      if (flSurfaceviewParent == null) {
        break missingId;
      }

      id = R.id.ivBackage;
      ImageView ivBackage = rootView.findViewById(id);
      if (ivBackage == null) {
        break missingId;
      }

      id = R.id.llButtonErrorMessage;
      LinearLayout llButtonErrorMessage = rootView.findViewById(id);
      if (llButtonErrorMessage == null) {
        break missingId;
      }

      id = R.id.llButtonErrorMessage2;
      LinearLayout llButtonErrorMessage2 = rootView.findViewById(id);
      if (llButtonErrorMessage2 == null) {
        break missingId;
      }

      id = R.id.rlErrorMessage;
      RelativeLayout rlErrorMessage = rootView.findViewById(id);
      if (rlErrorMessage == null) {
        break missingId;
      }

      id = R.id.rlErrorMessage2;
      RelativeLayout rlErrorMessage2 = rootView.findViewById(id);
      if (rlErrorMessage2 == null) {
        break missingId;
      }

      id = R.id.rlstart_bg;
      RelativeLayout rlstartBg = rootView.findViewById(id);
      if (rlstartBg == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a wrong root type is reported only
      // when every id is present.
      return new FragmentGoodsViewViedioBinding((FrameLayout) rootView, LoadingView, Start,
          VideoView, flSurfaceviewParent, ivBackage, llButtonErrorMessage, llButtonErrorMessage2,
          rlErrorMessage, rlErrorMessage2, rlstartBg);
    }
    // A missing rlErrorMessage2, for example, is reported with its package-qualified resource
    // name, because id still holds that value after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
