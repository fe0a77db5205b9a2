/*
 * Shows one order's detail screen and offers the actions on it: cancel, re-add items to the cart,
 * confirm receipt, return or exchange, evaluate, call the courier, and view tracking or the
 * delivery address. Each time the activity resumes, ensureUi requests the order detail with
 * orderDetailCallBack. The callback classes elsewhere fill the public orderInfo, goodList and
 * orderTrack fields, store the result through setOrderDetail, and then call showOrderDetail.
 * showOrderDetail reveals the two hidden scroll views and copies those fields into the widgets.
 * The static accessors exist so those callback classes can reach private state; businessType can
 * be rewritten through setBusinessType, and the layout branches read its value at render time.
 */
package com.quarefen.tastyfood.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.ListViewForScrollView;
import com.quarefen.tastyfood.list.OrderViewGoodAdapter;
import com.quarefen.tastyfood.type.OrderDetialNew;
import com.quarefen.tastyfood.type.OrderDetialNewGood;
import com.quarefen.tastyfood.type.OrderDetialNewInfo;
import com.quarefen.tastyfood.type.OrderDetialNewTrack;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.OrderDetailCallBack;
import unnamed.AddToCartCallBack;
import unnamed.OrderDataCallBack;
import unnamed.ActionCallBack;
import unnamed.CancelOrderListener;
import unnamed.ConfirmReceiptListener;
import unnamed.ConfirmReceiptDismissListener;

//用户订单详情界面
public class UserOrderViewActivity extends FLActivity implements View.OnClickListener{
	private final String TAG = "UserOrderViewActivity";
	private ImageButton backButton, addressButton;//标题栏返回按钮、配送地址按钮
	private TextView titleText;//标题
	private TextView orderNumberText;//订单号
	private TextView statusText;//订单状态
	private RelativeLayout trackLayout;//物流信息
	private TextView trackMessageText, trackTimeText;//物流信息
	private TextView shippingDateText;//配送时间
	private TextView timeLabel;
	private View deliveryPersonLine;
	private RelativeLayout deliveryContactLayout;//配送人信息
	private TextView deliveryPersonnelText, deliveryPhoneText;//配送人信息
	private ImageView callButton;//拨打配送人电话
	private View recCodeLine;
	private LinearLayout recCodeLayout;
	private TextView recCodeText;
	
	private TextView addressLabel;
	private TextView addressText, addressDetailText;//地址信息
	
	private ListViewForScrollView goodsList;//商品列表
	private OrderViewGoodAdapter goodAdapter;
	
	private RelativeLayout orderInfoLayout;//订单费用
	private TextView totalMoneyFrozenText;//冻结金额
	private RelativeLayout totalMoneyLayout;
	private TextView totalMoneyText;//实付金额
	private TextView couponDeductText;//优惠券
	private TextView promotionDeductText;//促销
	private TextView integrationDeductText;//积分
	private TextView freightText;//运费
	
	private RelativeLayout moneyFrozenLayout;
	private TextView moneyFrozenText;//包裹价格冻结
	private RelativeLayout moneyLayout;
	private TextView moneyText;//包裹价格
	
	private TextView changeOrReturnButton;//退换货按钮
	private TextView evaluateButton;//评价按钮
	private TextView addToCartButton;//加购按钮
	private TextView confirmReceiptButton;//确认收货按钮
	private TextView cancelButton;//取消订单按钮
	
	private HorizontalScrollView boxScrollView;
	private ScrollView contentScrollView;
	private View passwordLine;
	private LinearLayout passwordLayout;
	private TextView orderPasswordText, boxInfoText;
	
	private String token;
	private int orderId;
	private int businessType;
	private OrderDetialNew orderDetail;
	/**
	 * Public so the callback classes can replace or fill it. It starts as an empty object, so the
	 * null checks below only matter if a callback assigns null.
	 */
	public OrderDetialNewInfo orderInfo = new OrderDetialNewInfo();
	/**
	 * Source list for the goods adapter and the evaluate screen. It may hold several entries with
	 * the same id; the evaluate click removes those duplicates.
	 */
	public ArrayList<OrderDetialNewGood> goodList = new ArrayList<OrderDetialNewGood>();
	public OrderDetialNewTrack orderTrack = new OrderDetialNewTrack();
	
	/**
	 * One dialog shared by both the confirm-receipt and cancel-order actions; each click re-sets
	 * its title, message and right-button listener before showing it.
	 */
	public CustomSelectorDialog dialog;//弹窗
	
	/**
	 * Read only when the address button is clicked, and sent as they are at that moment; this
	 * class never assigns them.
	 */
	public String longitude, latitude, nextAddress, customerAddress;
	public OrderGoodAddCartStatusPop addCartStatusPop;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userorderview);
		token = mApp.getToken();
		// Defaults to 0 when the caller supplies no "id" extra; that 0 is then used for every
		// request and screen launched from here.
		orderId = getIntent().getIntExtra("id", 0);
		// 1 selects the pickup-at-station layout and 2 the home-delivery rules such as confirm
		// receipt; any other value, including the default 0, falls into the delivery branch of
		// setOrderDetialNewInfo.
		businessType = getIntent().getIntExtra("OrderBusinessType", 0);
		dialog = new CustomSelectorDialog(this);
		
		// ensureUi is deliberately not called here; onResume calls it, which also covers the first
		// display.
		linkUiVar();
		bindListener();
	}
	
	/**
	 * 获取界面控件
	 */
	@Override
	public void linkUiVar() {
		addressButton = (ImageButton)findViewById(R.id.show_address);
		
		backButton = (ImageButton)findViewById(R.id.navLeft);
		
		titleText = (TextView)findViewById(R.id.navTitle);
		orderNumberText = (TextView) findViewById(R.id.order_number);
		statusText = (TextView) findViewById(R.id.order_status);
		trackLayout = (RelativeLayout) findViewById(R.id.track_layout);
		trackMessageText = (TextView) findViewById(R.id.track_info);
		trackTimeText = (TextView) findViewById(R.id.track_time);
		shippingDateText = (TextView) findViewById(R.id.shipping_date);
		deliveryPersonLine = findViewById(R.id.view_delivery_contact);
		deliveryContactLayout = (RelativeLayout) findViewById(R.id.layout_delivery_contact);
		timeLabel = (TextView) findViewById(R.id.time_label);
		
		deliveryPersonnelText = (TextView) findViewById(R.id.delivery_personnel);
		deliveryPhoneText = (TextView) findViewById(R.id.delivery_phone);
		recCodeLine = findViewById(R.id.view_reccode);
		recCodeLayout = (LinearLayout) findViewById(R.id.ly_boxinfo);
		recCodeText = (TextView) findViewById(R.id.reccode);
		callButton = (ImageView) findViewById(R.id.call_phone);
		
		addressLabel = (TextView) findViewById(R.id.address_label);
		addressText = (TextView) findViewById(R.id.address);
		addressDetailText = (TextView) findViewById(R.id.address_detail);
		
		goodsList = (ListViewForScrollView) findViewById(R.id.goods_list);
		
		orderInfoLayout = (RelativeLayout) findViewById(R.id.layout_order_info);
		totalMoneyLayout = (RelativeLayout) findViewById(R.id.layout_total_money);
		moneyFrozenLayout = (RelativeLayout) findViewById(R.id.layout_money_frozen);
		moneyLayout = (RelativeLayout) findViewById(R.id.layout_money);
		totalMoneyFrozenText = (TextView) findViewById(R.id.total_money_frozen);
		totalMoneyText = (TextView) findViewById(R.id.total_money);
		couponDeductText = (TextView) findViewById(R.id.coupon_deduct);
		promotionDeductText = (TextView) findViewById(R.id.promotion_deduct);
		integrationDeductText = (TextView) findViewById(R.id.integration_deduct);
		freightText = (TextView) findViewById(R.id.freight);
		moneyFrozenText = (TextView) findViewById(R.id.money_frozen);
		moneyText = (TextView) findViewById(R.id.money);
		
		changeOrReturnButton = (TextView) findViewById(R.id.button_changeorreturn);
		evaluateButton = (TextView) findViewById(R.id.button_evaluate);
		addToCartButton = (TextView) findViewById(R.id.button_addtocart);
		confirmReceiptButton = (TextView) findViewById(R.id.button_confirmreceipt);
		cancelButton = (TextView) findViewById(R.id.bottom_btn_left);
		
		boxScrollView = (HorizontalScrollView) findViewById(R.id.box_scroll);
		contentScrollView = (ScrollView) findViewById(R.id.content_scroll);
		// Both scroll views stay hidden until showOrderDetail runs with a non-null orderDetail, so
		// no empty form is shown while the request is pending.
		boxScrollView.setVisibility(View.INVISIBLE);
		contentScrollView.setVisibility(View.INVISIBLE);
		passwordLine = findViewById(R.id.order_password_line);
		passwordLayout = (LinearLayout) findViewById(R.id.ly_boxinfo_order_pass);
		orderPasswordText = (TextView) findViewById(R.id.order_password);
		boxInfoText = (TextView) findViewById(R.id.boxinfo);
	}
	
	/**
	 * 绑定控件事件
	 */
	@Override
	public void bindListener() {
		addressButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		trackLayout.setOnClickListener(this);
		callButton.setOnClickListener(this);
		changeOrReturnButton.setOnClickListener(this);
		evaluateButton.setOnClickListener(this);
		addToCartButton.setOnClickListener(this);
		confirmReceiptButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	/**
	 * 数据初始化
	 */
	@Override
	public void ensureUi() {
		// The reply arrives asynchronously in orderDetailCallBack; this method does not touch the
		// detail widgets itself.
		new Api(orderDetailCallBack, mActivity).GetOrderDetailV2(token, orderId, 160);
		// Only ever makes the address button visible, never hides it. It therefore depends on
		// businessType being 1 at the time of this resume.
		if(businessType==1){
			addressButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refetches on every resume, so the screen refreshes after returning from the return,
		// evaluate or tracking screens.
		ensureUi();
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		case R.id.show_address://配送地址
			 intent = new Intent();
			 intent.setClass(mActivity, UserDeliveryAddressActivity.class);
			 intent.putExtra("longitude", longitude);
			 intent.putExtra("latitude", latitude);
			 intent.putExtra("nextAddress", nextAddress);
			 intent.putExtra("customerAddress", customerAddress);
			 startActivity(intent);
			break;
		case R.id.navLeft://返回
			finish();
			break;
		case R.id.button_changeorreturn://退换货
			intent = new Intent();
			intent.setClass(this, UserOrderChangeOrReturnActivity.class);
			intent.putExtra("id", orderId);
			intent.putExtra("token", token);
			startActivity(intent);
			break;
		case R.id.button_evaluate://评价
			intent = new Intent();
			intent.setClass(this, UserOrderEvaluateActivity.class);
			
			// Removes duplicates by product id, keeping the first occurrence in its original
			// order; ids [3, 5, 3] become [3, 5]. The nested scan is quadratic, which suits short
			// order lists.
			ArrayList<OrderDetialNewGood> goodList2 = new ArrayList<OrderDetialNewGood>();
			for(int i=0; i<goodList.size(); i++){
				boolean flag=true;
				for(int j=0;j<goodList2.size();j++){
					if(goodList2.get(j).getId()==goodList.get(i).getId()){
						flag=false;
						break;
					}
				}
				if(flag){
				   goodList2.add(goodList.get(i));
				}
			}

			
			// The list travels through the Serializable overload of putExtra.
			intent.putExtra("goodList", goodList2);
			startActivity(intent);
			break;
		case R.id.button_addtocart://加购
			// Re-reads the token and the id extra right before the request, so the call uses the
			// application's current token.
			token = mApp.getToken();
			orderId = getIntent().getIntExtra("id", 0);
			new Api(addToCartCallBack, mActivity, true).OrderProductsAddtoShoppingCart(token, orderId);
			break;
		case R.id.button_confirmreceipt://确认收货
			dialog.setMyTitle("确认收货");
			dialog.setMyMessage("请检查你收到的包裹与订单是否一致。");
			dialog.setMybtnRightOnClickListener(new ConfirmReceiptListener(this));
			// Only this action sets a dismiss listener. Because the dialog is shared, that
			// listener stays attached when the same dialog is later shown for cancel.
			dialog.setOnDismissListener(new ConfirmReceiptDismissListener(this));
			dialog.show();
			break;
		case R.id.call_phone://联系配送人
			// Only dials when a non-empty phone exists. ACTION_CALL places the call directly and
			// needs the CALL_PHONE permission; without it ACTION_DIAL opens the dialer.
			if (orderInfo != null && orderInfo.getDeliveryPhone() != null
			&& !orderInfo.getDeliveryPhone().equals("")) {
				Intent i = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
						== PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:"
						+ orderInfo.getDeliveryPhone()));
				startActivity(i);
			}
			break;
		case R.id.track_layout://物流
			intent = new Intent();
			intent.setClass(this, UserOrderTrackActivity.class);
			intent.putExtra("id", orderId);
			intent.putExtra("OrderBusinessType",businessType);
			startActivity(intent);
			break;
		case R.id.bottom_btn_left://取消订单
			// Without order data there is nothing to cancel, so the click is ignored.
			if(orderInfo!=null){
				dialog.setMyTitle("取消订单");
				dialog.setMyMessage("确定要取消订单吗？");
				dialog.setMybtnRightOnClickListener(new CancelOrderListener(this));
				dialog.show();
			}
			break;
		}
	}
	
	//加购回调
	CallBack addToCartCallBack = new AddToCartCallBack(this);
	//订单详情
	public CallBack orderDetailCallBack = new OrderDetailCallBack(this);

	public CallBack actionCallBack = new ActionCallBack(this);
	
	public CallBack orderDataCallBack = new OrderDataCallBack(this);

	//以下静态方法供回调类访问界面数据
	public static ScrollView getContentScrollView(UserOrderViewActivity activity) {
		return activity.contentScrollView;
	}

	public static HorizontalScrollView getBoxScrollView(UserOrderViewActivity activity) {
		return activity.boxScrollView;
	}

	public static int getOrderId(UserOrderViewActivity activity) {
		return activity.orderId;
	}

	public static void setBusinessType(UserOrderViewActivity activity, int businessType) {
		activity.businessType=businessType;
	}

	public static String getToken(UserOrderViewActivity activity) {
		return activity.token;
	}

	public static OrderDetialNew getOrderDetail(UserOrderViewActivity activity) {
		return activity.orderDetail;
	}

	public static void setOrderDetail(UserOrderViewActivity activity, OrderDetialNew orderDetail) {
		activity.orderDetail = orderDetail;
	}

	/**
	 * Does nothing while orderDetail is null; callers must store it with setOrderDetail first.
	 * orderInfo, goodList and orderTrack must already hold the new data, since both setters read
	 * those fields.
	 */
	public static void showOrderDetail(UserOrderViewActivity activity) {
		if(activity.orderDetail != null){
			activity.boxScrollView.setVisibility(View.VISIBLE);
			activity.contentScrollView.setVisibility(View.VISIBLE);
			activity.setOrderDetialNewInfo();
			activity.setOrderDetialNewTrack();
		}
	}

	protected void setOrderDetialNewInfo() {
		if(orderInfo!=null){
		// The getters used in these equals calls must return non-null strings. Cancel and
		// add-to-cart are exclusive: exactly one of the two is visible.
		if(orderInfo.getCan_cancel().equals("1")){
			cancelButton.setVisibility(View.VISIBLE);
			addToCartButton.setVisibility(View.GONE);
		}else{
			cancelButton.setVisibility(View.GONE);
			addToCartButton.setVisibility(View.VISIBLE);
		}
		if(orderInfo.getCan_returnorchange().equals("1")){
			changeOrReturnButton.setVisibility(View.VISIBLE);
		}else{
			changeOrReturnButton.setVisibility(View.GONE);
		}
		// Confirm receipt needs both status "95" and businessType 2; with any other combination it
		// is hidden.
		if(orderInfo.getStatus().equals("95")&&businessType==2){
			confirmReceiptButton.setVisibility(View.VISIBLE);
		}else{
			confirmReceiptButton.setVisibility(View.GONE);
		}
		orderInfo.getCanEvaluation();
		if(orderInfo.getCanEvaluation().equals("1")){
			evaluateButton.setVisibility(View.VISIBLE);
		}else{
			evaluateButton.setVisibility(View.GONE);
		}
		// A new adapter is built on every render over the current goodList, so a refetch replaces
		// the list display entirely.
		goodAdapter = new OrderViewGoodAdapter(this, goodList);
		goodsList.setAdapter(goodAdapter);
		
		orderNumberText.setText(orderInfo.getOrderNumber());
		statusText.setText(orderInfo.getStatus_desc());
		
		// The address is split on single spaces. If orderInfo.getAddress() throws, the exception
		// is swallowed and add stays null, which leaves the address detail text unchanged.
		String[] add = null;
		try{
		      add = orderInfo.getAddress().split(" ");
		}catch(Exception e){
			
		}
		if(businessType==1){
			
			timeLabel.setText("取货时间：");
			deliveryPersonLine.setVisibility(View.GONE);
			deliveryContactLayout.setVisibility(View.GONE);
			addressLabel.setText("站点自提:");
			addressText.setText("站点自提");
			if(add!=null){
				   // The last token becomes the headline and tokens 1 to end form the detail line,
				   // each followed by a space. For "A B C" the headline is "C" and the detail is
				   // "B C ". An empty address splits to [""], giving an empty headline and detail.
				   addressText.setText(add[add.length-1]);
				   String tmp = "";
				   for(int i=1; i<add.length; i++){
					   tmp=tmp+add[i]+" ";
				   }
				   addressDetailText.setText(tmp);
			}
		}else{
			// The literal string "null" is treated as missing, in the same way as null or empty.
			if(orderInfo.getRecCode()!=null&&orderInfo.getRecCode().length()>0&&!orderInfo.getRecCode().equals("null")){
				recCodeLine.setVisibility(View.VISIBLE);
				recCodeLayout.setVisibility(View.VISIBLE);
				recCodeText.setText(orderInfo.getRecCode());
			}else{
				recCodeLine.setVisibility(View.GONE);
				recCodeLayout.setVisibility(View.GONE);
			}
				
			timeLabel.setText("收货时间：");
			deliveryPersonLine.setVisibility(View.VISIBLE);
			deliveryContactLayout.setVisibility(View.VISIBLE);
			addressLabel.setText("送货上门");
			
			deliveryPersonnelText.setText(orderInfo.getDeliveryPersonnel());
			deliveryPhoneText.setText(orderInfo.getDeliveryPhone());
			// The contact row was just made visible, and is hidden again if either the courier
			// name or the phone is missing. The call button therefore only appears when both
			// exist.
			if (orderInfo.getDeliveryPersonnel() == null
					|| orderInfo.getDeliveryPersonnel().equals("")
					|| orderInfo.getDeliveryPhone() == null
					|| orderInfo.getDeliveryPhone().equals("")) {
				deliveryPersonLine.setVisibility(View.GONE);
				deliveryContactLayout.setVisibility(View.GONE);
			}
			
			// The headline shows the customer's name and phone. The detail line drops the first
			// address token, as in the pickup branch.
			addressText.setText(orderInfo.getCustomerName()+" "+orderInfo.getCustomerPhone());
			if(add!=null){
			   String tmp = "";
			   for(int i=1; i<add.length; i++){
				   tmp=tmp+add[i]+" ";
			   }
			   addressDetailText.setText(tmp);
			}
		}
		shippingDateText.setText(orderInfo.getShippingDate());
		
		promotionDeductText.setText("-¥"+orderInfo.getPromotion_deductible());
		couponDeductText.setText("-¥"+orderInfo.getCoupon_deductible());
		integrationDeductText.setText("-¥"+orderInfo.getIntegration_deductible());
		freightText.setText("+¥"+orderInfo.getFreight());
		moneyText.setText("¥"+orderInfo.getMoney());
		// When the amount reads "未结算", the paid-amount row is hidden and the frozen amount is
		// shown in red instead. Nothing in this method makes the row visible again, so it stays
		// hidden on later refreshes.
		if (orderInfo.getMoney().equals("未结算")) {
			moneyLayout.setVisibility(View.GONE);
			moneyFrozenText.setTextColor(getResources().getColor(R.color.text_color_red));
		}
		totalMoneyText.setText("¥"+orderInfo.getTotal_money());
		if (orderInfo.getTotal_money().equals("未结算")) {
			totalMoneyLayout.setVisibility(View.GONE);
			totalMoneyFrozenText.setTextColor(getResources().getColor(R.color.text_color_red));
		}
		totalMoneyFrozenText.setText("¥"+orderInfo.getTotal_money_frozen());
		moneyFrozenText.setText("¥"+orderInfo.getMoney_frozen());
		// Delivery orders never show the box password. Pickup orders show it only when both the
		// password and the box info are real values and the box info is not the generic "您的包裹存储。"
		// text. Any other businessType leaves the previous visibility unchanged.
		if (businessType == 2) {
			passwordLine.setVisibility(View.GONE);
			passwordLayout.setVisibility(View.GONE);
		}
		if(businessType == 1
				&&orderInfo.getOrderpassword()!=null
				&&!orderInfo.getOrderpassword().equals("null")
				&&!orderInfo.getOrderpassword().equals("")
				&&orderInfo.getBox_info()!=null
				&&!orderInfo.getBox_info().equals("")&&!orderInfo.getBox_info().equals("您的包裹存储。")){
			passwordLine.setVisibility(View.VISIBLE);
			passwordLayout.setVisibility(View.VISIBLE);
			orderPasswordText.setText(orderInfo.getOrderpassword());
			boxInfoText.setText(orderInfo.getBox_info());
		}
		}
	}

	protected void setOrderDetialNewTrack() {
		// Shows only the single latest track entry held in orderTrack; the full history is on the
		// tracking screen opened from trackLayout.
		if(orderTrack!=null){
			trackMessageText.setText(orderTrack.getMessage());
			trackTimeText.setText(orderTrack.getTime());
		}
		
	}
}
