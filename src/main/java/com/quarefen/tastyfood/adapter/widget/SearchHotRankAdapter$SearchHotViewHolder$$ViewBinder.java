/*
 * Binds the two required views of a SearchHotRankAdapter row holder: bind resolves the image and
 * the title by id and casts each one, and unbind nulls both fields so the holder releases them.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SearchHotRankAdapter$SearchHotViewHolder$$ViewBinder<T extends SearchHotRankAdapter.SearchHotViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id or a view of another type makes bind throw, and the quoted text names the
        // field in that error.
        target.ivHotRankItem = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHotRankItem, "field 'ivHotRankItem'"), R.id.ivHotRankItem, "field 'ivHotRankItem'");
        target.tvHotRankItem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHotRankItem, "field 'tvHotRankItem'"), R.id.tvHotRankItem, "field 'tvHotRankItem'");
    }

    @Override 
    public void unbind(T target) {
        // Cleared in the same order they were bound.
        target.ivHotRankItem = null;
        target.tvHotRankItem = null;
    }
}
