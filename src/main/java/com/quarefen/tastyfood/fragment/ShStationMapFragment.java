/*
 * Hosts a Baidu TextureMapView inside the base scroll fragment and forwards the fragment lifecycle
 * to it. onViewCreated inflates the map layout into mLinearLayout and builds the ViewHolder, which
 * looks up the map view by id. onResume, onPause and onDestroyView then pass each event on to the
 * map. Each call is guarded by null checks, so nothing reaches the map before the view exists or
 * after it is released.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.widget.ZoomControlView;

/**
 * 地图
 * 
 */
public class ShStationMapFragment extends BaseScrollViewFragment<Entity>
{

    static class ViewHolder
    {
        ZoomControlView mZoomControlView;
        TextureMapView mMapView;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener)
        {
            ButterKnife.inject(this, view);
            this.listener = listener;
            // The map view is found with findViewById because these fields carry no @InjectView
            // annotations for ButterKnife to fill.
            mMapView = (TextureMapView) view.findViewById(R.id.bmapView);
        }
    }

    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TAG = ShStationMapFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_sh_station_map, null));
        vh = new ViewHolder(mLinearLayout, this);
       
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (vh != null && vh.mMapView != null)
            vh.mMapView.onResume();
    }

    @Override
    public void onPause()
    {
        // The map is paused before super.onPause, the reverse of onResume, where it resumes after
        // super.
        if (vh != null && vh.mMapView != null)
            vh.mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        if (vh != null && vh.mMapView != null)
        {
            vh.mMapView.onDestroy();
            // Clearing the reference after onDestroy makes a later onResume or onPause skip the
            // map instead of calling into a destroyed view.
            vh.mMapView = null;
        }
        super.onDestroyView();
    }
}
