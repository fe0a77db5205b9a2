/*
 * Shows the detail of one return or exchange request for a single product, together with its
 * tracking list. The "isChange" extra selects the exchange or return wording and which detail
 * request is sent. ReturnDetailCallBack fills the screen through the static accessors and the
 * public trackInfos, imageList, imageCount and inflater fields. trackAdapter is built on the same
 * trackInfos list, so the callback can fill that list and then refresh the adapter it gets through
 * getTrackAdapter.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.list.TrackInfoAdapter;
import com.quarefen.tastyfood.type.TrackOrderInfo;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReturnDetailCallBack;
import unnamed.ReturnDetailBackClickListener;
import unnamed.TrackClickListener;

public class UserReturnOrChangeDetialActivity extends FLActivity{
	private final String TAG = "UserReturnOrChangeDetialActivity";
	private ImageButton backButton;//标题栏返回按钮
	private TextView titleText, orderNumberText, goodNameText, statusText, trackStatusText;
	private TextView reasonText, changeDescText, changeImageText, changeDescLabel, changeReasonLabel, changeImageLabel;
	private LinearLayout changeLayout, trackLayout, imagesLayout;
	private ScrollView contentScrollView;
	private ListViewForScrollView trackList;
	private TrackInfoAdapter trackAdapter;
	
	private String token, goodName;
	private int orderId;
	private boolean isChange;
	
	/**
	 * The list shared with trackAdapter. The callback must change this list object in place;
	 * replacing it would break the link to the adapter.
	 */
	public List<TrackOrderInfo> trackInfos = new ArrayList<TrackOrderInfo>();
	/**
	 * Public working state for the callback, together with imageCount, for building the request's
	 * image views inside imagesLayout.
	 */
	public List<String> imageList = new ArrayList<String>();
	public int imageCount = 0;
	public LayoutInflater inflater;

	//以下静态方法供回调类访问界面数据
	public static TextView getOrderNumberText(UserReturnOrChangeDetialActivity activity) {
		return activity.orderNumberText;
	}

	public static TextView getReasonText(UserReturnOrChangeDetialActivity activity) {
		return activity.reasonText;
	}

	public static TextView getChangeDescLabel(UserReturnOrChangeDetialActivity activity) {
		return activity.changeDescLabel;
	}

	public static TextView getChangeDescText(UserReturnOrChangeDetialActivity activity) {
		return activity.changeDescText;
	}

	public static ScrollView getContentScrollView(UserReturnOrChangeDetialActivity activity) {
		return activity.contentScrollView;
	}

	public static TextView getStatusText(UserReturnOrChangeDetialActivity activity) {
		return activity.statusText;
	}

	public static TextView getTrackStatusText(UserReturnOrChangeDetialActivity activity) {
		return activity.trackStatusText;
	}

	public static LinearLayout getImagesLayout(UserReturnOrChangeDetialActivity activity) {
		return activity.imagesLayout;
	}

	public static TrackInfoAdapter getTrackAdapter(UserReturnOrChangeDetialActivity activity) {
		return activity.trackAdapter;
	}

	public static boolean isChange(UserReturnOrChangeDetialActivity activity) {
		return activity.isChange;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_returnorchangedetial);
		token = mApp.getToken();
		// Kept in a public field so the callback can inflate image views into imagesLayout.
		inflater = (LayoutInflater)getBaseContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Defaults to false, so a caller that omits the extra gets the return-request layout and
		// request.
		isChange = getIntent().getBooleanExtra("isChange", false);
		goodName = getIntent().getStringExtra("goodname");
		// The id is used as the key of the detail request; it defaults to 0 when absent.
		orderId = getIntent().getIntExtra("id", 0);
		linkUiVar();//获取控件
		bindListener();//绑定事件
		ensureUi();//页面刷新
	}
	
	@Override
	public void linkUiVar(){
		backButton = (ImageButton) findViewById(R.id.navLeft);
		// The back listener is attached here rather than in bindListener, which only wires the
		// tracking row.
		backButton.setOnClickListener(new ReturnDetailBackClickListener(this));//返回上个页面
		contentScrollView = (ScrollView) findViewById(R.id.content_scroll);
		orderNumberText = (TextView) findViewById(R.id.order_number);
		changeReasonLabel = (TextView) findViewById(R.id.change_reason_label);
		titleText = (TextView) findViewById(R.id.order_status);
		reasonText = (TextView) findViewById(R.id.change_reason);
		changeDescLabel = (TextView) findViewById(R.id.change_desc_label);
		changeDescText = (TextView) findViewById(R.id.change_desc);
		imagesLayout = (LinearLayout) findViewById(R.id.images_layout);
		statusText = (TextView) findViewById(R.id.change_status);
		goodNameText = (TextView) findViewById(R.id.good_name);
		trackStatusText = (TextView) findViewById(R.id.track_status);
		changeImageLabel = (TextView) findViewById(R.id.change_image_label);
		changeImageText = (TextView) findViewById(R.id.change_image);
		changeLayout = (LinearLayout) findViewById(R.id.layout_change);
		trackLayout = (LinearLayout) findViewById(R.id.layout_track);
		trackList = (ListViewForScrollView) findViewById(R.id.tracks_list);
		// A transparent selector (ARGB 0), so tapping a track row shows no highlight.
		trackList.setSelector(new ColorDrawable(0));
		trackAdapter = new TrackInfoAdapter(this, trackInfos);
		// The adapter is attached before ensureUi starts the request, so the callback always finds
		// a bound adapter.
		trackList.setAdapter(trackAdapter);
	}
	
	@Override
	public void bindListener(){
		trackLayout.setOnClickListener(new TrackClickListener(this));//查看物流
	}
	
	@Override
	public void ensureUi(){
		goodNameText.setText(goodName);
		// Only the exchange branch makes changeLayout visible; the return branch leaves it as the
		// layout file defines it. Both branches send their reply to the same detailCallBack, which
		// can tell them apart through isChange.
		if(isChange){
			changeLayout.setVisibility(View.VISIBLE);
			titleText.setText("换货申请");
			changeReasonLabel.setText("换货原因：");
			changeImageLabel.setText("换货说明：");
			changeImageText.setText("换货图片：");
			new Api(detailCallBack, this, true).GetChangeGoodsDetailInfo(token, orderId);
		}else{
			titleText.setText("退货申请");
			changeReasonLabel.setText("退货原因：");
			changeImageLabel.setText("退货说明：");
			changeImageText.setText("退货图片：");
			new Api(detailCallBack, this, true).GetReturnGoodsDetailInfo(token, orderId);
		}
	}
	
	/**
	 * Created when the activity object is constructed, before onCreate, and holds this activity
	 * for the callback's accessor calls.
	 */
	CallBack detailCallBack = new ReturnDetailCallBack(this);
}
