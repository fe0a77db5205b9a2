/*
 * Shows a list popup for choosing one promotion for a product, and reports the choice as soon as a
 * row is tapped. The selection is kept twice, as selectedIndex and as the isEnter flag on each
 * item, and setPromotions and onItemSelected keep the two in step. Callers register a listener
 * with setTvOkOnclicklistener and read the choice through getSelectedPromotion.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SalesPromotionSelectAdapter;
import com.quarefen.tastyfood.bean.GoodsPromotionType2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesPromotionSelectPopup extends PopupWindow {
    private View rootView;
    private ListView listView;
    private RelativeLayout maskLayout;
    private ImageView closeImage;
    private SalesPromotionSelectAdapter adapter;
    /**
     * Holds the same item objects as the caller's list, so flag changes made here are visible to
     * the caller.
     */
    private List<GoodsPromotionType2> promotions = new ArrayList<GoodsPromotionType2>();
    /**
     * Index into promotions; meaningful only after setPromotions has supplied at least one item.
     */
    int selectedIndex = 0;
    private View.OnClickListener okClickListener;

    public SalesPromotionSelectPopup(Context context) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(
                R.layout.select_sales_promotion_layout, null);
        listView = (ListView) rootView.findViewById(R.id.lvSalesPromotion);
        maskLayout = (RelativeLayout) rootView.findViewById(R.id.rlMask);
        closeImage = (ImageView) rootView.findViewById(R.id.ivClose);
        adapter = new SalesPromotionSelectAdapter(context, promotions);
        listView.setAdapter(adapter);
        // A row tap selects the row and fires the registered listener in one step; there is no
        // separate confirm button.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(position, view);
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        maskLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setAnimationStyle(R.style.popwin_anim_style);
        setContentView(rootView);
        int screenHeight = ((WindowManager) context
                .getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Window height is 60% of the display height, so a 2000 px display gives 1200 px.
        setHeight((int) (screenHeight * 0.6));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00800000));

    }

    /**
     * A null or empty list is ignored and the previous items stay. The first item already flagged
     * isEnter becomes the selection; with none flagged, item 0 is flagged on the caller's object.
     * Later flagged items keep their flags, since the loop stops at the first match.
     */
    public void setPromotions(List<GoodsPromotionType2> promotions) {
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
     * Clears every flag before setting the tapped one so exactly one item is marked. The listener
     * is then called with the tapped row's view, after selectedIndex is already updated.
     */
    private void onItemSelected(int selectIndex, View view) {
        for (int i = 0; i < promotions.size(); i++) {
            promotions.get(i).setEnter(false);
        }
        selectedIndex = selectIndex;
        promotions.get(selectIndex).setEnter(true);
        adapter.notifyDataSetChanged();
        if (okClickListener != null) {
            okClickListener.onClick(view);
        }
    }

    /**
     * Despite the name, this listener fires on every row selection rather than from an OK button.
     */
    public void setTvOkOnclicklistener(View.OnClickListener onclicklistener) {
        this.okClickListener = onclicklistener;
    }

    /**
     * Throws IndexOutOfBoundsException while the list is still empty.
     */
    public GoodsPromotionType2 getSelectedPromotion() {
        return promotions.get(selectedIndex);
    }


}
