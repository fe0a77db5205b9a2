/*
 * Shows a paged list of replies to one goods comment, with a reply box always shown at the bottom.
 * onCreate reads the comment, customer and review ids from the activity's "BUNDLE_KEY_ARGS" bundle
 * and takes the current goods comment from AppContext. sendRequestData asks for a page by review
 * id, and parseList wraps the returned JSON array and, on page 0, adds a row carrying the goods
 * comment. Tapping OK posts the reply through callBack, whose success handler goes back to page 0
 * and reloads the list.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodCommentReflexAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.GoodsComment;
import com.quarefen.tastyfood.bean.GoodsCommentReflex;
import com.quarefen.tastyfood.bean.GoodsCommentReflexList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;

/********
 * 商品评论回复列表界面
 */
public class GoodCommentReflexListFragment extends BaseListFragment<GoodsCommentReflex> {
    private static final String CACHE_KEY_PREFIX="goodscommentreflexlist_";
    public  static final String BUNDLE_TYPE_COMMENT_ID="BUNDLE_TYPE_COMMENT_ID";
    public  static final String BUNDLE_TYPE_CUSTOMER_ID="BUNDLE_TYPE_CUSTOMER_ID";
    public  static final String BUNDLE_TYPE_ORDERPRODUCTREVIEW_ID="BUNDLE_TYPE_ORDERPRODUCTREVIEW_ID";


    /**
     * Stays -1 only when the args bundle is absent; with a bundle that lacks the key, getInt gives
     * 0.
     */
    private int commentId = -1;

    private String CustomerId = "";

    private String OrderProductReviewId = "";

    ViewHolder vh;

    private GoodsComment mGoodsComment;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview_bottom_show_always;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The send-message widget is inflated with no parent and added to llBottomWrapper, which
        // ViewHolder then searches for etReply and tvOK.
        llBottomWrapper.addView(
            AppContext.layoutInflater().inflate(
                    R.layout.widget_bottom_operation_send_msg, null));
        vh = new ViewHolder(llBottomWrapper, this);
        set_isTranslucent(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG=GoodCommentReflexListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // The ids set here are read later by sendRequestData and by the reply call in onClick.
        initData();
    }
    @Override
    protected void sendRequestData() {
        SHApiHelper.GetGoodsCommentReflexList(getCallBack(), OrderProductReviewId, mCurrentPage);

    }

    @Override
    protected synchronized GoodsCommentReflexList parseList(String json, int queueIndex) {
        // The response is a bare array, so it is wrapped as {list:...} to fit
        // GoodsCommentReflexList; a null result is returned unchanged.
        GoodsCommentReflexList mGoodsCommentReflexList=JsonUtils.toBean(GoodsCommentReflexList.class,  "{list:"+ json+"}");
       /**添加商品信息为首行***/
        if(null!=mGoodsCommentReflexList){
            /*******第一页***/
            if(mCurrentPage==0){
                // Only on page 0, a row holding the goods comment, marked with iIndex 100, is
                // appended after the parsed replies.
                GoodsCommentReflex mGoodsCommentReflex=new GoodsCommentReflex();
                mGoodsCommentReflex.setmGoodsComment(mGoodsComment);
                mGoodsCommentReflex.setiIndex(100);
                mGoodsCommentReflexList.getList().add(mGoodsCommentReflex);
            }

        }
        return  mGoodsCommentReflexList;
    }


    @Override
    public void initData() {
       Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (bundle != null) {
            this.commentId = bundle.getInt(BUNDLE_TYPE_COMMENT_ID);
            this.CustomerId = bundle.getString(BUNDLE_TYPE_CUSTOMER_ID);

            this.OrderProductReviewId = bundle.getString(BUNDLE_TYPE_ORDERPRODUCTREVIEW_ID);

        }
        // Taken from app-wide state rather than the bundle, so it is set even when the bundle is
        // missing.
        mGoodsComment=AppContext.getInstance().getmGoodsComment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                if (AppContext.getInstance().isLogin()) {
                    String content = vh.etReply.getText().toString().trim();
                    /*******内容控制***/
                    if (content.length()<5){
                        AppContext.showToast("回复内容不少于5个字符");
                        return;
                    }
                    // The box is cleared before the request, so the typed text is not restored if
                    // the request fails.
                    vh.etReply.setText("");
                    AppContext.getInstance().hideSoftInput(vh.etReply);
                    SHApiHelper.CustomerReply(
                            callBack,
                            AppContext.getInstance().getToken(),
                            CustomerId,
                            commentId,
                            OrderProductReviewId,
                            content);
                } else {
                    // When not logged in, the login page opens and the typed text stays in the
                    // box.
                    UIHelper.showSimpleBack(getActivity(),
                            SimpleBackPage.USER_LOGIN);
                }
                break;
        }
    }

    @Override
    protected ListBaseAdapter<GoodsCommentReflex> getListAdapter() {
        return new GoodCommentReflexAdapter(getActivity()).setSort(true);
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The key joins the prefix, mCatalog and the login uid, so each logged-in user gets a
        // separate cache entry.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
                AppContext.getInstance().getLoginUid()).toString();
    }
    /**
     * A reply reply of "1" means success; any other string is shown as the message. Both cases
     * reload from page 0 so the new reply can appear.
     */
    protected  CallBack callBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            if (!data.equals("1"))
            {
                AppContext.showToast(data);
            } else
            {
                AppContext.showToast("回复成功");
            }
            mCurrentPage = 0;
            requestData(true);
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    @Override
    public int getListViewMarginBottom() {
        // Returns a dimension resource id, not a pixel value.
        return R.dimen.space_50;
    }

    /**
     * Holds the bottom bar's views; clicks on tvOK go to the listener passed in, here the
     * fragment's onClick.
     */
    static class ViewHolder {
        @InjectView(R.id.etReply)
        EditText etReply;

        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            // Must run before setOnClickListener, since tvOK is null until it is bound here.
            ButterKnife.inject(this, view);
            this.listener = listener;

            tvOK.setOnClickListener(this.listener);
        }
    }

}
