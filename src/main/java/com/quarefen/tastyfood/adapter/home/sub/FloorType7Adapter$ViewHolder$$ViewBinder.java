package com.quarefen.tastyfood.adapter.home.sub;

import android.view.View;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * R here is com.dordavio.share.R, so ivIcon's id comes from that module. The view is required.
 */
public class FloorType7Adapter$ViewHolder$$ViewBinder<T extends FloorType7Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
    }
}
