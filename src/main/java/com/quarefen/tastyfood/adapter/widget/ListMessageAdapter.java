/*
 * Shows plain text messages in a RecyclerView by overriding the default create and bind hooks of
 * BaseRecyclerAdapter: each row is inflated from one layout and the item's text is copied into its
 * title view.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;

public class ListMessageAdapter extends BaseRecyclerAdapter<ListMessageAdapter.ListMessageItem> {

    public ListMessageAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the base adapter's view type unchanged, so the choice of view type stays with
        // BaseRecyclerAdapter.
        int itemViewType = super.getItemViewType(position);
        return itemViewType;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent ,int viewType) {
        // Inflating with a null root means the layout params declared on the row's root element in
        // XML are not applied.
        return new ListMessageHolder(mInflater.inflate(R.layout.item_list_list_message, null));
    }


    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, ListMessageItem item,final int position) {
            // The instanceof check leaves holders of any other type untouched.
            if(holder instanceof ListMessageHolder) {
                ListMessageHolder holder1 = (ListMessageHolder)holder;
                holder1.mTextTitle.setText(item.getText());
            }
    }


    private class ListMessageHolder extends RecyclerView.ViewHolder {
        TextView mTextTitle;
        ListMessageHolder(View convertView) {
            super(convertView);
            mTextTitle = convertView.findViewById(R.id.mTextTitle);
        }
    }

    /**
     * Row model. The type field is stored and exposed, but binding reads only the text.
     */
    public static class ListMessageItem {
        private int type;
        private String text;

        public ListMessageItem(String text) {
            this.text = text;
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

    }
}
