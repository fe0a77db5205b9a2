/*
 * Binds the tab item's views. bind finds llMain and tvName in source by id, failing through
 * findRequiredView when one is missing, and casts each to its field. unbind clears both fields so
 * the holder keeps no view references.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFixedSectionTitelSubAdapter$ViewHolder$$ViewBinder<T extends HomeFixedSectionTitelSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
		target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
		view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
		target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
	}

	@Override
	public void unbind(T target) {
		target.llMain = null;
		target.tvName = null;
	}
}
