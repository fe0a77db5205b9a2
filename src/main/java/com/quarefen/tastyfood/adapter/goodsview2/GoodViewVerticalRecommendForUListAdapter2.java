/*
 * Supplies one vlayout row holding a ViewPager of recommended products, nine per page. Each bind
 * splits the list given at construction into pages. It then sets a fresh RecommendGoodsPageAdapter
 * on the pager, built with the caller's FragmentManager. The layout helper is handed back
 * unchanged to the DelegateAdapter.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.ProductRecommendList;
import com.quarefen.tastyfood.bean.ProductRelateSaleInfo;

import java.util.ArrayList;
import java.util.List;

public class GoodViewVerticalRecommendForUListAdapter2 extends DelegateAdapter.Adapter<GoodViewVerticalRecommendForUListAdapter2.ViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<ProductRecommendList> mProductRecommendList;
    private FragmentManager fm;
    private ProductRelateSaleInfo mProductRelateSaleInfo;

    public GoodViewVerticalRecommendForUListAdapter2(Context context,
                                                     LayoutHelper layoutHelper,
                                                     List<ProductRecommendList> productRecommendList,
                                                     View view,
                                                     int supplyPlatformCode,
                                                     String supplyPlatformStoreId, FragmentManager fragmentManager) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mProductRecommendList = productRecommendList;
        fm = fragmentManager;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public GoodViewVerticalRecommendForUListAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_detail_recommend2, parent, false);
        return new GoodViewVerticalRecommendForUListAdapter2.ViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(GoodViewVerticalRecommendForUListAdapter2.ViewHolder holder, int position) {
        // For example, 20 products become pages of 9, 9 and 2. The pages are subList views backed
        // by mProductRecommendList, so later changes to that list show through them.
        List<List<ProductRecommendList>> pages = splitList(mProductRecommendList, 9);
        holder.viewPager.setAdapter(new RecommendGoodsPageAdapter(fm, pages));
    }

    /**
     * A null or empty source gives an empty result. The size must be positive, since zero would
     * divide by zero below.
     */
    public static <T> List<List<T>> splitList(List<T> source, int size) {
        int sourceSize = source == null ? 0 : source.size();
        // This is ceiling division: (20 + 9 - 1) / 9 = 3 pages.
        int pageSize = (sourceSize + size - 1) / size;
        List<List<T>> result = new ArrayList<>(pageSize);
        for (int i = 0; i < pageSize; i++) {
            // Math.min clamps the last page to the source's end. With 20 items, i = 2 gives
            // subList(18, 20).
            result.add(source.subList(i * size, Math.min((i + 1) * size, sourceSize)));
        }
        return result;
    }

    @Override
    public int getItemCount() {
        // The pager lives in a single row, so the count is fixed at one.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewPager viewPager;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
