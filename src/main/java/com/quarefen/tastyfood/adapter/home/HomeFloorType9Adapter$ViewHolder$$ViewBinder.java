/*
 * Fills a HomeFloorType9Adapter.ViewHolder. bind finds each of five ids in the inflated source and
 * stores the view in the matching field. unbind nulls all five so the holder drops its view
 * references.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFloorType9Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType9Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with a message naming the quoted field.
        view = finder.findRequiredView(source, R.id.llTitle, "field 'llTitle'");
        target.llTitle = finder.castView(view, R.id.llTitle, "field 'llTitle'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvTitleDes, "field 'tvTitleDes'");
        target.tvTitleDes = finder.castView(view, R.id.tvTitleDes, "field 'tvTitleDes'");
        view = finder.findRequiredView(source, R.id.ivIconRight, "field 'ivIconRight'");
        target.ivIconRight = finder.castView(view, R.id.ivIconRight, "field 'ivIconRight'");
        // vBottomDummy is stored without castView because its field is a plain View, so any view
        // type is accepted under that id.
        view = finder.findRequiredView(source, R.id.vBottomDummy, "field 'vBottomDummy'");
        target.vBottomDummy = view;
    }

    @Override
    public void unbind(T target) {
        target.llTitle = null;
        target.tvTitle = null;
        target.tvTitleDes = null;
        target.ivIconRight = null;
        target.vBottomDummy = null;
    }
}
