/*
 * Shows the lines of a UserOrderView as a RecyclerView list, one row per LinesDTO. Each row has a
 * title on the left, content on the right and an optional subtitle underneath. Holders are created
 * from a single row layout and refilled from the list on each bind.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.UserOrderView;

import java.util.List;

public class MakeOrderResultAdapter extends RecyclerView.Adapter<MakeOrderResultAdapter.ViewHolder> {

    private Context mContext;
    private List<UserOrderView.LinesDTO> linesDTOS;
    public MakeOrderResultAdapter(Context mContext, List<UserOrderView.LinesDTO> linesDTOS) {
        this.mContext = mContext;
        this.linesDTOS = linesDTOS;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvLeft;
        TextView tvRight;
        TextView tvBottom;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @NonNull
    @Override
    public MakeOrderResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row pick up the RecyclerView's
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_makeorder_result,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MakeOrderResultAdapter.ViewHolder holder, int position) {
        UserOrderView.LinesDTO linesDTO = linesDTOS.get(position);
        holder.tvLeft.setText(linesDTO.getTitle());
        holder.tvRight.setText(linesDTO.getContent());
        // Visibility is set in both branches because a recycled holder may still hold the previous
        // row's state. An empty or null subtitle collapses the bottom line with GONE.
        if(TextUtils.isEmpty(linesDTO.getSubTitle())){
            holder.tvBottom.setVisibility(View.GONE);
        }else{
            holder.tvBottom.setVisibility(View.VISIBLE);
            holder.tvBottom.setText(linesDTO.getSubTitle());
        }
    }

    @Override
    public int getItemCount() {
        return linesDTOS == null ? 0 : linesDTOS.size();
    }
}
