/*
 * Fragment listing pickup addresses, reusing the delivery address layout. initView runs on each
 * onResume: it binds the tips text and builds a new UserAddressZitiListView from the host
 * activity, the fromOrder flag and workStationId, then refreshes it. The setters for fromOrder and
 * workStationId take effect only on the next resume, while setTips writes to the bound view
 * immediately.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserAddressZitiListView;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UserAddressFragmentZiti extends Fragment {

    private View rootView;
    private PullToRefreshListView refreshListView;
    private TextView tipsText;
    private String tips = "";

    UserAddressZitiListView listView;
    /**
     * Passed as is to the list view; it stays null unless setWorkStationId is called.
     */
    String workStationId;

    boolean fromOrder = false;

    public void setFromOrder(boolean fromOrder){
        this.fromOrder = fromOrder;
    }

    public void setWorkStationId(String workStationId){
        this.workStationId = workStationId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_address_fragment_peisong, container, false);

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume discards the previous list view and loads again from scratch.
        initView(rootView);
    }

    public void initView(View v){

        refreshListView = (PullToRefreshListView)v.findViewById(R.id.list_view);
        tipsText = (TextView)v.findViewById(R.id.tips);
        if (tips != null && !tips.equals("")){
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
        }

        // The cast requires a UserAddressManagementActivity host.
        listView = new UserAddressZitiListView(refreshListView, (UserAddressManagementActivity)getActivity(), this, fromOrder, workStationId);

        listView.refresh(0);
    }

    /**
     * Needs tipsText bound by a prior onResume; null or empty tips hide the text.
     */
    public void setTips(String tips){
        this.tips = tips;
        if (tips != null && !tips.equals("")){
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
        }
    }
}
