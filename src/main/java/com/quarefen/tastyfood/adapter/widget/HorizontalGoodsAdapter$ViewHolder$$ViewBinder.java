/*
 * Binds the icon and the two text fields of a HorizontalGoodsAdapter row holder from a row view.
 * Each id is looked up as a required view and cast to the field's type, and unbind sets all three
 * fields back to null.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HorizontalGoodsAdapter$ViewHolder$$ViewBinder<T extends HorizontalGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ivIcon resolves through com.dordavio.share.R, while tvTop and tvBottom resolve through
        // com.quarefen.tastyfood.R.
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvTop, "field 'tvTop'");
        target.tvTop = finder.castView(view, com.quarefen.tastyfood.R.id.tvTop, "field 'tvTop'");
        view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBottom, "field 'tvBottom'");
        target.tvBottom = finder.castView(view, com.quarefen.tastyfood.R.id.tvBottom, "field 'tvBottom'");
    }

    /**
     * After this call, any use of these fields on the holder throws NullPointerException until the
     * holder is bound again.
     */
    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.tvTop = null;
        target.tvBottom = null;
    }
}
