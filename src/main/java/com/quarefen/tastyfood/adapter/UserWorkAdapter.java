/*
 * Lists work entries by name and marks the selected one with an icon. The selection is a string
 * held by the adapter. At bind time it is handed to each bean's isSelected to decide whether that
 * row's icon shows.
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
import com.quarefen.tastyfood.bean.WorkBean;

public class UserWorkAdapter  extends BaseGeneralRecyclerAdapter<WorkBean> {

    /**
     * The current selection that every bind checks rows against; it can be replaced through
     * setProfessionrStr.
     */
    private String professionrStr;

    public UserWorkAdapter(AdapterConfig adapterConfig, String professionrStr) {
        super(adapterConfig, 0);
        this.professionrStr=professionrStr;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_user_sex, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, WorkBean bean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(bean.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is selected.
        viewHolder.ivIcon.setVisibility(bean.isSelected(professionrStr)?View.VISIBLE:View.INVISIBLE);
    }

    public String getProfessionrStr() {
        return professionrStr;
    }

    /**
     * Only stores the new value; rows already bound keep their icon state until they are rebound
     * or the adapter is refreshed.
     */
    public void setProfessionrStr(String professionrStr) {
        this.professionrStr = professionrStr;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
