/*
 * Looks up each of the thirteen views that a home-floor goods cell needs by resource id and
 * assigns them to the matching fields of the adapter's ViewHolder, and unbind clears those same
 * fields back to null.
 */
package com.quarefen.tastyfood.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

/**
 * Only fields declared on HomeFloorGoodsAdapter.ViewHolder are touched, so the type bound lets the
 * binder serve that holder or any subclass of it.
 */
public class HomeFloorGoodsAdapter$ViewHolder$$ViewBinder<T extends HomeFloorGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, because each view is stored in its field straight
        // after it is found.
        View view;
        // findRequiredView fails when the id is absent from the inflated layout, and the quoted
        // field description appears in that error; castView then converts the view to the field's
        // declared type, such as TextView here.
        view = finder.findRequiredView(source, 2131298997, "field 'tvName'");
        target.tvName = finder.castView(view, 2131298997, "field 'tvName'");
        // Ids are given as named resources or as plain numbers, and each id must be the same in
        // both the find and the cast calls of its pair.
        view = finder.findRequiredView(source, R.id.ivGoodsImg, "field 'ivGoodsImg'");
        target.ivGoodsImg = finder.castView(view, R.id.ivGoodsImg, "field 'ivGoodsImg'");
        view = finder.findRequiredView(source, 2131297053, "field 'ivCart'");
        target.ivCart = finder.castView(view, 2131297053, "field 'ivCart'");
        view = finder.findRequiredView(source, 2131299237, "field 'tvSaleOutTip'");
        target.tvSaleOutTip = finder.castView(view, 2131299237, "field 'tvSaleOutTip'");
        view = finder.findRequiredView(source, 2131298588, "field 'tvActivityLabel'");
        target.tvActivityLabel = finder.castView(view, 2131298588, "field 'tvActivityLabel'");
        view = finder.findRequiredView(source, 2131297651, "field 'llMax'");
        // llMax is the container of the member-price row; tvMax, ivMax and ivMaxImp are bound
        // separately, so the adapter can show or hide each of them on its own.
        target.llMax = finder.castView(view, 2131297651, "field 'llMax'");
        view = finder.findRequiredView(source, 2131298957, "field 'tvMax'");
        target.tvMax = finder.castView(view, 2131298957, "field 'tvMax'");
        view = finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
        target.tvPrice1 = finder.castView(view, R.id.tvPrice1, "field 'tvPrice1'");
        view = finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
        target.tvPrice2 = finder.castView(view, R.id.tvPrice2, "field 'tvPrice2'");
        view = finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'");
        target.tvUnit = finder.castView(view, R.id.tvUnit, "field 'tvUnit'");
        view = finder.findRequiredView(source, R.id.tvUnitDes, "field 'tvUnitDes'");
        target.tvUnitDes = finder.castView(view, R.id.tvUnitDes, "field 'tvUnitDes'");
        view = finder.findRequiredView(source, 2131297166, "field 'ivMax'");
        target.ivMax = finder.castView(view, 2131297166, "field 'ivMax'");
        view = finder.findRequiredView(source, R.id.ivMaxImp, "field 'ivMaxImp'");
        target.ivMaxImp = finder.castView(view, R.id.ivMaxImp, "field 'ivMaxImp'");
    }

    @Override
    public void unbind(T target) {
        // Each of the thirteen fields assigned in bind is nulled here, so the holder stops
        // referencing the views, and bind has to run again before the fields are used.
        target.tvName = null;
        target.ivGoodsImg = null;
        target.ivCart = null;
        target.tvSaleOutTip = null;
        target.tvActivityLabel = null;
        target.llMax = null;
        target.tvMax = null;
        target.tvPrice1 = null;
        target.tvPrice2 = null;
        target.tvUnit = null;
        target.tvUnitDes = null;
        target.ivMax = null;
        target.ivMaxImp = null;
    }
}
