/*
 * Shows a list popup for choosing one promotion, where a row tap only moves the selection and the
 * separate OK text confirms it. The selection is kept both as selectedIndex and as each item's
 * isEnter flag, which setPromotions and onItemSelected keep in step. The window wraps its content
 * height and can show a tip text and an optional left icon on rows through the adapter.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SalesPromotionSelectorAdapter;
import com.quarefen.tastyfood.bean.GoodsPromotionType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesPromotionSelectorPopup extends PopupWindow {
    private View rootView;
    private ListViewForScrollView listView;
    private SalesPromotionSelectorAdapter adapter;
    /**
     * Shares item objects with the caller's list, so isEnter changes are visible to the caller.
     */
    private List<GoodsPromotionType> promotions = new ArrayList<>();
    private TextView okText;
    private TextView tipText;
    int selectedIndex = 0;
    /**
     * Pushed to the adapter at construction and again on every setShowLeftIcon call.
     */
    private boolean showLeftIcon = true;

    public SalesPromotionSelectorPopup(Context context) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.select_sales_promotion_new_layout, null);
        listView = (ListViewForScrollView) rootView.findViewById(R.id.lvSalesPromotion);
        okText = (TextView) rootView.findViewById(R.id.tvOk);
        tipText = (TextView) rootView.findViewById(R.id.ivTip);
        adapter = new SalesPromotionSelectorAdapter(context, promotions);
        adapter.setShowLeftIcon(showLeftIcon);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        setAnimationStyle(R.style.popwin_anim_style);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

    }

    /**
     * A null or empty list is ignored. Otherwise the first item flagged isEnter is chosen, or item
     * 0 is flagged and chosen when none is. The items replace the previous contents.
     */
    public void setPromotions(List<GoodsPromotionType> promotions) {
        if (promotions == null || promotions.size() <= 0) {
            return;
        }
        this.promotions.clear();
        boolean isEnter = false;
        for (int i = 0; i < promotions.size(); i++) {
            if (promotions.get(i).isEnter()) {
                selectedIndex = i;
                isEnter = true;
                break;
            }
        }
        // nothing selected yet: default to the first promotion
        if (!isEnter) {
            selectedIndex = 0;
            promotions.get(0).setEnter(true);
        }
        this.promotions.addAll(promotions);
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener goes straight onto the OK text; it should read getSelectedPromotion to learn
     * which row was chosen.
     */
    public void setTvOkOnclicklistener(View.OnClickListener onclicklistener) {
        okText.setOnClickListener(onclicklistener);
    }

    /**
     * Throws IndexOutOfBoundsException until setPromotions has supplied at least one item.
     */
    public GoodsPromotionType getSelectedPromotion() {
        return promotions.get(selectedIndex);
    }

    /**
     * Only moves the selection and redraws; unlike the other promotion popup, it does not notify
     * anyone.
     */
    private void onItemSelected(int selectIndex) {
        for (int i = 0; i < promotions.size(); i++) {
            promotions.get(i).setEnter(false);
        }
        selectedIndex = selectIndex;
        promotions.get(selectIndex).setEnter(true);
        adapter.notifyDataSetChanged();
    }

    public void setTip(String tip) {
        tipText.setText(tip);
    }

    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
        adapter.setShowLeftIcon(showLeftIcon);
    }
}
