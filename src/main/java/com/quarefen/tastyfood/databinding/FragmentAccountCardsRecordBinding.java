/*
 * Binds the views of the account cards record layout to typed fields so callers can use them
 * without their own lookups. Both inflate overloads end in the three-argument one, which inflates
 * the layout, adds it to a parent if asked, and passes the root to bind. bind looks up every child
 * by id in a fixed order and builds the object only when all of them are found. If any is missing,
 * it throws NullPointerException naming the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.MaxHeightView;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public final class FragmentAccountCardsRecordBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns this same view typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below are final and non-null for the life of the binding, because
   * bind calls the constructor only after every lookup has returned a view.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final MaxHeightView maxview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNo1;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleName1;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored as given.
   */
  private FragmentAccountCardsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull LinearLayout llShow,
      @NonNull MaxHeightView maxview, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardNo1, @NonNull TextView tvOK, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleName1) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.llShow = llShow;
    this.maxview = maxview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvCardNo = tvCardNo;
    this.tvCardNo1 = tvCardNo1;
    this.tvOK = tvOK;
    this.tvTitleName = tvTitleName;
    this.tvTitleName1 = tvTitleName1;
  }

  /**
   * Returns the outermost view of the layout, which is the object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCardsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCardsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because a call with true would return the parent
    // rather than the new root that bind needs. The given parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_account_cards_record, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCardsRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this labelled block, id still
    // holds the id that failed. For example, if maxview is absent, errorLayout and llShow are
    // found first, id is R.id.maxview at the break, and the exception names that entry.
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.maxview;
      MaxHeightView maxview = rootView.findViewById(id);
      if (maxview == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's R, so the RecyclerView in the layout
      // must carry that id.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RecyclerRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = rootView.findViewById(id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardNo1;
      TextView tvCardNo1 = rootView.findViewById(id);
      if (tvCardNo1 == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleName1;
      TextView tvTitleName1 = rootView.findViewById(id);
      if (tvTitleName1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentAccountCardsRecordBinding((LinearLayout) rootView, errorLayout, llShow,
          maxview, recyclerView, refreshLayout, scrollView, tvAmount, tvAmount1, tvCardNo,
          tvCardNo1, tvOK, tvTitleName, tvTitleName1);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
