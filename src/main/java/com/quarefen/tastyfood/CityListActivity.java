/*
 * Shows the city list screen. onCreate sets the layout, then looks up the back button and the
 * pull-to-refresh list, attaches a back click listener, and wraps the list in a CityListView. The
 * back button is hidden while the application reports that no city is selected.
 */
package com.quarefen.tastyfood;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.quarefen.tastyfood.list.CityListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import unnamed.CityListBackListener;

public class CityListActivity extends FLActivity{
    private final String className="CityListActivity";
    ImageButton cityButton;
    CityListView cityListView;
    PullToRefreshListView pullListView;
    boolean hasLoaded=false;
    boolean hasPending=false;
    boolean hasError=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG="CityListActivity";        
        setContentView(R.layout.city_activity);
        
        // The order matters: bindListener and ensureUi use the fields that linkUiVar fills, so
        // calling either of them first would dereference null views.
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar(){
        cityButton=(ImageButton)findViewById(R.id.city_btn_city);
        pullListView=(PullToRefreshListView)findViewById(R.id.city_list);
    }
    
    @Override
    public void bindListener(){
        cityButton.setOnClickListener(new CityListBackListener(CityListActivity.this));
    }
    
    @Override
    public void ensureUi(){
        cityListView=new CityListView(pullListView,mActivity);
        if(!mApp.isCitySelected()){
        	cityButton.setVisibility(View.GONE);
        }
    }
}
