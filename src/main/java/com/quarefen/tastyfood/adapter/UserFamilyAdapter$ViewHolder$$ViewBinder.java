/*
 * Fills UserFamilyAdapter.ViewHolder's name text and selection icon from the row view in bind and
 * clears both fields in unbind. The holder's constructor triggers this through ButterKnife.bind,
 * and the adapter reads the two fields on every row bind.
 */
package com.quarefen.tastyfood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Ids are resolved through com.dordavio.share.R, so both ids must exist in that R class. Both views
 * are required.
 */
public class UserFamilyAdapter$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.UserFamilyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.ivIcon = null;
    }
}
