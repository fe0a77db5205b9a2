package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class SubCategoryItemAdapter$ViewHolder$$ViewBinder<T extends SubCategoryItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // tvTitel resolves through the app R, while ivIcon resolves through com.dordavio.share.R.
        // Both ids must exist in the row layout, or binding fails with the quoted field name.
        target.tvTitel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitel, "field 'tvTitel'"), R.id.tvTitel, "field 'tvTitel'");
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, com.dordavio.share.R.id.ivIcon, "field 'ivIcon'"), com.dordavio.share.R.id.ivIcon, "field 'ivIcon'");
    }

    @Override 
    public void unbind(T target) {
        // Clears both references. They remain null until the next bind.
        target.tvTitel = null;
        target.ivIcon = null;
    }
}
