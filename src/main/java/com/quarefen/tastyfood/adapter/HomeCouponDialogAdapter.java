/*
 * Lists coupons in a home-page popup and routes a tap on a coupon's button. Each row shows the
 * amount, spending threshold, name and validity text. The button first closes the popup through
 * ClosePopupListener, then acts according to the coupon's limit type, then records a tracking
 * event that carries popoverPriority.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.CouponBatchInfo;
import com.quarefen.tastyfood.fragments.CouponGoodListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import unnamed.CodeValue;

public class HomeCouponDialogAdapter extends BaseRecyclerAdapter<CouponBatchInfo> {

    private ClosePopupListener listener;
    /**
     * Passed in by the caller and sent unchanged as homePopupPriority in every click event.
     */
    private int popoverPriority;

    public interface ClosePopupListener{
        void closePopup();
    }

    public HomeCouponDialogAdapter(Context context, ClosePopupListener listener, int popoverPriority) {
        super(context, 0);
        mContext = context;
        this.listener = listener;
        this.popoverPriority = popoverPriority;
    }

    /**
     * Assigned in the constructor after super runs, and used to inflate rows, open screens and
     * send tracking events.
     */
    private Context mContext;

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_dialog_coupon
                , parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, CouponBatchInfo item, int position) {
        ViewHolder h = (ViewHolder) holder;
        // A locale-default NumberFormat, so amounts show with the device's grouping and decimal
        // style. For example, 1234.5 becomes 1,234.5 in an English locale.
        NumberFormat numberFormat = NumberFormat.getInstance();

        // This coupon name is overwritten two lines below by the threshold text, so tvCondition
        // ends up showing the spending-limit message.
        h.tvCondition.setText(item.getCouponName());
        h.tvPrice.setText(numberFormat.format(item.getCanUseMoney()));
        // Example: a limit of 100 renders as 满100元可用.
        h.tvCondition.setText("满" + numberFormat.format(item.getLimitMoney()) + "元可用");
        h.tvDescription.setText(item.getCouponName());
        h.tvTime.setText(item.getTimeMessage());

        h.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before any navigation starts, for every limit type, including
                // the ones no case matches.
                listener.closePopup();
                switch (item.getLimitType()) {
                    case 4:
                        // Limit type 4: more than one limit id opens the coupon goods list,
                        // exactly one opens that goods item directly, and a null or empty list
                        // opens nothing.
                        if (item.getLimitIds() != null && item.getLimitIds().size() > 1) {
                            CouponGoodListFragment.launch(4,mContext,
                                    3, item.getCouponId(), item.getCouponBatchId());
                        } else {
                            if (item.getLimitIds() != null && !item.getLimitIds().isEmpty()) {
                                int spuId = item.getLimitIds().get(0);
                                GoodsRouter.show(mContext,spuId,18);
                            }
                        }
                        break;
                    case 1:
                        // Limit type 1 opens no screen here; it only posts a CodeValue event for
                        // subscribers.
                        CodeValue robTypeGoodsCount = new CodeValue(4);
                        org.greenrobot.eventbus.EventBus.getDefault().post(robTypeGoodsCount);
                        break;
                    case 2:
                        // Limit type 2 posts the id list as a sticky event, so a subscriber that
                        // registers later still receives it, and then opens the goods list only
                        // when ids exist.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(item.getLimitIds());
                        AppContext.getInstance().setDeviceId("优惠券");
                        if (item.getLimitIds() != null && !item.getLimitIds().isEmpty()) {
                            CouponGoodListFragment.launch(4,mContext,
                                    3,
                                    item.getCouponId(),
                                    item.getCouponBatchId());
                        }
                        break;
                    default:
                        break;
                }
                // Tracking runs after the switch on every tap, whatever the limit type did.
                sensorPopupClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvPrice;
        TextView tvCondition;
        TextView tvDescription;
        TextView tvTime;
        TextView tvOk;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Builds the popup-click event properties and sends them. Any exception is swallowed, so a
     * tracking failure never stops the click handler from completing.
     */
    private void sensorPopupClick(CouponBatchInfo item) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("homePopupType", "优惠券");
            map.put("homePopupPriority", popoverPriority);
            map.put("homePopupRightName", item.getCouponName());
            map.put("homePopupRightId", item.getCouponBatchId());
            map.put("page", 31);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("pageType", "首页");
            SensorsTracker.trackEventWithContext(mContext,
                    "homePopupClick", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }
}
