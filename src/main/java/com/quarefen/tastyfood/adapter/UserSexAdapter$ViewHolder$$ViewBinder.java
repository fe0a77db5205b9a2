package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Here R is com.dordavio.share's class, so the ivIcon id comes from that module. tvName uses a
 * literal id.
 */
public class UserSexAdapter$ViewHolder$$ViewBinder<T extends UserSexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvName = finder.castView((View)finder.findRequiredView(source, 2131298997, "field 'tvName'"), 2131298997, "field 'tvName'");
        target.ivIcon = finder.castView((View)finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivIcon = null;
    }
}
