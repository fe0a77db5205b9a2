/*
 * Renders one vlayout cell holding a title, a tip and a swipeable banner of recommended goods.
 * setData stores the goods and triggers a rebind. onBindViewHolder cuts the goods into pages of
 * six and wraps them for endless paging. It hands them, with the fragment manager and end view, to
 * a page adapter and drives a circle indicator from the pager's listener. That listener maps
 * padded pager positions to real page indexes, and the circle count leaves out the two padding
 * pages.
 */
package com.quarefen.tastyfood.adapter.goodsview2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.bean.GoodsOfRecommend;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.widget.navi.ScaleCircleNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailRecommendAdapter3 extends DelegateAdapter.Adapter<GoodsDetailRecommendAdapter3.ViewHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;
    private final GoodsDetail.Recommend mTitleInfo;
    private View mEndView;
    private FragmentManager mFragmentManager;
    /**
     * Null until setData is called; splitList turns null into zero pages.
     */
    private List<GoodsOfRecommend> mData;

    public GoodsDetailRecommendAdapter3(final Context context,
                                        final LayoutHelper layoutHelper,
                                        final GoodsDetail.Recommend data,
                                        View mEndView,
                                        FragmentManager mFragmentManager) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mTitleInfo = data;
        this.mEndView = mEndView;
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * Replaces the goods list and asks the host to rebind, which rebuilds the pages, pager adapter
     * and indicator from scratch.
     */
    public void setData(List<GoodsOfRecommend> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_detail_recommend2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(mTitleInfo.getTitle());
        holder.tvDesc.setText(mTitleInfo.getTip());

        // Pages are wrapped with a copy of the last page in front and the first page behind for endless paging
        List<List<GoodsOfRecommend>> list = splitList(mData, 6);
        // Worked case: 14 goods give pages A(6), B(6), C(2); after wrapping the list is C,A,B,C,A,
        // so positions 1 to 3 are real and 0 and 4 are copies. A single page is left unwrapped.
        if (list.size() > 1) {
            List<GoodsOfRecommend> lastList = list.get(0);
            List<GoodsOfRecommend> firstList = list.get(list.size() - 1);
            list.add(0, firstList);
            list.add(lastList);
        }

        // Without this, a rebind would stack a second listener that still holds the old page list.
        holder.viewPager.clearOnPageChangeListeners();
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (list.size() < 2) {
                    return;
                }
                // Once a swipe settles on a copy, the pager jumps without animation to the
                // matching real page: with C,A,B,C,A, settling on 0 goes to 3 and settling on 4
                // goes to 1.
                if (positionOffset == 0.0) {
                    if (position == 0) {
                        holder.viewPager.setCurrentItem(list.size() - 2, false);
                    } else if (position == list.size() - 1) {
                        holder.viewPager.setCurrentItem(1, false);
                    }
                }

                // Converts the padded position to the indicator's real index: position p maps to
                // p-1, the trailing copy to 0 and the leading copy to size-3, so with five entries
                // position 0 maps to 2.
                int currentIndex = position - 1;
                if (position == list.size() - 1) {
                    currentIndex = 0;
                }
                if (position == 0) {
                    currentIndex = list.size() - 3;
                }
                if (currentIndex < 0) return;
                holder.indicator.onPageScrolled(currentIndex, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if(list.size()<2){
                    return ;
                }
                // Same position mapping as in onPageScrolled, so selection and scrolling report
                // the same circle.
                int actualIndex = position - 1;
                if (position == list.size() - 1) {
                    actualIndex = 0;
                }
                if (position == 0) {
                    actualIndex = list.size() - 3;
                }
                if (actualIndex < 0) return;
                holder.indicator.onPageSelected(actualIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                holder.indicator.onPageScrollStateChanged(state);
            }
        });

        GoodsOfRecommendPageAdapter3 adapter = new GoodsOfRecommendPageAdapter3(mFragmentManager,list,mEndView);
        holder.viewPager.setAdapter(adapter);
        // An offscreen limit of count-1 keeps every page alive, so the instant jumps between a
        // copy and its real page land on a page that is already built.
        holder.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        // Position 1 is the first real page when the list is wrapped.
        if (adapter.getCount() > 1) {
            holder.viewPager.setCurrentItem(1);
        } else {
            holder.viewPager.setCurrentItem(0);
        }
        // The circle count excludes the two copies: five pager entries give three circles, and
        // with one real page or none the indicator is hidden.
        int count = adapter.getCount();
        if (count > 1) {
            count = count - 2;
        }
        if (count > 1) {
            ScaleCircleNavigator navigator = new ScaleCircleNavigator(mContext);
            navigator.setCircleCount(count);
            navigator.setSelectedCircleColor(Color.parseColor("#00BF19"));
            navigator.setNormalCircleColor(Color.parseColor("#ECEDED"));
            navigator.setCircleSpacing(DensityUtil.dp2px(4.0f));
            navigator.setMaxRadius(DensityUtil.dp2px(3.4f));
            navigator.setMinRadius(DensityUtil.dp2px(3.0f));
            holder.indicator.setNavigator(navigator);
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.indicator.setVisibility(View.GONE);
        }

        // The banner is only ever made visible here; with no goods its visibility stays as the
        // layout inflated it.
        if(mData!=null && !mData.isEmpty()){
            holder.layoutBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cuts a list into consecutive chunks by ceiling division, e.g. 14 items and size 6 give
     * (14+5)/6 = 3 chunks of 6, 6 and 2. A null or empty list gives an empty result, and chunkSize
     * must be positive or the division fails. Chunks are subList views backed by the original
     * list.
     */
    public static <T> List<List<T>> splitList(List<T> originalList, int chunkSize) {
        int total = originalList == null ? 0 : originalList.size();
        int pageCount = (total + chunkSize - 1) / chunkSize;
        List<List<T>> chunkList = new ArrayList<>(pageCount);

        int currentPage = 0;
        while (currentPage < pageCount) {
            int fromIndex = currentPage * chunkSize;
            int toIndex = Math.min(fromIndex + chunkSize, total);
            chunkList.add(originalList.subList(fromIndex, toIndex));
            currentPage++;
        }

        return chunkList;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fixed view type, distinct from the spec (106) and web-view (107) cells.
     */
    @Override
    public int getItemViewType(final int position) {
        return 105;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TextView tvDesc;

        ViewGroup layoutBanner;

        ViewPager viewPager;

        MagicIndicator indicator;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}
