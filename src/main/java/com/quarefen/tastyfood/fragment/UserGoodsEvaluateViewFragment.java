/*
 * Displays a review the user already wrote for one purchased product. The product comes as a
 * Parcelable Goods from the hosting activity's intent extras. It supplies the id for the
 * GetOrderReviewV2 request as well as the image and title that are shown. When the response
 * arrives, the comment, score, optional service reply, photo URLs and tag texts are filled in. The
 * photo and tag lists are owned by the fragment and shared with their adapters, so they are
 * changed in place and the adapters are then notified.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.EvaluateTagAdapter;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.EvaluateTag;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.UserGoodsEvaluateInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.util.ArrayList;

public class UserGoodsEvaluateViewFragment extends BaseScrollViewFragment<UserGoodsEvaluateInfo> {
    ViewHolder vh;
    /**
     * Extras key under which the Goods is stored in the "BUNDLE_KEY_ARGS" bundle.
     */
    public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
    private ImageShowAdapter mImagePathAdapter = null;
    /**
     * The same list instance is given to ImageShowAdapter and to the image browser, so it must be
     * cleared and refilled rather than replaced.
     */
    private ArrayList<String> mPhotoList = new ArrayList<String>();
    private Goods mGoods;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserGoodsEvaluateViewFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        // The bundle comes from the activity's intent, not from fragment arguments. If it is
        // absent, mGoods stays unset.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (bundle != null) {
            mGoods = (Goods) bundle.getParcelable(BUNDLE_TYPE_ID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_goods_evaluate_view, null));
        vh = new ViewHolder(mLinearLayout, this);
        // The rating bar only displays the stored score and cannot be changed.
        vh.rbScore.setEnabled(false);
        mImagePathAdapter = new ImageShowAdapter(getActivity(), mPhotoList, 0);
        vh.myGrid.setAdapter(mImagePathAdapter);
        vh.myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked grid position indexes mPhotoList, which is the list the grid shows.
                UIHelper.imageBrower(getActivity(), position, mPhotoList);
            }
        });
        // Tags is created when the fragment is constructed, so it is non-null here even before any
        // data has loaded.
        mAdapter = new EvaluateTagAdapter(getActivity(), Tags);
        vh.horizon_listview.setAdapter(mAdapter);

    }

    static class ViewHolder {
        View.OnClickListener listener;
        @InjectView(R.id.ivImg)
        ImageView ivImg;
        @InjectView(R.id.tvTitel)
        TextView tvTitel;
        @InjectView(R.id.myGrid)
        NoScrollGridView myGrid;
        @InjectView(R.id.etComment)
        EditText etComment;
        @InjectView(R.id.rbScore)
        RatingBar rbScore;
        @InjectView(R.id.horizon_listview)
        HorizontalListView horizon_listview;
        @InjectView(R.id.tvScoreNum)
        TextView tvScoreNum;
        @InjectView(R.id.tvService)
        TextView tvService;
        @InjectView(R.id.tvServiceTitle)
        TextView tvServiceTitle;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
        }
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        // Returning true lets the base fragment trigger the review request once the view exists.
        return true;
    }

    @Override
    protected void sendRequestData() {
        // Requests the review for the product id taken from the intent's Goods.
        SHApiHelper.GetOrderReviewV2(getCallBack(), AppContext.getInstance()
                .getToken(), mGoods.getId());
    }

    @Override
    protected synchronized UserGoodsEvaluateInfo parseData(String json, int queueIndex) throws Exception {
        return JsonUtils.toBean(UserGoodsEvaluateInfo.class, json);
    }

    ArrayList<EvaluateTag> Tags = new ArrayList<EvaluateTag>();
    EvaluateTagAdapter mAdapter;

    @Override
    protected synchronized void executeOnLoadDataSuccess(UserGoodsEvaluateInfo mUserPayPwdInfo, int queueIndex) {
        super.executeOnLoadDataSuccess(mUserPayPwdInfo, queueIndex);
        // The image and title come from the Goods passed in, not from the response.
        AppContext.setImage(vh.ivImg, mGoods.getImage());
        vh.tvTitel.setText(mGoods.getProductName2());
        vh.etComment.setText(mUserPayPwdInfo.getReview().getReflexContext());
        // Photos and tags replace any previously loaded entries.
        mPhotoList.clear();
        for (int i = 0; i < mUserPayPwdInfo.getPic().size(); i++) {
            // Only each picture's URL is kept, since that is all the grid adapter and image
            // browser use.
            mPhotoList.add(mUserPayPwdInfo.getPic().get(i).getPictureUrl());
        }
        mImagePathAdapter.notifyDataSetChanged();
        Tags.clear();
        for (int i = 0; i < mUserPayPwdInfo.getTag().size(); i++) {
            // Each response tag is wrapped in a new EvaluateTag that carries only its text.
            EvaluateTag mEvaluateTag = new EvaluateTag();
            mEvaluateTag.setTag(mUserPayPwdInfo.getTag().get(i).getTabContext());
            Tags.add(mEvaluateTag);
        }
        mAdapter.notifyDataSetChanged();
        // The quality score arrives as a string. It is converted with str2int for the bar's
        // progress and shown unchanged as text, so "4" gives a progress of 4 and a label of "4".
        vh.rbScore.setProgress(StringUtils.str2int(mUserPayPwdInfo.getReview().getPro_quality()));
        vh.tvScoreNum.setText(mUserPayPwdInfo.getReview().getPro_quality());
        // The service reply and its title are shown only when the reply is non-empty. Otherwise
        // both keep the visibility set in the layout.
        if (!StringUtils.isEmpty(mUserPayPwdInfo.getCustomerserviceReflex())) {
            vh.tvServiceTitle.setVisibility(View.VISIBLE);
            vh.tvService.setVisibility(View.VISIBLE);
            vh.tvService.setText(mUserPayPwdInfo.getCustomerserviceReflex());
        }
    }
}
