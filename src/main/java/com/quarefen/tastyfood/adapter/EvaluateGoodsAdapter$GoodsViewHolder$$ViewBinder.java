/*
 * Fills the four view fields of an evaluate-goods row holder from the row's layout, and clears
 * them again on unbind. Each view is first found as a required view and then cast to the field's
 * type, so a missing id or a view of another type fails during bind with a message naming the
 * field.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class EvaluateGoodsAdapter$GoodsViewHolder$$ViewBinder<T extends EvaluateGoodsAdapter.GoodsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivImg, "field 'ivImg'");
        target.ivImg = (ImageView) finder.castView(view, R.id.ivImg, "field 'ivImg'");
        view = (View) finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
        target.tvTitel = (TextView) finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
        view = (View) finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
        target.tvMsg = (TextView) finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
        view = (View) finder.findRequiredView(source, 2131298801, "field 'tvEvaluate'");
        target.tvEvaluate = (TextView) finder.castView(view, 2131298801, "field 'tvEvaluate'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields means the holder no longer refers to views it has been unbound from.
        target.ivImg = null;
        target.tvTitel = null;
        target.tvMsg = null;
        target.tvEvaluate = null;
    }
}
