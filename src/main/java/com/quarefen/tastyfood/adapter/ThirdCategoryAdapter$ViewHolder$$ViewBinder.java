/*
 * Copies the two views of a third-category list cell into a ViewHolder and clears them again. bind
 * looks up each required view in the source and casts it into the holder field. unbind nulls the
 * same two fields so the holder no longer references the cell's views.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.open.R;

public class ThirdCategoryAdapter$ViewHolder$$ViewBinder<T extends ThirdCategoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        T holder = target;
        View view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tv_name, "field 'tvName'");
        holder.tvName = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tv_name, "field 'tvName'");
        // The icon id is read from com.quarefen.open.R, while tv_name uses com.quarefen.tastyfood.R.
        holder.icon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    }

    @Override
    public void unbind(T target) {
        T holder = target;
        holder.tvName = null;
        holder.icon = null;
    }
}
