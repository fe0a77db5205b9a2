/*
 * Shows user-center ad tiles in a row. Each tile has an image, a click action and spacers at the
 * two ends. On bind it loads the picture and installs a click listener. That listener picks a
 * destination from the ad's jump type and parses the jump value as an id or passes it through as a
 * URL. Spacer visibility is reset first and then set from the position. The first tile gets left
 * padding and the last gets right padding, even after views are recycled.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserCenterAdv;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.RCImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserenterAdAdapter extends BaseRecyclerAdapter<UserCenterAdv> {
    /**
     * The context is kept here as well as in the base class; inflation and every navigation call
     * use it.
     */
    private Context mContext;

    public UserenterAdAdapter(Context context, int clearReplace) {
        super(context, clearReplace);
        mContext = context;

    }


    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView adds the row itself.
        return new UserenterAdAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_user_info_usercenter_ad, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final UserCenterAdv item, final int position) {
        final UserenterAdAdapter.ViewHolder viewHolder = (UserenterAdAdapter.ViewHolder) holder;
        AppContext.loadGoodsImage(viewHolder.ivUserAd, item.getPicUrl(), mContext);
        // A new listener is set on every bind, capturing this item, so a recycled row always opens
        // the item it currently shows.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump types other than 1 to 5 match no case, so the click only reaches the
                // tracking call below.
                switch (item.getJumpType()) {

                    case 1://商品分类
                        try {
                            AppContext.getInstance().setDeviceId("我的");
                            GoodsListFragment.launchInBack(mContext, 2,
                                    Integer.parseInt(item.getJumpValue()), "商品列表");
                        } catch (Exception e) {
                            // an invalid jump value is ignored
                        }
                        break;
                    case 2://2商品
                        try {
                            GoodsRouter.showPassByMain(mContext, Integer.parseInt(item.getJumpValue()), 7);
                        } catch (Exception e) {
                            // an invalid jump value is ignored
                        }
                        break;
                    case 3://3活动
                        try {
                            ActivityDetialListFragment.openActivityDetailInTask(mContext, Integer.parseInt(item.getJumpValue()), "我的");
                        } catch (Exception e) {
                            // an invalid jump value is ignored
                        }
                        break;
                    case 4://4url
                        // The URL case has no try block. The raw jump value goes to the browser
                        // after three AppContext values are set, and that order puts them in place
                        // before the page opens.
                        AppContext.getInstance().setCityMode(101);
                        AppContext.getInstance().setSensorsTag("我的");
                        AppContext.getInstance().setPageUrl("我的");
                        SHActionBrowserFragmentInner.showPassByMain(mContext, item.getJumpValue(), "launch广告");
                        break;
                    case 5:// 5楼层
                        try {
                            // Uses StringUtils2.toInt with -1 as its second argument rather than
                            // Integer.parseInt.
                            ConfigFloorFragment.start(mContext, StringUtils2.toInt(item.getJumpValue(), -1));
                        } catch (Exception e) {
                            // an invalid jump value is ignored
                        }
                        break;
                }
                // Runs after the switch for every click, including unmatched types and failures
                // caught in a case.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both spacers are hidden first, because a recycled row may still show the spacer from its
        // earlier position.
        viewHolder.vleft.setVisibility(View.GONE);
        viewHolder.vRight.setVisibility(View.GONE);

        if (position == 0) {
            viewHolder.vleft.setVisibility(View.VISIBLE);
        }

        // If getCount() returns 3, position 0 shows vleft, position 2 shows vRight and position 1
        // shows neither. With a count of 1, the single tile shows both.
        if (position == getCount() - 1) {
            viewHolder.vRight.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A non-static inner class, so each holder also keeps a reference to its adapter instance.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RCImageView ivUserAd;
        LinearLayout llMain;

        View vleft;
        View vRight;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
