/*
 * Binds the address map activity's six view fields from layout ids and clears them again. inject
 * looks up each id through the ButterKnife finder, whose findRequiredView fails with the quoted
 * field name if the view is absent, then casts and stores it on the target. reset nulls the same
 * six fields so the activity keeps no view references. A field added to the activity with
 * @InjectView needs a matching line in both methods.
 */
package com.quarefen.tastyfood.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ZoomControlView;

@SuppressWarnings("unchecked")
public class UserCreatePeisongAddressMapActivity$$ViewInjector {
    /**
     * source is what the finder searches; a cast fails if an id resolves to a different view type.
     */
    public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.ui.UserCreatePeisongAddressMapActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvAddressDes, "field 'tvAddressDes'");
        target.tvAddressDes = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
        target.tvTip = (TextView) view;
        view = finder.findRequiredView(source, R.id.tvOk, "field 'tvOk'");
        target.tvOk = (TextView) view;
        view = finder.findRequiredView(source, R.id.ZoomControlView, "field 'mZoomControlView'");
        target.mZoomControlView = (ZoomControlView) view;
        view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
        target.mMapView = (MapView) view;
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) view;
    }

    public static void reset(com.quarefen.tastyfood.ui.UserCreatePeisongAddressMapActivity target) {
        target.tvAddressDes = null;
        target.tvTip = null;
        target.tvOk = null;
        target.mZoomControlView = null;
        target.mMapView = null;
        target.tvName = null;
    }
}
