/*
 * Binds the three refresh-banner views of a HomeRecommendHeaderAdapter.ViewHolder from a source
 * view by resource id, and clears them again on unbind.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeRecommendHeaderAdapter$ViewHolder$$ViewBinder<T extends HomeRecommendHeaderAdapter.ViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails when the id is absent from source, and castView checks the found
		// view against the field type; the quoted string names the field in any error.
		target.llRefresh = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRefresh, "field 'llRefresh'"),
				R.id.llRefresh, "field 'llRefresh'");
		target.tvRefreshing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRefreshing, "field 'tvRefreshing'"),
				R.id.tvRefreshing, "field 'tvRefreshing'");
		target.llRefreshEnd = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRefreshEnd, "field 'llRefreshEnd'"),
				R.id.llRefreshEnd, "field 'llRefreshEnd'");
	}

	@Override
	public void unbind(T target) {
		// Nulling the fields lets the holder drop its view references.
		target.llRefresh = null;
		target.tvRefreshing = null;
		target.llRefreshEnd = null;
	}
}
