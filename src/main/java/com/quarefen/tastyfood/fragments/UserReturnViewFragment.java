/*
 * Shows one return, exchange or compensation application. reload requests it by typeId;
 * parseEntity parses the JSON through parseDetail, which also caches the result in detail, and
 * handleEntity passes control on to fillViews, which reads that cached field rather than its
 * argument. fillViews sets a result section (rejection, or success with compensation rows), the
 * common application fields, a row of tappable pictures, the record list and a tracking event.
 * hasChangeOrder is written by fillViews and read by onClick to decide whether tapping the
 * compensation row opens the exchange order.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.UserOrderViewTrackInfoAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserReturnChangeDetial;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserReturnViewFragment extends BaseRequestFragment {
    /**
     * These keys are shared by createArguments and initBundle, so a rename must change both sides
     * together.
     */
    public static final String ARG_TYPE_ID = "BUNDLE_TYPE_ID";
    public static final String ARG_GOODS_PIC_ID = "BUNDLE_TYPE_GOODS_PIC_ID";
    /**
     * 缩略图ID
     */
    private int goodsPicId=0;


    /**
     * Application id sent with the detail request in reload. It is -1 if the bundle lacks
     * ARG_TYPE_ID.
     */
    private int typeId;
    /**
     * Becomes true only in fillViews, when the handle result carries a change order with a
     * positive id and a non-empty number. onClick depends on this to call getChangeInfo without
     * null checks.
     */
    private boolean hasChangeOrder =false;

    @Override
    protected void handleEntity(Entity item) {
        // The cast assumes the entity came from parseEntity. The argument is not read further,
        // because fillViews uses detail.
        showDetail((UserReturnChangeDetial) item);
    }

    @Override
    protected Entity parseEntity(String content, int id) throws Exception {
        // Delegates so that the parsed object is also cached in detail.
        return parseDetail(content, id);
    }

    public static void start(Context context, int typeId, int goodsPicId) {
        // Opens the simple-back page USER_RETURN_DETIAL with the bundle that createArguments
        // builds; initBundle reads it back.
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_RETURN_DETIAL, UserReturnViewFragment.createArguments(typeId, goodsPicId));
    }

    public static Bundle createArguments(int typeId, int goodsPicId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, typeId);
        args.putInt(ARG_GOODS_PIC_ID, goodsPicId);
        return args;
    }


    EditText tvOrderNum;
    TextView tvOrderStatus;
    ImageView ivIcon;
    TextView tvProductName;
    TextView tvTime;
    TextView tvType;
    ImageView ivExpand;
    LinearLayout llShowDetial;

    LinearLayout llDetial;

    EditText tvRelevance;
    TextView tvReason;

    LinearLayout llPeisongTime;

    TextView tvPeisongTime;
    View vLine;



    TextView tvDescription;

    LinearLayout llOrderRelevance;

    LinearLayout llImageMian;
    HorizontalScrollView hsvMian;

    ListViewForScrollView listviewR;

    LinearLayout llResultMain;
    ImageView ivResultIcon;
    TextView tvResultTip;

    TextView tvUnPassTip;
    LinearLayout llUnPassTip;

    LinearLayout llCompensate;
    TextView tvCompensate;

    LinearLayout llCompensate1;
    TextView tvCompensateTitel1;
    TextView tvCompensate1;

    LinearLayout llCompensate2;

    TextView tvCompensateTitel2;
    TextView tvCompensate2;

    LinearLayout llCompensate3;
    TextView tvCompensateTitel3;
    TextView tvCompensate3;

    LinearLayout llCompensate4;
    TextView tvCompensateTitel4;
    TextView tvCompensate4;

    LinearLayout llCompensate5;
    LinearLayout llPic;
    TextView tvCompensateTitel5;
    TextView tvCompensate5;

    LinearLayout llCustomerService;

    UserReturnChangeDetial detail;
    ArrayList<String> pictureUrls=new ArrayList<>();


    @Override
    public void initView(View view) {
        super.initView(view);
        // All three listeners go to onClick. Only llCustomerService and llCompensate have cases
        // there, so a tap on llShowDetial is tracked and does nothing else.
        llShowDetial.setOnClickListener(this);
        llCompensate.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);

        // The operation icon is set only when the host is a BaseActivity; any other host gets no
        // customer-service shortcut.
        if (this.getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) this.getActivity();
            baseActivity.setOperationIcon(R.mipmap.cell_online, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlRouter.openCustomerService(getActivity(), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Falls back to -1 when the key is missing.
        typeId = bundle.getInt(ARG_TYPE_ID, -1);
        // Replaces the field's initial 0; a missing key gives -1, which is then passed to the
        // header image loader in fillViews.
        goodsPicId = bundle.getInt(ARG_GOODS_PIC_ID, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept because fillViews inflates one picture cell per URL with it.
        mInflater = inflater;
        View root = inflater.inflate(R.layout.fragment_user_retrun_view, container, false);
        // Binding must come before initView, because initView calls setOnClickListener on bound
        // fields that would otherwise still be null.
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCustomerService:
                UrlRouter.openCustomerService(getActivity(), "");
                break;
            case R.id.llCompensate:
                // When hasChangeOrder is true, handleResult and changeInfo were non-null when
                // fillViews ran, so this chain reads the exchange order's id and guid from detail
                // without checks.
                if(hasChangeOrder) {
                    UserOrderDetailFragment.Companion.show(getActivity(), detail.getHandleResult().getChangeInfo().getOrderId(), detail.getHandleResult().getChangeInfo().getOrderGuid(), 999);
                }
                break;
        }
        // Reached for every id, including ids with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Requests the detail with the customer guid, the access token and typeId. The response goes
     * to the base class's request callback, which leads to parseEntity and handleEntity.
     */
    @Override
    protected void reload() {

        //退换货/补偿详情
        ApiRequests.requestReturnChangeGoodsDetail(getActivity(), getRequestCallback(),AppContext.getInstance().getCustomerGuid2(),AppContext.getInstance().getAccessToken2(),typeId);
    }

    /**
     * The result is also stored in detail, because fillViews reads that field rather than the
     * entity passed to handleEntity.
     */
    protected UserReturnChangeDetial parseDetail(String content, int id) throws Exception {
        UserReturnChangeDetial entity = GsonUtils2.fromJson(UserReturnChangeDetial.class, content);
        detail = entity;
        return entity;
    }

    protected void showDetail(UserReturnChangeDetial item) {
        fillViews();
    }

    private void fillViews() {
        // The result section is filled only when statusName differs from this literal; for that
        // status the result views keep their layout defaults. statusName must be non-null, since
        // equals is called on it.
        if(!detail.getStatusName().equals("待审核")){
            // A missing handle result selects the rejection styling: the tip row, the result_false
            // icon and red result and status text.
            if(detail.getHandleResult()==null){
                llUnPassTip.setVisibility(View.VISIBLE);
                // When the server sends a tip, a fixed suffix is appended to it; otherwise a fixed
                // full message is shown.
                if (!StringUtils2.isEmpty(detail.getTip())) {
                    tvUnPassTip.setText(detail.getTip()+"，如有疑问，可咨询客服");
                } else {
                    tvUnPassTip.setText("您的申请未通过审核，如有疑问，可咨询客服");
                }
                tvUnPassTip.setVisibility(View.VISIBLE);
                ivResultIcon.setImageResource(R.mipmap.result_false);
                tvResultTip.setText("申请未通过");
                tvResultTip.setTextColor(AppContext.getAppResources().getColor(R.color.red));
                tvOrderStatus.setTextColor(AppContext.getAppResources().getColor(R.color.red));
            }else{
                tvOrderStatus.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
                // Only apply types 1, 2 and 3 set the result tip; any other value leaves it as the
                // layout defines it.
                switch (detail.getApplyType())
                {
                    case 1:
                        tvResultTip.setText("申请退货成功");
                        break;
                    case 2:
                        tvResultTip.setText("申请换货成功");
                        break;
                    case 3:
                        tvResultTip.setText("申请补偿成功");
                        break;
                }
                // Each compensation row stays hidden unless its value is present: points above
                // zero, or a coupon with a non-empty name.
                if(detail.getHandleResult().getPointCompensate()>0){
                    llCompensate1.setVisibility(View.VISIBLE);
                    tvCompensateTitel1.setText("补偿积分：");
                    tvCompensate1.setText(detail.getHandleResult().getPointCompensate()+"");
                }
                if(detail.getHandleResult().getCouponCompensate()!=null &&!StringUtils2.isEmpty(detail.getHandleResult().getCouponCompensate().getCouponName())){
                    llCompensate2.setVisibility(View.VISIBLE);
                    tvCompensateTitel2.setText("补偿优惠券：");
                    tvCompensate2.setText(detail.getHandleResult().getCouponCompensate().getCouponName());
                }
                // Return info drives rows 3 to 5. The amount is shown as a yen sign plus
                // StringUtils2.formatPrice, points as a plain number, and a returned coupon as
                // fixed text rather than its name.
                if(detail.getHandleResult().getReturnInfo()!=null){
                    if(detail.getHandleResult().getReturnInfo().getAmount()>0){
                        llCompensate3.setVisibility(View.VISIBLE);
                        tvCompensateTitel3.setText("退款金额：");
                        tvCompensate3.setText("¥"+ StringUtils2.formatPrice(detail.getHandleResult().getReturnInfo().getAmount()));
                    }
                    if(detail.getHandleResult().getReturnInfo().getPoint()>0){
                        llCompensate4.setVisibility(View.VISIBLE);
                        tvCompensateTitel4.setText("退还积分：");
                        tvCompensate4.setText(detail.getHandleResult().getReturnInfo().getPoint()+"");
                    }
                    if(!StringUtils2.isEmpty(detail.getHandleResult().getReturnInfo().getCouponName())){
                        llCompensate5.setVisibility(View.VISIBLE);
                        tvCompensateTitel5.setText("退还优惠券：");
                        tvCompensate5.setText("已返还");
                    }
                }
                // Runs after the return-info block, so when both apply, row 3 ends up showing the
                // exchange order number instead of the refund amount. It also reveals tvCompensate
                // and enables the llCompensate click.
                if(detail.getHandleResult().getChangeInfo()!=null&&detail.getHandleResult().getChangeInfo().getOrderId()>0&&!StringUtils2.isEmpty(detail.getHandleResult().getChangeInfo().getOrderNumber())) {
                    llCompensate3.setVisibility(View.VISIBLE);
                    tvCompensateTitel3.setText("换货订单：");
                    tvCompensate3.setText(detail.getHandleResult().getChangeInfo().getOrderNumber());
                    tvCompensate.setVisibility(View.VISIBLE);
                    hasChangeOrder=true;
                }
            }


        }

        // Everything from here on is set whatever the status is.
        tvOrderNum.setText(detail.getNumber());
        tvOrderStatus.setText(StringUtils2.nullToEmpty(detail.getApplyTypeName()) + ", " + detail.getStatusName());

        // The header image comes from goodsPicId in the arguments, not from detail.
        AppContext.loadGoodsImageByCodeDefault(ivIcon, goodsPicId, 200, getContext());

        tvProductName.setText(detail.getProductName());
        tvTime.setText("申请时间：" + DateUtil.isoToDateTime(detail.getCreateTime()));
        // Also used as the applyMethod tracking value; it stays empty when the apply type is not
        // 1, 2 or 3.
        String applyType = "";
        switch (detail.getApplyType())
        {
            case 1:
                applyType = "退货";
                tvType.setText(applyType);
                // For returns, the shipping row appears only when a shipping time exists; for
                // exchanges (case 2) it is always shown.
                if(!StringUtils2.isEmpty(detail.getShippingTime())) {
                    llPeisongTime.setVisibility(View.VISIBLE);
                    vLine.setVisibility(View.VISIBLE);
                    String peisongTime = DateUtil.isoToDefaultDate(detail.getShippingTime());
                    if (!StringUtils2.isEmpty(detail.getShippingTimeSlot())) {
                        // The date and the slot are joined by two spaces, for example the
                        // formatted date, then two spaces, then "10:00-12:00".
                        peisongTime += "  " + detail.getShippingTimeSlot();
                    }
                    tvPeisongTime.setText(peisongTime);
                }
                break;
            case 2:
                applyType = "换货";
                tvType.setText(applyType);
                llPeisongTime.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
                String peisongTime = DateUtil.isoToDefaultDate(detail.getShippingTime());
                    if (!StringUtils2.isEmpty(detail.getShippingTimeSlot())) {
                        peisongTime += "  " + detail.getShippingTimeSlot();
                    }
                tvPeisongTime.setText(peisongTime);
                break;
            case 3:
                applyType= "赔偿";
                tvType.setText("赔偿");
                break;
        }

        tvRelevance.setText(detail.getSourceOrderNumber());
        tvReason.setText(detail.getReasonTypeName());

        tvDescription.setText(detail.getDesctiption());
        if(!StringUtils2.isEmpty(detail.getPictureUrl()))
        {
            // Java's split keeps inner empty entries and drops trailing ones: "a,,b" gives three
            // entries and "a,b," gives two.
            String[] array = detail.getPictureUrl().split(",");
            // Appends to the field list, which is not cleared here; this same list is the one
            // handed to the image pager.
            for(int i = 0; i<array.length; i++){
                pictureUrls.add(array[i]);
            }

            for (int i=0;i<pictureUrls.size();i++){
                // Empty entries get no cell, but i still indexes the full list. For "a,,b", cells
                // are made for positions 0 and 2, and tapping b opens the pager at 2 of a
                // three-entry list.
                if(pictureUrls.get(i)!=null&&!pictureUrls.get(i).equals("")){
                    View imgview = mInflater.inflate(R.layout.list_cell_image_only, null);
                    ImageView iv = (ImageView)imgview.findViewById(R.id.ivIcon);
                    AppContext.loadImageWithPlaceholder(iv, pictureUrls.get(i), R.mipmap.default_goods,getContext());
                    // The tag carries the position so the click handler knows which picture was
                    // tapped.
                    imgview.setTag(i);
                    imgview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UrlRouter.startImagePager(getActivity(), (int)v.getTag(), pictureUrls);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    llImageMian.addView(imgview);
                }
            }
        }else{
            // Without pictures, the whole picture block is hidden.
            llPic.setVisibility(View.GONE);
        }
        // The record list gets an adapter only when there are records; otherwise it keeps none.
        if(detail.getRecordInfos()!=null && detail.getRecordInfos().size()>0){
            UserOrderViewTrackInfoAdapter adapter = new UserOrderViewTrackInfoAdapter(getActivity(), detail.getRecordInfos());
            listviewR.setAdapter(adapter);
        }

        // Tracking failures are caught and logged, so they never interrupt filling the detail
        // views.
        try{
            Map<String,Object> params=new HashMap<>();
            params.put("pageType","轻松退");
            params.put("prePosition","轻松退售后记录");
            params.put("page",20);
            params.put("applicationID",detail.getNumber());
            params.put("afterSaleStatus",detail.getStatusName());
            params.put("applyMethod",applyType);
            SensorsTracker.trackEvent("afterSaleDetail",SensorsTracker.mapToJsonWithModule(params));
        }catch (Exception ex){
            Log.e("afterSaleDetail",ex.getMessage());
        }
    }
}
