/*
 * Fragment listing delivery addresses in a pull-to-refresh list. The layout is inflated once in
 * onCreateView, but initView runs on every onResume, rebinding the tips text and building a new
 * UserAddressPeisongListView that is refreshed straight away. setFromOrder must be called before
 * the fragment resumes to reach the list, and setTips updates the view directly once it is bound.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserAddressPeisongListView;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UserAddressFragmentPeisong extends Fragment {

    private View rootView;
    private PullToRefreshListView refreshListView;
    private TextView tipsText;
    private String tips = "";

    UserAddressPeisongListView listView;

    boolean fromOrder = false;

    public void setFromOrder(boolean fromOrder){
        this.fromOrder = fromOrder;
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

        // Running here instead of in onCreateView means the list is rebuilt and reloaded each time
        // the fragment comes back to the foreground.
        initView(rootView);
    }

    public void initView(View v){

        refreshListView = (PullToRefreshListView)v.findViewById(R.id.list_view);
        tipsText = (TextView)v.findViewById(R.id.tips);
        // Null or empty tips hide the text view.
        if (tips != null && !tips.equals("")){
            tipsText.setText(tips);
            tipsText.setVisibility(View.VISIBLE);
        } else {
            tipsText.setVisibility(View.GONE);
        }

        // The host activity must be a UserAddressManagementActivity, or the cast fails.
        listView = new UserAddressPeisongListView(refreshListView, (UserAddressManagementActivity)getActivity(), this, fromOrder);

        listView.refresh(1);
    }

    /**
     * Uses tipsText, so it needs a prior onResume; the stored value is also reapplied on later
     * resumes.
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
