/*
 * Shows a swipeable advertisement banner for one placement, chosen by an integer type, and sends
 * analytics for its impressions and clicks. A host sets the type, home tab index, main category
 * and category id, then calls stopAutoScroll. That call fills the tracking fields in
 * configureByType and loads banners through getData, which uses an hourly cache or an API request.
 * Loaded banners go into sourceBanners, and updateBannerList filters them into the displayed list.
 * A page change schedules a delayed impression on delayHandler, and a click logs events and then
 * opens a target screen chosen by the banner's jump type.
 */
package com.quarefen.tastyfood.widget.banner.header;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.AdvertisementBannerList;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.ConfigFloorFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.DateUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CityHelper;

/**
 * Extends HeaderView, which supplies banners, currentPosition, context, setBanners and the paging
 * callbacks used here; the type field decides every placement-specific branch below.
 */
public class AdvertisementBannerView extends HeaderView<AdvertisementBanner> {

	// 不同的广告位有不同的type, 凡是与业务相关的处理都依赖这个type进行

	public static final int TYPE_BANNER_1017 = 1017;

	public static final int TYPE_BANNER_1016 = 1016;
	// 分类列表中的banner
	public static final int TYPE_CATEGORY_LIST = 1012;
	public static final int TYPE_CHARGE_TOP = 1003;
    public static final int TYPE_CASHIER_TOP = 1004;
    // 分类中的banner
    public static final int TYPE_CATEGORY = 1002;
    // 首页banner
    public static final int TYPE_HOME_TAB1 = 1011;
    // 我的
    public static final int TYPE_MINE = 1007;
    public static final int TYPE_BANNER_1008 = 1008;
    public static final int TYPE_BANNER_1009 = 1009;
    public static final int TYPE_FLASH_SALE = 1020;
    public static final int TYPE_SETTLEMENT = 1021;
    public static final int TYPE_PENDING_ORDER = 1022;
    // 首页主tab的banner:100,首页主tab的slide:101
    // 具体的tab位置通过homeTabIndex来区分
    public static final int TYPE_HOME_TAB_BANNER = 100;
    public static final int TYPE_HOME_TAB_SLIDE = 101;

	// 当前分类下的banner
    public List<AdvertisementBanner> currentCategoryBanners = new ArrayList<>();
    // 在list中的位置
    private int mainCategoryPosition;
    // 当前展示的主分类,分类名称
    private String mainCategory;

    /**
     * -1 means no placement has been set; getData hides the view and loads nothing while type is
     * still -1.
     */
    private int type = -1;
    private int categoryId;


	public AdvertisementBannerView(Context context) {
		super(context);
	}

	public AdvertisementBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private String getTabName() {
		if (type == TYPE_HOME_TAB1) {
			return "首页banner";
		}
		return "";
	}
	/**
	 * 广告点击埋点
	 * @param currentItem 当前点击的是第几个
	 */
	private void trackAdClick(int currentItem) {
        String adLocation;
        if (type >= 1000) {
            switch (type) {
                case TYPE_CATEGORY:
                    String.valueOf(type);
                    StringUtils2.fromInt(mainCategoryPosition);
                    break;
                default:
                    String.valueOf(type);
                    break;
            }
        }

        // Home tab placements get a location of "101" followed by a tab number, with slides offset
        // by 3. For example, with homeTabIndex 2, type 100 gives "1012" and type 101 gives "1015".
        // Every placement at or above 1000 simply uses its type number.
        if (type < 1000) {
            // tab 以100 101区分， 具体index加3，与其他区分
            adLocation = type == TYPE_HOME_TAB_BANNER ? ("101" + homeTabIndex) : ("101" + (3 + homeTabIndex));
        } else {
            adLocation = String.valueOf(type);
        }
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("adLocation", adLocation);
            // An index outside banners throws here, and the empty catch below drops the whole
            // event.
            properties.put("adName", banners.get(currentItem).getContentName());
            properties.put("adId", banners.get(currentItem).getId());
            // The url property is filled only for jump type 4, the browser jump in onBannerClick;
            // it is empty for every other jump type.
            properties.put("url", banners.get(currentItem).getJumpType() == 4 ? banners.get(currentItem).getJumpValue() : "");
            // Ranks are 1-based, so the first banner (index 0) is reported as rank 1.
            properties.put("bannerRank", (currentItem + 1));
            properties.put("bannerID", banners.get(currentItem).getId());
            properties.put("page", pageId);
            properties.put("specialTopic", 0);
            properties.put("activity", 0);
            properties.put("prePosition", prePosition);
            properties.put("pageType", pageType);
            SensorsTracker.trackEventWithContext(context, "adClick", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception ignored) {

        }
    }
	/**
	 * Rebuilds what is shown from sourceBanners. A null or empty source hides the view, and so
	 * does any exception. TYPE_CATEGORY is the only type that is filtered, by categoryId. Every
	 * other type shows the whole source list.
	 */
	public void updateBannerList() {
        currentCategoryBanners.clear();
        try {
            if (sourceBanners != null && !sourceBanners.isEmpty()) {
                // 找的是分类广告轮播图
                if (type == TYPE_CATEGORY) {
                    List<AdvertisementBanner> tempList = new ArrayList<>();
                    // 按分类过滤
                    for (AdvertisementBanner tempBanner : sourceBanners) {

                        // Matches the banner's category id against the value last passed to
                        // setCategotyId. That value is 0 until a host sets it.
                        if (tempBanner.getCategotyId() == categoryId) {
                            tempList.add(tempBanner);
                            JSONObject properties = new JSONObject();
                            try {
                                properties.put("extra","adType=" + tempBanner.getJumpType() + "&adName="+ URLEncoder.encode(tempBanner.getContentName(),"utf-8"));
                                properties.put("componentId","6");
                                properties.put("timestampNow",System.currentTimeMillis());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Each match overwrites the view properties of this single view, so
                            // the last matching banner's properties are the ones that remain.
                            SensorsDataAPI.sharedInstance().setViewProperties(this, properties);
                            currentCategoryBanners.add(tempBanner);
                        }
                    }
                    // If no banner matches the current category, the view hides instead of keeping
                    // the previous category's banners.
                    if (tempList.size() > 0) {
                        setVisibility(View.VISIBLE);
                        setBanners(tempList);
                    } else {
                        setVisibility(View.GONE);
                    }
                    // The early return stops the unfiltered setBanners call below from replacing
                    // the filtered list.
                    return;
                }
                setVisibility(View.VISIBLE);
                setBanners(sourceBanners);
            } else {
                setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            setVisibility(View.GONE);
        }

	}

	private String remark = "";
	private int homeTabIndex;
    /**
     * These tracking fields keep their defaults until configureByType fills them. The pageId,
     * pageType and prePosition fields go into adClick events. The sensorPosition, trackPosition,
     * trackPageId and trackTitle fields go into the delayed impression events.
     */
    String sensorPosition = "";
    String pageType = "";
    String prePosition = "";
    int pageId = 31;
    String trackTitle = "";
    String trackPosition = "";
    int trackPageId = 0;
	/**
	 * Records an impression only if a page is still selected 2 seconds after it was chosen. Each
	 * message carries the page index in both what and obj. The Handler is built with no explicit
	 * Looper, so it runs on the Looper of the thread that creates the view.
	 */
	private Handler delayHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			int currentItem = (int) msg.obj;
			// The user has moved to another page, so this impression is dropped. Pending messages
			// for the same index are also removed, because that page is no longer the one on
			// screen.
			if (currentItem != currentPosition) {
                delayHandler.removeMessages(currentItem);
				return;
			}
            try {
                // An index beyond banners, for example when no banners are loaded, throws inside
                // the empty catch and no impression is sent.
                AdvertisementBanner currentBanner = banners.get(currentItem);
                // The pending-order placement passes its own numeric arguments to
                // trackAdImpression; every other placement shares the 1, 1, 2, 6 set.
                if (type == TYPE_PENDING_ORDER) {
                    new SensorShowHelper().trackAdImpression(currentBanner.getJumpType(), currentBanner.getContentName(), 8, 13, 24, 6);
                } else {
                    new SensorShowHelper().trackAdImpression(currentBanner.getJumpType(), currentBanner.getContentName(), 1, 1, 2, 6);
                }
                // A banner category id of -1 is reported as category 0 with an empty position; any
                // other id is sent as-is together with sensorPosition. The rank is 1-based.
                new SensorShowHelper().trackAdShow(currentBanner.getId(), trackPosition, trackPageId, trackTitle, "", 0, currentBanner.getCategotyId() == -1 ? 0 : currentBanner.getCategotyId(), currentBanner.getCategotyId() == -1 ? "" : sensorPosition, (currentItem + 1));
            } catch (Exception e) {
            }
            // Clears duplicates for this index. For example, if the user swipes 0 to 1 to 0 within
            // 2 seconds, two messages for index 0 are queued. The first one to fire sends the
            // impression and removes the other, so index 0 gets one impression.
            delayHandler.removeMessages(currentItem);
		}

	};

	@Override
	public void onPageSelected(int position) {
		super.onPageSelected(position);
        // trackPageId stays 0 for placements that configureByType does not give a page id, so
        // those placements send no impression messages.
        if (trackPageId == 0) {
            return;
        }

		// The position goes into both what and obj. The handler reads obj for the index and uses
		// what with removeMessages to remove duplicates.
		Message msg = delayHandler.obtainMessage();
		msg.obj = position;
		msg.what = position;
        delayHandler.sendMessageDelayed(msg, 2000);
	}

	@Override
	public void onBannerClick(int position, View focusView) {
        try {
            // The adClick event is sent before navigation, and its failures are swallowed inside
            // trackAdClick, so they never block the jump below.
            this.trackAdClick(position);
            AdvertisementBanner banner = banners.get(position);
            JSONObject properties = new JSONObject();
            try {
                properties.put("extra","adType=" + banner.getJumpType() + "&adName="+ URLEncoder.encode(banner.getContentName(),"utf-8"));
                properties.put("componentId","6");
                properties.put("timestampNow",System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sends the click to the Sensors SDK as an explicit view click, with extra properties
            // that carry the jump type and the URL-encoded content name.
            SensorsDataAPI.sharedInstance().trackViewAppClick(focusView,properties);
            try {
                if (type == TYPE_HOME_TAB1 || type == TYPE_HOME_TAB_BANNER || type == TYPE_HOME_TAB_SLIDE) {
                    // The homeClick event is sent only for the three home placements, and not when
                    // homeTabIndex is 1000.
                    if (homeTabIndex != 1000) {
                        try {
                            Map<String, Object> properties1 = new HashMap<>();
                            properties1.put("pageType", "首页");
                            // This local variable shadows the prePosition field, so the field that
                            // goes into adClick events is not changed here.
                            String prePosition = "";
                            if (type == TYPE_HOME_TAB1) {
                                prePosition = "首页tab1-banner";
                            } else if (type == TYPE_HOME_TAB_BANNER) {
                                prePosition = "首页tab" + homeTabIndex + "-banner";
                            } else {
                                prePosition = "首页tab" + homeTabIndex + "-滑动图片广告";
                            }
                            properties1.put("prePosition", prePosition);
                            properties1.put("page", 31);
                            properties1.put("specialTopic", 0);
                            properties1.put("activity", 0);
                            properties1.put("title", banner.getEntranceName());
                            properties1.put("floorRank", 1);
                            properties1.put("commodityRank", position + 1);
                            properties1.put("remarks", banner.getContentName());
                            SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(properties1));
                        } catch (Exception e) {
                            Log.e("homeClick",e.getMessage());
                        }
                    }
                }
            } catch (Exception ignored) {
            }
		// Navigation depends on the banner's jump type: 1 opens a goods list, 2 opens goods
		// detail, 3 opens an activity, 4 opens a browser and 5 opens a configured floor. Any other
		// value opens nothing. For types 1 to 3, a jumpValue that is not numeric makes
		// Integer.parseInt throw, and a catch swallows the error, so the click does nothing.
		if (banners.get(position).getJumpType() == 1) {
			AppContext.getInstance().setDeviceId(StringUtils2.toSafeString(remark));
			GoodsListFragment.launch(
					context,
					2,
					Integer.parseInt(banners.get(position).getJumpValue()),
					"商品列表");
		}else if(banners.get(position).getJumpType() == 2){
			AppContext.getInstance().setSessionToken(StringUtils2.toSafeString(remark));
            // 充值顶部轮播图进入商品详情时来源标识为47
			GoodsRouter.show(
					context,
					Integer.parseInt(banners.get(position).getJumpValue()),type == TYPE_CHARGE_TOP?47: 10);

		} else if (banners.get(position).getJumpType() == 3) {
            // For the home placements the activity title is remark. For TYPE_CATEGORY it is the
            // prefix followed by mainCategory. For any type without a case, the title stays empty.
            try {
                String extTitle = "";
                switch (type) {
                    case TYPE_CHARGE_TOP:
                        extTitle = "充值顶部广告";
                        break;
                    case TYPE_CASHIER_TOP:
                        extTitle = "收银台顶部广告";
                        break;
                    case TYPE_CATEGORY:
                        extTitle = "分类-"+mainCategory;
                        break;
                    case TYPE_MINE:
                        extTitle = "我的底部广告";
                        break;
                    case TYPE_HOME_TAB1:
                    case TYPE_HOME_TAB_BANNER:
                    case TYPE_HOME_TAB_SLIDE:
                        extTitle = remark;
                        break;
                    default:
                        break;
                }
                ActivityDetialListFragment.openActivityDetail(
                        context,
                        Integer.parseInt(banners.get(position).getJumpValue()),
                        extTitle);
            } catch (final Exception exception) {
            }

		} else if (banners.get(position).getJumpType() == 4) {

			// 记录埋点
            try {
                if (type == TYPE_MINE) {
                    String prePosition = "首页tab1-banner";
                    if (type == TYPE_HOME_TAB1) {
                        prePosition = "首页tab1-banner";
                    } else if (type == TYPE_HOME_TAB_BANNER) {
                        if (homeTabIndex == 1) {
                            prePosition = "首页tab1-banner";
                        } else if (homeTabIndex == 2) {
                            prePosition = "首页tab2-banner";
                        } else if (homeTabIndex == 3) {
                            prePosition = "首页tab3-banner";
                        } else if (homeTabIndex == 4) {
                            prePosition = "首页tab4-banner";
                        } else {
                            prePosition = "";
                        }
                    } else {
                        if (homeTabIndex == 1) {
                            prePosition = "首页tab1-滑动图片广告";
                        } else if (homeTabIndex == 2) {
                            prePosition = "首页tab2-滑动图片广告";
                        } else if (homeTabIndex == 3) {
                            prePosition = "首页tab3-滑动图片广告";
                        } else if (homeTabIndex == 4) {
                            prePosition = "首页tab4-滑动图片广告";
                        } else {
                            prePosition = "";
                        }

                    }
                    // The enterMax event is built and sent only when type is TYPE_MINE.
                    Map<String, Object> trackProperties = new HashMap<>();
                    trackProperties.put("pageType", "首页");
                    trackProperties.put("prePosition", prePosition);
                    trackProperties.put("page", 31);
                    trackProperties.put("specialTopic", 0);
                    trackProperties.put("activity", 0);
                    trackProperties.put("remarks", remark);
                    SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(trackProperties));
                }
            } catch (Exception ignored) {
            }
            try {
                // These AppContext values are set before the browser opens, and the page URL label
                // depends on the placement. For example, TYPE_HOME_TAB1 at index 2 gives the
                // prefix followed by "3", and TYPE_HOME_TAB_BANNER with homeTabIndex 2 puts 2
                // inside its label.
                AppContext.getInstance().setCityMode(101);
                AppContext.getInstance().setSensorsTag(StringUtils2.toSafeString(remark));
                try {
                    switch (type) {
                        case TYPE_CHARGE_TOP:
                            AppContext.getInstance().setPageUrl("充值顶部广告");
                            break;
                        case TYPE_CASHIER_TOP:
                            AppContext.getInstance().setPageUrl("收银台顶部广告");
                            break;
                        case TYPE_CATEGORY:
                            AppContext.getInstance().setPageUrl("分类-"+mainCategory);
                            break;
                        case TYPE_MINE:
                            AppContext.getInstance().setPageUrl("我的底部广告");
                            break;
                        case TYPE_HOME_TAB1:
                            AppContext.getInstance().setPageUrl("首页banner"+String.valueOf(position+1));
                            break;
                        case TYPE_HOME_TAB_BANNER:
                            AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "banner");
                            break;
                        case TYPE_HOME_TAB_SLIDE:
                            AppContext.getInstance().setPageUrl("首页tab" + homeTabIndex + "底部广告");
                            break;
                        default:
                            break;
                    }
                } catch (Exception ignored) {
                }
                // jumpValue goes to the browser screen unparsed.
                SHActionBrowserFragmentInner.show(context, banners.get(position).getJumpValue(), "轮播广告");
            } catch (Exception exception) {
            }

        } else if (banners.get(position).getJumpType() == 5) {// 楼层
            // For floors, StringUtils2.toInt is given a fallback of -1 for jumpValue, unlike the
            // Integer.parseInt calls used by jump types 1 to 3.
            ConfigFloorFragment.startWithTitle(context,
                    StringUtils2.toInt(banners.get(position).getJumpValue(), -1), "");
        }
        } catch (Exception ex) {

        }
	}

	@Override
	protected OnClickListener getDummySingleClickListener() {
		// The listener always acts on the first banner, index 0, and reports it as rank 1. Its
		// labels come from getTabName. That method returns a name only for TYPE_HOME_TAB1, so for
		// any other type a label such as the activity title becomes just "1".
		return new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
                    trackAdClick(0);
					AdvertisementBanner banner = banners.get(0);
					int jumpType = banner.getJumpType();
					if (jumpType == 1) {
						AppContext.getInstance().setDeviceId(
								getTabName() + String.valueOf(1));
						GoodsListFragment
								.launch(context, 2, Integer.parseInt(banner.getJumpValue()),
										"商品列表");
					} else if (jumpType == 2) {
						// Goods detail opened from this listener passes source 7, instead of the
						// 47 or 10 chosen in onBannerClick.
						GoodsRouter.show(context, Integer.parseInt(banner.getJumpValue()),7);
					} else if (jumpType == 3) {
						ActivityDetialListFragment.openActivityDetail(context,
								Integer.parseInt(banner.getJumpValue()),
								getTabName() + String.valueOf(1));
					} else if (jumpType == 4) {
						try {
							// 记录埋点
                            String prePosition = "";
                            if (type == TYPE_MINE) {
                                if (type == TYPE_HOME_TAB1) {
                                    prePosition = "首页tab1-banner";
                                } else if (type == TYPE_HOME_TAB_BANNER) {
                                    if (homeTabIndex == 1) {
                                        prePosition = "首页tab1-banner";
                                    } else if (homeTabIndex == 2) {
                                        prePosition = "首页tab2-banner";
                                    } else if (homeTabIndex == 3) {
                                        prePosition = "首页tab3-banner";
                                    } else if (homeTabIndex == 4) {
                                        prePosition = "首页tab4-banner";
                                    }
                                } else {
                                    if (homeTabIndex == 1) {
                                        prePosition = "首页tab1-滑动图片广告";
                                    } else if (homeTabIndex == 2) {
                                        prePosition = "首页tab2-滑动图片广告";
                                    } else if (homeTabIndex == 3) {
                                        prePosition = "首页tab3-滑动图片广告";
                                    } else if (homeTabIndex == 4) {
                                        prePosition = "首页tab4-滑动图片广告";
                                    }

                                }
                                Map<String, Object> properties = new HashMap<>();
                                properties.put("pageType", "首页");
                                properties.put("prePosition", prePosition);
                                properties.put("page", 31);
                                properties.put("specialTopic", 0);
                                properties.put("activity", 0);
                                properties.put("remarks", "我的-广告位");
                                SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(properties));
                            }
                        } catch (Exception ignored) {
                        }
                        // Unlike onBannerClick, the sensors tag here is fixed text, not remark.
                        try {
                            AppContext.getInstance().setCityMode(101);
                            AppContext.getInstance().setSensorsTag("我的-广告位");
                            AppContext.getInstance().setPageUrl(getTabName()+String.valueOf(1));
                            SHActionBrowserFragmentInner.show(
									context, banner.getJumpValue(), "轮播广告");
						} catch (Exception exception) {
						}
					} else if (jumpType == 5) {
						ConfigFloorFragment.startWithTitle(
								context,
								StringUtils2.toInt(banner.getJumpValue(), -1), "");
					}
				} catch (final Exception exception) {

				}
                // Sits outside the try, so the Sensors auto-track click is recorded even when the
                // jump above throws.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

			}
		};
	}

	/**
	 * Besides stopping scrolling, this configures tracking, loads data, and schedules the
	 * impression for item 0. As in onPageSelected, no message is sent when trackPageId is 0. If
	 * no banners exist, banners.get(0) throws inside the handler's catch.
	 */
	@Override
	public void stopAutoScroll() {
		super.stopAutoScroll();
        // configureByType must run before getData and before the trackPageId check. Both use type,
        // and the impression check reads the trackPageId that configureByType has just set.
        configureByType();
		getData();
		if (trackPageId == 0) {
			return;
		}
		// Unlike onPageSelected, this schedules index 0 directly, because the view starts on its
		// first page.
		Message msg = delayHandler.obtainMessage();
		msg.obj = 0;
		msg.what = 0;
		delayHandler.sendMessageDelayed(msg,2000);
	}

    private void getData() {
        // A view whose type was never set stays hidden and makes no request.
        if (type == -1) {
            setVisibility(View.GONE);
            return;
        }
        // Cache keys are specific to the type and the city. For example, type 1003 with city flag
        // F gives time key "checkAdvertisementBannerView_1003F", and the data key is the same
        // without the leading "check". The time key holds the hour string from
        // DateUtil.currentDateHour, so the cache is valid only within the same hour.
        String saveTimeKey = "checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag();
        //缓存时间与当前小时一致时直接使用缓存
        if (!StringUtils2.isEmpty(AppContext.getConfig(saveTimeKey, ""))&&AppContext.getConfig(saveTimeKey, "").equals(DateUtil.currentDateHour())) {
            // If the cached list for this hour is null or empty, the request below runs even
            // though the cache time is current.
            List<AdvertisementBanner> returnDate = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            sourceBanners = returnDate;
            updateBannerList();
            if (sourceBanners == null || sourceBanners.size() <= 0) {
                ApiRequests.requestAdvertisement(bannerCallback, type);
            }
        } else {
            //缓存已失效,则将cache清理成空的集合
            List<AdvertisementBanner> returnDate = (List<AdvertisementBanner>) CacheManager.readObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), AdvertisementBanner.class);
            // A stale list is still shown while the request is in flight, provided it is
            // non-empty.
            sourceBanners = returnDate;
            if (sourceBanners != null && sourceBanners.size() > 0) {
                updateBannerList();
            }
            // The stale cache is replaced with an empty list before the request. If the request
            // then fails, later calls in this hour take this branch again and find nothing to
            // show.
            CacheManager.saveObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), new ArrayList());
            ApiRequests.requestAdvertisement(bannerCallback, type);
        }
    }

    private void configureByType() {

        // Fields are only assigned, never reset. A type without a case, including TYPE_CASHIER_TOP
        // for the four track fields, keeps whatever values were set earlier, or the defaults on a
        // fresh view.
        switch (type) {
            case TYPE_CHARGE_TOP:
                sensorPosition = "充值顶部广告位";
                pageType = "充值";
                prePosition = "充值顶部广告位";
                pageId = 55;
                trackTitle = "充值顶部广告位";
                trackPosition = "支付";
                trackPageId = 55;
                break;
            case TYPE_CASHIER_TOP:
                sensorPosition = "收银台顶部广告位";
                pageType = "收银台";
                prePosition = "收银台顶部广告位";
                pageId = 54;
                break;
            case TYPE_CATEGORY_LIST:
                pageType = "分类";
                prePosition = "分类列表";
                pageId = 39;
                trackTitle = "分类";
                trackPosition = "分类列表";
                trackPageId = 39;
                break;
            // sensorPosition copies mainCategory at this moment, so setMainCategory has to be
            // called before stopAutoScroll.
            case TYPE_CATEGORY:
                sensorPosition = mainCategory;
                pageType = "分类";
                prePosition = "分类列表";
                pageId = 39;
                trackTitle = "分类";
                trackPosition = "分类列表";
                trackPageId = 39;
                break;
            case TYPE_HOME_TAB1:
                sensorPosition = "首页tab1banner";
                pageType = "首页";
                prePosition = "首页tab1-图文广告";
                pageId = 31;
                trackTitle = "首页";
                trackPosition = "首页图片广告楼层";
                trackPageId = 31;
                break;
            case TYPE_HOME_TAB_BANNER:
                // homeTabIndex is copied into the strings here, so setHomeTabIndex has to be
                // called before stopAutoScroll. For example, index 3 gives the prefix followed by
                // "3banner".
                sensorPosition = "首页tab" + homeTabIndex + "banner";
                pageType = "首页";
                prePosition = "首页图片广告";
                pageId = 31;
                trackTitle = "首页";
                trackPosition = "首页图片广告";
                trackPageId = 31;
                break;
            case TYPE_HOME_TAB_SLIDE:
                sensorPosition = "首页tab" + homeTabIndex + "底部广告";
                pageType = "首页";
                prePosition = "首页tab" + homeTabIndex + "-图文广告";
                pageId = 31;
                trackTitle = "首页";
                trackPosition = "首页图片广告楼层";
                trackPageId = 31;
                break;
            case TYPE_MINE:
                sensorPosition = "我的底部广告";
                pageType = "我的";
                prePosition = "我的";
                pageId = 76;
                trackTitle = "我的";
                trackPosition = "我的";
                trackPageId = 76;
                break;
            case TYPE_FLASH_SALE:
                sensorPosition = "限时抢购顶部广告";
                pageType = "限时抢购";
                prePosition = "限时抢购";
                pageId = 38;
                trackTitle = "限时抢购";
                trackPosition = "限时抢购";
                trackPageId = 38;
                break;
            case TYPE_SETTLEMENT:
                sensorPosition = "订单提交底部广告";
                pageType = "结算";
                prePosition = "提交订单-提交订单成功";
                pageId = 30;
                trackTitle = "结算";
                trackPosition = "提交订单-提交订单成功";
                trackPageId = 30;
                break;
            case TYPE_PENDING_ORDER:
                sensorPosition = "待自提顶部广告";
                pageType = "订单";
                prePosition = "待自提订单列表";
                pageId = 13;
                trackTitle = "订单";
                trackPosition = "待自提订单列表";
                trackPageId = 13;
                break;
            default:
                break;
        }
    }

    /**
     * Writes successful results to both the data cache and the hour key, then shows them through
     * updateBannerList. A failure, or an empty or unparsable response, hides the view.
     */
    protected ApiCallback bannerCallback = new ApiCallback() {

        @Override
        public void onFailure(int errorCode, String message, int requestIndex) {
            setVisibility(View.GONE);
        }

        @Override
        public void onSuccess(String json) {
            Log.i("分类广告位", json);
            // The response body is wrapped as the value of a list key, so a body [a,b] becomes
            // {list:[a,b]} before it is parsed into AdvertisementBannerList.
            String returnData = "{list:" + json + "}";
            AdvertisementBannerList list = GsonUtils2.fromJson(
                    AdvertisementBannerList.class,
                    returnData);
            if (list != null && list.getList() != null && list.getList().size() > 0) {
                setVisibility(View.VISIBLE);
                // The cache is saved under the current type and city. If these change before the
                // callback arrives, the results are stored under the new key.
                CacheManager.saveObject(context, "AdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), list.getList());
                //缓存时间
                AppContext.saveConfig("checkAdvertisementBannerView_" + String.valueOf(type) + CityHelper.getCurrentCity().getCityFlag(), DateUtil.currentDateHour());
                // setVisibility runs above before updateBannerList. For TYPE_CATEGORY,
                // updateBannerList can hide the view again if no banner matches categoryId.
                sourceBanners = list.getList();
                updateBannerList();
            } else {
                setVisibility(View.GONE);
            }
        }
    };


    public int getType() {
        return type;
    }

    /**
     * Only stores the value. The type takes effect on the next stopAutoScroll, which runs
     * configureByType and getData.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCategotyId() {
        return categoryId;
    }

    /**
     * Filters the current sourceBanners again at once, so a category change updates the view
     * without a new request.
     */
    public void setCategotyId(int categotyId) {
        this.categoryId = categotyId;
        updateBannerList();
    }

    public List<AdvertisementBanner> getCurrentCategoryList() {
        // Returns the field itself, so its contents change each time updateBannerList runs.
        return currentCategoryBanners;
    }

    public String getCurrentMainCategory() {
        return mainCategory;
    }

    /**
     * Stores only. mainCategory is read later by configureByType and by the click titles, and
     * nothing is refreshed here.
     */
    public void setMainCategory(String mainCategory, int mainCategoryPosition) {
        this.mainCategory = mainCategory;
        this.mainCategoryPosition = mainCategoryPosition;
    }

    /**
     * Holds the unfiltered banners from the cache, the API or setSourceData; updateBannerList
     * reads it and derives what is shown.
     */
    List<AdvertisementBanner> sourceBanners;

    public List<AdvertisementBanner> getSourceData() {
        return sourceBanners;
    }

    /**
     * Replaces the source list without calling updateBannerList, so the displayed banners change
     * only on the next update call.
     */
    public void setSourceData(List<AdvertisementBanner> sourceBanners) {
        this.sourceBanners = sourceBanners;
    }

    public int getHomeTabIndex() {
        return homeTabIndex;
    }

    /**
     * Stores only; it affects the tracking strings built on the next configureByType and on later
     * click events.
     */
    public void setHomeTabIndex(int homeTabIndex) {
        this.homeTabIndex = homeTabIndex;
    }

    public void onBannerUpdated(int orgSize, int fakeSize, int current, int before) {

    }
}
