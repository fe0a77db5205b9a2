/*
 * Binds and releases the specification row holder's five views through ButterKnife.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * recyclerView's id comes from com.dordavio.share.R and the others from com.quarefen.tastyfood.R. All must
 * exist in the inflated layout, or findRequiredView throws.
 */
public class GoodViewVerticalSpecificationAdapter2$ViewHolder$$ViewBinder<T extends GoodViewVerticalSpecificationAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.llMore = finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llMore, "field 'llMore'"), com.quarefen.tastyfood.R.id.llMore, "field 'llMore'");
        target.ivMore = finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivMore, "field 'ivMore'"), com.quarefen.tastyfood.R.id.ivMore, "field 'ivMore'");
        target.tvMore = finder.castView(finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'"), com.quarefen.tastyfood.R.id.tvMore, "field 'tvMore'");
        // vLine is a plain View, so no cast is needed. Its field is filled from the id vOnline,
        // whose name differs from the field's.
        target.vLine = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vOnline, "field 'vLine'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field on unbind drops the holder's references to the inflated views.
        target.recyclerView = null;
        target.llMore = null;
        target.ivMore = null;
        target.tvMore = null;
        target.vLine = null;
    }
}
