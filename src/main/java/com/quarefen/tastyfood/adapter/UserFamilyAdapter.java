/*
 * Shows a list of FamilyBean rows, each with its name and an icon marking whether it is selected.
 * Row creation and binding run through BaseGeneralRecyclerAdapter's default-view-holder hooks,
 * using the mContext the base class provides.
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
import com.quarefen.tastyfood.bean.FamilyBean;

public class UserFamilyAdapter extends BaseGeneralRecyclerAdapter<FamilyBean> {


    public UserFamilyAdapter(BaseGeneralRecyclerAdapter.AdapterConfig adapterConfig) {
        super(adapterConfig, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated from item_list_user_sex with attachToRoot false, leaving the attach
        // to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_user_sex, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, FamilyBean item, int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates this ViewHolder type.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvName.setText(item.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so a row keeps its layout when
        // selection changes.
        holder.ivIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The holder is a static nested class, so it holds no adapter reference. ButterKnife.bind
     * fills its two fields during construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
