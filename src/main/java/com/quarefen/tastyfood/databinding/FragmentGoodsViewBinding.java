/*
 * Binds the fragment_goods_view layout, whose root is a LinearLayout, to ten required child views:
 * an ImageView, a ViewStub, four LinearLayouts, three TextViews and one plain View. Instances come
 * only from bind, which is reached directly or through either inflate overload. bind fetches each
 * view by ID in declaration order and constructs the binding only when all ten are present. A
 * missing ID stops the search at that point and raises a NullPointerException carrying its
 * resource name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  /**
   * Keeps the ViewStub reference. Inflating the stub removes it from the tree, so content inflated
   * from it must be reached through the stub's inflate() result, not through this field.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llGotoCar;

  @NonNull
  public final LinearLayout llPublished;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCarCount;

  /**
   * Declared as plain View, so only View members are reachable without a cast, and bind accepts a
   * view of any class under this ID.
   */
  @NonNull
  public final View tvCarCountock;

  @NonNull
  public final TextView tvPublished;

  private FragmentGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFav, @NonNull ViewStub layContent,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llGotoCar, @NonNull LinearLayout llPublished,
      @NonNull TextView tvAddCart, @NonNull TextView tvCarCount, @NonNull View tvCarCountock,
      @NonNull TextView tvPublished) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.layContent = layContent;
    this.llCustomerService = llCustomerService;
    this.llFav = llFav;
    this.llGotoCar = llGotoCar;
    this.llPublished = llPublished;
    this.tvAddCart = tvAddCart;
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvPublished = tvPublished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_view, parent, false);
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(R.id.ivFav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = rootView.findViewById(R.id.llCustomerService);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = rootView.findViewById(R.id.llFav);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llGotoCar;
      LinearLayout llGotoCar = rootView.findViewById(R.id.llGotoCar);
      if (llGotoCar == null) {
        break missingId;
      }

      id = R.id.llPublished;
      LinearLayout llPublished = rootView.findViewById(R.id.llPublished);
      if (llPublished == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = rootView.findViewById(R.id.tvAddCart);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(R.id.tvCarCount);
      if (tvCarCount == null) {
        break missingId;
      }

      // Fetched as View, so any view class passes here. The typed lookups above throw
      // ClassCastException at the assignment when a view of another class has their ID.
      id = R.id.tvCarCountock;
      View tvCarCountock = rootView.findViewById(R.id.tvCarCountock);
      if (tvCarCountock == null) {
        break missingId;
      }

      id = R.id.tvPublished;
      TextView tvPublished = rootView.findViewById(R.id.tvPublished);
      if (tvPublished == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups, so a root of the wrong
      // type is reported as a ClassCastException rather than as a missing view.
      return new FragmentGoodsViewBinding((LinearLayout) rootView, ivFav, layContent,
          llCustomerService, llFav, llGotoCar, llPublished, tvAddCart, tvCarCount, tvCarCountock,
          tvPublished);
    }
    // Example: if ivFav through tvAddCart are found but tvCarCount is absent, id is still
    // R.id.tvCarCount, and the message ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
