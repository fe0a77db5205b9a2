/*
 * Lists the second-level entries of a two-level picker in a RecyclerView; each entry is a SubItem
 * with text and a selection type. It inflates item_list_month_pick through BaseRecyclerAdapter's
 * default holder path. On bind, it shows a check image and selects the title only when the item's
 * type equals ITEM_SELECTED. SubItem lists are reached through
 * CommonTwoLevelMainAdapter.MainItem.getSubItemList.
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

public class CommonTwoLevelSubAdapter extends BaseRecyclerAdapter<CommonTwoLevelSubAdapter.SubItem> {

    public CommonTwoLevelSubAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CommonTwoLevelSubHolder(mInflater.inflate(R.layout.item_list_month_pick, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SubItem item, int position) {
        CommonTwoLevelSubHolder itemHolder = (CommonTwoLevelSubHolder) holder;

        itemHolder.mTextTitle.setText(item.getText());
        // INVISIBLE rather than GONE keeps the check image's space on unselected rows, so titles
        // stay aligned whether or not they are chosen.
        itemHolder.ivSelected.setVisibility(item.getType() == SubItem.ITEM_SELECTED ? View.VISIBLE : View.INVISIBLE);
        itemHolder.mTextTitle.setSelected(item.getType() == SubItem.ITEM_SELECTED);
    }

    public interface SubItem {

        /**
         * These codes match those in MainItem: 100 means selected and 101 unselected, and any
         * other value is drawn as unselected.
         */
        int ITEM_SELECTED = 100;
        int ITEM_UNSELECTED = 101;

        int getType();

        void setType(int type);

        String getText();
    }

    private class CommonTwoLevelSubHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;
        ImageView ivSelected;

        CommonTwoLevelSubHolder(View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView.findViewById(R.id.tv_list_title);
            ivSelected = (ImageView) itemView.findViewById(R.id.ivSelected);

        }
    }
}
