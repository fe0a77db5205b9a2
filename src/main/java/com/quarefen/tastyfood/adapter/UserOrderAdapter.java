/*
 * Fills one row of the user's order list from a UserOrder and wires up the row's click targets.
 * onCreateDefaultViewHolder inflates the row layout, and ButterKnife fills in the holder's fields.
 * onBindDefaultViewHolder then sets text, visibility and listeners in a fixed run of blocks: type
 * tag, dates, payment, time title, locker boxes, shared-station passwords, pickup panel, pay
 * button, goods preview, detail navigation and analytics tags. Later blocks can override
 * visibility set by earlier ones, so the block order matters. The pay callback and page type are
 * fixed at construction and read inside click listeners, while expand/collapse state lives on each
 * UserOrder item.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.HorizontalGoodsAdapter;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.UserOrder;
import com.quarefen.tastyfood.fragments.UserOrderViewFragment;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderAdapter extends BaseGeneralRecyclerAdapter<UserOrder> {

    /**
     * Fields stay package-private so the binder in the same package can assign them. The
     * constructor binds them at once, so a holder built here either has every field set or has
     * thrown.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNumber;
        TextView tvOrderTypeDes;
        TextView tvOrderStatusDesc;
        TextView tvOrderCreateTime;
        TextView tvOrderShippingTime;
        TextView tvPaymentTitle;
        TextView tvOrderPayment;
        TextView tvShipOrderTimeTitel;
        TextView tvOverLoad;
        TextView tvBoxInfo;
        TextView tvExpansion;
        TextView tvPay;//支付
        ImageView ivSingleGood;//单个产品示意图
        TextView tvSingleGoodName;//产品名称
        TextView tvSingleGoodCount;//产品数量
        LinearLayout llMain;//主体
        LinearLayout llT;//头部
        LinearLayout llM;
        LinearLayout llB;
        LinearLayout llBoxInfo;//柜子信息
        LinearLayout llCommunity;//提货信息
        LinearLayout llGoodsInfo;//商品信息
        ImageView ivRedPacket;
        RelativeLayout horizon_listviewW;
        HorizontalListView horizon_listview;
        TextView tvLookOrder;
        TextView tvPassword;//格口密码
        View vGoodsCover;//遮罩层，点击进入详情
        LinearLayout llPickUpPassword;//提货密码
        TextView tvPickUpPassword;//提货密码
        TextView tvPickUpPasswordExpansion;//展开、收起

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the order guid and payment when the pay button is tapped. It may be null, in which
     * case the tap only records the click.
     */
    private IPay iPay;
    /**
     * Read by the cover click listener to pick the last argument of UserOrderViewFragment.launch:
     * 1 maps to 0, 2 to 2, and 3 or any other value to 1.
     */
    private int pageType;//视图类型

    public UserOrderAdapter(BaseGeneralRecyclerAdapter.AdapterConfig adapterConfig, int pageType, IPay iPay) {
        super(adapterConfig, 0);
        this.pageType = pageType;
        this.iPay = iPay;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's root parameters resolve against it.
        return new UserOrderAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_order, parent, false));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final UserOrder item, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // Rows are recycled, so the tag is hidden first and shown again only for the three order
        // types below. Any other type leaves it hidden instead of keeping a previous row's text.
        vh.tvOrderTypeDes.setVisibility(View.GONE);
        if (item.getOrderType() == 1500) {
            vh.tvOrderTypeDes.setVisibility(View.VISIBLE);
            vh.tvOrderTypeDes.setText("今日达");
        } else if (item.getOrderType() == 1600) {
            vh.tvOrderTypeDes.setVisibility(View.VISIBLE);
            vh.tvOrderTypeDes.setText("食行小卖部");
        } else if (item.getOrderType() == 3019) {
            vh.tvOrderTypeDes.setVisibility(View.VISIBLE);
            vh.tvOrderTypeDes.setText("全国团");
        }
        vh.tvOrderNumber.setText(item.getOrderNumber());
        vh.tvOrderStatusDesc.setText(item.getOrderStatus());
        vh.tvOrderCreateTime.setText(DateUtil.isoToDefaultDate(item.getCreateTime()));
        String shippingTime = "";
        if(item.getShippingTime()!=null){
            // A shipping time longer than 19 characters is cut to its first 20 before formatting.
            // For example, a 25-character value keeps characters 0 to 19, while one of 19 or fewer
            // is passed whole.
            shippingTime = DateUtil.isoToDefaultDate(item.getShippingTime().length() > 19 ? item.getShippingTime().substring(0, 20) : item.getShippingTime());
        }

        // Only a formatted result of exactly ten characters is treated as a usable day. A null
        // shipping time keeps the initial value, which fails this check, and so does any other
        // length; both fall to the else branch and show the raw value.
        if (shippingTime != null && shippingTime.length() == 10) {
            try {
                // Offline orders show the creation time instead of the shipping day. Type 1600
                // shows the day, the weekday and the creation time of day. Every other order
                // appends the arrival time when present, otherwise the shipping time slot.
                if (item.isUnderLineOrder()) {
                    vh.tvOrderShippingTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
                } else if (item.getOrderType() == 1600) {
                    String weekStr = DateUtil.weekdayName(DateUtil.dayOfWeek(shippingTime));
                    vh.tvOrderShippingTime.setText(shippingTime + " " + weekStr + " " + DateUtil.isoToShortTime(item.getCreateTime()));
                } else {
                    String weekStr = DateUtil.weekdayName(DateUtil.dayOfWeek(shippingTime));
                    if (item.getArrivedTime() != null && !"".equals(item.getArrivedTime())) {
                        vh.tvOrderShippingTime.setText(shippingTime + " " + weekStr + " " + item.getArrivedTime());
                    } else {
                        vh.tvOrderShippingTime.setText(shippingTime + " " + weekStr + " " + item.getShippingTimeSlot());
                    }
                }
            } catch (Exception e) {
                vh.tvOrderShippingTime.setText(item.getShippingTime());
            }
        } else {
            vh.tvOrderShippingTime.setText(item.getShippingTime());
        }
        vh.tvOrderShippingTime.getText().toString();

        // Whenever goToPay is 1, the outstanding online amount is shown under the same title,
        // regardless of settlement. Otherwise unsettled orders show the prepayment and settled
        // ones show the amount paid.
        if (!item.isIsAccountSettle()) {
            if (item.getGoToPay() == 1) {
                vh.tvPaymentTitle.setText("需支付金额");
                vh.tvOrderPayment.setText("\u00A5" + StringUtils2.formatPrice(item.getNeedOnlinePay()));

            } else {
                vh.tvOrderPayment.setText("\u00A5" + StringUtils2.formatPrice(item.getPrePayment()));
                vh.tvPaymentTitle.setText("预付金额 ");

            }
        } else {
            if (item.getGoToPay() == 1) {
                vh.tvPaymentTitle.setText("需支付金额");
                vh.tvOrderPayment.setText("\u00A5" + StringUtils2.formatPrice(item.getNeedOnlinePay()));
            } else {
                vh.tvOrderPayment.setText("\u00A5" + StringUtils2.formatPrice(item.getPayment()));
                vh.tvPaymentTitle.setText("实付金额 ");
            }
        }

        // The first match wins: shared-station pickup, then offline orders, then business type 1,
        // then the default title.
        if (item.isShareStation()) {
            //共享站提货
            vh.tvShipOrderTimeTitel.setText("提货时间 ");
        } else if (item.isUnderLineOrder()) {
            vh.tvShipOrderTimeTitel.setText("消费时间 ");
        } else if (item.getOrderBusinessType() == 1) {
            vh.tvShipOrderTimeTitel.setText("送达时间 ");
        } else {
            vh.tvShipOrderTimeTitel.setText("收货时间 ");
        }


        // Runs only when at least one box entry exists. A non-empty tip replaces the status with
        // "待入柜", shows the tip and hides the box panel; an empty tip shows the panel and hides the
        // tip line.
        if (item.getOrderBoxInfo() != null && item.getOrderBoxInfo().getPhoneBoxInfos() != null && item.getOrderBoxInfo().getPhoneBoxInfos().size() > 0) {
            if (StringUtils2.isEmpty(item.getOrderBoxInfo().getTip())) {
                vh.tvOrderStatusDesc.setText(item.getOrderStatus());
                vh.llBoxInfo.setVisibility(View.VISIBLE);
                vh.tvOverLoad.setVisibility(View.GONE);
            } else {
                vh.tvOverLoad.setVisibility(View.VISIBLE);
                vh.llBoxInfo.setVisibility(View.GONE);
                vh.tvOrderStatusDesc.setText("待入柜");

                vh.tvOverLoad.setText(item.getOrderBoxInfo().getTip());

            }
            vh.tvPassword.setText(item.getOrderBoxInfo().getPassword());
            //UserOrder.OrderBoxInfo.PhoneBoxInfos.getCabinetNumber(第?号柜) - PhoneBoxInfos.getSerialNumber（号箱）
            String boxInfo = "";

            // Entries are joined two per line, with a separator after every entry: a newline after
            // odd indices and a full-width comma after even ones. With three boxes the text reads
            // first，second, then a newline, then third，.
            for (int i = 0; i < item.getOrderBoxInfo().getPhoneBoxInfos().size(); i++) {
                boxInfo += StringUtils2.formatBoxNumber(item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getCabinetNumber()) + "号柜" + StringUtils2.formatBoxNumber(item.getOrderBoxInfo().getPhoneBoxInfos().get(i).getSerialNumber()) + "号箱";
                if (i % 2 == 1) {
                    boxInfo += "\n";
                } else {
                    boxInfo += "，";
                }
            }
            // Every entry adds at least the two unit words and a separator, so any non-empty list
            // passes this check and loses its trailing separator. Three boxes end up as
            // first，second on one line and third on the next.
            if (boxInfo.length() > 2) {
                boxInfo = boxInfo.substring(0, boxInfo.length() - 1);
            }

            vh.tvBoxInfo.setText(boxInfo);
            // getLayout is null until the view has been laid out, so the ellipsis check on the
            // last line runs one second later. The expand control appears only when that line was
            // truncated.
            vh.tvBoxInfo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (vh.tvBoxInfo.getLayout() != null && vh.tvBoxInfo.getLayout().getLineCount() > 0 && vh.tvBoxInfo.getLayout().getEllipsisCount(vh.tvBoxInfo.getLayout().getLineCount() - 1) > 0) {
                        vh.tvBoxInfo.getLineCount();
                        vh.tvExpansion.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvExpansion.setVisibility(View.GONE);
                    }
                }
            }, 1000);
            // The collapsed flag is stored on the item. Toggling it switches the box text between
            // single-line and multi-line and flips the label between "展开" and "收起".
            vh.tvExpansion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setBoxInfoCollapsed(!item.isBoxInfoCollapsed());
                    vh.tvBoxInfo.setSingleLine(item.isBoxInfoCollapsed());
                    vh.tvExpansion.setText(item.isBoxInfoCollapsed() ? "展开" : "收起");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            vh.tvOverLoad.setVisibility(View.GONE);
            vh.llBoxInfo.setVisibility(View.GONE);
        }

        // For shared-station orders with share boxes, the password panel takes over and the box
        // panel is hidden, even if the previous block had shown it.
        if(item.isShareStation() && item.getOrderBoxInfoForShare()!=null && !item.getOrderBoxInfoForShare().isEmpty()){
            vh.llPickUpPassword.setVisibility(View.VISIBLE);
            vh.llBoxInfo.setVisibility(View.GONE);
            StringBuilder pws = new StringBuilder();
            for (int i = 0; i < item.getOrderBoxInfoForShare().size(); i++) {
                UserOrder.OrderBoxInfo orderBoxInfo = item.getOrderBoxInfoForShare().get(i);
                // Entries with a null or empty password are skipped. A comma follows a password
                // unless it sits at the last index of the list.
                if(orderBoxInfo.getPassword()!=null && !orderBoxInfo.getPassword().equals("")){
                    pws.append(orderBoxInfo.getPassword());
                    if(i!=item.getOrderBoxInfoForShare().size()-1){
                        pws.append("，");
                    }
                }
            }
            vh.tvPickUpPassword.setText(pws.toString());
            // post defers the truncation check until after the pending layout pass. It uses the
            // same test as the box text, but without a delay.
            vh.tvPickUpPassword.post(new Runnable() {
                @Override
                public void run() {
                    if (vh.tvPickUpPassword.getLayout() != null && vh.tvPickUpPassword.getLayout().getLineCount() > 0 &&
                            vh.tvPickUpPassword.getLayout().getEllipsisCount(
                                    vh.tvPickUpPassword.getLayout().getLineCount() - 1) > 0) {
                        vh.tvPickUpPasswordExpansion.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvPickUpPasswordExpansion.setVisibility(View.GONE);
                    }
                }
            });
            vh.tvPickUpPasswordExpansion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setBoxInfoForShareCollapsed(!item.isBoxInfoForShareCollapsed());
                    vh.tvPickUpPassword.setSingleLine(item.isBoxInfoForShareCollapsed());
                    vh.tvPickUpPasswordExpansion.setText(item.isBoxInfoForShareCollapsed() ? "展开" : "收起");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }else {
            vh.llPickUpPassword.setVisibility(View.GONE);

        }

        // Offline orders never show the tip line, overriding whatever the box block set.
        if (item.isUnderLineOrder()) {
            vh.tvOverLoad.setVisibility(View.GONE);
        }


        // The pickup panel shows only for type 3057 in the "待取货" status. The null check avoids
        // calling equals on a missing status.
        if (item.getOrderType() == 3057 && item.getOrderStatus() != null && item.getOrderStatus().equals("待取货")) {
            vh.llCommunity.setVisibility(View.VISIBLE);
        } else {
            vh.llCommunity.setVisibility(View.GONE);
        }

        if (item.getGoToPay() == 1) {
            vh.tvPay.setVisibility(View.VISIBLE);
        } else {
            vh.tvPay.setVisibility(View.GONE);
        }

        // The listener is set on every bind, whether or not the button is visible. It passes the
        // order guid and getPayment, not the online amount shown above.
        vh.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iPay != null) {
                    iPay.pay(item.getOrderGuid(), item.getPayment());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both goods areas are hidden first. A null or empty product list leaves them hidden, one
        // product shows the single-item row, and more than one shows the horizontal strip.
        vh.llGoodsInfo.setVisibility(View.GONE);
        vh.horizon_listviewW.setVisibility(View.GONE);
        if (item.getOrderProductInfos() != null && item.getOrderProductInfos().size() == 1) {
            vh.llGoodsInfo.setVisibility(View.VISIBLE);
            if (item.getOrderProductInfos().get(0).isStandard()) {
                vh.tvSingleGoodName.setText(item.getOrderProductInfos().get(0).getProductName());
            } else {
                vh.tvSingleGoodName.setText(item.getOrderProductInfos().get(0).getProductName());
            }
            vh.tvSingleGoodCount.setText("x " + item.getOrderProductInfos().get(0).getAmount());
            // Offline orders use a bundled placeholder image instead of loading the product
            // picture.
            if (item.isUnderLineOrder()) {
                vh.ivSingleGood.setImageResource(R.mipmap.ic_default_good);
            } else {
                AppContext.loadRoundedImage(vh.ivSingleGood, item.getOrderProductInfos().get(0).getPictureId(), 300, mContext);
            }
        } else if (item.getOrderProductInfos() != null && item.getOrderProductInfos().size() > 1) {
            vh.horizon_listviewW.setVisibility(View.VISIBLE);
            // The total counts every product, including ones not shown. For example, five products
            // with amounts 1, 2, 1, 3 and 1 give 8.
            int amount = 0;
            for (Goods goods : item.getOrderProductInfos()) {
                amount += goods.getAmount();
            }
            // More than three products are cut to the first three, followed by a marker item with
            // id -3 that carries the total. Three or fewer are all kept, followed by the same kind
            // of marker. With the five products above, the strip gets four entries, the last with
            // quantity 8.
            if (item.getOrderProductInfos().size() > 3) {
                List<Goods> goodList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    goodList.add(item.getOrderProductInfos().get(i));
                }
                Goods goods = new Goods();
                goods.setId(-3);
                goods.setQuantity(amount);
                goodList.add(goods);
                vh.horizon_listview.setAdapter(new HorizontalGoodsAdapter(mContext, goodList, item.isUnderLineOrder()));
            } else {
                Goods goods = new Goods();
                goods.setId(-3);
                goods.setQuantity(amount);
                List<Goods> lis = new ArrayList<>();
                lis.addAll(item.getOrderProductInfos());
                lis.add(goods);
                vh.horizon_listview.setAdapter(new HorizontalGoodsAdapter(mContext, lis, item.isUnderLineOrder()));
            }

        }

        // Tapping the cover opens the order detail with the item's id and guid, then records the
        // click for analytics.
        vh.vGoodsCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the last argument selects the detail view mode for this page type
                switch (pageType) {
                    case 1:
                        UserOrderViewFragment.launch(mContext, item.getId(), item.getOrderGuid(), 0);
                        break;
                    case 2:
                        UserOrderViewFragment.launch(mContext, item.getId(), item.getOrderGuid(), 2);
                        break;
                    case 3:
                        UserOrderViewFragment.launch(mContext, item.getId(), item.getOrderGuid(), 1);
                        break;
                    default:
                        UserOrderViewFragment.launch(mContext, item.getId(), item.getOrderGuid(), 1);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tags the pay button with component 60 and the whole row with component 59, each with the
        // order guid in the extra field. This lets analytics events from either view be told apart
        // and tied to the order.
        JSONObject properties = new JSONObject();
        try {
            properties.put("componentId", 60);
            properties.put("extra", "orderGuid=" + item.getOrderGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.tvPay, properties);

        JSONObject properties2 = new JSONObject();
        try {
            properties2.put("componentId", 59);
            properties2.put("extra", "orderGuid=" + item.getOrderGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(vh.itemView, properties2);
    }


    /**
     * Implemented by the host screen to start payment for one order. It is called on the main
     * thread from the pay button's click listener.
     */
    public interface IPay {
        void pay(String orderGuid, double payment);
    }
}
