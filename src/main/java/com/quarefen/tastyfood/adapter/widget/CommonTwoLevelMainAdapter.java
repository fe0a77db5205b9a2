/*
 * Lists the first-level entries of a two-level picker in a RecyclerView. Each entry is a MainItem
 * whose text is shown and whose type decides the selected look. Rows go through
 * BaseRecyclerAdapter's default holder path: onCreateDefaultViewHolder inflates
 * item_list_common_two_level_pick_main, and onBindDefaultViewHolder copies the item's state onto
 * the holder. Each MainItem also carries the SubItem list used by the second-level adapter.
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

import java.util.List;

public class CommonTwoLevelMainAdapter extends BaseRecyclerAdapter<CommonTwoLevelMainAdapter.MainItem> {

    public CommonTwoLevelMainAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new CommonTwoLevelMainHolder(mInflater.inflate(R.layout.item_list_common_two_level_pick_main, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MainItem item, int position) {
        CommonTwoLevelMainHolder itemHolder = (CommonTwoLevelMainHolder) holder;

        itemHolder.mTextTitle.setText(item.getText());
        // Both the row container and the title get the selected state, so either one can switch
        // its drawable. Any type other than ITEM_SELECTED, including ITEM_UNSELECTED, is drawn as
        // unselected.
        itemHolder.llMain.setSelected(item.getType() == MainItem.ITEM_SELECTED);
        itemHolder.mTextTitle.setSelected(item.getType() == MainItem.ITEM_SELECTED);
    }

    public interface MainItem {

        /**
         * The two type codes are only compared for equality, and only ITEM_SELECTED changes how a
         * row is drawn.
         */
        int ITEM_SELECTED = 100;
        int ITEM_UNSELECTED = 101;

        int getType();

        void setType(int type);

        String getText();

        List<CommonTwoLevelSubAdapter.SubItem> getSubItemList();
    }

    private class CommonTwoLevelMainHolder extends RecyclerView.ViewHolder {

        TextView mTextTitle;
        LinearLayout llMain;

        CommonTwoLevelMainHolder(View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView.findViewById(R.id.tv_list_title);
            llMain = (LinearLayout) itemView.findViewById(R.id.llMain);

        }
    }
}
