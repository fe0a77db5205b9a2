package com.quarefen.tastyfood.adapter.home.newver;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

/**
 * Binds the tab list, the toggle row and its arrow. findRequiredView throws if an id is absent
 * from the inflated layout. recyclerView's id comes from the imported R, the other two from
 * com.quarefen.tastyfood.R.
 */
public class HomeFixedSectionTitelAdapter$ViewHolder$$ViewBinder<T extends HomeFixedSectionTitelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
		target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
		view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llChange, "field 'llChange'");
		target.llChange = (LinearLayout) finder.castView(view, com.quarefen.tastyfood.R.id.llChange, "field 'llChange'");
		view = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.ivChange, "field 'ivChange'");
		target.ivChange = (ImageView) finder.castView(view, com.quarefen.tastyfood.R.id.ivChange, "field 'ivChange'");
	}

	/**
	 * Nulls the fields so the holder drops its view references.
	 */
	@Override
	public void unbind(T target) {
		target.recyclerView = null;
		target.llChange = null;
		target.ivChange = null;
	}
}
