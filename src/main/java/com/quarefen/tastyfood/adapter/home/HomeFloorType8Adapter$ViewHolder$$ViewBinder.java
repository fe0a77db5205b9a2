/*
 * Fills a HomeFloorType8Adapter.ViewHolder with its views. bind looks up each id in the inflated
 * source, casts the view to its field's type and stores it in the target. unbind clears the same
 * five fields so the holder no longer references them. The holder's constructor starts this
 * through ButterKnife.bind.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFloorType8Adapter$ViewHolder$$ViewBinder<T extends HomeFloorType8Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the layout lacks the id, so all
        // five ids must exist in the row layout.
        view = finder.findRequiredView(source, R.id.llWrapper, "field 'llWrapper'");
        target.llWrapper = finder.castView(view, R.id.llWrapper, "field 'llWrapper'");
        view = finder.findRequiredView(source, R.id.ivSingle, "field 'ivSingle'");
        target.ivSingle = finder.castView(view, R.id.ivSingle, "field 'ivSingle'");
        view = finder.findRequiredView(source, R.id.llIconW, "field 'llIconW'");
        target.llIconW = finder.castView(view, R.id.llIconW, "field 'llIconW'");
        view = finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'");
        target.ivTop = finder.castView(view, R.id.ivTop, "field 'ivTop'");
        view = finder.findRequiredView(source, R.id.ivBottom, "field 'ivBottom'");
        target.ivBottom = finder.castView(view, R.id.ivBottom, "field 'ivBottom'");
    }

    @Override
    public void unbind(T target) {
        target.llWrapper = null;
        target.ivSingle = null;
        target.llIconW = null;
        target.ivTop = null;
        target.ivBottom = null;
    }
}
