/*
 * Attaches the eleven views of a specification row to the holder's fields and clears them on
 * release. bind looks up each id with findRequiredView, which rejects a missing view, and casts
 * the result to the field's declared type. unbind nulls every field that bind set.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class GoodSpecificationItemAdapter2$ViewHolder$$ViewBinder<T extends GoodSpecificationItemAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
        target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
        view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tvPvStandard, "field 'tvPvStandard'");
        target.tvPvStandard = finder.castView(view, R.id.tvPvStandard, "field 'tvPvStandard'");
        view = finder.findRequiredView(source, R.id.tvPlace, "field 'tvPlace'");
        target.tvPlace = finder.castView(view, R.id.tvPlace, "field 'tvPlace'");
        view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
        target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.llLaborName, "field 'llLaborName'");
        // llLaborName must be a LinearLayout in the layout, since castView checks the found view
        // against the field type.
        target.llLaborName = finder.castView(view, R.id.llLaborName, "field 'llLaborName'");
        view = finder.findRequiredView(source, R.id.tvLaborName, "field 'tvLaborName'");
        target.tvLaborName = finder.castView(view, R.id.tvLaborName, "field 'tvLaborName'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        // The vLine field is filled from the view with id vOnline. The description string names
        // vLine, so that is the name an error message would report.
        view = finder.findRequiredView(source, R.id.vOnline, "field 'vLine'");
        // It is stored without a cast because vLine is declared as a plain View.
        target.vLine = view;
        view = finder.findRequiredView(source, R.id.tvProductBrand, "field 'tvProductBrand'");
        target.tvProductBrand = finder.castView(view, R.id.tvProductBrand, "field 'tvProductBrand'");
        view = finder.findRequiredView(source, R.id.tvGoodCount, "field 'tvGoodCount'");
        target.tvGoodCount = finder.castView(view, R.id.tvGoodCount, "field 'tvGoodCount'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigned is cleared here, so the holder drops all its view
        // references.
        target.tvProductName = null;
        target.tvNumber = null;
        target.tvPvStandard = null;
        target.tvPlace = null;
        target.tvStoreName = null;
        target.llLaborName = null;
        target.tvLaborName = null;
        target.tvCount = null;
        target.vLine = null;
        target.tvProductBrand = null;
        target.tvGoodCount = null;
    }
}
