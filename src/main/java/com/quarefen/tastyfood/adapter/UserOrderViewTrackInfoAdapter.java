/*
 * Draws an order's tracking timeline as a RecyclerView list, with one row per OrderTrack from a
 * private list that updateList replaces. onBindViewHolder styles each row from two inputs. Whether
 * the entry is a courier entry picks smaller grey text and a smaller dot. Its position matters
 * too: the first row gets a highlighted icon and a hidden upper connector, and the last row hides
 * its lower connector. Rows that have a courier name also show the name and code, with an optional
 * button that copies the code to the clipboard.
 */
package com.quarefen.tastyfood.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.OrderTrack;
import com.quarefen.tastyfood.databinding.ListCellUserOrderTrackBinding;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

public class UserOrderViewTrackInfoAdapter extends RecyclerView.Adapter<UserOrderViewTrackInfoAdapter.ViewHolder> {
    /**
     * Only updateList changes this list, and it copies the caller's items in rather than keeping
     * the caller's list.
     */
    private List<OrderTrack> mData = new ArrayList<>();
    private Context mContext;

    public UserOrderViewTrackInfoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears and refills the list, then redraws every row. A null argument would throw from
     * addAll, while an empty list just shows no rows.
     */
    public void updateList(List<OrderTrack> orderDetailInfoList) {
        mData.clear();
        mData.addAll(orderDetailInfoList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListCellUserOrderTrackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderTrack item = mData.get(position);
        // Text size and color are set in both branches, so a recycled holder never keeps the
        // previous entry's style.
        if (item.isCourier()) {
            ViewSizeUtils.setTextSizePx(holder.binding.tvStatus, 12F);
            holder.binding.tvStatus.setTextColor(0xFF8A8A8A);
        } else {
            ViewSizeUtils.setTextSizePx(holder.binding.tvStatus, 14F);
            holder.binding.tvStatus.setTextColor(0xFF242424);
        }
        // The first row overrides the color chosen above. A courier entry at position 0 keeps its
        // 12 size but is drawn in the dark 0xFF242424, with a 14dp highlighted icon.
        if (position == 0) {
            ViewSizeUtils.setHeight(holder.binding.vLineTop, DensityUtil.dpToPx(10F));
            ViewSizeUtils.setLayoutSize(holder.binding.ivIcon, DensityUtil.dpToPx(14F), DensityUtil.dpToPx(14F));
            // INVISIBLE rather than GONE keeps the 10dp height, so the icon stays aligned while no
            // line shows above the first entry.
            holder.binding.vLineTop.setVisibility(View.INVISIBLE);
            holder.binding.llMain.setBackgroundColor(AppContext.getInstance().getColor(android.R.color.white));
            holder.binding.ivIcon.setBackgroundResource(R.mipmap.order_track_light);
            holder.binding.tvStatus.setTextColor(0xFF242424);
        } else {
            holder.binding.vLineTop.setVisibility(View.VISIBLE);
            // Later rows draw a 6dp dot under a 15dp line for courier entries, and a 10dp dot
            // under a 12dp line otherwise.
            if (item.isCourier()) {
                ViewSizeUtils.setHeight(holder.binding.vLineTop, DensityUtil.dpToPx(15F));
                holder.binding.ivIcon.setBackgroundResource(R.mipmap.order_track_no_light_small);
                ViewSizeUtils.setLayoutSize(holder.binding.ivIcon, DensityUtil.dpToPx(6F), DensityUtil.dpToPx(6F));
            } else {
                ViewSizeUtils.setHeight(holder.binding.vLineTop, DensityUtil.dpToPx(12F));
                holder.binding.ivIcon.setBackgroundResource(R.mipmap.order_track_no_light);
                ViewSizeUtils.setLayoutSize(holder.binding.ivIcon, DensityUtil.dpToPx(10F), DensityUtil.dpToPx(10F));
            }
        }
        if (!TextUtils.isEmpty(item.getCourierName())) {
            holder.binding.linCourier.setVisibility(View.VISIBLE);
            // Shown as name, colon, code, so name "X" and code "123" read "X:123"; only the code
            // goes to the clipboard below.
            holder.binding.courierInfo.setText(item.getCourierName() + ":" + item.getCourierCode());
            if (item.isCopy()) {
                holder.binding.copy.setVisibility(View.VISIBLE);
                holder.binding.copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", item.getCourierCode());
                        clipboard.setPrimaryClip(clip);
                        AppContext.showToast("复制成功");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                holder.binding.copy.setVisibility(View.GONE);
            }
        } else {
            holder.binding.linCourier.setVisibility(View.GONE);
        }
        // The last row hides its lower line. With a single item, position 0 is also the last, so
        // both connectors are hidden.
        if (position == getItemCount() - 1) {
            holder.binding.vLineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.vLineBottom.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTime.setText(item.getTime());
        holder.binding.tvStatus.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListCellUserOrderTrackBinding binding;

        public ViewHolder(ListCellUserOrderTrackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
