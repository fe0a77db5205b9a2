/*
 * Lists a customer's self-pickup addresses, using the same row layout and fetch call as the
 * delivery list. Each row shows the sub-area name and full address, a default marker, and controls
 * to select, set default, edit, delete and remove. Edit uses one shared listener that reads the
 * address from the view tag. The other controls get per-row listener objects. refresh stores the
 * customer id and reloads, asyncData fetches everything for that id, and results go to
 * listCallBack. The constructor also keeps the caller's stationName and derives cityId.
 */
package com.quarefen.tastyfood.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.MainApplication;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.UserAddressFragmentZiti;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.quarefen.tastyfood.type.OrderAddressZiti;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.ZitiAddClickListener;
import unnamed.ZitiDeleteCallBack;
import unnamed.ZitiDeleteClickListener;
import unnamed.ZitiEditClickListener;
import unnamed.ZitiItemClickListener;
import unnamed.ZitiListCallBack;
import unnamed.ZitiRemoveClickListener;
import unnamed.ZitiSetDefaultCallBack;
import unnamed.ZitiSetDefaultClickListener;

public class UserAddressZitiListView extends MSListView {



	private final String logTag = "UserAddressZitiListView";
	private int pageIndex = 1;
	public UserAddressManagementActivity managementActivity;
	public MainApplication mainApplication;
	public UserAddressFragmentZiti zitiFragment;
	public String token;
	int customerId;
	int cityId;
	CallBack listCallBack;
	public CallBack deleteCallBack;
	public CallBack setDefaultCallBack;
	public boolean isSelectable = false;
	public int selectedType;
	/**
	 * Station name passed in by the caller and kept as a public field.
	 */
	public String stationName;
	private OnClickListener addClickListener, editClickListener;
	private MainApplication app;

	public UserAddressZitiListView(PullToRefreshListView listControl,
			UserAddressManagementActivity activity, UserAddressFragmentZiti fragment, 
			boolean selectable, String stationName) {
		super(listControl, activity);
		listCallBack = new ZitiListCallBack(this);
		deleteCallBack = new ZitiDeleteCallBack(this);
		setDefaultCallBack = new ZitiSetDefaultCallBack(this);
		this.managementActivity = activity;
		this.isSelectable = selectable;
		this.stationName = stationName;
		this.zitiFragment = fragment;
		this.app = activity.mApp; 
		// 强制显示进度条
		shouldDisplayProgress = true;
		
		mainApplication = MainApplication.getInstance(managementActivity.getApplication());
		token = mainApplication.getToken();
		// Same fallback as the delivery list: an unparsable local.city.id makes "上海市" give 3 and
		// any other city name give 1.
		try {
			cityId = Integer.parseInt(mainApplication.getPreference("local.city.id"));
		} catch (Exception e) {
			if (mainApplication.getPreference("local.city.name").equals("上海市")) {
				cityId = 3;
			} else if (mainApplication.getPreference("local.city.name").equals("苏州市")) {
				cityId = 1;
			} else {
				cityId = 1;
			}
		}
		
	}
	
	/**
	 * Loading starts only here. Before the first call, customerId is 0.
	 */
	public void refresh(int customerId) {
		this.customerId = customerId;
		refreshListViewStart();
	}

	/**
	 * Creates the shared edit listener that matchListItem attaches to every row, so this must run
	 * before rows are built.
	 */
	public void ensureUi() {
		mPerpage = 10000;
		super.ensureUi();
		addClickListener = new ZitiAddClickListener(this);
		editClickListener = new ZitiEditClickListener(this);
	}

	/**
	 * Ignores the item argument and reads mDataList at pos, so pos must be a valid index into
	 * mDataList and the entry must be an OrderAddressZiti.
	 */
	public MSListViewItem matchListItem(Object item, int pos) {

		LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_setting_address_ziti, null);

		TextView areaName = (TextView) view.findViewById(R.id.tv_station_name);
		TextView address = (TextView) view.findViewById(R.id.tv_station_address);
		View deleteView = view.findViewById(R.id.tv_address_delete);
		ImageView selectedImage = (ImageView) view.findViewById(R.id.iv_address_select);
		TextView editView = (TextView) view.findViewById(R.id.tv_address_edit);
		TextView removeView = (TextView) view.findViewById(R.id.tv_address_remove);
		ImageView defaultTag = (ImageView) view.findViewById(R.id.iv_default_address);
		
		// One listener serves every row. The address set as the edit view's tag just below tells
		// it which entry was tapped.
		editView.setOnClickListener(editClickListener);
		deleteView.setOnClickListener(new ZitiDeleteClickListener(this, pos));

		OrderAddressZiti address_info = (OrderAddressZiti) mDataList.get(pos);
		editView.setTag(address_info);
		areaName.setText(address_info.getSubAreaName());
		address.setText(address_info.getCityName() + " " + address_info.getAreaName() + " " + address_info.getShippingAddress());
		
		// A default address shows the marker and a selected checkbox. Otherwise the marker is
		// hidden but keeps its space.
		if (address_info.isIsDefault()) {
			defaultTag.setVisibility(View.VISIBLE);
			selectedImage.setImageResource(R.drawable.btn_checkbox_selected);
		} else {
			defaultTag.setVisibility(View.INVISIBLE);
			selectedImage.setImageResource(R.drawable.btn_checkbox_normal);
		}
		
		// Overrides the default styling above. An address with workStationId -1 always shows the
		// marker, with a different image, plus a disabled checkbox.
		if (address_info.getWorkStationId() == -1) {
			defaultTag.setVisibility(View.VISIBLE);
			defaultTag.setImageResource(2130837509);
			selectedImage.setImageResource(R.drawable.btn_checkbox_disable);
			selectedImage.setEnabled(false);
			editView.setEnabled(true);
		}
		

		OnClickListener selectAddress = new ZitiItemClickListener(this,
				address_info);

		
		view.setOnClickListener(selectAddress);
		selectedImage.setOnClickListener(new ZitiSetDefaultClickListener(this, address_info));
		removeView.setOnClickListener(new ZitiRemoveClickListener(this, address_info));
		MSListViewItem actionItem;
		actionItem = new MSListViewItem(pos, mActivity, view, null);

		return actionItem;
	}

	/**
	 * Fetches the full address list for the stored customerId, using a token read from app at call
	 * time.
	 */
	public void asyncData() {
		showProgress();
		pageIndex = 1;

		String token = app.getToken();

		new Api(listCallBack, mActivity, shouldDisplayProgress).OrderGet_AllAddressListByCustomerId(token, customerId);

	}

}
