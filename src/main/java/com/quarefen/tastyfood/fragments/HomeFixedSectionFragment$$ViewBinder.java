/*
 * Connects a HomeFixedSectionFragment to its layout. bind finds five required views in the source
 * by resource id, casts each one to its widget type and stores it in the matching package-visible
 * field. unbind nulls those same fields so the fragment stops holding the views. The quoted text
 * names the field in any error the finder reports.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public class HomeFixedSectionFragment$$ViewBinder<T extends HomeFixedSectionFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each lookup is followed by a cast with the same id, so a view of the wrong widget type fails
	 * here rather than at first use.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, 2131298478, "field 'mRecyclerView'");
		target.mRecyclerView = (RecyclerView) finder.castView(view, 2131298478, "field 'mRecyclerView'");
		view = (View) finder.findRequiredView(source, 2131297052, "field 'ivCarIcon'");
		target.ivCarIcon = (ImageView) finder.castView(view, 2131297052, "field 'ivCarIcon'");
		view = (View) finder.findRequiredView(source, 2131298661, "field 'tvCarCount'");
		target.tvCarCount = (TextView) finder.castView(view, 2131298661, "field 'tvCarCount'");
		view = (View) finder.findRequiredView(source, R.id.ivGoToTop, "field 'ivGoToTop'");
		target.ivGoToTop = (ImageView) finder.castView(view, R.id.ivGoToTop, "field 'ivGoToTop'");
		view = (View) finder.findRequiredView(source, 2131296727, "field 'mEmptyLayout'");
		target.mEmptyLayout = (EmptyLayout) finder.castView(view, 2131296727, "field 'mEmptyLayout'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.ivCarIcon = null;
		target.tvCarCount = null;
		target.ivGoToTop = null;
		target.mEmptyLayout = null;
	}
}
