/*
 * Supplies a single-row new-member entry for the home page list, laid out by the LayoutHelper
 * given to the constructor. The adapter keeps the holder it last created in mViewHolder, and
 * updateView works on that holder, so it must be called only after onCreateViewHolder has run,
 * since mViewHolder is null before then. Binding sets nothing, so the image and click handling
 * come only from updateView.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountHelper;

public class NewMemberIconAdapter extends CarDelegateAdapter.Adapter<NewMemberIconAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private ViewHolder mViewHolder;
    private boolean all = true;

    public NewMemberIconAdapter(Context context, LayoutHelper linearLayoutHelper) {
        super();
        mContext = context;
        mLayoutHelper = linearLayoutHelper;
    }

    public void setImageHalf() {
        all = false;
    }

    public void setImageAll() {
        all = true;
    }

    /**
     * Loads the image into the stored row and replaces its click listener. A click sends
     * logged-out users to login, and otherwise opens htmlShopName in a browser page titled for the
     * new-member area and records a click event.
     */
    public void updateView(String newMemberImg, final String htmlShopName) {
        AppContext.loadGoodsImage(mViewHolder.ivNewMember, newMemberImg, mContext);
        mViewHolder.llNewMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountHelper.isLoggedIn()) {
                    LoginActivity.startLoginFromNewMember(mContext, 3);
                } else {
                    SHActionBrowserFragmentInner.show(mContext, htmlShopName, "新手专区");
                    // Any failure while building or sending the tracking event is swallowed, so
                    // the page that was already opened is not affected.
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("page", 31);
                        map.put("specialTopic", 0);
                        map.put("prePosition", "首页浮窗");
                        map.put("activity", 0);
                        map.put("pageType", "首页");
                        SensorsTracker.trackEventWithContext(mContext, "newWindowClick", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {

                    }
                }
                // Reports the click to the Sensors Data auto-tracker for both logged-in and
                // logged-out clicks.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_new_member_icon, parent, false);
        // Each new holder replaces the stored one, and updateView uses whichever holder is stored
        // at that time.
        mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivNewMember;
        LinearLayout llNewMember;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
