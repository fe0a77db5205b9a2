/*
 * Connects each view field of the order-success fragment to the view with the matching id under
 * the given source, and clears the fields again on unbind. bind looks up sixteen ids in turn.
 * findRequiredView fails when an id is absent from the layout, and castView casts the found view
 * to the type of the field it is assigned to. unbind nulls the same sixteen fields, so the
 * fragment holds no views once its layout is gone.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

/**
 * The type parameter lets the same binder fill any subclass of the fragment, because only the
 * declared fields are written.
 */
public class UserSubmitOrderSuccessFragment$$ViewBinder<T extends UserSubmitOrderSuccessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is cast into its field before the
        // next lookup overwrites it.
        View view;
        // The quoted field description only appears in the error raised when the id is missing or
        // the cast fails.
        view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
        view = finder.findRequiredView(source, R.id.tvPeriod, "field 'tvPeriod'");
        target.tvPeriod = finder.castView(view, R.id.tvPeriod, "field 'tvPeriod'");
        view = finder.findRequiredView(source, R.id.tvWorkStationName, "field 'tvWorkStationName'");
        target.tvWorkStationName = finder.castView(view, R.id.tvWorkStationName, "field 'tvWorkStationName'");
        view = finder.findRequiredView(source, R.id.tvWorkStationAddress, "field 'tvWorkStationAddress'");
        target.tvWorkStationAddress = finder.castView(view, R.id.tvWorkStationAddress, "field 'tvWorkStationAddress'");
        view = finder.findRequiredView(source, R.id.tvGoToHome, "field 'tvGoToHome'");
        target.tvGoToHome = finder.castView(view, R.id.tvGoToHome, "field 'tvGoToHome'");
        view = finder.findRequiredView(source, R.id.tvGotoOrder, "field 'tvGotoOrder'");
        target.tvGotoOrder = finder.castView(view, R.id.tvGotoOrder, "field 'tvGotoOrder'");
        view = finder.findRequiredView(source, R.id.ivReturn, "field 'ivReturn'");
        target.ivReturn = finder.castView(view, R.id.ivReturn, "field 'ivReturn'");
        view = finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn'");
        target.tvReturn = finder.castView(view, R.id.tvReturn, "field 'tvReturn'");
        view = finder.findRequiredView(source, R.id.ivReceipt, "field 'ivReceipt'");
        target.ivReceipt = finder.castView(view, R.id.ivReceipt, "field 'ivReceipt'");
        view = finder.findRequiredView(source, R.id.tvReceipt, "field 'tvReceipt'");
        target.tvReceipt = finder.castView(view, R.id.tvReceipt, "field 'tvReceipt'");
        view = finder.findRequiredView(source, R.id.ivPromot, "field 'ivPromot'");
        target.ivPromot = finder.castView(view, R.id.ivPromot, "field 'ivPromot'");
        view = finder.findRequiredView(source, R.id.tvPromot, "field 'tvPromot'");
        target.tvPromot = finder.castView(view, R.id.tvPromot, "field 'tvPromot'");
        view = finder.findRequiredView(source, R.id.headerView, "field 'headerView'");
        // The cast target here is the banner widget type, taken from the declared type of
        // headerView.
        target.headerView = finder.castView(view, R.id.headerView, "field 'headerView'");
        view = finder.findRequiredView(source, R.id.llBindWx, "field 'llBindWx'");
        target.llBindWx = finder.castView(view, R.id.llBindWx, "field 'llBindWx'");
        view = finder.findRequiredView(source, R.id.tvBindWx, "field 'tvBindWx'");
        target.tvBindWx = finder.castView(view, R.id.tvBindWx, "field 'tvBindWx'");
        view = finder.findRequiredView(source, R.id.ivRedPacket, "field 'ivRedPacket'");
        target.ivRedPacket = finder.castView(view, R.id.ivRedPacket, "field 'ivRedPacket'");
    }

    @Override
    public void unbind(T target) {
        // This must clear exactly the fields bind sets; a field added to bind but not here would
        // keep its view referenced after unbind.
        target.tvTip = null;
        target.tvPeriod = null;
        target.tvWorkStationName = null;
        target.tvWorkStationAddress = null;
        target.tvGoToHome = null;
        target.tvGotoOrder = null;
        target.ivReturn = null;
        target.tvReturn = null;
        target.ivReceipt = null;
        target.tvReceipt = null;
        target.ivPromot = null;
        target.tvPromot = null;
        target.headerView = null;
        target.llBindWx = null;
        target.tvBindWx = null;
        target.ivRedPacket = null;
    }
}
