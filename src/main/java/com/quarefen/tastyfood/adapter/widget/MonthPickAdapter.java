/*
 * Shows month choices in a RecyclerView and marks the selected one. Each MonthItem carries display
 * text, a selection type and a month number. Binding shows the check image and sets the title's
 * selected state only when the type equals ITEM_SELECTED.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;

public class MonthPickAdapter extends BaseRecyclerAdapter<MonthPickAdapter.MonthItem> {

    public MonthPickAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        return itemViewType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent ,int viewType) {
        // With a null root, the row root's XML layout params are not applied.
        return new MonthPickAViewHolder(mInflater.inflate(R.layout.item_list_month_pick, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MonthItem item, final int position) {
                // This cast is unchecked and relies on every holder coming from
                // onCreateDefaultViewHolder above.
                MonthPickAViewHolder holder1 = (MonthPickAViewHolder)holder;
                holder1.mTextTitle.setText(item.getText());
                // INVISIBLE rather than GONE keeps the check image's space, so the row layout does
                // not shift when the selection changes.
                holder1.ivSelected.setVisibility(item.getType() == MonthItem.ITEM_SELECTED ? View.VISIBLE : View.INVISIBLE);
                // setSelected lets any selector drawable or color state list on the title react to
                // the selection.
                holder1.mTextTitle.setSelected(item.getType() == MonthItem.ITEM_SELECTED);
    }


    private class MonthPickAViewHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;

        ImageView ivSelected;

        MonthPickAViewHolder(View convertView) {
            super(convertView);
            mTextTitle = convertView.findViewById(2131298997);
            ivSelected = convertView.findViewById(R.id.ivSelected);
        }
    }

    public static class MonthItem {

        //选定的时间种类
        public final static int ITEM_SELECTED = 100;
        /**
         * Any other type is drawn as unselected, including the default 0 left by the one-argument
         * constructor.
         */
        public final static int ITEM_UNSELECTED = 101;

        private int type;
        private String text;

        private int month;

        public int getMonth() {
            return this.month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public MonthItem(String text) {
            this.text = text;
        }

        public MonthItem(String text, int type, int month) {
            this.text = text;
            this.type = type;
            this.month = month;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
