/*
 * Renders FlashSale entries as recycled list rows. Each bind first resets every view whose
 * visibility changes below, then draws one of two row kinds. A dummy item becomes the
 * advertisement banner header; any other item becomes a product row with a name, a price or
 * max-member price, a crossed-out default price per unit, an image and a sold-out cover. One
 * Status value, set from outside, decides the selected state of tvOperation on every product row.
 * Only the last position shows the ll_bottom footer.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

public class FlashSaleAdapter extends BaseGeneralRecyclerAdapter<FlashSale> {

    /**
     * Shared by all rows. Values 1 and 3 clear tvOperation's selected state and 2 sets it; any
     * other value leaves the state the recycled view already had.
     */
    private int            Status;
    WindowManager          wm;

    public FlashSaleAdapter(BaseGeneralRecyclerAdapter.AdapterConfig config ,Context context) {
        super(config, 0);
        // mContext has to be assigned before the WindowManager lookup, because getSystemService is
        // called on it.
        mContext=context;
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to parent.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_time_limit,parent,false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, FlashSale item, int position) {
        // Holders are reused across positions, so these resets keep a holder that last showed the
        // banner or the every-fifth divider from carrying that state into this row.
        ViewHolder vh = (ViewHolder) holder;
        vh.headerView.setVisibility(View.GONE);
        vh.llMain.setVisibility(View.GONE);
        vh.vBottom.setVisibility(View.GONE);
        vh.vSplit.setVisibility(View.VISIBLE);
        // With 10 items, only position 9 shows ll_bottom.
        vh.ll_bottom.setVisibility(position == getItemCount()-1 ? View.VISIBLE : View.GONE);

        FlashSale data = item;
        // A dummy item stands for the advertisement banner header
        if(data.isDummy())
        {
            vh.vSplit.setVisibility(View.GONE);
            vh.headerView.setVisibility(View.VISIBLE);
            // The banner height is 100/320 of the screen width, truncated to int. For example, a
            // 1080 px wide screen gives 100*1080/320 = 337.5, which becomes 337.
            vh.headerView.getLayoutParams().height = (int) (100f* AppContext.getScreenWidth()/320);
            vh.headerView.setType(1020);
            vh.headerView.stopAutoScroll();
        }
        else
        {
            // Positions 5, 10, 15 and so on swap the thin vSplit divider for vBottom. Position 0
            // also satisfies position%5==0, so it is excluded explicitly.
            if(position%5==0&&position!=0)
            {
                vh.vBottom.setVisibility(View.VISIBLE);
                vh.vSplit.setVisibility(View.GONE);
            }
            vh.llMain.setVisibility(View.VISIBLE);
            // Strike-through is added to the paint's other flags.
            vh.tvDiscountBottom.getPaint().setFlags(vh.tvDiscountBottom.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.tvTitel.setText(data.getProductName());
            // For a max-marked item, tvPrice holds the max period price. tvPriceRaw then shows the
            // ordinary period price, prefixed with ¥ and followed by two spaces. Otherwise both
            // extra views are hidden.
            if(data.isMaxMark())
            {
                vh.tvPrice.setText(StringUtils2.formatPrice(data.getMaxPeriodMoney()));
                vh.tvMaxMark.setVisibility(View.VISIBLE);
                vh.tvPriceRaw.setVisibility(View.VISIBLE);
                vh.tvPriceRaw.setText("¥"+StringUtils2.formatPrice(data.getPeriodMoney())+"  ");
            }else
            {
                vh.tvPrice.setText(StringUtils2.formatPrice(data.getPeriodMoney()));
                vh.tvMaxMark.setVisibility(View.GONE);
                vh.tvPriceRaw.setVisibility(View.GONE);
            }
            // The default price is followed by the item's own unit for a standard item and by a
            // fixed "/500g" otherwise. A leading space is added before ¥ only when the max-mark
            // views are showing. For example, a formatted price "12.50" with unit "kg" gives
            // "¥12.50/kg", or " ¥12.50/kg" for a max-marked item.
            if(data.isStandard())
            {
                vh.tvDiscountBottom.setText((data.isMaxMark() ? " ¥" : "¥") +StringUtils2.formatPrice(data.getDefaultMoney()) + "/" + data.getUnit());
            }
            else
            {
                vh.tvDiscountBottom.setText((data.isMaxMark() ? " ¥" : "¥") +StringUtils2.formatPrice(data.getDefaultMoney()) + "/" +500+"g");
            }
            AppContext.loadRoundedImage(vh.ivIcon, data.getPictureId(), 200, mContext);
            switch (Status)
            {
                case 1:
                    vh.tvOperation.setSelected(false);
                    break;
                case 2:
                    vh.tvOperation.setSelected(true);
                    break;
                case 3:
                    vh.tvOperation.setSelected(false);
                    break;
            }
            // Zero or negative stock greys the title and price and shows tvCover. In-stock rows
            // hide the cover with INVISIBLE, which keeps its layout space, and restore the normal
            // colours.
            if (data.getStockQty() <=0) {
                vh.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
                vh.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
                vh.tvCover.setVisibility(View.VISIBLE);
            } else {
                vh.tvTitel.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
                vh.tvPrice.setTextColor(AppContext.getAppResources().getColor(R.color.red));
                vh.tvCover.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * The fields are package-private so the generated FlashSaleAdapter$ViewHolder$$ViewBinder can
     * assign them when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout                         llMain;
        LinearLayout                         ll_bottom;
        ImageView                            ivIcon;
        TextView                             tvCover;
        TextView                             tvTitel;
        TextView                             tvPrice;
        TextView                             tvMaxMark;
        TextView                             tvPriceRaw;
        TextView                             tvDiscountBottom;
        TextView                             tvOperation;
        AdvertisementBannerView headerView;
        View                                 vSplit;
        View                                 vBottom;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public int getStatus() {
        return Status;
    }

    /**
     * Only stores the value. Rows that are already bound keep their tvOperation state until they
     * are bound again.
     */
    public void setStatus(int status) {
        Status = status;
    }


}
