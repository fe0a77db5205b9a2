/*
 * Binds the fragment_goods_view_detial layout, a LinearLayout root, to seventeen required views.
 * Besides plain LinearLayouts, TextViews and one RelativeLayout, these include an EmptyLayout, a
 * CustomerScrollView and a WebView. Either inflate overload inflates the layout and hands the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind checks the views by ID
 * in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.EmptyLayout;

public final class FragmentGoodsViewDetialBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout; it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout llDetial;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final LinearLayout llLaborName;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final CustomerScrollView scrollview;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvLastTimeInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPvStandard;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final RelativeLayout vWrapper;

  /**
   * The WebView is only stored here; any settings or content loading is left to the code that uses
   * the binding.
   */
  @NonNull
  public final WebView webview;

  private FragmentGoodsViewDetialBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout llDetial,
      @NonNull LinearLayout llGuige, @NonNull LinearLayout llLaborName,
      @NonNull LinearLayout llNav, @NonNull CustomerScrollView scrollview,
      @NonNull TextView tvDetial, @NonNull TextView tvGuige, @NonNull TextView tvLaborName,
      @NonNull TextView tvLastTimeInfo, @NonNull TextView tvNumber, @NonNull TextView tvPlace,
      @NonNull TextView tvProductName, @NonNull TextView tvPvStandard,
      @NonNull TextView tvStoreName, @NonNull RelativeLayout vWrapper, @NonNull WebView webview) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.llDetial = llDetial;
    this.llGuige = llGuige;
    this.llLaborName = llLaborName;
    this.llNav = llNav;
    this.scrollview = scrollview;
    this.tvDetial = tvDetial;
    this.tvGuige = tvGuige;
    this.tvLaborName = tvLaborName;
    this.tvLastTimeInfo = tvLastTimeInfo;
    this.tvNumber = tvNumber;
    this.tvPlace = tvPlace;
    this.tvProductName = tvProductName;
    this.tvPvStandard = tvPvStandard;
    this.tvStoreName = tvStoreName;
    this.vWrapper = vWrapper;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsViewDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params during inflation. Adding the root to it is
   * done explicitly, and passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentGoodsViewDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_view_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, errorLayout first and webview last. Because each break leaves the
   * block, a layout missing several views reports only the earliest one in that order.
   */
  @NonNull
  public static FragmentGoodsViewDetialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // errorLayout and scrollview use widget classes from this app's own package. The result is
      // assigned straight to those classes, so a view of another class under the same ID throws
      // ClassCastException instead of reaching the missing-view message.
      EmptyLayout errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.llDetial;
      LinearLayout llDetial = rootView.findViewById(R.id.llDetial);
      if (llDetial == null) {
        break missingId;
      }

      id = R.id.llGuige;
      LinearLayout llGuige = rootView.findViewById(R.id.llGuige);
      if (llGuige == null) {
        break missingId;
      }

      id = R.id.llLaborName;
      LinearLayout llLaborName = rootView.findViewById(R.id.llLaborName);
      if (llLaborName == null) {
        break missingId;
      }

      id = R.id.llNav;
      LinearLayout llNav = rootView.findViewById(R.id.llNav);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.scrollview;
      CustomerScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvDetial;
      TextView tvDetial = rootView.findViewById(R.id.tvDetial);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tvGuige;
      TextView tvGuige = rootView.findViewById(R.id.tvGuige);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tvLaborName;
      TextView tvLaborName = rootView.findViewById(R.id.tvLaborName);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.tvLastTimeInfo;
      TextView tvLastTimeInfo = rootView.findViewById(R.id.tvLastTimeInfo);
      if (tvLastTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(R.id.tvPlace);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPvStandard;
      TextView tvPvStandard = rootView.findViewById(R.id.tvPvStandard);
      if (tvPvStandard == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(R.id.tvStoreName);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vWrapper;
      RelativeLayout vWrapper = rootView.findViewById(R.id.vWrapper);
      if (vWrapper == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed, so a root of
      // another type passes every check above and then fails here with ClassCastException.
      return new FragmentGoodsViewDetialBinding((LinearLayout) rootView, errorLayout, llDetial,
          llGuige, llLaborName, llNav, scrollview, tvDetial, tvGuige, tvLaborName, tvLastTimeInfo,
          tvNumber, tvPlace, tvProductName, tvPvStandard, tvStoreName, vWrapper, webview);
    }
    // Example: with errorLayout through tvPvStandard present but tvStoreName absent, id holds
    // R.id.tvStoreName at the break, and getResourceName turns it into the package:type/entry name
    // used in the message. An ID unknown to the root's resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
