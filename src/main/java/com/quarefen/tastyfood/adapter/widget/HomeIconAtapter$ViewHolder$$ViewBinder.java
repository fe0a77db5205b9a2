/*
 * Binds the title text and the icon image of a HomeIconAtapter row holder from a row view. Each id
 * is looked up as a required view and cast to the field's type, and unbind clears both fields. The
 * title id comes from this app's R class, and the icon id comes from com.dordavio.share.R.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeIconAtapter$ViewHolder$$ViewBinder<T extends HomeIconAtapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'");
        target.tvTitel = finder.castView(view, R.id.tvTitel, "field 'tvTitel'");
        view = finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitel = null;
        target.ivIcon = null;
    }
}
