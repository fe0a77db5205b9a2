/*
 * Keeps direct references to the views of the fragment_first_category layout, so callers read
 * fields instead of repeating lookups. Both inflate variants inflate that layout and pass its root
 * to bind. bind looks up thirteen required ids in a fixed order and wraps the view under
 * swipe_refresh_header in a LayoutSwipeRefreshHeaderBinding. It calls the private constructor only
 * after every lookup succeeds. A missing view ends bind with a NullPointerException naming that
 * id, so no public field of a built binding is null.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.R;

public final class FragmentFirstCategoryBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; its RelativeLayout type depends on the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDefSearch;

  @NonNull
  public final LinearLayout llPurChaseProduce;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView purchaseList;

  /**
   * Stores the binding object that bind built from the view found under swipe_refresh_header, not
   * that view itself.
   */
  @NonNull
  public final LayoutSwipeRefreshHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vDummy;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * passing them in the order listed here.
   */
  private FragmentFirstCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout errorLayout, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llDefSearch, @NonNull LinearLayout llPurChaseProduce,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout mainLayout,
      @NonNull ImageView purchaseList, @NonNull LayoutSwipeRefreshHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TextView tvRefresh, @NonNull TextView tvSearch, @NonNull View vDummy) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivSearch = ivSearch;
    this.llDefSearch = llDefSearch;
    this.llPurChaseProduce = llPurChaseProduce;
    this.llSearch = llSearch;
    this.mainLayout = mainLayout;
    this.purchaseList = purchaseList;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
    this.vDummy = vDummy;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container's layout params
   * and stays detached.
   */
  @NonNull
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // layout's own root in both cases. parent is @Nullable, but passing null with attachToParent
    // true makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_first_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstCategoryBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only the return at
    // its end leaves it otherwise. Example: if errorLayout is found but iv_search is not, id still
    // equals R.id.iv_search at the break, the message names iv_search, and the eleven later ids
    // are never looked up.
    missingId: {
      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llDefSearch;
      LinearLayout llDefSearch = rootView.findViewById(id);
      if (llDefSearch == null) {
        break missingId;
      }

      id = R.id.llPurChaseProduce;
      LinearLayout llPurChaseProduce = rootView.findViewById(id);
      if (llPurChaseProduce == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.purchase_list;
      ImageView purchaseList = rootView.findViewById(id);
      if (purchaseList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested binding is never made from a missing
      // view.
      LayoutSwipeRefreshHeaderBinding binding_swipeRefreshHeader = LayoutSwipeRefreshHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vDummy;
      View vDummy = rootView.findViewById(id);
      if (vDummy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentFirstCategoryBinding((RelativeLayout) rootView, errorLayout, ivSearch,
          llDefSearch, llPurChaseProduce, llSearch, mainLayout, purchaseList,
          binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout, tvRefresh, tvSearch, vDummy);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message shows
    // the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
