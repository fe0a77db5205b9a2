/*
 * Builds the home screen: a pull-to-refresh list of floors with a header that holds a banner, a
 * flash-sale strip and an eight-slot shortcut grid. sendRequestData starts four requests. The
 * floor list comes back through the base class callback into parseList, and the icon, banner and
 * flash-sale callbacks store their results in fields and rebuild the header. Every rebuild clears
 * the header and re-adds whichever sections have data, so sections that arrived earlier survive
 * later rebuilds. requestSuccessNum is shared by all four completions, and isVirtualRefresh turns
 * true when the count reaches exactly 4.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.HomeInfoAdapter;
import com.quarefen.tastyfood.adapter.widget.Adapter_h_70_columns_4;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.bean.FlashSaleList;
import com.quarefen.tastyfood.bean.HomeBannerList;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorList;
import com.quarefen.tastyfood.bean.HomeIconItem;
import com.quarefen.tastyfood.bean.HomeIconItemList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.interf.OnTabReselectListener;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.BannerLayout;
import com.quarefen.tastyfood.widget.CustomSelectorDialogUnLoginPrompt;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 *
 */
public class HomeFragment extends BaseListFragment<HomeFloor> implements
		OnRefreshListener, AdapterView.OnItemClickListener, OnTabReselectListener {
	/**
	 * Combined with mCatalog and the login uid in getCacheKeyPrefix, so each user gets a separate
	 * cached floor list.
	 */
	private final static String CACHE_KEY_PREFIX = "tabhomyinfo_list";
	private ImageView ivGotoTop;
	/**
	 * Recreated on every header rebuild that has banner data.
	 */
	private BannerLayout bannerHome = null;

	/**
	 * 已经完成的请求次数
	 */
	private int requestSuccessNum = 0;

	/**
	 * Added once as the list header view; its children are cleared and re-added on every
	 * initHeader call.
	 */
	private LinearLayout header;

	private LinearLayout iconW;
	private LinearLayout flashSaleW;

	/**
	 * These three results start null and stay null until their request succeeds; initBanner and
	 * initFlashSale skip their section while their field is null.
	 */
	private HomeIconItemList mHomeIconItemList;
	private HomeBannerList listBanner;
	private FlashSaleList mHomeFlashSale;

	/**
	 * The response is a bare JSON array, so it is wrapped as {list:...} to bind to
	 * HomeIconItemList. Failure still calls initHeader so the completion count advances.
	 */
	protected CallBack iconCallBack = new CallBack() {
		@Override
		public void onSuccess(String data) {
			mHomeIconItemList = JsonUtils.toBean(HomeIconItemList.class,
					"{list:" + data + "}");
			initHeader();
		}

		@Override
		public void onFailure(int statusCode, String errorMsg) {
			initHeader();
		}
	};

	/**
	 * Same wrapping and failure handling as the icon callback.
	 */
	protected CallBack bannerCallBack = new CallBack() {
		@Override
		public void onSuccess(String data) {
			listBanner = JsonUtils.toBean(HomeBannerList.class, "{list:" + data
					+ "}");
			initHeader();
		}

		@Override
		public void onFailure(int statusCode, String errorMsg) {
			initHeader();
		}
	};

	/**
	 * Unlike the other two, the data is parsed as is, without the list wrapper.
	 */
	protected CallBack flashSaleCallBack = new CallBack() {
		@Override
		public void onSuccess(String data) {
			mHomeFlashSale = JsonUtils.toBean(FlashSaleList.class, data);
			initHeader();
		}

		@Override
		public void onFailure(int statusCode, String errorMsg) {
			initHeader();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so the value is already in place while the base onCreate
		// runs.
		TAG = HomeFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview_hone;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.inject(this, view);

		// Attached before super.initView runs; on older Android versions ListView accepts header
		// views only before an adapter is set.
		mListView.addHeaderView(initHeaderView());

		ivGotoTop = (ImageView) view.findViewById(R.id.ivGotoTop);
		ivGotoTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onTabReselect();
			}
		});
		super.initView(view);

		// Builds the header from whatever results are already stored, and this call also
		// increments requestSuccessNum.
		initHeader();
	}

	private View initHeaderView() {
		header = (LinearLayout) AppContext.layoutInflater().inflate(
				R.layout.widget_home_header, null);
		return header;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void sendRequestData() {
		// Resets the counter for the new round: one floor request through the base callback, which
		// ends in parseList, plus three header requests.
		requestSuccessNum = 0;

		SHApiHelper.GetHomeIndexFloor(getCallBack());
		SHApiHelper.GetHomeIndexIcon(iconCallBack);
		SHApiHelper.GetHomeIndexBanner(bannerCallBack);
		SHApiHelper.GetHomeIndexFlashSale(flashSaleCallBack);
	}

	private void initHeader() {
		// Clearing first keeps repeated rebuilds from stacking duplicate sections.
		header.removeAllViews();
		requestSuccessNum++;
		// Only the exact count 4 sets the flag, for example floor list, icons, banner and flash
		// sale each completing once; a fifth call sets it back to false.
		if (requestSuccessNum == 4) {
			isVirtualRefresh = true;
		} else {
			isVirtualRefresh = false;
		}

		// Each section is guarded separately so an exception in one still lets the others build;
		// the call order fixes the vertical order: banner, flash sale, icons.
		try {
			initBanner();
		} catch (Exception e) {
		}

		try {
			initFlashSale();
		} catch (Exception e) {
		}

		try {
			initIcon();
		} catch (Exception e) {
		}
	}

	private void initIcon() {
		iconW = (LinearLayout) AppContext.layoutInflater().inflate(
				R.layout.widget_gridview2, null);
		NoScrollGridView gridview = (NoScrollGridView) iconW
				.findViewById(R.id.gridview);
		// The defaults are eight local shortcuts with id -1; the eighth depends on the city.
		List<HomeIconItem> iconList = new ArrayList<HomeIconItem>();
		iconList.add(new HomeIconItem(-1, "我的订单",
				R.drawable.shortcut_order_n));
		iconList.add(new HomeIconItem(-1, "轻松退", R.drawable.shortcut_return_n));
		iconList.add(new HomeIconItem(-1, "签到赚积分",
				R.drawable.shortcut_checkin_n));
		iconList.add(new HomeIconItem(-1, "账户充值", R.drawable.shortcut_change_n));

		iconList.add(new HomeIconItem(-1, "新品首发",
				R.drawable.shortcut_event_01));
		iconList.add(new HomeIconItem(-1, "当季热卖",
				R.drawable.shortcut_event_02));
		iconList.add(new HomeIconItem(-1, "大厨来了",
				R.drawable.shortcut_event_03));
		// If getting the city id throws, the list keeps only seven defaults.
		try {
			if (AppContext.getInstance().getCityId() == 4) {
				iconList.add(new HomeIconItem(-1, "优惠券",
						R.drawable.shortcut_event_05));
			} else {
				iconList.add(new HomeIconItem(-1, "食行检测",
						R.drawable.shortcut_event_04));
			}
		} catch (Exception e1) {
		}

		// Server icons replace the defaults only when exactly eight arrive; any other count keeps
		// the local list.
		if (null != mHomeIconItemList && null != mHomeIconItemList.getList()
				&& mHomeIconItemList.getList().size() == 8) {
			iconList.clear();
			iconList.addAll(mHomeIconItemList.getList());
			// Names are reassigned by position, so labels stay fixed while the rest of each item
			// comes from the server; onItemClick relies on these same positions.
			for (int i = 0; i < iconList.size(); i++) {
				switch (i) {
				case 0:
					iconList.get(i).setName("我的订单");
					break;
				case 1:
					iconList.get(i).setName("轻松退");
					break;
				case 2:
					iconList.get(i).setName("签到赚积分");
					break;
				case 3:
					iconList.get(i).setName("账户充值");
					break;
				case 4:
					iconList.get(i).setName("新品首发");
					break;
				case 5:
					iconList.get(i).setName("当季热卖");
					break;
				case 6:
					iconList.get(i).setName("大厨来了");
					break;
				case 7:
					try {
						if (AppContext.getInstance().getCityId() == 4) {
							iconList.get(i).setName("优惠券");
						} else {
							iconList.get(i).setName("食行检测");
						}
					} catch (Exception e) {
					}
					break;
				default:
					break;
				}
			}
		}

		Adapter_h_70_columns_4 adapter = new Adapter_h_70_columns_4(
				getActivity(), iconList, 70);
		// Four columns turn eight items into two rows.
		gridview.setNumColumns(4);
		gridview.setAdapter(adapter);
		// Grid clicks are routed by position to onItemClick.
		gridview.setOnItemClickListener(this);
		if (iconW != null) {
			header.addView(iconW);
		}
	}

	private void initBanner() {
		try {
			if (listBanner != null) {
				bannerHome = new BannerLayout(getActivity());
				// The banner receives the list's swipe refresh layout.
				bannerHome.setmSwipeRefreshLayout(mSwipeRefreshLayout);
				bannerHome.update(getActivity());
				// Height is 115/320 of the display width; at 1080 px wide, 115 × 1080 / 320 =
				// 388.125, truncated to 388.
				int hight = (int) ((115 * AppContext.getDisplayWidth()) / 320.0f);
				AbsListView.LayoutParams bannerParams = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, hight);
				bannerHome.setLayoutParams(bannerParams);
				bannerHome.refresh(listBanner.getList());
				if (bannerHome != null) {
					header.addView(bannerHome);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The strip is added to the header only when the parsed result has a non-empty list.
	 */
	private void initFlashSale() {
		if (mHomeFlashSale != null) {
			flashSaleW = (LinearLayout) AppContext.layoutInflater().inflate(
					R.layout.widget_home_flashsale, null);

			if (mHomeFlashSale != null && mHomeFlashSale.getList() != null
					&& mHomeFlashSale.getList().size() != 0) {
				flashSaleW = (LinearLayout) AppContext.layoutInflater()
						.inflate(R.layout.widget_home_flashsale, null);
				final ImageView ivRight = (ImageView) flashSaleW
						.findViewById(R.id.ivRight);
				final TextView tvMore = (TextView) flashSaleW
						.findViewById(R.id.tvMore);
				final TearDownLinearLayout textTimeTips = (TearDownLinearLayout) flashSaleW
						.findViewById(R.id.tvTime);
				textTimeTips.setTextTitel("剩余");
				LinearLayout llMian = (LinearLayout) flashSaleW
						.findViewById(R.id.llMian);
				// One cell per sale item is inflated and appended to llMian.
				for (int i = 0; i < mHomeFlashSale.getList().size(); i++) {
					// index and convertView are final so the click listener can capture them.
					final int index = i;
					final View convertView = AppContext.layoutInflater()
							.inflate(R.layout.list_cell_home_flash_sale, null);
					ImageView ivFlashSale = (ImageView) convertView
							.findViewById(R.id.ivFlashSale);
					LinearLayout layout = (LinearLayout) convertView
							.findViewById(R.id.llMain);
					TextView tvName = (TextView) convertView
							.findViewById(R.id.tvName);
					TextView tvPrice = (TextView) convertView
							.findViewById(R.id.tvPrice);
					TextView tvWeight = (TextView) convertView
							.findViewById(R.id.tvWeight);
					TextView tvDiscount = (TextView) convertView
							.findViewById(R.id.tvDiscount);
					tvName.setText(mHomeFlashSale.getList().get(index)
							.getProductName());
					tvPrice.setText("¥"
							+ StringUtils.formatDouble(mHomeFlashSale.getList()
									.get(index).getPeriodMoney()));
					tvWeight.setText("/"
							+ mHomeFlashSale.getList().get(index).getWeight());
					tvDiscount.setText(mHomeFlashSale.getList().get(index)
							.getDiscount());
					convertView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// 防止重复点击，2秒后恢复
							convertView.setEnabled(false);
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									convertView.setEnabled(true);
								}
							}, 2000);
							// Every cell opens the same flash-sale page, passing the current sale
							// under BUNDLE_TYPE_TIME rather than the tapped item.
							UIHelper.showSimpleBack(
									getActivity(),
									SimpleBackPage.FLASH_SALE,
									AppContext.getBundle("BUNDLE_TYPE_TIME",
											mHomeFlashSale.getCurrentSale()));
						}
					});
					AppContext.setImage(ivFlashSale,
							mHomeFlashSale.getList().get(i).getImage());
					llMian.addView(convertView);
				}
				// The first item's status decides the timer text: 3 means ended, 1 means not yet
				// started, and 2 starts a countdown from its time.
				FlashSale firstItem = mHomeFlashSale.getList().get(0);
				if (firstItem.getStatus() == 3) {
					textTimeTips.setText("抢购结束");
				} else if (firstItem.getStatus() == 1) {
					try {
						// Characters 11 to 15 of the current sale are shown as the start time; for
						// a yyyy-MM-dd HH:mm:ss string that is HH:mm. A shorter string throws, and
						// the fixed fallback text is shown instead.
						textTimeTips.setText(mHomeFlashSale.getCurrentSale()
								.substring(11, 16) + "即将开始");
					} catch (Exception e) {
						textTimeTips.setText("9:30即将开始");
					}
				} else if (firstItem.getStatus() == 2) {
					try {
						textTimeTips.StartTearDown(firstItem.getTime());
					} catch (Exception e) {
					}
				}
				textTimeTips.setVisibility(View.VISIBLE);
				// tvMore receives the message text only when both message and moreSale are
				// non-empty.
				if (mHomeFlashSale.getMessage() == null
						|| mHomeFlashSale.getMessage().equals("")
						|| mHomeFlashSale.getMoreSale() == null
						|| mHomeFlashSale.getMoreSale().equals("")) {
					ivRight.setVisibility(View.GONE);
					tvMore.setVisibility(View.GONE);
				} else {
					ivRight.setVisibility(View.GONE);
					tvMore.setVisibility(View.GONE);
					tvMore.setText(mHomeFlashSale.getMessage());
				}

				llMian.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
					}
				});
				ivRight.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
					}
				});
				tvMore.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
					}
				});

				if (flashSaleW != null) {
					header.addView(flashSaleW);
				}
			}
		}
	}

	/**
	 * Uses the same list wrapping as the header callbacks, copies each floor's displayOrder into
	 * its index, and counts as one of the four completions.
	 */
	@Override
	protected synchronized HomeFloorList parseList(String json, int queueIndex) {
		HomeFloorList mHomeFloorList = JsonUtils.toBean(HomeFloorList.class,
				"{list:" + json + "}");
		if (null != mHomeFloorList && null != mHomeFloorList.getList()) {
			for (int i = 0; i < mHomeFloorList.getList().size(); i++) {
				mHomeFloorList.getList().get(i)
						.setiIndex(mHomeFloorList.getList().get(i)
								.getDisplayOrder());
			}
		}

		requestSuccessNum++;
		if (requestSuccessNum == 4) {
			isVirtualRefresh = true;
		} else {
			isVirtualRefresh = false;
		}
		return mHomeFloorList;
	}

	@Override
	protected synchronized HomeFloorList readList(Serializable seri) {
		// The cached object is cast straight back to HomeFloorList.
		return (HomeFloorList) seri;
	}

	@Override
	protected ListBaseAdapter<HomeFloor> getListAdapter() {
		// The fragment is registered with the floor adapter as well as with the icon grid.
		return new HomeInfoAdapter(getActivity()).setmOnItemClickListener(this);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Key is prefix, then mCatalog, then login uid.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// The very large page size keeps the whole floor list on a single page.
		return 1000000;
	}

	@Override
	protected boolean showListViewDivider() {
		return false;
	}

	@Override
	public void refresh() {
		// Passing true reloads through the base class, which leads back into sendRequestData.
		requestData(true);
		TLog.debug("tag", "HomeFragment.refresh()");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Grid positions 0 to 3 (orders, returns, sign-in, recharge) need login; a logged-out tap
		// offers login or registration instead.
		if (!AppContext.getInstance().isLogin()
				&& (position == 0 || position == 1 || position == 2 || position == 3)) {
			final CustomSelectorDialogUnLoginPrompt mDialog = new CustomSelectorDialogUnLoginPrompt(
					getActivity());
			mDialog.setMybtnTopOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mDialog.dismiss();
					UIHelper.showSimpleBack(getActivity(),
							SimpleBackPage.USER_LOGIN);
				}
			});
			mDialog.setMybtnMiddleOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mDialog.dismiss();
					UIHelper.showSimpleBack(getActivity(),
							SimpleBackPage.USER_REGISTRATION_STEP_VERIFICATION_GRAPH);
				}
			});
			mDialog.show();
		} else {
			switch (position) {
			case 0:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_ORDER_ALL_VIEWPAGER);
				break;
			case 1:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_EASY_RETURN_VIEWPAGER);
				break;
			case 2:
				// Sign-in first checks today's status, and hasSignCallBack decides whether to
				// sign.
				SHApiHelper.UserTodayIsSign(hasSignCallBack, AppContext
						.getInstance().getToken());
				break;
			case 3:
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.USER_PAY_VIEWPAGER);
				break;
			case 4:
				// The activity URL is built from the service city's shorthand; if building it
				// throws, nothing opens.
				try {
					UIHelper.showSimpleBack(
							getActivity(),
							SimpleBackPage.BROWSER,
							AppContext.getBundle(
									"browser_url",
									"http://"
											+ AppContext.getInstance()
													.getServiceCityInfo()
													.getCityShorthand()
											+ ".foodmall.example/Activities/XinPingShouFa-2016/index.html"));
				} catch (Exception e) {
				}
				break;
			case 5:
				try {
					UIHelper.showSimpleBack(
							getActivity(),
							SimpleBackPage.BROWSER,
							AppContext.getBundle(
									"browser_url",
									"http://"
											+ AppContext.getInstance()
													.getServiceCityInfo()
													.getCityShorthand()
											+ ".foodmall.example/Activities/DangJiReMai-2016/index.html"));
				} catch (Exception e) {
				}
				break;
			case 6:
				try {
					UIHelper.showSimpleBack(
							getActivity(),
							SimpleBackPage.BROWSER,
							AppContext.getBundle(
									"browser_url",
									"http://"
											+ AppContext.getInstance()
													.getServiceCityInfo()
													.getCityShorthand()
											+ ".foodmall.example/Activities/DaChuLaiLe-2016/index.html"));
				} catch (Exception e) {
				}
				break;
			case 7:
				try {
					// In city 4 this slot opens coupons and needs login; in other cities it opens
					// a web page.
					if (AppContext.getInstance().getServiceCityInfo()
							.getCityId() == 4) {
						if (!AppContext.getInstance().isLogin()) {
							final CustomSelectorDialogUnLoginPrompt mDialog = new CustomSelectorDialogUnLoginPrompt(
									getActivity());
							mDialog.setMybtnTopOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									mDialog.dismiss();
									UIHelper.showSimpleBack(getActivity(),
											SimpleBackPage.USER_LOGIN);
								}
							});
							mDialog.setMybtnMiddleOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									mDialog.dismiss();
									UIHelper.showSimpleBack(
											getActivity(),
											SimpleBackPage.USER_REGISTRATION_STEP_VERIFICATION_GRAPH);
								}
							});
							mDialog.show();
						} else {
							UIHelper.showSimpleBack(getActivity(),
									SimpleBackPage.USER_COUPON_VIEWPAGER);
						}
					} else {
						UIHelper.showSimpleBack(
								getActivity(),
								SimpleBackPage.BROWSER,
								AppContext.getBundle("browser_url",
										"http://url.cn/27zZbWJ"));
					}
				} catch (Exception e) {
				}
				break;
			default:
				break;
			}// end switch
		}
	}

	@Override
	public void onTabReselect() {
		// Position 0 is the header, so this scrolls back to the very top.
		mListView.setSelection(0);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Positions count the header as 0, so the button appears once the fourth row is at the
		// top.
		if (firstVisibleItem >= 3) {
			ivGotoTop.setVisibility(View.VISIBLE);
		} else {
			ivGotoTop.setVisibility(View.GONE);
		}
	}

	// 获取返回值
	protected CallBack hasSignCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			// A parsed value of 0 means not yet signed today and triggers the sign request; any
			// other number shows the already-signed message. A non-numeric response throws and
			// shows the retry toast.
			try {
				if (StringUtils.str2int(data) == 0) { // 未签到
					SHApiHelper.UserCustomerSign(signCallBack, AppContext
							.getInstance().getToken());
				} else {
					AppContext.showToast("您今天已经签到了，请明天再来", Toast.LENGTH_LONG,
							0, Gravity.CENTER);
				}
			} catch (Exception e) {
				AppContext.showToast("请稍后重试", Toast.LENGTH_LONG, 0,
						Gravity.CENTER);
			}
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			AppContext.showToast(strMsg);
		}
	};

	// 签到返回值
	protected CallBack signCallBack = new CallBack(this) {
		@Override
		public void onSuccess(String data) {
			// The server's response text is shown to the user directly as the sign-in result.
			AppContext.showToast(data, Toast.LENGTH_LONG, 0,
					Gravity.CENTER);
		}

		@Override
		public void onFailure(int errorNo, String strMsg) {
			AppContext.showToast(strMsg);
		}
	};
}
