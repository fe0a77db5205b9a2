/*
 * Shows a single new-member banner cell on the home page. The cell starts counted but hidden until
 * a jump URL is set. updateView() drops the cell with a count of 0. updateView with arguments
 * restores the count, loads the banner into the last created holder, sizes it to the screen width
 * and wires its tap. A tap sends a tracking event, then opens the stored URL for a logged-in user
 * or the login screen otherwise.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.util.Log;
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
import com.quarefen.tastyfood.util.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountHelper;

public class HomeNewMemberAdapter extends CarDelegateAdapter.Adapter<HomeNewMemberAdapter.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private String jumpUrl = "";
    private int size = 1;
    /**
     * Holder from the latest onCreateViewHolder. updateView with arguments writes to it directly,
     * so the holder must already exist when that call is made.
     */
    private ViewHolder viewHolder;

    public HomeNewMemberAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_new_member, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeNewMemberAdapter.ViewHolder holder, int position) {
        // While jumpUrl is still empty the bound container stays hidden; updateView with arguments
        // later shows it on the cached holder.
        if (jumpUrl.equals("")) {
            holder.llMain.setVisibility(View.GONE);
        } else {
            holder.llMain.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        return 127;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivNewMemBer;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateView() {
        // A count of 0 removes the banner cell from the list once the change is applied.
        size = 0;
        notifyDataSetChanged();
    }

    public void updateView(String launchImg,String launchUrl,int ivWidth,int ivHeight) {
        size = 1;
        notifyDataSetChanged();
        AppContext.loadGoodsImage(viewHolder.ivNewMemBer,launchImg, mContext);
        jumpUrl = launchUrl;
        LogUtil.d("---->","Width:"+ivWidth +"  Height:"+ivHeight);
        // The height keeps the image's aspect ratio at full screen width: for a 1080-pixel screen
        // and a 750×300 image, 1080 × 300 / 750 = 432. Multiplying before dividing keeps integer
        // truncation to the last step. A zero or negative size skips resizing.
        if (ivWidth>0&&ivHeight>0){
            int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int windowHeight = windowWidth * ivHeight / ivWidth;
            ViewGroup.LayoutParams layoutParams = viewHolder.ivNewMemBer.getLayoutParams();
            layoutParams.width = windowWidth;
            layoutParams.height = windowHeight;
            viewHolder.ivNewMemBer.setLayoutParams(layoutParams);
            LogUtil.d("---->","ivWidth:"+windowWidth +"  ivHeight:" + windowHeight);

        }
        viewHolder.llMain.setVisibility(View.VISIBLE);
        viewHolder.ivNewMemBer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking failures are only logged, so they never stop the navigation below.
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("pageType", "首页");
                    map.put("prePosition", "首页新手专区");
                    map.put("page", 31);
                    map.put("title", "新手专区");
                    map.put("floorRank", 1);
                    map.put("commodityRank", 1);
                    map.put("remarks", "新手专区");
                    SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    Log.e("homeClick", String.valueOf(e.getMessage()), e);
                }
                // jumpUrl is read at tap time, so a later updateView call changes where the banner
                // leads.
                if (AccountHelper.isLoggedIn()) {
                    SHActionBrowserFragmentInner.show(mContext, jumpUrl, "新用户弹框");
                } else {
                    LoginActivity.startLoginFromNewMember(mContext, 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
