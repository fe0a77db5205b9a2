/*
 * Connects twelve fields of HomeFlashSaleAdapter.ViewHolder, from the sell-out text to the view
 * stub, to views in a flash-sale row, and disconnects them on unbind. Each lookup uses
 * findRequiredView, so a row layout missing any id fails binding with the quoted field name
 * instead of leaving a null, and castView converts the result to the field's declared type. llAll,
 * ivMore and tvMore are left alone here because the adapter sets them after inflating the stub.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class HomeFlashSaleAdapter$ViewHolder$$ViewBinder<T extends com.quarefen.tastyfood.adapter.widget.HomeFlashSaleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvSellout, "field 'tvSellout'");
        target.tvSellout = finder.castView(view, R.id.tvSellout, "field 'tvSellout'");
        view = finder.findRequiredView(source, 2131297642, "field 'llMain'");
        target.llMain = finder.castView(view, 2131297642, "field 'llMain'");
        // The row layout must contain every one of these ids, even for holders that later show
        // only the stub section, since binding runs once in the holder's constructor.
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
        view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
        target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
        target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
        view = finder.findRequiredView(source, R.id.tvPriceSecond, "field 'tvPriceSecond'");
        target.tvPriceSecond = finder.castView(view, R.id.tvPriceSecond, "field 'tvPriceSecond'");
        view = finder.findRequiredView(source, R.id.tvWeightSecond, "field 'tvWeightSecond'");
        target.tvWeightSecond = finder.castView(view, R.id.tvWeightSecond, "field 'tvWeightSecond'");
        view = finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'");
        target.tvActivityLabel = finder.castView(view, 2131298588, "field 'tvActivityLabel'");
        view = finder.findRequiredView(source, R.id.ivMaxFirst, "field 'ivMaxFirst'");
        target.ivMaxFirst = finder.castView(view, R.id.ivMaxFirst, "field 'ivMaxFirst'");
        view = finder.findRequiredView(source, R.id.ivMaxSecond, "field 'ivMaxSecond'");
        target.ivMaxSecond = finder.castView(view, R.id.ivMaxSecond, "field 'ivMaxSecond'");
        view = finder.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
        // The stub is bound uninflated; the adapter inflates it only when an item has no picture
        // ids.
        target.view_stub = finder.castView(view, R.id.view_stub, "field 'view_stub'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the twelve fields set by bind; the stub's views held by the adapter are
        // untouched.
        target.tvSellout = null;
        target.llMain = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvWeight = null;
        target.tvPriceSecond = null;
        target.tvWeightSecond = null;
        target.tvActivityLabel = null;
        target.ivMaxFirst = null;
        target.ivMaxSecond = null;
        target.view_stub = null;
    }
}
