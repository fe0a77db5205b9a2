/*
 * Finds each of the fragment's views by resource ID in the given source and stores it in the
 * matching field of the target fragment, then clears those same fields again in unbind. bind must
 * run once the layout exists and before the fragment reads any of these fields. unbind belongs
 * where the view is torn down, so the fragment stops holding old views. Every lookup uses
 * findRequiredView, so a layout that lacks any of these IDs makes bind fail instead of leaving a
 * field null.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CircleImageView;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * bind View
 */
public class CategoryDetailFragment$$ViewBinder<T extends CategoryDetailFragment>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Binds in one fixed pass. The string given with each lookup only names the field in a failure
	 * message. Several IDs differ from their field names: recyclerViewMain feeds
	 * secondCategoryRecyclerView, recyclerView feeds goodsRecyclerView and category_one_txt feeds
	 * tvTitle. Renaming either side therefore means updating both.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    // One local is reused for every lookup. Each find-then-assign pair is independent, and
	    // their order only decides which missing view is reported first.
	    View view;
		view = finder.findRequiredView(source, R.id.vDummy, "field 'vDummy'");
		// Fields declared as plain View take the found view directly, so no typed cast is needed.
		target.vDummy = (View) view;

		view = finder.findRequiredView(source, R.id.recyclerViewMain, "field 'secondCategoryRecyclerView'");
		// castView converts to the field's declared type, inferred from the assignment. If the
		// layout has a different view class under this ID, binding fails here and names the field.
		target.secondCategoryRecyclerView = finder.castView(view, R.id.recyclerViewMain, "field 'secondCategoryRecyclerView'");

		view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
		target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");

		view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
		target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");

		view = finder.findRequiredView(source, R.id.category_one_txt, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.category_one_txt, "field 'tvTitle'");

		view = finder.findRequiredView(source, R.id.ivTitleIcon, "field 'ivTitleIcon'");
		target.ivTitleIcon = finder.castView(view, R.id.ivTitleIcon, "field 'ivTitleIcon'");

		view = finder.findRequiredView(source, R.id.recyclerView, "field 'goodsRecyclerView'");
		target.goodsRecyclerView = finder.castView(view, R.id.recyclerView, "field 'goodsRecyclerView'");

		view = finder.findRequiredView(source, R.id.rvThirdCategory, "field 'rvThirdCategory'");
		target.rvThirdCategory = finder.castView(view, R.id.rvThirdCategory, "field 'rvThirdCategory'");

		view = finder.findRequiredView(source, R.id.headerView, "field 'headerView'");
		// headerView is an AdvertisementBannerView, so the layout must declare that widget class
		// under headerView.
		target.headerView = finder.castView(view, R.id.headerView, "field 'headerView'");

		view = finder.findRequiredView(source, R.id.llThirdCategory, "field 'llThirdCategory'");
		target.llThirdCategory = finder.castView(view, R.id.llThirdCategory, "field 'llThirdCategory'");

		view = finder.findRequiredView(source, R.id.llMoreFirst, "field 'llMoreFirst'");
		target.llMoreFirst = finder.castView(view, R.id.llMoreFirst, "field 'llMoreFirst'");

		view = finder.findRequiredView(source, R.id.llFirstDetail, "field 'llFirstDetail'");
		target.llFirstDetail = finder.castView(view, R.id.llFirstDetail, "field 'llFirstDetail'");

		view = finder.findRequiredView(source, R.id.rvFirstCategory, "field 'rvFirstCategory'");
		target.rvFirstCategory = finder.castView(view, R.id.rvFirstCategory, "field 'rvFirstCategory'");

		view = finder.findRequiredView(source, R.id.llMore, "field 'llMore'");
		target.llMore = finder.castView(view, R.id.llMore, "field 'llMore'");

		view = finder.findRequiredView(source, R.id.tvCarCount, "field 'tvCarCount'");
		target.tvCarCount = finder.castView(view, R.id.tvCarCount, "field 'tvCarCount'");

		view = finder.findRequiredView(source, R.id.rlGuid, "field 'rlGuid'");
		target.rlGuid = finder.castView(view, R.id.rlGuid, "field 'rlGuid'");

		view = finder.findRequiredView(source, R.id.alphaView, "field 'alphaView'");
		target.alphaView = (View) view;

		view = finder.findRequiredView(source, R.id.alphaFirstView, "field 'alphaFirstView'");
		target.alphaFirstView = (View) view;

		view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
		target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");

		view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
		target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");

		view = finder.findRequiredView(source, R.id.ivCart, "field 'ivCart'");
		target.ivCart = finder.castView(view, R.id.ivCart, "field 'ivCart'");

		view = finder.findRequiredView(source, R.id.ivMoreThird, "field 'ivMoreThird'");
		target.ivMoreThird = finder.castView(view, R.id.ivMoreThird, "field 'ivMoreThird'");

		view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
		// emptyLayout is a NestedScrollView field, so the view under emptyLayout must be that
		// class or a subclass of it.
		target.emptyLayout = finder.castView(view, R.id.emptyLayout, "field 'emptyLayout'");

		view = finder.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
		target.mainLayout = finder.castView(view, R.id.mainLayout, "field 'mainLayout'");

		view = finder.findRequiredView(source, R.id.ivMoreFirst, "field 'ivMoreFirst'");
		target.ivMoreFirst = finder.castView(view, R.id.ivMoreFirst, "field 'ivMoreFirst'");

		view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
		// appBarLayout is bound last; the fragment later calls setExpanded on it after switching
		// top-level category.
		target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
	}

	/**
	 * Nulls exactly the fields that bind assigned, so the old view hierarchy can be released. Any
	 * field added to bind must also be cleared here, or the fragment keeps a stale view after its
	 * view is gone.
	 */
	@Override
	public void unbind(T target) {

		target.vDummy = null;
		target.secondCategoryRecyclerView = null;
		target.ivBack = null;
		target.ivSearch = null;
		target.tvTitle = null;
		target.ivTitleIcon = null;
		target.goodsRecyclerView = null;
		target.rvThirdCategory = null;
		target.headerView = null;
		target.llThirdCategory = null;
		target.llMoreFirst = null;
		target.llFirstDetail = null;
		target.rvFirstCategory = null;
		target.llMore = null;
		target.tvCarCount = null;
		target.rlGuid = null;
		target.alphaView = null;
		target.alphaFirstView = null;
		target.errorLayout = null;
		target.tvRefresh = null;
		target.ivCart = null;
		target.ivMoreThird = null;
		target.emptyLayout = null;
		target.mainLayout = null;
		target.ivMoreFirst = null;
		target.appBarLayout = null;
	}
}
