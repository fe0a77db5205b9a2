/*
 * Binds goods items, each shown either as a product card or, when its picture id is -100, as a
 * tile with a hint text and a rotating arrow. Each bind stores the item's id and position on its
 * holder and reports an exposure with a map built from the floor name and rank passed to the
 * constructor. Detaching reports the stored id to the same tracker. Product cards pick a max-mark
 * or regular price by user and item, show an activity label, and wire the add icon to either login
 * or an add-to-cart request.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ExposureTracker;

public class HomeConfigSlideGoodsSubAdapter extends BaseRecyclerAdapter<Goods> {
    private Context context;
    /**
     * Holds the latest arrow animator. Each setImageIndic call replaces it, so one field is shared
     * by all holders.
     */
    private ObjectAnimator Animator;
    private int floor;
    private String FloorName;
    private int tabIndex;

    private boolean IsSendSensar = true;

    public HomeConfigSlideGoodsSubAdapter(Context context, int floor, int index, String FloorName) {
        super(context, 0);
        this.floor = floor;
        this.tabIndex = index;
        this.context = context;
        this.FloorName = FloorName;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_cell_config_home_floor_slide_goods_sub, null));
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // produceId is whatever the last bind stored, so the tracker gets the id of the item this
        // holder showed when it left the window.
        if (holder instanceof ViewHolder) {
            ExposureTracker.INSTANCE.trackDetach(((ViewHolder) holder).produceId);
        }
    }

    public void Detached() {
        IsSendSensar = false;
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, final Goods item, final int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // Id and position are stored before the branch, so both tile kinds have them for the
        // detach callback.
        holder1.produceId = item.getProductId();
        holder1.postion = position;
        // Exposure is reported on every bind, -100 tiles included, with a 1-based rank: position 0
        // reports 1.
        ExposureTracker.INSTANCE.trackExposure(item, position + 1, getExpoMap());
        if (item.getPictureId() == -100) {
            // A ViewStub can inflate only once, because it removes itself from its parent. llAll
            // doubles as the flag that this holder has already done so, and later binds reuse the
            // three views found here.
            if (holder1.llAll == null) {
                holder1.llAll = (LinearLayout) holder1.view_stub.inflate().findViewById(R.id.llAll);
                holder1.ivMore = (ImageView) holder1.llAll.findViewById(R.id.ivMore);
                holder1.tvMore = (TextView) holder1.llAll.findViewById(R.id.tvMore);
            }
            // Only PULL and BACK update the tile. Any other state leaves the text and arrow from
            // the holder's previous bind.
            switch (item.getIOScrollState()) {
                case PULL:
                    holder1.tvMore.setText("查看更多");
                    setImageIndic(holder1.ivMore, false, true);
                    break;
                case BACK:
                    holder1.tvMore.setText("松开查看");
                    setImageIndic(holder1.ivMore, true, true);
                    break;
            }

            // Both containers are set on each path because holders are recycled between the two
            // tile kinds.
            holder1.llAll.setVisibility(View.VISIBLE);
            holder1.llMain.setVisibility(View.GONE);
        } else {
            // llAll exists only if this holder once showed a -100 tile; otherwise there is nothing
            // to hide.
            if (holder1.llAll != null) {
                holder1.llAll.setVisibility(View.GONE);
            }
            holder1.llMain.setVisibility(View.VISIBLE);
            AppContext.loadProductImage(holder1.ivIcon, item.getPictureId(), 300,mContext);
            holder1.tvName.setText(item.getProductName());
            // The max-mark price is used only when both the user and the item are max-mark.
            // Standard items show the unit price and their unit. Others show the period price with
            // a fixed "500g". Any exception here leaves the price and weight views empty.
            holder1.tvPrice.setText("");
            holder1.tvWeight.setText("");
            try {

                if (item.isStandard()) {

                    if (AccountHelper.getUser().isMaxMark() && item.isMaxMark()) {
                        holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
                        // preice follows the same branch as the text, so it holds the price on
                        // screen.
                        holder1.preice = item.getMaxUnitPeriodMoney();
                    } else {
                        holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()));
                        holder1.preice = item.getUnitPeriodMoney();
                    }

                    holder1.tvWeight.setText("" + StringUtils2.formatUnit(item.getUnit()));
                } else {

                    if (AccountHelper.getUser().isMaxMark() && item.isMaxMark()) {
                        holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getMaxPeriodMoney()));
                        holder1.preice = item.getMaxPeriodMoney();
                    } else {
                        holder1.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()));
                        holder1.preice = item.getPeriodMoney();
                    }
                    holder1.tvWeight.setText("" + "500g");
                }
            } catch (Exception e) {

            }

            // The tip image is always hidden in this adapter, whatever the item holds.
            holder1.ivTip.setVisibility(View.GONE);

            //有活动标签就显示，没有则隐藏但保留占位
            if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
                holder1.tvActivityLabel.setVisibility(View.VISIBLE);
                holder1.tvActivityLabel.setText(item.getActivityLabel());
            } else {
                holder1.tvActivityLabel.setVisibility(View.INVISIBLE);
            }

            // A new listener is set on each bind so it captures the current item and position. The
            // tile branch sets none, so any listener from an earlier product bind stays on the
            // hidden card.
            holder1.ivAddIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged-out users are sent to login and nothing is added, but the click is
                    // still tracked before returning.
                    if (!AccountHelper.isLoggedIn()) {
                        LoginActivity.startLogin(mContext);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    List<ProductAddCart> list = new ArrayList<>();
                    // The request carries one entry for this product, built from its id, 1, and
                    // its period and unit period prices.
                    list.add(new ProductAddCart(item.getProductId(), 1, item.getPeriodMoney(), item.getUnitPeriodMoney()));

                    // Only onSuccess reacts, with a toast; start and completion are ignored. The
                    // source text, activity label, position and floor go with the request.
                    new AddToCartRequest(mContext, list, new RequestCallback() {
                        @Override
                        public void onSuccess(String data) {
                            AppContext.showToast("添加成功");
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onStart() {
                        }
                    }, "首页滑动商品列表", item.getActivityLabel(), position, floor).submit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


    /**
     * Builds a new map on each call. For example, an adapter made with floor 3 and name "A" yields
     * floorRank 3 and floorName "A" beside the fixed page keys.
     */
    public Map<String, Object> getExpoMap() {
        Map<String, Object> exposureMap = new HashMap();
        exposureMap.put("pageType", "首页");
        exposureMap.put("prePosition", "首页滑动商品列表");
        exposureMap.put("page", 31);
        exposureMap.put("activity", 0);
        exposureMap.put("floorName", FloorName);
        exposureMap.put("floorRank", floor);
        return exposureMap;
    }


    private float[] value = new float[2];

    /**
     * With isAnim, rotation runs from value[0] to value[1] over 500 ms: isNext gives 0 to 180,
     * otherwise -180 to 0. Without isAnim, rotation jumps to -180 or 0 at once. Every call in this
     * file passes isAnim true.
     */
    private void setImageIndic(View image_up, boolean isNext, boolean isAnim) {

        if (isAnim) {
            image_up.clearAnimation();
            if (isNext) {
                value[0] = 0;
                value[1] = 180;
            } else {
                value[0] = -180;
                value[1] = 0;
            }

            Animator = ObjectAnimator.ofFloat(image_up, "rotation", value);
            Animator.setDuration(500);
            Animator.start();
        } else {
            image_up.clearAnimation();
            image_up.setRotation(isNext ? -180 : 0);
        }
    }

    /**
     * The fields up to view_stub are filled by the generated binder in the constructor. ivMore,
     * tvMore and llAll stay null until a -100 tile inflates the stub. preice, produceId and
     * postion hold per-bind state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        RelativeLayout rlIConW;
        ImageView ivIcon;
        ImageView ivTip;
        TextView tvName;
        TextView tvPrice;
        TextView tvWeight;
        ImageView ivAddIcon;
        TextView tvActivityLabel;
        ViewStub view_stub;
        ImageView ivMore;
        TextView tvMore;
        LinearLayout llAll;

        double preice;
        int produceId;
        int postion;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
