/*
 * Binds the include_goods_similarity layout: the RelativeLayout root is kept privately for
 * getRoot, and seven children (an ImageView, a RelativeLayout, a RecyclerView, two TextViews and
 * two LinearLayouts) become public final fields. Both inflate overloads converge on bind, so a
 * binding always has all seven views or is never made. Its fields and lookup order match those of
 * IncludeGoodsSimilarity2Binding; only the layout resource differs.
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

public final class IncludeGoodsSimilarityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHideOrShow;

  @NonNull
  public final LinearLayout llSimilaryMore;

  @NonNull
  public final RecyclerView mRecycleSimalrity;

  @NonNull
  public final RelativeLayout rlShowOrHideSim;

  @NonNull
  public final TextView tvSimilaryDesp;

  @NonNull
  public final TextView tvSimilayMore;

  @NonNull
  public final LinearLayout unfold;

  private IncludeGoodsSimilarityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHideOrShow, @NonNull LinearLayout llSimilaryMore,
      @NonNull RecyclerView mRecycleSimalrity, @NonNull RelativeLayout rlShowOrHideSim,
      @NonNull TextView tvSimilaryDesp, @NonNull TextView tvSimilayMore,
      @NonNull LinearLayout unfold) {
    this.rootView = rootView;
    this.ivHideOrShow = ivHideOrShow;
    this.llSimilaryMore = llSimilaryMore;
    this.mRecycleSimalrity = mRecycleSimalrity;
    this.rlShowOrHideSim = rlShowOrHideSim;
    this.tvSimilaryDesp = tvSimilaryDesp;
    this.tvSimilayMore = tvSimilayMore;
    this.unfold = unfold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_goods_similarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsSimilarityBinding bind(@NonNull View rootView) {
    // Each lookup writes id first and then breaks on null, so the error path reads exactly the id
    // that failed; for example, an absent tvSimilaryDesp leaves id at R.id.tvSimilaryDesp after
    // ivHideOrShow, llSimilaryMore, mRecycleSimalrity and rlShowOrHideSim succeeded.
    int id;
    missingId: {
      id = R.id.ivHideOrShow;
      ImageView ivHideOrShow = rootView.findViewById(id);
      if (ivHideOrShow == null) {
        break missingId;
      }

      id = R.id.llSimilaryMore;
      LinearLayout llSimilaryMore = rootView.findViewById(id);
      if (llSimilaryMore == null) {
        break missingId;
      }

      id = R.id.mRecycle_simalrity;
      RecyclerView mRecycleSimalrity = rootView.findViewById(id);
      if (mRecycleSimalrity == null) {
        break missingId;
      }

      id = R.id.rlShowOrHideSim;
      RelativeLayout rlShowOrHideSim = rootView.findViewById(id);
      if (rlShowOrHideSim == null) {
        break missingId;
      }

      id = R.id.tvSimilaryDesp;
      TextView tvSimilaryDesp = rootView.findViewById(id);
      if (tvSimilaryDesp == null) {
        break missingId;
      }

      id = R.id.tvSimilayMore;
      TextView tvSimilayMore = rootView.findViewById(id);
      if (tvSimilayMore == null) {
        break missingId;
      }

      id = R.id.unfold;
      LinearLayout unfold = rootView.findViewById(id);
      if (unfold == null) {
        break missingId;
      }

      // Here every local is non-null, matching the @NonNull fields; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new IncludeGoodsSimilarityBinding((RelativeLayout) rootView, ivHideOrShow,
          llSimilaryMore, mRecycleSimalrity, rlShowOrHideSim, tvSimilaryDesp, tvSimilayMore,
          unfold);
    }
    // getResourceName yields the full package:type/entry form of the id, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
