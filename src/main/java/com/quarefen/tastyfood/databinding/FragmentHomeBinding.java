/*
 * Binds the views of the fragment_home layout: a SmartRefreshLayout around a RecyclerView, a
 * recommend-refresh bar, and a go-to-top button. The inflate overloads build the tree and hand it
 * to bind. bind looks up seven ids in order, wraps the header and footer views in nested bindings,
 * and reuses the root RelativeLayout as rlMain. The first missing id ends binding with a
 * NullPointerException.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as rlMain, because bind uses the passed root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRefreshRecommend;

  @NonNull
  public final ImageView ivGotoTop;

  @NonNull
  public final LinearLayout llRefreshRecommend;

  /**
   * The project's own SmartRefreshLayout widget, found by id like the other views rather than
   * taken from the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the root itself, not from an id lookup, so it is identical to getRoot's result.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * A nested binding over the view with id swipe_load_more_footer; that view's own children come
   * from this object, not from this class's fields.
   */
  @NonNull
  public final LayoutClassicSwipFooterBinding swipeLoadMoreFooter;

  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvRefreshRecommend;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseRefreshRecommend, @NonNull ImageView ivGotoTop,
      @NonNull LinearLayout llRefreshRecommend, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMain,
      @NonNull LayoutClassicSwipFooterBinding swipeLoadMoreFooter,
      @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvRefreshRecommend) {
    this.rootView = rootView;
    this.ivCloseRefreshRecommend = ivCloseRefreshRecommend;
    this.ivGotoTop = ivGotoTop;
    this.llRefreshRecommend = llRefreshRecommend;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvRefreshRecommend = tvRefreshRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned root is the inflated view; attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout holding all seven ids; findViewById searches it
   * and every descendant.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCloseRefreshRecommend;
      ImageView ivCloseRefreshRecommend = rootView.findViewById(id);
      if (ivCloseRefreshRecommend == null) {
        break missingId;
      }

      id = R.id.ivGotoTop;
      ImageView ivGotoTop = rootView.findViewById(id);
      if (ivGotoTop == null) {
        break missingId;
      }

      id = R.id.llRefreshRecommend;
      LinearLayout llRefreshRecommend = rootView.findViewById(id);
      if (llRefreshRecommend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast sits after the four lookups above, so a root of the wrong type throws
      // ClassCastException only when those four succeed; id is not changed here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }
      // The nested bind runs before swipe_refresh_header is looked up, so any exception it throws
      // comes first.
      LayoutClassicSwipFooterBinding binding_swipeLoadMoreFooter = LayoutClassicSwipFooterBinding.bind(swipeLoadMoreFooter);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tvRefreshRecommend;
      TextView tvRefreshRecommend = rootView.findViewById(id);
      if (tvRefreshRecommend == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the root field the same object already stored
      // in rlMain.
      return new FragmentHomeBinding((RelativeLayout) rootView, ivCloseRefreshRecommend, ivGotoTop,
          llRefreshRecommend, refreshLayout, rlMain, binding_swipeLoadMoreFooter, binding_swipeRefreshHeader,
          swipeTarget, tvRefreshRecommend);
    }
    // Only reachable by a break, with id holding the id whose lookup returned null, e.g.
    // "com.quarefen.tastyfood:id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
