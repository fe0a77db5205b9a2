/*
 * Binds the search screen's layout, whose root is a DrawerLayout, to twenty-one typed view fields:
 * RecyclerViews, two FlexboxMoreLayouts, image and text views, containers, a plain placeholder
 * View and an EmptySubmitSearchView. inflate creates the activity_search tree and hands it to
 * bind. bind resolves each field by ID in the order written and builds the binding only if every
 * lookup succeeds. A failed lookup ends the labeled block and raises a NullPointerException that
 * names the missing ID, so callers never receive a partly filled binding.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.EmptySubmitSearchView;
import com.quarefen.tastyfood.widget.FlexboxMoreLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The tree root as passed to bind, and the value getRoot returns.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView. bind gets it by casting the root, not by an ID lookup, so it
   * never triggers the missing-view exception.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView emptyRecyclerView;

  @NonNull
  public final FlexboxMoreLayout fbmlHotWord;

  @NonNull
  public final FlexboxMoreLayout fbmlSearchRecent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView iconCar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHotRank;

  @NonNull
  public final RelativeLayout linCart;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHotRank;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final FrameLayout rlMain;

  @NonNull
  public final RecyclerView rvHotRank;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as plain View, so a widget of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View vEmptyRecyclerViewPlaceHolder;

  @NonNull
  public final EmptySubmitSearchView viewSearcher;

  /**
   * Private, so instances come only from bind, which passes an argument only after checking it for
   * null.
   */
  private ActivitySearchBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView emptyRecyclerView, @NonNull FlexboxMoreLayout fbmlHotWord,
      @NonNull FlexboxMoreLayout fbmlSearchRecent, @NonNull FrameLayout flContainer,
      @NonNull ImageView iconCar, @NonNull ImageView ivBack, @NonNull ImageView ivHotRank,
      @NonNull RelativeLayout linCart, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHotRank, @NonNull LinearLayout llTitle,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView recyclerView3,
      @NonNull FrameLayout rlMain, @NonNull RecyclerView rvHotRank, @NonNull TextView tvCarCount,
      @NonNull TextView tvNoData, @NonNull TextView tvSearch,
      @NonNull View vEmptyRecyclerViewPlaceHolder, @NonNull EmptySubmitSearchView viewSearcher) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.emptyRecyclerView = emptyRecyclerView;
    this.fbmlHotWord = fbmlHotWord;
    this.fbmlSearchRecent = fbmlSearchRecent;
    this.flContainer = flContainer;
    this.iconCar = iconCar;
    this.ivBack = ivBack;
    this.ivHotRank = ivHotRank;
    this.linCart = linCart;
    this.llHistory = llHistory;
    this.llHotRank = llHotRank;
    this.llTitle = llTitle;
    this.nestedScrollview = nestedScrollview;
    this.recyclerView3 = recyclerView3;
    this.rlMain = rlMain;
    this.rvHotRank = rvHotRank;
    this.tvCarCount = tvCarCount;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.vEmptyRecyclerViewPlaceHolder = vEmptyRecyclerViewPlaceHolder;
    this.viewSearcher = viewSearcher;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params for the root. Because attachment
    // happens by hand below, passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException at once instead of producing the missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before every findViewById call. After a break, it identifies exactly the view
      // that was absent; for instance, a layout missing only fbml_search_recent leaves id equal to
      // R.id.fbml_search_recent.
      id = R.id.emptyRecyclerView;
      RecyclerView emptyRecyclerView = rootView.findViewById(id);
      if (emptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.fbml_hot_word;
      // findViewById returns its generic result through an unchecked cast, so if the XML declares
      // a different class under this ID, the assignment throws ClassCastException instead of
      // reaching the null check.
      FlexboxMoreLayout fbmlHotWord = rootView.findViewById(id);
      if (fbmlHotWord == null) {
        break missingId;
      }

      id = R.id.fbml_search_recent;
      FlexboxMoreLayout fbmlSearchRecent = rootView.findViewById(id);
      if (fbmlSearchRecent == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.icon_car;
      ImageView iconCar = rootView.findViewById(id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHotRank;
      ImageView ivHotRank = rootView.findViewById(id);
      if (ivHotRank == null) {
        break missingId;
      }

      id = R.id.lin_cart;
      RelativeLayout linCart = rootView.findViewById(id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llHotRank;
      LinearLayout llHotRank = rootView.findViewById(id);
      if (llHotRank == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.rlMain;
      // Typed as FrameLayout. The XML element under rlMain must therefore be a FrameLayout or a
      // subclass of it, or the ClassCastException described above occurs here.
      FrameLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rvHotRank;
      RecyclerView rvHotRank = rootView.findViewById(id);
      if (rvHotRank == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vEmptyRecyclerViewPlaceHolder;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View vEmptyRecyclerViewPlaceHolder = rootView.findViewById(id);
      if (vEmptyRecyclerViewPlaceHolder == null) {
        break missingId;
      }

      id = R.id.view_searcher;
      EmptySubmitSearchView viewSearcher = rootView.findViewById(id);
      if (viewSearcher == null) {
        break missingId;
      }

      // Reached only when all twenty ID lookups succeeded. The root is cast again for the private
      // rootView field, and drawerLayout refers to that same object.
      return new ActivitySearchBinding((DrawerLayout) rootView, drawerLayout, emptyRecyclerView,
          fbmlHotWord, fbmlSearchRecent, flContainer, iconCar, ivBack, ivHotRank, linCart,
          llHistory, llHotRank, llTitle, nestedScrollview, recyclerView3, rlMain, rvHotRank,
          tvCarCount, tvNoData, tvSearch, vEmptyRecyclerViewPlaceHolder, viewSearcher);
    }
    // Resolves the failing numeric ID to its package:type/entry resource name, so the message
    // states which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
