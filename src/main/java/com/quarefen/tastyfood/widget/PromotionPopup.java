/*
 * Shows a bottom popup listing a product's promotions in a ListView. It closes on the close icon
 * or a tap outside the content panel. Each row tap records an analytics click carrying the product
 * id and the promotion's id and type name. It then opens the promotion's page when that promotion
 * allows it. The popup is 60% of the screen height.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.GoodsPromotionAdapter;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.fragments.GoodsActivityFragment;
import com.quarefen.tastyfood.util.ListViewHeightUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONObject;

public class PromotionPopup extends PopupWindow {
    private View contentView;
    private ListView promotionList;
    private RelativeLayout mainLayout;
    private LinearLayout contentLayout;
    private ImageView closeButton;
    private TextView titleText;

    private Context context;

    /**
     * Used both by the adapter and by the row click handler, which reads the item at the clicked
     * position.
     */
    List<GoodsView.ProductActivities> promotions;


    /**
     * Product id only used to build the tracking extra string for promotion clicks.
     */
    private int productId;

    public PromotionPopup(Context context, List<GoodsView.ProductActivities> promotions, int productId) {
        super(context);
        this.context = context;
        this.promotions = promotions;

        this.productId = productId;

        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_goods_sales_layout, null);

        promotionList = contentView.findViewById(R.id.listview);
        // Keeping the list unfocusable stops it from taking focus away from the popup window.
        promotionList.setFocusable(false);
        closeButton = contentView.findViewById(R.id.ivClose);
        titleText = contentView.findViewById(R.id.TvTitle);
        contentLayout = contentView.findViewById(R.id.rlContent);
        mainLayout = contentView.findViewById(R.id.rlMain);

        titleText.setText("促销");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // mainLayout is the outer layout, so a tap on the dimmed area around the panel dismisses
        // the popup.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Setting a listener, even null, makes the panel clickable, so it consumes taps inside it
        // and they no longer reach mainLayout and close the popup.
        contentLayout.setOnClickListener(null);

        GoodsPromotionAdapter adapter = new GoodsPromotionAdapter(context, promotions, true);
        promotionList.setAdapter(adapter);

        promotionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds the analytics click payload: current time in milliseconds, fixed
                // business, module, router and component ids, and an extra string.
                JSONObject params = new JSONObject();
                /*    时间戳
                        */
                try {
                    params.put("timestampNow", System.currentTimeMillis());
                    params.put("businessId", 3);
                    params.put("moduleId", 49);/*    所属模块
    */
                    params.put("routerId", 5);
                    params.put("componentId", "50");

                    // Example: productId 42 and a promotion with id 7 and type name X give
                    // "ssuid=42&promotionId=7&promotionTypeName=X".
                    String extra = "ssuid="+productId+"&promotionId="+promotions.get(position).getId()+"&promotionTypeName="+promotions.get(position).getTypeName();
                    params.put("extra", extra);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(view, params);


                // The click is always tracked, but navigation only happens for promotions that say
                // they can open their own page, passing that promotion's id, type and type name.
                if (promotions.get(position).isCanGoToPiecePage()) {
                    GoodsActivityFragment.start(PromotionPopup.this.context, promotions.get(position).getId(),
                            promotions.get(position).getType(), promotions.get(position).getTypeName());
                }

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        //计算促销列表的高度
        ListViewHeightUtil listViewHeightUtil = new ListViewHeightUtil();
        // Runs after setAdapter so the list height can be set from the rows the adapter provides.
        listViewHeightUtil.setListViewHeightBasedOnChildren(promotionList);

        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height example: a 2000 px tall display gives a 1200 px popup.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        //设置弹出窗体的高（占屏幕的60%）
        this.setHeight((int) (wm.getDefaultDisplay().getHeight() * 0.6));
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

}
