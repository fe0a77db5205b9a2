/*
 * Collects a delivery address (consignee, phone, salutation, area, map location, house number and
 * default flag), checks it, and hands it to the confirmation screen. onCreate reads the intent
 * extras and the city preferences, then runs linkUiVar, bindListener and ensureUi in that order,
 * because listeners need the views found first. The location and confirmation screens report back
 * through onActivityResult, and a confirmation result with data closes this screen. Text watchers
 * and API callbacks share state with the activity through its public fields and static accessors,
 * and checkData reads that state before any save.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.type.WorkStationAddress;
import com.quarefen.tastyfood.utils.Validate;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import unnamed.SaveAddressCallBack;
import unnamed.HouseDetailCallBack;
import unnamed.ModifyAddressCallBack;
import unnamed.AddAddressCallBack;
import unnamed.AreaListCallBack;
import unnamed.AreaSelectCallBack;
import unnamed.ConsigneeNameWatcher;
import unnamed.PhoneWatcher;
import unnamed.HouseNumberWatcher;

/* 添加配送地址界面2.2.5版本 */
public class AddPeisongAddressActivityV225 extends FLActivity implements
		View.OnClickListener {

	/**
	 * Assigned to TAG in onCreate.
	 */
	private final String className = "AddPeisongAddressActivityV225";
	private ImageButton backButton;
	private EditText nameEdit;// 收货人姓名输入框
	private EditText phoneEdit;// 电话号码输入框
	private EditText houseEdit;// 楼号，单元，门牌号输入框
	private TextView titleText;
	private TextView areaText;// 区域选择

	/**
	 * Starts true, so a new address is the default unless the user unticks the box; it is sent to
	 * the confirmation screen as "isDefault".
	 */
	private boolean isDefault = true;// 是否设置为默认地址
	private ImageView defaultCheck;// 设置为默认地址复选框
	private TextView saveButton;// 保存地址按钮
	/**
	 * Only checkData writes this, and it keeps the save button's selected state in step with it.
	 */
	private boolean dataValid = false;// 数据有效
	private String errorMessage;// 错误信息，用于显示
	private String areaName = "";// 区域名称
	private String detailName = "";// 小区名称
	/**
	 * Both flags are compared with "0". For isEdit, "0" selects modify mode; null or any other
	 * value means a new address.
	 */
	private String isEdit;
	private String isFromMy;
	/**
	 * -1 means no stored address, and the lookup in ensureUi is skipped.
	 */
	private int editAddressId = -1;
	private TextView locationText;// 点击搜索弹出页面输入地址
	private ImageView femaleCheck;
	private ImageView maleCheck;
	/**
	 * Sent as the "simple" extra and switched between two values by the gender checks.
	 */
	public String salutation = "女士";
	/**
	 * Limited at save to 20 characters, and to 100 characters together with selectedName.
	 */
	public String houseNumber = "";// 地址标识 就是楼号+单元号+门牌号

	/**
	 * Stays null until an area is chosen, and checkData rejects a save while it is null. Its id
	 * string is parsed as an int when saving.
	 */
	public OrderArea orderArea;
	private int cityId;
	/**
	 * Public so that code outside this class can fill them; within this class consigneeName is
	 * only read, and phone is set only from the preference in ensureUi.
	 */
	public String consigneeName;
	public String phone;

	public WorkStationAddress workStationAddress;
	String cityName = "";

	public SingleWheelPop areaWheelPop;

	private boolean isFemale = true;

	private String selectedName = "";
	private String selectedAddress = "";
	/**
	 * Both stay 0 until a place comes back from the search screen. checkData treats a longitude of
	 * 0 as no detailed address chosen.
	 */
	private double latitude;
	private double longitude;

	private int reservedRequestCode = 888;
	private int locationRequestCode = 4401;// 地址搜索选择界面请求码
	private int confirmRequestCode = 4402;// 地址确认界面请求码
	TextView remarkText;// 备注信息TextView
	public LinearLayout remarkLayout;// 备注信息LinearLayout

	/**
	 * These static accessors let code holding a reference to the activity read or write its
	 * private views and fields.
	 */
	public static EditText getNameEdit(AddPeisongAddressActivityV225 activity) {
		return activity.nameEdit;
	}

	public static EditText getPhoneEdit(AddPeisongAddressActivityV225 activity) {
		return activity.phoneEdit;
	}

	public static EditText getHouseEdit(AddPeisongAddressActivityV225 activity) {
		return activity.houseEdit;
	}

	public static TextView getLocationText(AddPeisongAddressActivityV225 activity) {
		return activity.locationText;
	}

	public static ImageView getDefaultCheck(AddPeisongAddressActivityV225 activity) {
		return activity.defaultCheck;
	}

	public static void setIsDefault(AddPeisongAddressActivityV225 activity,
			boolean value) {
		activity.isDefault = value;
	}

	public static boolean isDefault(AddPeisongAddressActivityV225 activity) {
		return activity.isDefault;
	}

	public static int getCityId(AddPeisongAddressActivityV225 activity) {
		return activity.cityId;
	}

	public static ImageView getFemaleCheck(AddPeisongAddressActivityV225 addPeisongAddressActivity) {
			return addPeisongAddressActivity.femaleCheck;
	}
	public static ImageView getMaleCheck(AddPeisongAddressActivityV225 addPeisongAddressActivity) {
		return addPeisongAddressActivity.maleCheck;
	}
	public static void setFemale(AddPeisongAddressActivityV225 addPeisongAddressActivity,
			boolean value) {
		 addPeisongAddressActivity.isFemale = value ;
	}
	public static void setSelectedName(AddPeisongAddressActivityV225 addPeisongAddressActivity,String value) {
		addPeisongAddressActivity.selectedName = value;
		
	}
	public static String getSelectedName(AddPeisongAddressActivityV225 addPeisongAddressActivity) {
			return addPeisongAddressActivity.selectedName;
		
	}
	public static void setLatitude(AddPeisongAddressActivityV225 addPeisongAddressActivity,double value) {
		   addPeisongAddressActivity.latitude = value;
		
	}
	public static void setLongitude(AddPeisongAddressActivityV225 addPeisongAddressActivity,double value) {
		   addPeisongAddressActivity.longitude = value;
		
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(R.layout.activity_add_peisong_address_new);
		// Defaults to -1 when the caller passes no id.
		editAddressId = getIntent().getIntExtra("editAddressId", -1);
		isEdit = getIntent().getStringExtra("isEdit");
		isFromMy = getIntent().getStringExtra("isFromMy");
		cityName = mApp.getPreference("local.city.name");
		// A missing or non-numeric preference throws. The fallback then maps "上海市" to 3 and every
		// other city name, including "苏州市", to 1.
		try {
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		} catch (Exception e) {
			if (mApp.getPreference("local.city.name").equals("上海市")) {
				cityId = 3;
			} else if (mApp.getPreference("local.city.name").equals("苏州市")) {
				cityId = 1;
			} else {
				cityId = 1;
			}
		}
		// Views must be found before listeners are bound, and ensureUi uses both the views and the
		// intent flags read above.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.add_peisong_address_back);
		femaleCheck = (ImageView) findViewById(R.id.add_peisong_address_gender_female_check);
		maleCheck = (ImageView) findViewById(R.id.add_peisong_address_gender_male_check);
		remarkLayout = (LinearLayout) findViewById(R.id.lyRey);
		remarkText = (TextView) findViewById(R.id.tv);
		areaText = (TextView) findViewById(R.id.add_peisong_address_area_text2);
		nameEdit = (EditText) findViewById(R.id.add_peisong_address_consignee_edit);
		phoneEdit = (EditText) findViewById(R.id.add_peisong_address_phone_edit);
		houseEdit = (EditText) findViewById(R.id.add_peisong_address_house_edit);
		titleText = (TextView) findViewById(R.id.add_peisong_address_title_text);
		defaultCheck = (ImageView) findViewById(R.id.add_peisong_address_set_default_check);
		saveButton = (TextView) findViewById(R.id.add_peisong_address_save_button);
		locationText = (TextView) findViewById(R.id.add_peisong_address_location_text);
		areaText = (TextView) findViewById(R.id.add_peisong_address_area_text2);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		defaultCheck.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		locationText.setOnClickListener(this);
		areaText.setOnClickListener(this);
		femaleCheck.setOnClickListener(this);
		maleCheck.setOnClickListener(this);

	}

	CallBack saveCallback = new SaveAddressCallBack(this);

	@Override
	public void ensureUi() {
		// The watchers are attached before the phone text is set below, so that setText also
		// passes through PhoneWatcher.
		nameEdit.addTextChangedListener(new ConsigneeNameWatcher(this));
		phoneEdit.addTextChangedListener(new PhoneWatcher(this));
		houseEdit.addTextChangedListener(new HouseNumberWatcher(this));
		// The stored address is fetched into houseCallback only when both flags are "0" and an id
		// was given. In edit mode without these, only the title changes.
		if (isFromMy != null && isFromMy.equals("0")) {
			if (isEdit != null && isEdit.equals("0")) {
				if (editAddressId != -1) {
					new Api(houseCallback, mActivity).GetQCP_CustomerHouseById(editAddressId);

				}
			}
		}
		if (isEdit != null && isEdit.equals("0")) {
			titleText.setText("修改收货地址");
		} else {
			// For a new address, the phone field and the phone value are pre-filled from the same
			// preference.
			titleText.setText("新建收货地址");
			phoneEdit.setText(mApp.getPreference("local.sx.phone"));
			phone=mApp.getPreference("local.sx.phone");
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_peisong_address_back:// 结束当前界面
			finish();
			break;
		case R.id.add_peisong_address_gender_female_check:
			isFemale = true;
			femaleCheck
					.setImageResource(R.drawable.shi_login_xhq_check12_selected);
			maleCheck.setImageResource(R.drawable.shi_login_xhq_check12);
			salutation = "女士";
			break;
		case R.id.add_peisong_address_gender_male_check:
			isFemale = false;
			femaleCheck.setImageResource(R.drawable.shi_login_xhq_check12);
			maleCheck
					.setImageResource(R.drawable.shi_login_xhq_check12_selected);
			salutation = "男士";
			break;
		// Requests the area list for cityId, with 1 as the second argument, and the reply goes to
		// areaCallback. peekDecorView can return null before the window exists, so the keyboard is
		// hidden only when a decor view is present.
		case R.id.add_peisong_address_area_text2:// 获取区域列表并隐藏软键盘
			Api areaApi = new Api(areaCallback, mActivity, false);
			areaApi.GetAreaByCityId(cityId, 1);
			View decorView = getWindow().peekDecorView();
			if (decorView != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
			}
			break;
		// The chosen place comes back in onActivityResult under locationRequestCode.
		case R.id.add_peisong_address_location_text:// 弹出AddPeisongAddressAreaDetial界面
			Intent intent = new Intent();
			intent.setClass(this, AddPeisongAddressAreaDetial.class);
			startActivityForResult(intent, locationRequestCode);
			break;
		// Each tap flips isDefault and swaps the checkbox image to match.
		case R.id.add_peisong_address_set_default_check:
			if (isDefault) {
				isDefault = false;
				defaultCheck.setImageResource(R.drawable.shi_login_xhq_check12);
			} else {
				isDefault = true;
				defaultCheck.setImageResource(R.drawable.shi_login_xhq_check12_selected);
			}
			break;
		// 保存地址
		case R.id.add_peisong_address_save_button:
			// The checks run in a fixed order and show only the first failure: required fields, a
			// phone of exactly 11 characters, selectedName plus houseNumber of at most 100,
			// houseNumber of at most 20, then Validate.isMobile. For example, an 85-character
			// place name with an 18-character house number totals 103 and is rejected, even though
			// the house number alone is under 20.
			if (checkData()) {

				if (phone.length() != 11) {
					Toast.makeText(this, "请输入正确手机号！", Toast.LENGTH_SHORT).show();
				} else {
					if (selectedName.length() + houseNumber.length() > 100) {
						Toast.makeText(this,
								"详细地址与<楼号、单元和门牌号>的文字总数不得超过100个字符！",
								Toast.LENGTH_SHORT).show();
					} else {

						if (houseNumber.length() > 20) {
							Toast.makeText(this, "<楼号、单元和门牌号>不得超过20个字符！", Toast.LENGTH_SHORT)
									.show();
						} else {
							if (Validate.isMobile(phone)) {
								// checkData has already ensured orderArea is non-null. Its id
								// string must parse as an int, and sid and proid are always sent
								// as -1.
								int areaIdFinal = Integer.parseInt(orderArea
										.getId());
								int cityidFinal = cityId;
								Intent intent2 = new Intent();
								intent2.setClass(this,
										AddPeisongAddressAreaDetialComfirm.class);
								intent2.putExtra("SelectedName",
										selectedName);
								intent2.putExtra("SelectedAddress",
										selectedAddress);
								intent2.putExtra("SelectedLat",
										latitude);
								intent2.putExtra("SelectedLng",
										longitude);
								intent2.putExtra("editAddressId", editAddressId);
								intent2.putExtra("isEdit", isEdit);
								intent2.putExtra("isFromMy", isFromMy);
								// The fields are passed on unchanged. The confirmation screen
								// answers under confirmRequestCode, and that answer closes this
								// form.
								intent2.putExtra("sid", -1);
								intent2.putExtra("areaid",
										areaIdFinal);
								intent2.putExtra("cityid",
										cityidFinal);
								intent2.putExtra("proid", -1);
								intent2.putExtra("tel", phone);
								intent2.putExtra("simple", salutation);
								intent2.putExtra("name", consigneeName);
								intent2.putExtra("isDefault",
										isDefault);
								intent2.putExtra("address", houseNumber);
								intent2.putExtra("description",
										orderArea.getRement());
								startActivityForResult(intent2, confirmRequestCode);
							} else {
								showAlert("请输入正确的手机号！");
							}
						}
					}
				}

			} else {
				// errorMessage names the first field that checkData found missing.
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}

			break;
		default:
			break;
		}

	}

	/**
	 * houseCallback receives the stored-address lookup from ensureUi; the other two callbacks are
	 * built with this activity when it is constructed.
	 */
	CallBack houseCallback = new HouseDetailCallBack(this);

	CallBack modifyCallback = new ModifyAddressCallBack(this);

	CallBack addCallback = new AddAddressCallBack(this);

	/**
	 * 选择区域回调
	 */
	CallBack areaCallback = new AreaListCallBack(this);

	// 接收AddPeisongAddressAreaDetial页面返回回来的数据
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any confirmation result that carries data closes the form, whatever its resultCode. When
		// data is null the form stays open.
		if (confirmRequestCode == requestCode && data != null) {
			// 确认界面返回后结束当前界面
			latitude = data.getDoubleExtra("SelectedLat", 0);
			latitude = data.getDoubleExtra("SelectedLat", 0);
			finish();
		} else if (locationRequestCode == requestCode && data != null) {
			// 接收AddPeisongAddressAreaDetial页面返回回来的数据
			selectedName = data.getStringExtra("name");// 选中的地点名称
			selectedAddress = data.getStringExtra("address");// 详细地址
			locationText.setText(selectedName);// 显示选中的地点名称
			latitude = data.getDoubleExtra("lat", 0);// 纬度
			longitude = data.getDoubleExtra("lng", 0);// 经度
			checkData();
		}
	}

	/**
	 * 选择区域监听接口
	 */
	public CallBack selectCallback = new AreaSelectCallBack(this);

	/**
	 * 更新备注信息显示
	 */
	public static void updateRemarkView(AddPeisongAddressActivityV225 m) {
		// With no area chosen the remark row is hidden. Otherwise the row is shown along with the
		// area name, and the placeholder "暂无说明！" is used when the remark is null, empty or the
		// literal text "null".
		if (m.orderArea == null) {
			m.remarkLayout.setVisibility(View.GONE);
		} else {
			if (m.orderArea.getRement() == null || m.orderArea.getRement().equals("")
					|| m.orderArea.getRement().equals("null")) {
				m.remarkLayout.setVisibility(View.VISIBLE);
				m.remarkText.setText("暂无说明！");// 当描述信息为空时显示"暂无说明！"
				m.areaText.setText(m.orderArea.getName());
			} else {
				m.areaText.setText(m.orderArea.getName());
				m.remarkLayout.setVisibility(View.VISIBLE);
				m.remarkText.setText(m.orderArea.getRement());// 描述信息
			}
		}
	}

	/**
	 * 判断是否为中文字符
	 */
	public static boolean isChinese(char ch) {
		// Besides CJK ideographs, this also counts general punctuation, CJK symbols and the
		// half/full-width forms block. For example, the full-width comma '，' (U+FF0C) counts as
		// Chinese.
		Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);

		if ((block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
				|| (block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
				|| (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
				|| (block == Character.UnicodeBlock.GENERAL_PUNCTUATION)
				|| (block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
				|| (block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)) {
			return true;
		}
		return false;
	}

	/**
	 * 判断字符串里面包含中文字符的个数
	 */
	public static int returnChineseNum(String text) {
		// Counts each UTF-16 char of text that isChinese accepts. For example, "北京ab" gives 2.
		int i = 0;
		char[] chars = text.toCharArray();
		for (int j = 0; j <chars.length; j++) {
			if (isChinese(chars[j]))
				i++;
		}
		return i;
	}

	/**
	 * 返回该字符串按权重计算的长度（非中文字符与中文字符分别乘以各自的权重）
	 */
	public static int returnLimitNum(String text, int otherWeight,
			int chineseWeight) {
		// Every char that is not counted as Chinese takes otherWeight. For example, "北京ab" with
		// otherWeight 1 and chineseWeight 2 gives 2*2 + 2*1 = 6.
		int i = returnChineseNum(text);
		int j = text.toCharArray().length - i;
		return i * chineseWeight + otherWeight * j;
	}

	/**
	 * 检查输入内容
	 */
	public boolean checkData() {
		// Fields are tested in this order, and the first failure sets errorMessage, clears
		// dataValid and deselects the save button. Only when all pass is the button selected. The
		// method is also called after a location returns, to refresh the button's state.
		if (consigneeName == null || consigneeName.length() == 0) {
			errorMessage = "请输入收货人姓名！";
			dataValid = false;
			saveButton.setSelected(false);
		} else if (phone == null || phone.length() == 0) {
			errorMessage = "请输入电话号码！";
			dataValid = false;
			saveButton.setSelected(false);
		} else if (orderArea == null) {
			errorMessage = "请选择区域！";
			dataValid = false;
			saveButton.setSelected(false);
		}  else if (longitude == 0) {
			errorMessage = "请选择详细地址！";
			dataValid = false;
			saveButton.setSelected(false);
		} else if (houseNumber == null || houseNumber.length() == 0) {
			errorMessage = "楼号，单元和门牌号！";
			dataValid = false;
			saveButton.setSelected(false);
		} else {
			dataValid = true;
			saveButton.setSelected(true);
		}
		return dataValid;
	}

}
