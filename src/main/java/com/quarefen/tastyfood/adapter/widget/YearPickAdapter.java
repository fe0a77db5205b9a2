/*
 * Feeds a RecyclerView of year choices through BaseRecyclerAdapter and its mInflater. Each row
 * shows the item's text, and an item whose type equals ITEM_SELECTED marks both its row layout and
 * its title view as selected, so state-dependent styling can apply.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;

public class YearPickAdapter extends BaseRecyclerAdapter<YearPickAdapter.YearItem> {
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout attributes are not applied from
        // a parent.
        return new MonthPickAViewHolder(mInflater.inflate(R.layout.item_list_pear_pick, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, YearItem info, int position) {
        // The cast holds because onCreateDefaultViewHolder only creates MonthPickAViewHolder.
        MonthPickAViewHolder vh = (MonthPickAViewHolder) holder;
        YearItem item = info;
        vh.mTextTitle.setText(item.getText());
        vh.llMain.setSelected(item.getType() == YearItem.ITEM_SELECTED);
        vh.mTextTitle.setSelected(item.getType() == YearItem.ITEM_SELECTED);
    }

    public YearPickAdapter(Context context) {
        super(context, 0);
    }

    private class MonthPickAViewHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;
        LinearLayout llMain;

        MonthPickAViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain views with the IDs tvName and llMain, else findViewById
            // returns null and binding them throws.
            mTextTitle = itemView.findViewById(R.id.tvName);
            llMain = itemView.findViewById(R.id.llMain);
        }
    }

    public static class YearItem {
        /**
         * Only ITEM_SELECTED is tested when binding; any other type, including the 0 left by the
         * one-argument constructor, renders as unselected.
         */
        public final static int ITEM_SELECTED = 100;
        public final static int ITEM_UNSELECTED = 101;

        /**
         * The year is carried for callers; binding uses only the text and the type.
         */
        int year;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        private String text;
        private int type;

        public YearItem(String text) {
            this.text = text;
        }

        public YearItem(String text, int type, int year) {
            this.text = text;
            this.type = type;
            this.year = year;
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
