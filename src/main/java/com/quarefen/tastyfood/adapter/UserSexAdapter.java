/*
 * Lists gender choices as rows showing each SexBean's name, with the icon marking the selected
 * choice. INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
 * a row is selected.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.SexBean;

public class UserSexAdapter extends BaseGeneralRecyclerAdapter<SexBean> {

    public UserSexAdapter(AdapterConfig config) {
        super(config, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_user_sex, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, SexBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(bean.getName());
        // Hiding with INVISIBLE keeps the row width the same for selected and unselected entries.
        viewHolder.ivIcon.setVisibility(bean.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
