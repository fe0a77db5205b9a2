/*
 * Shows the detail of one return or exchange request in a scrolling fragment. onCreate reads the
 * request id, the exchange flag and the goods name from the hosting activity's intent.
 * onViewCreated then inflates the detail layout, binds the ViewHolder and sets the labels for that
 * mode. sendRequestData asks for return or exchange detail by the flag, parseData keeps the parsed
 * UserReturnDetial in a field, and executeOnLoadDataSuccess fills the views from it. Tapping the
 * related order opens the order view page once the detail has loaded.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserOrderViewTrackInfoAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserReturnDetial;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.ArrayList;

public class UserReturnViewFragment extends BaseScrollViewFragment<Entity> {

    /**
     * Keys of the argument bundle; initData reads the first three.
     */
    public static final String BUNDLE_TYPE_IS_CHANGE = "BUNDLE_TYPE_IS_CHANGE";
    public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
    public static final String BUNDLE_TYPE_NAME = "BUNDLE_TYPE_NAME";
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

    static class ViewHolder {
        @InjectView(R.id.tvOrderStatus)
        TextView tvOrderStatus;// 订单状态
        @InjectView(R.id.llImageMian)
        LinearLayout llImageMian;
        @InjectView(R.id.tvOrderTime)
        TextView tvOrderTime;// 订单时间
        @InjectView(R.id.llPeisongTime)
        LinearLayout llPeisongTime;
        @InjectView(R.id.tvReasonTitel)
        TextView tvReasonTitel;
        @InjectView(R.id.tvGoodName)
        TextView tvGoodName;// 美食名称
        @InjectView(R.id.tvDescriptionTitel)
        TextView tvDescriptionTitel;
        @InjectView(R.id.tvPicTitel)
        TextView tvPicTitel;

        @InjectView(R.id.tvOrderNum)
        EditText tvOrderNum; // 订单号
        @InjectView(R.id.tvRelevance)
        EditText tvRelevance; // 关联订单号
        @InjectView(R.id.tvDescription)
        TextView tvDescription; // 订单描述
        @InjectView(R.id.listviewR)
        ListViewForScrollView listviewR; // 订单日志记录
        @InjectView(R.id.tvReason)
        TextView tvReason;// 订单原因

        @InjectView(R.id.llOrderRelevance)
        LinearLayout llOrderRelevance;
        @InjectView(R.id.tvPeisongTime)
        TextView tvPeisongTime;// 配送时间
        @InjectView(R.id.hsvMian)
        HorizontalScrollView hsvMian;

        OnClickListener listener;

        /**
         * view must already contain the inflated detail layout, because injection fails on any
         * missing id. The listener goes only on the related-order row and its number field, and
         * onClick tells them apart by id.
         */
        public ViewHolder(View view, OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            llOrderRelevance.setOnClickListener(listener);
            tvRelevance.setOnClickListener(listener);
        }
    }

    ViewHolder vh;
    private boolean isChange;
    private int id;

    private String goodname;
    UserReturnDetial mUserReturnDetial;
    ArrayList<String> imgList = new ArrayList<String>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is added to the base class's mLinearLayout and the holder binds against that
        // container, so setUpview can only run after vh exists.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_retrun_view,
                null));
        vh = new ViewHolder(mLinearLayout, this);
        setUpview();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserReturnViewFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);

        // Runs before onViewCreated, so setUpview and the request both see the bundle's flag, id
        // and name.
        initData();

    }

    @Override
    public void initData() {
        // Arguments come from the activity's intent; with no bundle the fields keep their
        // defaults, giving return mode, id 0 and a null name.
        Bundle mBundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (mBundle != null) {
            isChange = mBundle.getBoolean(BUNDLE_TYPE_IS_CHANGE);
            id = mBundle.getInt(BUNDLE_TYPE_ID);
            goodname = mBundle.getString(BUNDLE_TYPE_NAME);
        }
    }

    private void setUpview() {
        vh.tvGoodName.setText(goodname);
        if (isChange) {
            // Only exchange mode reveals the delivery-time row; in return mode its visibility
            // stays as the layout sets it.
            vh.llPeisongTime.setVisibility(View.VISIBLE);
            vh.tvOrderStatus.setText("换货申请");
            vh.tvReasonTitel.setText("换货原因：");
            vh.tvDescriptionTitel.setText("换货说明：");
            vh.tvPicTitel.setText("换货图片：");
        } else {
            vh.tvOrderStatus.setText("退货申请");
            vh.tvReasonTitel.setText("退货原因：");
            vh.tvDescriptionTitel.setText("退货说明：");
            vh.tvPicTitel.setText("退货图片：");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llOrderRelevance:
            case R.id.tvRelevance:
                // The field stays null until parseData stores a detail, so taps before loading do
                // nothing and getBundle is never reached without data.
                if (mUserReturnDetial != null) {
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_VIEW, getBundle());
                }
                break;
            default:
                break;
        }
    }

    protected Bundle getBundle() {
        Bundle mBundle = new Bundle();
        // The order number text is parsed as a decimal int, e.g. "1024" becomes 1024; it and the
        // business type come from the first info entry only.
        mBundle.putInt("BUNDLE_TYPE_ORDER_ID", Integer
                .parseInt(mUserReturnDetial.getInfo().get(0).getOrderNumber()));
        mBundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE",
                mUserReturnDetial.getInfo().get(0).getOrderBusinessType());
        return mBundle;
    }

    @Override
    protected void sendRequestData() {
        // The same id goes to the exchange or the return endpoint, and both responses are parsed
        // as UserReturnDetial.
        if (isChange) {
            SHApiHelper.UserGetChangeGoodsDetailInfo(getCallBack(), AppContext.getInstance()
                    .getToken(), id);
        } else {
            SHApiHelper.UserGetReturnGoodsDetailInfo(getCallBack(), AppContext.getInstance()
                    .getToken(), id);
        }
    }

    @Override
    protected synchronized Entity parseData(String json, int queueIndex) throws Exception {
        // Also stored in mUserReturnDetial, which executeOnLoadDataSuccess and onClick read
        // instead of a data argument.
        mUserReturnDetial = JsonUtils.toBean(UserReturnDetial.class, json);
        return mUserReturnDetial;
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(Entity data, int queueIndex) {
        super.executeOnLoadDataSuccess(data, queueIndex);
        // 显示退货或换货详情
        vh.tvOrderNum.setText(mUserReturnDetial.getInfo().get(0).getNumber());
        vh.tvOrderTime.setText(mUserReturnDetial.getInfo().get(0).getCreateTime());
        vh.tvReason.setText(mUserReturnDetial.getInfo().get(0).getReasonTypeName());
        vh.tvDescription.setText(mUserReturnDetial.getInfo().get(0).getDesctiption());
        vh.tvRelevance.setText(mUserReturnDetial.getInfo().get(0).getOrderNumber() + "");
        // Filled only in exchange mode, matching the row setUpview makes visible.
        if (isChange) {
            vh.tvPeisongTime.setText(mUserReturnDetial.getInfo().get(0).getSecondShippingTime());
        }
        vh.listviewR.setAdapter(new UserOrderViewTrackInfoAdapter(getActivity(), mUserReturnDetial
                .getRecord()));
        // The picture field is a comma-separated list: "a.jpg,,b.jpg" splits into three entries,
        // and String.split drops trailing empty pieces, so "a.jpg," gives one.
        String[] temp = mUserReturnDetial.getInfo().get(0).getPictureUrl().split(",");
        for (int j = 0; j < temp.length; j++) {
            imgList.add(temp[j]);
        }
        // Empty entries are skipped but keep their slot in imgList, so each thumbnail's tag is its
        // index in the whole list. For "a.jpg,,b.jpg" the thumbnails are tagged 0 and 2, and the
        // image browser opens imgList at that position.
        for (int i = 0; i < imgList.size(); i++) {
            if (imgList.get(i) != null && !imgList.get(i).equals("")) {
                View mView = mInflater.inflate(R.layout.list_cell_image_only, null);
                ImageView ivIcon = (ImageView) mView.findViewById(R.id.ivIcon);
                AppContext.setImage(ivIcon, imgList.get(i), R.drawable.default_goods);
                mView.setTag(i);
                mView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        UIHelper.imageBrower(getActivity(), (Integer) v.getTag(), imgList);
                    }
                });
                vh.llImageMian.addView(mView);
            }
        }
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return true;
    }

}
