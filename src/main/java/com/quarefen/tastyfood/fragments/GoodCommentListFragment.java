/*
 * Lists a product's reviews under five filter tabs: all, high, middle, low and with pictures. Two
 * requests run side by side. requestReviewSummary fills the five tab counts through
 * commentNumCallback, and the list request in onRefresh sends the selected tab index. Tab clicks
 * change commentTypeIndex and refresh the list. Once all five counts are known, each list parse
 * also sends an analytics event for the selected tab. Event-bus handlers can switch the product to
 * another item of the same SPU, and then both requests are re-run.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsCommentAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.GoodsCommentList;
import com.quarefen.tastyfood.bean.GoodsCommentNum;
import com.quarefen.tastyfood.bean.GoodsCommentNumList;
import com.quarefen.tastyfood.bean.GoodsView;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SPUGoodsViewSelected;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class GoodCommentListFragment extends BaseGeneralReservedRecyclerFragment<GoodsComment> {


    /**
     * Assigned by the generated ViewBinder. They must be bound before initWidget, which uses them
     * straight away.
     */
    LinearLayout llAll;

    TextView tvAll;

    TextView tvNumAll;

    LinearLayout llHigh;

    TextView tvHigh;

    TextView tvNumHigh;

    LinearLayout llMiddle;

    TextView tvMiddle;

    TextView tvNumMiddle;

    LinearLayout llLow;

    TextView tvLow;

    TextView tvNumLow;

    LinearLayout llPic;

    TextView tvPic;

    TextView tvNumPic;

    private int productId;
    /**
     * Holds the five tab counts in tab order. refreshCommentCounts and fetchComments index it by
     * commentTypeIndex.
     */
    private GoodsCommentNumList commentNumList;

    /**
     * 评论类型索引； 0: 全部  1：好评   2：中评  3：差评   4： 晒图
     */
    private int commentTypeIndex = 0;
    /**
     * Cached from a type-1 GoodsView event for this product. It is the gate for
     * onEventSPUGoodsViewSelected.
     */
    GoodsView goodsView;
    private boolean needsRefresh = true;

    @Override
    protected ListEntity<GoodsComment> parseResponse(String content, int page) throws Exception {
        GoodsCommentList result = fetchComments(content, page);
        return result;
    }

    public static void open(Context cxt, int productId) {
        UrlRouter.startSimpleBackWithArgs(cxt, SimpleBackPage.GOODS_COMMENT_ALL, createArguments(productId));
    }

    public static Bundle createArguments(int productId) {
        Bundle bundle = new Bundle();
        // The same literal key is read in initBundle; changing one side without the other would
        // leave productId at 0.
        bundle.putInt("BUNDLE_TYPE_PRODUCT_ID", productId);
        return bundle;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        productId = bundle.getInt("BUNDLE_TYPE_PRODUCT_ID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The "all" tab starts out highlighted to match the initial commentTypeIndex of 0.
        tvAll.setSelected(true);
        tvNumAll.setSelected(true);
        // All five tabs share the fragment's onClick, which tells them apart by view id.
        llAll.setOnClickListener(this);
        llHigh.setOnClickListener(this);
        llMiddle.setOnClickListener(this);
        llLow.setOnClickListener(this);
        llPic.setOnClickListener(this);

        // Fetches the counts separately from the review list itself.
        ApiRequests.requestReviewSummary(commentNumCallback, productId);
    }

    /**
     * The counts are added in a fixed order (all, high, middle, low, picture) so that list index
     * equals commentTypeIndex. If any key is missing, getInt throws and the exception is
     * swallowed. The field has already been replaced at that point, so it is left without a list.
     */
    protected ApiCallback commentNumCallback = new ApiCallback() {
        @Override
        public void onSuccess( String content) {

            try{
                JSONObject jsonObject = new JSONObject(content);
                commentNumList = new GoodsCommentNumList();
                // This local list shadows the field, which is why the field is set further down
                // through the qualified this.
                List<GoodsCommentNum> commentNumList = new ArrayList<>();

                commentNumList.add(new GoodsCommentNum("全部", jsonObject.getInt("TotalCount")));
                commentNumList.add(new GoodsCommentNum("好评", jsonObject.getInt("NumHigh")));
                commentNumList.add(new GoodsCommentNum("中评", jsonObject.getInt("NumMiddle")));
                commentNumList.add(new GoodsCommentNum("差评", jsonObject.getInt("NumLow")));

                commentNumList.add(new GoodsCommentNum("晒图", jsonObject.getInt("NumPic")));

                GoodCommentListFragment.this.commentNumList.setList(commentNumList);
                refreshCommentCounts();

            }catch (Exception ex){
            }

        }

        // On failure the count views keep whatever text they had.
        @Override
        public void onFailure(int code, String response, int toastType) {

        }
    };

    protected void refreshCommentCounts() {
        if (commentNumList == null && commentNumList.getList() == null && commentNumList.getList().size() < 5) {
            return;
        }

        // Reads positions 0 to 4, so the list must hold all five entries.
        tvNumAll.setText(String.valueOf(commentNumList.getList().get(0).getReflexNum()));
        tvNumHigh.setText(String.valueOf(commentNumList.getList().get(1).getReflexNum()));
        tvNumMiddle.setText(String.valueOf(commentNumList.getList().get(2).getReflexNum()));
        tvNumLow.setText(String.valueOf(commentNumList.getList().get(3).getReflexNum()));
        tvNumPic.setText(String.valueOf(commentNumList.getList().get(4).getReflexNum()));
    }

    @Override
    public void onClick(View v) {
        // Clears every tab, then highlights only the tapped one. An unmatched id leaves every tab
        // cleared and the index unchanged.
        tvAll.setSelected(false);
        tvNumAll.setSelected(false);
        tvHigh.setSelected(false);
        tvNumHigh.setSelected(false);
        tvMiddle.setSelected(false);
        tvNumMiddle.setSelected(false);
        tvLow.setSelected(false);
        tvNumLow.setSelected(false);
        tvPic.setSelected(false);
        tvNumPic.setSelected(false);

        switch (v.getId()) {
            case R.id.llAll:
                tvAll.setSelected(true);
                tvNumAll.setSelected(true);
                commentTypeIndex = 0;
                break;
            case R.id.llHigh:
                tvHigh.setSelected(true);
                tvNumHigh.setSelected(true);
                commentTypeIndex = 1;
                break;
            case R.id.llMiddle:
                tvMiddle.setSelected(true);
                tvNumMiddle.setSelected(true);
                commentTypeIndex = 2;
                break;
            case R.id.llLow:
                tvLow.setSelected(true);
                tvNumLow.setSelected(true);
                commentTypeIndex = 3;
                break;
            case R.id.llPic:
                tvPic.setSelected(true);
                tvNumPic.setSelected(true);
                commentTypeIndex = 4;
                break;
        }
        // Reloads the list with the new commentTypeIndex sent by onRefresh.
        refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Parsing happens whether or not tracking runs or fails. The event is sent only when all five
     * counts are loaded and a pre-position is set. For example, with index 3 it reports the
     * low-rating entry's name and its NumLow count.
     */
    protected synchronized GoodsCommentList fetchComments(String content, int page) {
        try {
            if(commentNumList != null && commentNumList.getList() !=null && commentNumList.getList().size() == 5) {
                if (!StringUtils2.isEmpty(AppContext.getInstance().getPrePosition())){
                    try {
                        //埋点上报 评价列表
                        Map<String, Object> requestParams = new HashMap<String, Object>();
                        requestParams.put("pageType", "商品");
                        requestParams.put("prePosition", "评价详情");
                        requestParams.put("page", 42);
                        requestParams.put("specialTopic",0);
                        requestParams.put("activity", 0);
                        requestParams.put("commodityName", String.valueOf(AppContext.getInstance().getPrePosition()));
                        requestParams.put("commentType",commentNumList.getList().get(commentTypeIndex).getReflexName());
                        requestParams.put("commentNumber",commentNumList.getList().get(commentTypeIndex).getReflexNum());

                        SensorsTracker.trackEvent("commentDetail", SensorsTracker.mapToJsonWithModule(requestParams));
                    }catch (Exception e){
                        Log.e("commentDetail", e.getMessage());
                    }
                }
            }
        }catch (Exception ex){

        }

        return GsonUtils2.fromJson(GoodsCommentList.class, content);
    }

    @Override
    protected void onRefresh() {
        // Sends page size, the inherited page index and the selected tab index.
        ApiRequests.requestReviews(requestCallback, productId, getPageSize(), pageIndex, commentTypeIndex);
    }

    @Override
    protected BaseRecyclerAdapter<GoodsComment> createAdapter() {
        return new GoodsCommentAdapter(this, this.getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_good_comment;
    }


    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_layout_comments;
    }

    @Override
    protected String getNoDataText() {
        return "暂时还没有相应的评论";
    }

    @Override
    protected boolean isAutoLoad() {
        return true;
    }

    /**
     * Delivered on the main thread. Only type-1 events for the current productId are kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoodsView(GoodsView event) {
        try {
            if(event.getEventType() ==1) {
                if(event.getProductInfo().getProductId() == productId) {
                    goodsView = event;
                }
            }
        }catch (Exception ex){

        }
    }

    /**
     * Because this subscription is sticky, an event posted before registration arrives on
     * registration. It is ignored while goodsView is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventSPUGoodsViewSelected(SPUGoodsViewSelected event) {
        if(goodsView == null || event.getCurSpuGoods() == null) {
            return;
        }

        //只处理SPU的再次刷新
        if(event.getCurSpuGoods().getSpuId() == goodsView.getProductInfo().getSpuId().intValue()){
            // Switches to the new product and re-runs both the count request and the list request.
            // The selected tab is kept.
            productId = event.getCurSpuGoods().getProductId();
            needsRefresh = true;
            ApiRequests.requestReviewSummary(commentNumCallback, productId);
            refresh();
        }
    }
}
