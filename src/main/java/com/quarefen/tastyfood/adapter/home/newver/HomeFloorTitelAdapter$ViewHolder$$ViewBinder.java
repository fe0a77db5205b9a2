package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.zui.R;

/**
 * Binds the title and subtitle. findRequiredView throws if either id is missing from the inflated
 * layout. tvTitle resolves through the imported R, tvSubTitle through com.quarefen.tastyfood.R.
 */
public class HomeFloorTitelAdapter$ViewHolder$$ViewBinder<T extends HomeFloorTitelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
		target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
		view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvSubTitle, "field 'tvSubTitle'");
		target.tvSubTitle = (TextView) finder.castView(view, com.quarefen.tastyfood.R.id.tvSubTitle, "field 'tvSubTitle'");
	}

	@Override
	public void unbind(T target) {
		target.tvTitle = null;
		target.tvSubTitle = null;
	}
}
