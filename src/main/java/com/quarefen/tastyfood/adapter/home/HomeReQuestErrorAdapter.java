/*
 * Shows a single error-message row in the home page's delegate list. The owner supplies the layout
 * helper at construction and the text through setMsg. Each bind then shows that text in tvMsg, or
 * hides tvMsg entirely when the text is empty. The row always counts as one item with view type
 * 115.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.util.StringUtils2;

/**
 * 首页请求错误处理Adapter
 */

public class HomeReQuestErrorAdapter extends CarDelegateAdapter.Adapter<HomeReQuestErrorAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private String Msg = "";
    private ViewHolder mViewHolder;

    public HomeReQuestErrorAdapter(Context context , LayoutHelper helper){
        this.mContext = context;
        this.mLayoutHelper = helper;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public void onBindViewHolder(HomeReQuestErrorAdapter.ViewHolder holder, int position) {
        // GONE rather than INVISIBLE, so an empty message takes no space in the row.
        if (StringUtils2.isEmpty(Msg)) {
            holder.tvMsg.setVisibility(View.GONE);
        } else {
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.tvMsg.setText(Msg);
        }
    }

    @Override
    public HomeReQuestErrorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mViewHolder = new HomeReQuestErrorAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_request_error, parent, false));
        return mViewHolder;
    }

    public String getMsg() {
        return Msg;
    }

    /**
     * Only stores the text; nothing here refreshes the list, so the row shows the new text only
     * after it is bound again.
     */
    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 115;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
