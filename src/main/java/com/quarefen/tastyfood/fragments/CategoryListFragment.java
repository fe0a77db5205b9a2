package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.ThirdCategoryAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.CategoryDetail;
import com.quarefen.tastyfood.bean.FirstCategoryDetail;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsListNew;
import com.quarefen.tastyfood.bean.ProductSubscribeInfo;
import com.quarefen.tastyfood.bean.SubscribleList;
import com.quarefen.tastyfood.fragments.submit_order.CategoryGoodsListAdapter;
import com.quarefen.tastyfood.util.GsonUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The second-level category page (SimpleBackPage.CATEGORY_SECOND_TEST_ZR): the third categories of
 * one second category as chips above that category's goods (CategoryGoodsListAdapter), which load
 * by cursor downward and upward through SHApiHelper. ThirdCategoryGoodsCallBack and
 * OnItemClickCallBack answer the first page of a chosen third category, OnLoadMoreCallBack the
 * next one down and ScrollStateCallBack the one above; without third categories the goods come
 * page by page to NoThirdCategoryCallBack. Opened with CategoryDetailFragment.buildIdArgs (its
 * second and third category ids); with no second category it pages through all goods.
 */
public class CategoryListFragment extends BaseFragment implements CategoryGoodsListAdapter.GetStateGoods {

    /**
     * The header state the top answers set when nothing more lies above the list: the adapter's
     * collapsed header (its TOP_LOADING_COMPLETE).
     */
    public final int TOP_LOADING = 1;
    /** The footer state once the last page is in. */
    public final int LOADING_END = BaseRecyclerAdapter.STATE_NO_MORE;

    /** The categories whose goods are listed: the selected third category, else the second. */
    public List<Integer> categoryIds = new ArrayList<>();
    public List<CategoryDetail> thirdCategoryData = new ArrayList<>();
    /** Third category id -> its icon, shown beside the title of its first goods. */
    public Map<Integer, String> thirdCategoryMap;
    public int thirdCategoryId = -1;
    public GoodsListNew thirdGoodsData;
    /** When the answer to the last chip tap arrived. */
    public long lastClickThirdTime;

    public final ThirdCategoryGoodsCallBack thirdCategoryGoodsCallBack = new ThirdCategoryGoodsCallBack(this);
    private final OnItemClickCallBack onItemClickCallBack = new OnItemClickCallBack(this);
    private final OnLoadMoreCallBack onLoadMoreCallBack = new OnLoadMoreCallBack(this);
    private final ScrollStateCallBack scrollStateCallBack = new ScrollStateCallBack(this);
    private final NoThirdCategoryCallBack noThirdCategoryCallBack = new NoThirdCategoryCallBack(this);

    private int secondCategoryId;
    private int defaultThirdCategoryId;
    /** Order of the goods, as the requests send it (0: the server's own). */
    private int sortType = 0;
    private int pageIndex = 0;
    /** Goods count when the last downward / upward request went out: one request per new page. */
    private int bottomRequestedAt = -1;
    private int topRequestedAt = -1;
    /** When the user last dragged the goods list. */
    private long lastDragTime;

    private CategoryGoodsListAdapter goodsAdapter;
    private LinearLayoutManager goodsLayoutManager;
    private ThirdCategoryAdapter thirdCategoryAdapter;

    public CategoryGoodsListAdapter getGoodsAdapter() {
        return goodsAdapter;
    }

    public LinearLayoutManager getGoodsLayoutManager() {
        return goodsLayoutManager;
    }

    public int getSortType() {
        return sortType;
    }

    /** Sets the footer state (LOADING_END after the last page). */
    public void setState(int state) {
        goodsAdapter.setState(state);
    }

    /** Sets the header above the goods: the adapter's TOP_LOADING shows the top loader. */
    public void setTopLoadState(int state) {
        goodsAdapter.setLoadTopState(state);
        goodsAdapter.notifyItemChanged(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragments_category_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        secondCategoryId = bundle.getInt("secondCategoryId");
        defaultThirdCategoryId = bundle.getInt("thirdCategoryId");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        thirdCategoryAdapter = new ThirdCategoryAdapter(getActivity());
        RecyclerView rvThirdCategory = root.findViewById(R.id.rvThirdCategory);
        rvThirdCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvThirdCategory.setAdapter(thirdCategoryAdapter);
        thirdCategoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {
                if (!thirdCategoryData.get(position).isSelected()) {
                    selectThirdCategory(position, onItemClickCallBack);
                }
            }
        });
        goodsAdapter = new CategoryGoodsListAdapter(getActivity(), BaseRecyclerAdapter.BOTH_HEADER_FOOTER, this,
                null, null, this, secondCategoryId);
        goodsAdapter.setCategory(secondCategoryId, "");
        goodsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        RecyclerView goodsRecyclerView = root.findViewById(R.id.goods_list_recycler_view);
        goodsRecyclerView.setLayoutManager(goodsLayoutManager);
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    lastDragTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onGoodsScrolled();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        goodsAdapter.setState(BaseRecyclerAdapter.STATE_LOADING);
        if (secondCategoryId == 0) {
            requestFirstPage();
        } else {
            ApiRequests.requestSecondCategoryDetail(thirdCategoryCallback, secondCategoryId);
        }
    }

    /** The goods of categoryIds (all goods when it is empty), page by page. */
    private void requestFirstPage() {
        pageIndex = 0;
        SHApiHelper.searchProducts(noThirdCategoryCallBack, categoryIds, pageIndex, 10, sortType);
    }

    private final ApiCallback thirdCategoryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            FirstCategoryDetail detail = GsonUtils2.fromJson(FirstCategoryDetail.class, result);
            categoryIds.clear();
            if (detail == null || detail.getChildren() == null || detail.getChildren().isEmpty()) {
                categoryIds.add(secondCategoryId);
                requestFirstPage();
                return;
            }
            thirdCategoryData.addAll(detail.getChildren());
            thirdCategoryMap = new HashMap<>();
            int selected = 0;
            for (int i = 0; i < thirdCategoryData.size(); i++) {
                thirdCategoryMap.put(thirdCategoryData.get(i).getId(), thirdCategoryData.get(i).getIcon());
                if (thirdCategoryData.get(i).getId() == defaultThirdCategoryId) {
                    selected = i;
                }
            }
            thirdCategoryAdapter.addAll(thirdCategoryData);
            selectThirdCategory(selected, thirdCategoryGoodsCallBack);
        }
    };

    /**
     * Lists a third category from its first goods on (the answer scrolls to them). The header
     * shows the top loader unless it is the first third category, above which nothing lies.
     */
    private void selectThirdCategory(int position, CallBack answer) {
        for (CategoryDetail category : thirdCategoryData) {
            category.setSelected(false);
        }
        CategoryDetail category = thirdCategoryData.get(position);
        category.setSelected(true);
        thirdCategoryAdapter.notifyDataSetChanged();
        thirdCategoryId = category.getId();
        categoryIds.clear();
        categoryIds.add(thirdCategoryId);
        goodsAdapter.setCategory(thirdCategoryId, category.getName());
        goodsAdapter.clear();
        goodsAdapter.setLoadTopState(position == 0 ? TOP_LOADING : goodsAdapter.getTOP_LOADING());
        goodsAdapter.setState(BaseRecyclerAdapter.STATE_LOADING);
        bottomRequestedAt = -1;
        topRequestedAt = -1;
        SHApiHelper.requestCategoryProducts(answer, secondCategoryId, thirdCategoryId, 1, -1);
    }

    /**
     * At the last row, asks for the next page below the last goods; with the top loader in sight,
     * for the page above the first goods. After a drag, the chip of the goods at the top follows.
     */
    private void onGoodsScrolled() {
        int count = goodsAdapter.getCount();
        if (count == 0) {
            return;
        }
        if (goodsLayoutManager.findLastVisibleItemPosition() == goodsAdapter.getItemCount() - 1
                && goodsAdapter.getState() != LOADING_END && bottomRequestedAt != count) {
            bottomRequestedAt = count;
            if (thirdCategoryData.isEmpty()) {
                SHApiHelper.searchProducts(noThirdCategoryCallBack, categoryIds, ++pageIndex, 10, sortType);
            } else {
                Goods last = goodsAdapter.getItems().get(count - 1);
                SHApiHelper.requestCategoryProducts(onLoadMoreCallBack, secondCategoryId, last.getThirdCategory(), 1, last.getIndex());
            }
        }
        if (thirdCategoryData.isEmpty()) {
            return;
        }
        int firstVisible = goodsLayoutManager.findFirstVisibleItemPosition();
        if (firstVisible == 0 && goodsAdapter.getLoadTopState() == goodsAdapter.getTOP_LOADING() && topRequestedAt != count) {
            topRequestedAt = count;
            Goods first = goodsAdapter.getItems().get(0);
            SHApiHelper.requestCategoryProducts(scrollStateCallBack, secondCategoryId, first.getThirdCategory(), -1, first.getIndex());
        }
        Goods top = goodsAdapter.getItem(firstVisible);
        if (top != null && top.getThirdCategory() != thirdCategoryId && lastDragTime > lastClickThirdTime) {
            for (CategoryDetail category : thirdCategoryData) {
                category.setSelected(category.getId() == top.getThirdCategory());
            }
            thirdCategoryId = top.getThirdCategory();
            thirdCategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void state(int ssuId) {
        ApiRequests.requestSubscribeState(subscribeCallback, mContext, ssuId);
    }

    @Override
    public void change(int ssuId, String name) {
        ApiRequests.subscribeProduct(subscribeCallback, mContext, ssuId);
    }

    /** Both answer with the goods' subscription states. */
    private final ApiCallback subscribeCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            SubscribleList list = GsonUtils2.fromJson(SubscribleList.class, "{list:" + result + "}");
            if (list != null && list.getList() != null) {
                for (ProductSubscribeInfo info : list.getList()) {
                    goodsAdapter.ChangeState(info.getSsuId(), info.isSubscribe());
                }
            }
        }
    };
}
