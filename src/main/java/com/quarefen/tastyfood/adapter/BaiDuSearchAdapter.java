/*
 * Shows search results as list rows of name and address. A tap on a row packs that result's name,
 * address, latitude and longitude into a Bundle and passes it to an OnCheckChange listener, if one
 * is set. Cells are reused through a ViewHolder stored in the view tag.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.interf.OnCheckChange;

import org.kymjs.kjframe.KJBitmap;

public class BaiDuSearchAdapter extends ListBaseAdapter<BaiDuSearchEntity> {

    private final KJBitmap kjb = AppContext.getKJBitmap();

    public BaiDuSearchAdapter(Context context) {
        mContext = context;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A cell without a tag gets a new holder; otherwise the saved holder is rebound to the new
        // position.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_baidu_search, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final BaiDuSearchEntity item = mDatas.get(position);
        vh.tvName.setText(item.name);
        vh.tvAddress.setText(item.address);

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows, captured here as the final item.
        vh.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCheckChange!=null){
                    // The listener is checked at click time, so one set after binding still
                    // receives clicks. The flag passed is always true.
                    mOnCheckChange.checkChange(true, getBundle(item));
                }
            }
        });

        return convertView;
    }

    /**
     * These keys name the Bundle entries that getBundle writes, for the receiver to read back.
     */
    public static final String BUNDLE_TYPE_NMAE = "BUNDLE_TYPE_NMAE";
    public static final String BUNDLE_TYPE_ADDRESS = "BUNDLE_TYPE_ADDRESS";
    public static final String BUNDLE_TYPE_LAT = "BUNDLE_TYPE_LAT";
    public static final String BUNDLE_TYPE_LNG = "BUNDLE_TYPE_LNG";

    /**
     * item.location must be non-null, because its lat and lng are read directly into the Bundle as
     * doubles.
     */
    protected Bundle getBundle(BaiDuSearchEntity item){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TYPE_NMAE,item.name);
        bundle.putString(BUNDLE_TYPE_ADDRESS,item.address);
        bundle.putDouble(BUNDLE_TYPE_LAT,item.location.lat);
        bundle.putDouble(BUNDLE_TYPE_LNG,item.location.lng);
        return bundle;
    }

    static class ViewHolder {
        @InjectView(R.id.tvName)
        TextView tvName;
        @InjectView(R.id.tvAddress)
        TextView tvAddress;
        @InjectView(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private OnCheckChange mOnCheckChange;

    public OnCheckChange getmOnCheckChange() {
        return mOnCheckChange;
    }

    /**
     * Returns the adapter so the setter can be chained after construction.
     */
    public BaiDuSearchAdapter setmOnCheckChange(OnCheckChange mOnCheckChange) {
        this.mOnCheckChange = mOnCheckChange;
        return this;
    }
}
