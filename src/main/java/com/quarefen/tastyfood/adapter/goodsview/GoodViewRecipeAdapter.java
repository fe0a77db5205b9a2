/*
 * Renders one section row of recommended recipes inside a DelegateAdapter. The row holds a
 * horizontal RecyclerView of recipe cards plus a "more" hint at its end. onBindViewHolder builds a
 * new GoodViewRecipeItemAdapter, fills it with up to 12 recipes and routes taps to the IRecipe
 * callbacks. The AutoBackHorizontalScrollView reports drag state through backAction, gotoAll and
 * cancel, which swap the hint arrow and text or open the full list. Those callbacks read the vh
 * field, so they depend on onBindViewHolder having run first.
 */
package com.quarefen.tastyfood.adapter.goodsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Recipe;
import com.quarefen.tastyfood.widget.AutoBackHorizontalScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GoodViewRecipeAdapter extends DelegateAdapter.Adapter<GoodViewRecipeAdapter.ViewHolder>

        implements AutoBackHorizontalScrollView.BackActionListener {


    private int productId;

    private LayoutHelper mLayoutHelper;
    private ViewHolder vh;
    private Context mContext;
    private GoodViewRecipeItemAdapter adapter;

    private List<Recipe> mRecipeList;
    private IRecipe iRecipe;

    /**
     * Host callbacks. gotoDetail receives a recipe's id, name and list index; gotoList receives
     * the total recipe count and a source label.
     */
    public interface IRecipe {

        void gotoDetail(int id, String name, int index);

        void gotoList(int count, String from);
    }


    /**
     * The list is kept by reference and read again at bind time, in the click listeners and in
     * backAction.
     */
    public GoodViewRecipeAdapter(LayoutHelper layoutHelper, Context context, List<Recipe> mRecipeList,
                                 IRecipe iRecipe) {
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        this.mRecipeList = mRecipeList;
        this.iRecipe = iRecipe;
        this.adapter = new GoodViewRecipeItemAdapter(context);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_good_view_recipe_title, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored so that the scroll callbacks can reach the bound views; getItemCount is fixed at
        // 1, so there is a single row to track.
        vh = holder;

        // Each bind builds a fresh item adapter in place of the one made in the constructor, so
        // its contents and click listener are set from scratch.
        adapter = new GoodViewRecipeItemAdapter(mContext);
        holder.recyclerView.setAdapter(adapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A list of 12 or fewer recipes is shown in full, with the more hint hidden and
        // setOverScrollMode(false). A longer list, e.g. 20 recipes, shows only the first 12
        // through subList(0, 12), passes true and shows the hint. A null list adds nothing and
        // leaves the hint and overscroll untouched.
        if (mRecipeList != null && mRecipeList.size() <= 12) {

            adapter.addAll(mRecipeList);
            holder.llMore.setVisibility(View.GONE);

            holder.refreshLayout.setOverScrollMode(false);

        } else if (mRecipeList != null) {

            adapter.addAll(mRecipeList.subList(0, 12));

            holder.refreshLayout.setOverScrollMode(true);
            holder.llMore.setVisibility(View.VISIBLE);

        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, long itemId, View view) {
                // pos indexes the freshly filled item adapter, whose entries are the first entries
                // of mRecipeList in the same order, so the same index reaches the tapped recipe.
                Recipe recipe = mRecipeList.get(pos);
                iRecipe.gotoDetail(recipe.getId(), recipe.getName(), pos);

            }
        });

        adapter.notifyDataSetChanged();

        // Tapping llAll reports the full size of mRecipeList, not the up to 12 cards actually
        // shown.
        vh.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iRecipe != null) {
                    iRecipe.gotoList(mRecipeList.size(), "商品详情推荐菜谱");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each bind resets the hint to the left arrow and the "swipe left to see more" text, the
        // same state that cancel sets, so a reused holder starts in its idle state.
        vh.ivMore.setImageResource(R.mipmap.arrow_left_gray_with_circle);
        vh.tvMore.setText("左滑查看更多");
        // Registers this adapter as the scroll view's listener for backAction, gotoAll and cancel.
        vh.refreshLayout.setBackAction(this);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 111;
    }

    @Override
    public void backAction() {
        iRecipe.gotoList(mRecipeList.size(), "商品详情推荐菜谱-更多");
    }

    @Override
    public void gotoAll() {
        vh.ivMore.setImageResource(R.mipmap.arrow_right_gray_with_circle);
        vh.tvMore.setText("释放查看更多");
    }

    @Override
    public void cancel() {
        vh.ivMore.setImageResource(R.mipmap.arrow_left_gray_with_circle);
        vh.tvMore.setText("左滑查看更多");
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        RecyclerView recyclerView;
        AutoBackHorizontalScrollView refreshLayout;
        LinearLayout llMore;
        ImageView ivMore;
        TextView tvMore;
        LinearLayout llAll;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
