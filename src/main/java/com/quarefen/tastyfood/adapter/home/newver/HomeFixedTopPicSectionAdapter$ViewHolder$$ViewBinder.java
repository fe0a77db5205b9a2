/*
 * Binds the picture holder. bind finds ivIcon in source by its id from the imported R, failing
 * when it is absent, and casts it. unbind clears the field.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class HomeFixedTopPicSectionAdapter$ViewHolder$$ViewBinder<T extends HomeFixedTopPicSectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
		target.ivIcon = (ImageView) finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
	}

	@Override
	public void unbind(T target) {
		target.ivIcon = null;
	}
}
