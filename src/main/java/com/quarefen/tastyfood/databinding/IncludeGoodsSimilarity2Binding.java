/*
 * Binds the include_goods_similarity2 layout, a RelativeLayout root with an ImageView, a
 * RelativeLayout, a RecyclerView, two TextViews and two LinearLayouts exposed as seven final
 * fields. Inflation ends in bind, which checks the seven ids in a fixed order and builds the
 * binding only if every one resolves; otherwise it throws for the first absent id. It has the same
 * fields and checks as the include_goods_similarity binding, but the two classes share no type
 * beyond ViewBinding.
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

public final class IncludeGoodsSimilarity2Binding implements ViewBinding {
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

  private IncludeGoodsSimilarity2Binding(@NonNull RelativeLayout rootView,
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
  public static IncludeGoodsSimilarity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsSimilarity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is attached through
    // addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.include_goods_similarity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsSimilarity2Binding bind(@NonNull View rootView) {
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

      // The layout id is mRecycle_simalrity with an underscore, while the field drops it, so a
      // search for the field name will not find the id in the layout.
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

      // unfold is the last lookup, so when several children are absent the message names whichever
      // comes first in this order, not unfold.
      id = R.id.unfold;
      LinearLayout unfold = rootView.findViewById(id);
      if (unfold == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new IncludeGoodsSimilarity2Binding((RelativeLayout) rootView, ivHideOrShow,
          llSimilaryMore, mRecycleSimalrity, rlShowOrHideSim, tvSimilaryDesp, tvSimilayMore,
          unfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
