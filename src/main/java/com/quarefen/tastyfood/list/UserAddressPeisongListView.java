/*
 * Lists a customer's delivery addresses. Each row shows receiver and phone, city, area and street,
 * a default marker, and controls to select, set as default, edit, delete and remove. Every control
 * gets its own listener object holding this list plus either the row position or the address.
 * refresh stores the customer id and reloads. asyncData always fetches the whole list with the
 * current token, and the result goes to listCallBack. The constructor creates the three callbacks,
 * caches a token and derives cityId, but it does not start loading.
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
import com.quarefen.tastyfood.fragment.UserAddressFragmentPeisong;
import com.quarefen.tastyfood.my.UserAddressManagementActivity;
import com.quarefen.tastyfood.type.OrderAddressPeisong;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;
import com.zalritor.widget.MSListView;
import com.zalritor.widget.MSListViewItem;

import unnamed.PeisongAddClickListener;
import unnamed.PeisongDeleteCallBack;
import unnamed.PeisongDeleteClickListener;
import unnamed.PeisongEditClickListener;
import unnamed.PeisongItemClickListener;
import unnamed.PeisongListCallBack;
import unnamed.PeisongPositionEditClickListener;
import unnamed.PeisongRemoveClickListener;
import unnamed.PeisongSetDefaultCallBack;
import unnamed.PeisongSetDefaultClickListener;

public class UserAddressPeisongListView extends MSListView {



	private final String logTag = "UserAddressPeisongListView";
	private int pageIndex = 1;
	public UserAddressManagementActivity managementActivity;
	MainApplication mainApplication;
	public UserAddressFragmentPeisong peisongFragment;
	public String token;
	int customerId;
	int cityId;
	CallBack listCallBack;
	/**
	 * Public so code outside this class can use the delete and set-default callbacks built in the
	 * constructor.
	 */
	public CallBack deleteCallBack;
	public CallBack setDefaultCallBack;
	public boolean isSelectable = false;
	private OnClickListener addClickListener, editClickListener;
	private MainApplication app;

	public UserAddressPeisongListView(PullToRefreshListView listControl,
			UserAddressManagementActivity activity, UserAddressFragmentPeisong fragment, boolean selectable) {
		super(listControl, activity);
		listCallBack = new PeisongListCallBack(this);
		deleteCallBack = new PeisongDeleteCallBack(this);
		setDefaultCallBack = new PeisongSetDefaultCallBack(this);
		this.managementActivity = activity;
		this.isSelectable = selectable;
		this.peisongFragment = fragment;
		this.app = activity.mApp;
		// 强制显示进度条
		shouldDisplayProgress = true;
		
		mainApplication = MainApplication.getInstance(activity.getApplication());
		token = mainApplication.getToken();
		// cityId comes from the local.city.id preference. If parsing fails, the city-name
		// preference decides: "上海市" gives 3, and any other name gives 1.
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
	 * No load happens until this is called. Until then customerId keeps its default of 0.
	 */
	public void refresh(int customerId) {
		this.customerId = customerId;
		refreshListViewStart();
	}

	/**
	 * The large page size lets all addresses fit in one page. The add and edit listeners are
	 * created after the base setup.
	 */
	public void ensureUi() {
		mPerpage = 10000;
		super.ensureUi();
		addClickListener = new PeisongAddClickListener(this);
		editClickListener = new PeisongEditClickListener(this);
	}

	/**
	 * Every item is cast to OrderAddressPeisong, so the data list must hold only that type. Each
	 * call inflates a new row using the shared address layout.
	 */
	public MSListViewItem matchListItem(Object item, int pos) {

		LayoutInflater inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_setting_address_ziti, null);

		TextView areaName = (TextView) view.findViewById(R.id.tv_station_name);
		TextView address = (TextView) view.findViewById(R.id.tv_station_address);
		ImageView defaultTag = (ImageView) view.findViewById(R.id.iv_default_address);
		ImageView selectedImage = (ImageView) view.findViewById(R.id.iv_address_select);
		TextView deleteView = (TextView) view.findViewById(R.id.tv_address_delete);
		TextView editView = (TextView) view.findViewById(R.id.tv_address_edit);
		TextView removeView = (TextView) view.findViewById(R.id.tv_address_remove);
		
		// Delete is keyed by row position. The select, set-default and remove listeners below are
		// keyed by the address object.
		deleteView.setOnClickListener(new PeisongDeleteClickListener(this, pos));

		final OrderAddressPeisong address_info = (OrderAddressPeisong) item;
		try {
			areaName.setText(address_info.getReceiver() + " " + address_info.getPhone());
		} catch (Exception e) {
			areaName.setText(address_info.getReceiver() + " " + address_info.getPhone());
		}
		address.setText(address_info.getCityName() + " " + address_info.getAreaName() + " " + address_info.getShippingAddress());
		String opsInfo = address_info.getReceiver() + "   " + address_info.getPhone();
		// A default address shows the marker and a selected checkbox. Otherwise the marker is
		// hidden but keeps its space.
		if (address_info.isIsDefault()) {
			defaultTag.setVisibility(View.VISIBLE);
			selectedImage.setImageResource(R.drawable.btn_checkbox_selected);
		} else {
			defaultTag.setVisibility(View.INVISIBLE);
			selectedImage.setImageResource(R.drawable.btn_checkbox_normal);
		}
		
		// This runs after the default check and overrides it. For example, a default address with
		// workStationId -1 shows the company icon and a disabled checkbox, not the selected one.
		if (address_info.getWorkStationId() == -1 || address_info.getIsChecked() == 1) {
			defaultTag.setVisibility(View.VISIBLE);
			defaultTag.setImageResource(R.drawable.icon_address_company);
			selectedImage.setImageResource(R.drawable.btn_checkbox_disable);
			selectedImage.setEnabled(false);
			editView.setEnabled(true);
		}

		OnClickListener selectAddress = new PeisongItemClickListener(this,
				address_info);

		
		view.setOnClickListener(selectAddress);
		
		selectedImage.setOnClickListener(new PeisongSetDefaultClickListener(this, address_info));
		editView.setOnClickListener(new PeisongPositionEditClickListener(this, pos));
		removeView.setOnClickListener(new PeisongRemoveClickListener(this, address_info));
	
		
		MSListViewItem actionItem;
		actionItem = new MSListViewItem(pos, mActivity, view, null);

		return actionItem;
	}

	/**
	 * Reads the token from app on every load rather than using the one cached in the constructor,
	 * and sends the customerId stored by refresh.
	 */
	public void asyncData() {
		showProgress();
		pageIndex = 1;
		
		String token = app.getToken();

		new Api(listCallBack, mActivity, shouldDisplayProgress).OrderGet_AllAddressListByCustomerId(token, customerId);

	}

}
