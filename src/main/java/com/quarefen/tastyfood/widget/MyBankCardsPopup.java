/*
 * Shows a full-screen popup that lists bank cards through an adapter. The adapter receives the
 * popup as its dismiss callback, so list items can close it. Tapping the backdrop dismisses the
 * popup. Tapping the confirm view dismisses it, posts the last card as a sticky EventBus event and
 * then opens the card manager screen.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.MyBankCardsAdapter;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.fragments.UserBankCardManagerFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.DismissCallback;

public class MyBankCardsPopup extends PopupWindow implements DismissCallback {

    private List<UserBankCard> cards;
    private View contentView;
    private ListViewForScrollView listView;
    private TextView tvOk;

    public MyBankCardsPopup(final Context context, List<UserBankCard> cards, String mCount) {
        super(context);

        // Overridden by setOutsideTouchable(true) further down; the last call wins.
        this.setOutsideTouchable(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cards = cards;
        contentView = inflater.inflate(R.layout.mycardspop_layout, null);

        tvOk = contentView.findViewById(R.id.tvOk);

        // With exactly one card the confirm view is hidden. INVISIBLE rather than GONE keeps its
        // space in the layout.
        if (this.cards.size() == 1)
            tvOk.setVisibility(View.INVISIBLE);

        listView = contentView.findViewById(R.id.lvMyCards);
        // Passing this as the DismissCallback lets the adapter close the popup through
        // onDismissRequest.
        MyBankCardsAdapter adapter = new MyBankCardsAdapter(context, this.cards, this);
        listView.setAdapter(adapter);

        contentView.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        tvOk.setOnClickListener(v -> {
            dismiss();
            // 发布最后一张卡片的事件
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(this.cards.get(this.cards.size() - 1));
            UserBankCardManagerFragment.start(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.setContentView(contentView);
        // 设置弹出窗体的宽

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    @Override
    public void onDismissRequest() {
        dismiss();
    }
}
