/*
 * Binds the fragment's view fields to views found by id in its inflated layout, and clears them
 * again. bind looks up nine ids with findRequiredView and casts each view to its field's type. A
 * missing id or a view of the wrong class therefore fails at bind time, and the quoted field name
 * appears in the message. unbind sets the same nine fields back to null, so the fragment keeps no
 * view references once its view is gone.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;

public class UserPayOnLinePreFragment$$ViewBinder<T extends UserPayOnLinePreFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'");
		target.tvAcount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAcount, "field 'tvAcount'"), R.id.tvAcount, "field 'tvAcount'");
		target.llReChargeActivity = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llReChargeActivity, "field 'llReChargeActivity'"), R.id.llReChargeActivity, "field 'llReChargeActivity'");
		target.tvFirst = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFirst, "field 'tvFirst'"), R.id.tvFirst, "field 'tvFirst'");
		target.tvTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"), R.id.tvTip, "field 'tvTip'");
		target.tvOK = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
		// The layout id recycler_bank fills mRecycler, the list that shows pay channels, so the
		// field name and id name differ here.
		target.mRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_bank, "field 'mRecycler'"), R.id.recycler_bank, "field 'mRecycler'");
		target.mMoneyRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.moneyRecycler, "field 'mMoneyRecycler'"), R.id.moneyRecycler, "field 'mMoneyRecycler'");
		target.emptyLayout = (EmptyLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'"), R.id.empty_layout, "field 'emptyLayout'");
	}

	@Override
	public void unbind(T target) {
		target.tvPhone = null;
		target.tvAcount = null;
		target.llReChargeActivity = null;
		target.tvFirst = null;
		target.tvTip = null;
		target.tvOK = null;
		target.mRecycler = null;
		target.mMoneyRecycler = null;

		target.emptyLayout = null;
	}
}
