/*
 * Shows a list of SingleSelector items as radio-style rows where at most one is selected, and
 * reports each pick to an OnCheckChange listener. getView reuses or inflates a cell, draws the
 * selected, unselected or disabled state by the display mode, and fills the label from the title
 * or the name by the title mode. A tap on an enabled row tells the listener first, then clears
 * every item's flag, marks the tapped one and redraws. A tap on a disabled row shows the item's
 * disabled message in a dialog. The setters return the adapter so settings can be chained.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import java.util.List;

/**
 * T must extend SingleSelector so that rows can read and set the selected and enabled flags.
 */
public class SingleSelectorAdapter<T extends SingleSelector> extends BaseAdapter {

    // 图标变化显示
    public static final int ICON_CHANGE = 1;
    // 文字颜色变化显示
    public static final int COLOR_CHANGE = 0;

    // 点击的哪个List ID
    public static final String LISTVIEW_INDEX = "LISTVIEW_INDEX";

    // 选择的第几个Index
    public static final String CHECKED_INDEX = "CHECKED_INDEX";

    // Title
    public static final int titel = 0;
    // Name
    public static final int Name = 1;
    private OnCheckChange onCheckChange;
    /**
     * Defaults are icon mode with title labels, and the text colour is left alone unless
     * setTextColorChange(true) is called.
     */
    private int displayModel = ICON_CHANGE;
    private int titleModel = titel;
    private boolean textColorChange = false;
    protected Context mContext;
    protected ListView listView;
    protected List<T> list;

    /**
     * 构造
     *
     * @param listView
     * @param mContext
     * @param list
     */
    public SingleSelectorAdapter(ListView listView, Context mContext, List<T> list) {
        this.mContext = mContext;
        this.listView = listView;
        this.list = list;
        // One dialog is built per adapter and reused for every tap on a disabled row.
        dialog = new CustomSelectorDialog(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A recycled view is reused only if it carries a holder in its tag; otherwise a new cell
        // is inflated and its holder is stored on it.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.list_cell_single_selector, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final SingleSelector item = list.get(position);
        if (textColorChange) {
            vh.name.setTextColor(AppContext.resources().getColor(R.color.blue));
        }
        // 选中状态
        switch (displayModel) {
            case ICON_CHANGE:
                // A disabled item gets the disabled radio even when it is selected, because the
                // later check overwrites the image set here.
                if (item.isSelected()) {
                    vh.ivIcon.setImageResource(R.drawable.btn_radio_on);
                } else {
                    vh.ivIcon.setImageResource(R.drawable.btn_radio_off);
                }
                // 禁用
                if (!item.isEnable()) {
                    vh.ivIcon.setImageResource(R.drawable.btn_radio_dis);
                }
                break;
            case COLOR_CHANGE:
                vh.ivIcon.setVisibility(View.GONE);
                // In colour mode the icon is hidden and the selection shows as background: white
                // when selected, the pressed colour when not.
                vh.llMain.setBackgroundColor(item.isSelected() ? AppContext.getInstance().resources().getColor(R.color.white) : AppContext.getInstance().resources().getColor(R.color.list_item_background_pressed));
                break;

        }

        // 内容显示
        switch (titleModel) {
            case titel:
                vh.name.setText(item.getTitel());
                break;
            case Name:
                vh.name.setText(item.getName());
                break;
        }

        // 选中
        vh.llMain.setTag(position);
        // The position is stored on the row just above and read back in the handler, so the
        // handler acts on the row as it was last bound.
        vh.llMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (item.isEnable()) {
                    if (onCheckChange != null) {
                        // The listener runs before the flags change, so at that moment the list
                        // still holds the previous selection.
                        onCheckChange.checkChange(true, getBundle((Integer) v.getTag()));
                    }
                    // All flags are cleared before the tapped one is set, which keeps at most one
                    // item selected; e.g. tapping row 2 of 4 leaves only item 2 true.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected(false);
                    }
                    list.get((Integer) v.getTag()).setSelected(true);

                    // Redraws every row so that the old and new selections both update their icon
                    // or background.
                    notifyDataSetChanged();
                } else {
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMyMessage(item.getDisEnableMsg());
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });

        return convertView;
    }

    public OnCheckChange getOnCheckChange() {
        return onCheckChange;
    }

    public SingleSelectorAdapter setOnCheckChange(OnCheckChange onCheckChange) {
        this.onCheckChange = onCheckChange;
        return this;
    }

    /**
     * 获取传递封包
     */
    public Bundle getBundle(int position) {
        Bundle bundle = new Bundle();
        // The ListView's tag tells which list was tapped and 0 is used when it has none; e.g. tag
        // 2 and position 3 give LISTVIEW_INDEX 2 and CHECKED_INDEX 3.
        bundle.putInt(LISTVIEW_INDEX, listView.getTag() == null ? 0 : (Integer) listView.getTag());
        bundle.putInt(CHECKED_INDEX, position);
        return bundle;
    }

    public int getDisplayModel() {
        return displayModel;
    }

    /**
     * Expects ICON_CHANGE or COLOR_CHANGE; with any other value getView draws no selection state
     * at all.
     */
    public SingleSelectorAdapter setDisplayModel(int displayModel) {
        this.displayModel = displayModel;
        return this;
    }

    public int getTitleModel() {
        return titleModel;
    }

    /**
     * Expects titel or Name; with any other value getView sets no label text.
     */
    public SingleSelectorAdapter setTitleModel(int titleModel) {
        this.titleModel = titleModel;
        return this;
    }

    public boolean isTextColorChange() {
        return textColorChange;
    }

    public SingleSelectorAdapter setTextColorChange(boolean textColorChange) {
        this.textColorChange = textColorChange;
        return this;
    }

    /**
     * Built in the constructor and filled with each disabled item's message before it is shown.
     */
    CustomSelectorDialog dialog;

    static class ViewHolder {
        @InjectView(R.id.llMain)
        LinearLayout llMain;
        @InjectView(R.id.ivIcon)
        ImageView ivIcon;
        @InjectView(R.id.tvName)
        TextView name;

        public ViewHolder(View view) {
            // Fills the three fields from the inflated cell by their ids.
            ButterKnife.inject(this, view);
        }
    }

}
