/*
 * Dialog that lists an order's promotions and the total they take off, with a button that closes
 * it. All content is filled once in the constructor from the PromotionInfo passed in.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.PromotionSumbitOrderAdapter;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提交订单优惠对话框
 *
 */
public class PromotionDialog extends Dialog {

    private ListView listView;

    private TextView moneyView;

    private Button button;

    private OrderDefaultInfo.PromotionInfo promotionInfo;

    private PromotionSumbitOrderAdapter adapter;

    private Context context;

    /**
     * promotionInfo must be non-null, because initView reads its promotions and total amount
     * before the constructor returns.
     */
    public PromotionDialog(Context context, OrderDefaultInfo.PromotionInfo promotionInfo) {
        super(context, R.style.MyDialog);
        this.promotionInfo = promotionInfo;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        View view = factory.inflate(R.layout.dialog_promotion_sumbit_order, null);
        // The list view id comes from com.dordavio.share.R, not the app's R, so the layout must
        // declare it under that id.
        listView = view.findViewById(com.dordavio.share.R.id.recyclerView);
        moneyView = view.findViewById(R.id.tvMoney);
        // The list is filled once here, and the dialog has no setter to swap in other promotions.
        adapter = new PromotionSumbitOrderAdapter(context, promotionInfo.getPromotions());
        listView.setAdapter(adapter);
        // Shows the fixed prefix "已减¥" followed by the total as formatted by
        // StringUtils2.formatPrice.
        moneyView.setText("已减¥" + StringUtils2.formatPrice(promotionInfo.getTotalAmount()));
        button = (Button) view.findViewById(R.id.btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // MATCH_PARENT in both directions makes the content fill the dialog window, and the window
        // is centered.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(view, params);
    }
}
