/*
 * Keeps the signed-in user's data as in-memory fields of one AccountHelper instance, reached
 * through static getters and update methods. init must run first with the Application; it creates
 * the instance and loads the user. Each getter fills its field lazily, from
 * CityRelatedSharedPreferencesHelper keyed by class (SharedPreferencesHelper for the location),
 * and falls back to a new default object, so once init has run callers get a non-null value.
 * Update methods replace the field, some post a CodeValue on the EventBus or set a flag in
 * UserInfoIntegrity, and then save. clearUserCache and logout drop the data, and three methods
 * send the cart-count request and show the result in a TextView or keep it as a string.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.login.OneClickLoginConfig;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.InvoiceConfiguration;
import com.quarefen.tastyfood.bean.MaxMemberInfo;
import com.quarefen.tastyfood.bean.MaxMemberIsEnable;
import com.quarefen.tastyfood.bean.NewMemberInfo;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.bean.UdeskOpenId;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserAccount;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserInfoIntegrity;
import com.quarefen.tastyfood.bean.UserOrderNum;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.bean.UserStatistics;
import com.quarefen.tastyfood.bean.ZhuGeioOpenId;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.service.InvoiceConfigFetcher;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;

import java.util.ArrayList;

public class AccountHelper {

    private static final String TAG = AccountHelper.class.getSimpleName();
    private Application application;
    /**
     * Set by init and never reset in this class. Every static method reads it, and the update,
     * clear and location-flag methods dereference it directly, so init must run before any of
     * them.
     */
    public static AccountHelper instance;
    public static String version="1.0.0";

    private User user;
    private UserDetial userDetial;
    private UserStatistics userStatistics;
    private UserPayPwdInfo userPayPwdInfo;
    private UserOrderNum userOrderNum;
    private LatLng location;
    private UserInfoIntegrity userInfoIntegrity;
    private UdeskOpenId udeskOpenId;
    private ZhuGeioOpenId zhuGeioOpenId;
    private ServiceRuleNumber serviceRuleNumber;
    public static double lastAmount = 0;
    public static double lastValue = 0;
    private UserAccount userAccount;
    private MaxMemberInfo maxMemberInfo;
    private MaxMemberIsEnable maxMemberIsEnable;
    private NewMemberInfo newMemberInfo;
    private InvoiceConfiguration invoiceConfiguration;

    /**
     * Holds the last result that fetchServerText's callback received while logged in; it stays ""
     * until such a result arrives.
     */
    private String serverText = "";
    /**
     * Set to true by updateLocation, and nothing in this class sets it back to false, so once true
     * it stays true for the life of the instance.
     */
    private boolean locationUpdated = false;
    /**
     * Label passed with the last location. It stays "" until updateLocation gets a non-empty
     * label, and a later empty label leaves the old one in place.
     */
    private String cityOverride="";
    private AccountHelper(Application application) {
        this.application = application;
    }

    /**
     * A repeat call keeps the existing instance and its Application and only reloads the user from
     * storage; the other cached fields keep their in-memory values.
     */
    public static void init(Application application) {
        if (instance == null) {
            instance = new AccountHelper(application);
            instance.user= CityRelatedSharedPreferencesHelper.load(instance.application,User.class);
            LogUtil.debug("AccountHelper","new AccountHelper(application)----"+instance.user);
        }else {
            instance.user = CityRelatedSharedPreferencesHelper.load(instance.application, User.class);
            LogUtil.debug("AccountHelper","instances.user = CityRelatedSharedPreferencesHelper.loadFormSource");
        }
    }

    /**
     * 判断是否登录
     */
    public static boolean isLoggedIn() {
        // getUser never returns null, so this can be called before login or even before init; a
        // stored or default User whose token is empty counts as logged out.
        return !StringUtils2.isEmpty(getAccessToken());
    }

    /**
     * 判断用户位置是否有更新
     */
    public static boolean isLocationUpdated() {
        // Requires init to have run, because instance is read here without the null check that the
        // getters make.
        return instance.locationUpdated;
    }

    /** The city name of the last location fix ("" before any fix named one). */
    public static String getLocationCityName() {
        return instance.cityOverride == null ? "" : instance.cityOverride;
    }

    public static String getCityName() {
        // For example, after updateLocation(loc, "X") this returns "X". With no label yet, it
        // returns the name of CityHelper's current city, which is its built-in default city when
        // nothing is saved.
        return TextUtils.isEmpty(instance.cityOverride)?CityHelper.getCurrentCity().getCityName():instance.cityOverride;
    }

    /**
     * 获取accessToken
     */
    public static String getAccessToken() {
        return getUser().getAccessToken();
    }

    /**
     * 获取用户信息(负责优化首次登陆为null的问题)
     */
    public static synchronized User getUser() {
        // Without init there is no Application to load from, so a throwaway User is returned and
        // not kept, and each such call gets a new object.
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            LogUtil.debug("AccountHelper","instances == null");
            return new User();
        }
        // Two-step fallback: first the saved copy, then a new User kept in the field. Later calls
        // return that same object until clearUserCache or clearMemoryCache sets the field back to
        // null.
        if (instance.user == null) {
            instance.user = CityRelatedSharedPreferencesHelper.load(instance.application, User.class);
            LogUtil.debug("AccountHelper","ssssssss----"+instance.user);
            LogUtil.debug("AccountHelper","loadFormSource");
        }
        if (instance.user == null) {
            instance.user = new User();
            LogUtil.debug("AccountHelper"," new User()");
        }
        return instance.user;
    }

    /**
     * 更新用户信息
     */
    public static boolean updateUser(User user) {
        LogUtil.debug("AccountHelper","updateUserCache()");
        // A null argument changes nothing and returns false. Otherwise the memory copy is replaced
        // first, so getUser sees the new user even when the save returns false.
        if (user == null) {return false;}
        instance.user = user;
        return CityRelatedSharedPreferencesHelper.save(instance.application, user);
    }

    /**
     * 获取用户详情
     */
    public static synchronized UserDetial getUserDetial() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserDetial();
        }
        if (instance.userDetial == null) {
            instance.userDetial = CityRelatedSharedPreferencesHelper.load(instance.application, UserDetial.class);
        }
        if (instance.userDetial == null) {
            instance.userDetial = new UserDetial();
        }
        return instance.userDetial;
    }

    /**
     * 更新用户详情
     */
    public static boolean updateUserDetial(UserDetial userDetial) {
        if (userDetial == null) {return false;}
        instance.userDetial = userDetial;
        // The event is posted before the save, so a subscriber that calls getUserDetial already
        // sees the new object, whatever the save returns.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(207));
        return CityRelatedSharedPreferencesHelper.save(instance.application, userDetial);
    }

    /**
     * 获取用户统计
     */
    public static synchronized UserStatistics getUserStatistics() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserStatistics();
        }
        if (instance.userStatistics == null) {
            instance.userStatistics = CityRelatedSharedPreferencesHelper.load(instance.application, UserStatistics.class);
        }
        if (instance.userStatistics == null) {
            instance.userStatistics = new UserStatistics();
        }
        return instance.userStatistics;
    }

    /**
     * 更新用户统计
     */
    public static boolean updateUserStatistics(UserStatistics userStatistics) {
        if (userStatistics == null) {return false;}
        instance.userStatistics = userStatistics;
        // CodeValue(103) is passed after the field is replaced, the same order as in
        // updateUserDetial.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(103));
        return CityRelatedSharedPreferencesHelper.save(instance.application, userStatistics);
    }

    /**
     * 获取用户支付信息
     */
    public static synchronized UserPayPwdInfo getUserPayPwdInfo() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserPayPwdInfo(true);
        }
        if (instance.userPayPwdInfo == null) {
            instance.userPayPwdInfo = CityRelatedSharedPreferencesHelper.load(instance.application, UserPayPwdInfo.class);
        }
        if (instance.userPayPwdInfo == null) {
            instance.userPayPwdInfo = new UserPayPwdInfo(true);
        }
        return instance.userPayPwdInfo;
    }

    /**
     * 更新用户支付信息
     */
    public static boolean updateUserPayPwdInfo(UserPayPwdInfo userPayPwdInfo) {
        if (userPayPwdInfo == null) {return false;}
        instance.userPayPwdInfo = userPayPwdInfo;
        // Sets the pay-password flag on the integrity record, loading or creating that record
        // first, and saves it before the pay info itself is saved. The setter's return value is
        // the object that updateUserInfoIntegrity stores.
        updateUserInfoIntegrity(getUserInfoIntegrity().setUserPayPwdInfo(true));
        return CityRelatedSharedPreferencesHelper.save(instance.application, userPayPwdInfo);
    }

    /**
     * 获取当前订单数量
     */
    public static synchronized UserOrderNum getUserOrderNum() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserOrderNum();
        }
        if (instance.userOrderNum == null) {
            instance.userOrderNum = CityRelatedSharedPreferencesHelper.load(instance.application, UserOrderNum.class);
        }
        if (instance.userOrderNum == null) {
            instance.userOrderNum = new UserOrderNum();
        }
        return instance.userOrderNum;
    }

    /**
     * 更新当前订单数量
     */
    public static boolean updateUserOrderNum(UserOrderNum userOrderNum) {
        if (userOrderNum == null) {return false;}
        instance.userOrderNum = userOrderNum;
        return CityRelatedSharedPreferencesHelper.save(instance.application, userOrderNum);
    }

    /**
     * 获取位置信息
     */
    public static synchronized LatLng getLocation() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            // Before init, and when nothing is saved, the location is (0, 0). isLocationUpdated is
            // the only way in this class to tell that apart from a real fix at those coordinates.
            return new LatLng(0, 0);
        }
        if (instance.location == null) {
            // The location alone uses SharedPreferencesHelper rather than the city-related helper,
            // and neither clearUserCache nor clearMemoryCache touches it.
            instance.location = SharedPreferencesHelper.load(instance.application, LatLng.class);
        }
        if (instance.location == null) {
            instance.location = new LatLng(0, 0);
        }
        return instance.location;
    }

    /**
     * 更新位置信息
     */
    public static boolean updateLocation(LatLng location,String cityLabel) {
        // The null-location check runs before the instance check, so a null location returns false
        // even without init. The label and the flag are set before the save, so both hold even
        // when the save returns false.
        if (location == null) {return false;}
        if (instance == null) {
            LogUtil.debug("updateLatLng", "instances==null");
            return false;
        }
        instance.location = location;
        if (!TextUtils.isEmpty(cityLabel)){
            instance.cityOverride=cityLabel;
        }
        instance.locationUpdated = true;
        return SharedPreferencesHelper.save(instance.application, location);
    }

    /**
     * 获取完整信息状态
     */
    public static synchronized UserInfoIntegrity getUserInfoIntegrity() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserInfoIntegrity();
        }
        if (instance.userInfoIntegrity == null) {
            instance.userInfoIntegrity = CityRelatedSharedPreferencesHelper.load(instance.application, UserInfoIntegrity.class);
        }
        if (instance.userInfoIntegrity == null) {
            instance.userInfoIntegrity = new UserInfoIntegrity();
        }
        return instance.userInfoIntegrity;
    }

    /**
     * 更新完整信息状态
     */
    public static boolean updateUserInfoIntegrity(UserInfoIntegrity userInfoIntegrity) {
        if (userInfoIntegrity == null) {return false;}
        instance.userInfoIntegrity = userInfoIntegrity;
        return CityRelatedSharedPreferencesHelper.save(instance.application, userInfoIntegrity);
    }

    /**
     * 获取特别标识(Udesk)
     */
    public static synchronized UdeskOpenId getUdeskOpenId() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UdeskOpenId(true);
        }
        if (instance.udeskOpenId == null) {
            instance.udeskOpenId = CityRelatedSharedPreferencesHelper.load(instance.application, UdeskOpenId.class);
        }
        if (instance.udeskOpenId == null) {
            instance.udeskOpenId = new UdeskOpenId(true);
        }
        return instance.udeskOpenId;
    }

    /**
     * 更新特别标识(Udesk)
     */
    public static boolean updateUdeskOpenId(UdeskOpenId udeskOpenId) {
        if (udeskOpenId == null) {return false;}
        AccountHelper.instance.udeskOpenId = udeskOpenId;
        // Same pattern as updateUserPayPwdInfo: the integrity flag is set and saved first, then
        // the id is saved.
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setUdeskOpenId(true));
        return CityRelatedSharedPreferencesHelper.save(instance.application, udeskOpenId);
    }

    /**
     * 获取特别标识(ZhuGeioOpenId)
     */
    public static synchronized ZhuGeioOpenId getZhuGeioOpenId() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new ZhuGeioOpenId(true);
        }
        if (instance.zhuGeioOpenId == null) {
            instance.zhuGeioOpenId = CityRelatedSharedPreferencesHelper.load(instance.application, ZhuGeioOpenId.class);
        }
        if (instance.zhuGeioOpenId == null) {
            instance.zhuGeioOpenId = new ZhuGeioOpenId(true);
        }
        return instance.zhuGeioOpenId;
    }

    /**
     * 更新特别标识(ZhuGeioOpenId)
     */
    public static boolean updateZhuGeioOpenId(ZhuGeioOpenId zhuGeioOpenId) {
        if (zhuGeioOpenId == null) {return false;}
        AccountHelper.instance.zhuGeioOpenId = zhuGeioOpenId;
        // Sets the matching integrity flag the same way, and saves it before the id.
        AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setZhuGeioOpenId(true));
        return CityRelatedSharedPreferencesHelper.save(instance.application, zhuGeioOpenId);
    }

    /**
     * 获取规则
     */
    public static synchronized ServiceRuleNumber getServiceRuleNumber() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new ServiceRuleNumber();
        }
        if (instance.serviceRuleNumber == null) {
            instance.serviceRuleNumber = CityRelatedSharedPreferencesHelper.load(instance.application, ServiceRuleNumber.class);
        }
        if (instance.serviceRuleNumber == null) {
            instance.serviceRuleNumber = new ServiceRuleNumber();
        }
        return instance.serviceRuleNumber;
    }

    /**
     * 更新规则
     */
    public static boolean updateServiceRuleNumber(ServiceRuleNumber serviceRuleNumber) {
        if (serviceRuleNumber == null) {return false;}
        instance.serviceRuleNumber = serviceRuleNumber;
        return CityRelatedSharedPreferencesHelper.save(instance.application, serviceRuleNumber);
    }

    /**
     * 获取用户账户信息
     */
    public static synchronized UserAccount getUserAccount() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new UserAccount();
        }
        if (instance.userAccount == null) {
            instance.userAccount = CityRelatedSharedPreferencesHelper.load(instance.application, UserAccount.class);
        }
        if (instance.userAccount == null) {
            instance.userAccount = new UserAccount();
        }
        return instance.userAccount;
    }

    /**
     * 更新用户账户信息
     */
    public static boolean updateUserAccount(UserAccount userAccount) {
        if (userAccount == null) {return false;}
        instance.userAccount = userAccount;
        return CityRelatedSharedPreferencesHelper.save(instance.application, userAccount);
    }

    public static synchronized MaxMemberInfo getMaxMemberInfo() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new MaxMemberInfo();
        }
        if (instance.maxMemberInfo == null) {
            instance.maxMemberInfo = CityRelatedSharedPreferencesHelper.load(instance.application, MaxMemberInfo.class);
        }
        if (instance.maxMemberInfo == null) {
            instance.maxMemberInfo = new MaxMemberInfo();
        }
        return instance.maxMemberInfo;
    }

    /**
     * 更新VIP信息
     */
    public static boolean updateMaxMemberInfo(MaxMemberInfo maxMemberInfo) {
        if (maxMemberInfo == null) {return false;}
        instance.maxMemberInfo = maxMemberInfo;
        // Posts 205 and then 103 before saving. 103 is the same code that updateUserStatistics
        // posts, so subscribers to it also react to a VIP info change.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(205));
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(103));
        return CityRelatedSharedPreferencesHelper.save(instance.application, maxMemberInfo);
    }

    public static synchronized MaxMemberIsEnable getMaxMemberIsEnable() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new MaxMemberIsEnable();
        }
        if (instance.maxMemberIsEnable == null) {
            instance.maxMemberIsEnable = CityRelatedSharedPreferencesHelper.load(instance.application, MaxMemberIsEnable.class);
        }
        if (instance.maxMemberIsEnable == null) {
            instance.maxMemberIsEnable = new MaxMemberIsEnable();
        }
        return instance.maxMemberIsEnable;
    }

    /**
     * 更新VIP服务是否可用
     */
    public static boolean updateMaxMemberIsEnable(MaxMemberIsEnable maxMemberIsEnable) {
        if (maxMemberIsEnable == null) {return false;}
        instance.maxMemberIsEnable = maxMemberIsEnable;
        return CityRelatedSharedPreferencesHelper.save(instance.application, maxMemberIsEnable);
    }

    public static synchronized NewMemberInfo getNewMemberInfo() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new NewMemberInfo();
        }
        if (instance.newMemberInfo == null) {
            instance.newMemberInfo = CityRelatedSharedPreferencesHelper.load(instance.application, NewMemberInfo.class);
        }
        if (instance.newMemberInfo == null) {
            instance.newMemberInfo = new NewMemberInfo();
        }
        return instance.newMemberInfo;
    }

    /**
     * 更新新人信息
     */
    public static boolean updateNewMemberInfo(NewMemberInfo newMemberInfo) {
        if (newMemberInfo == null) {return false;}
        instance.newMemberInfo = newMemberInfo;
        // The event is posted before the save, as in the other update methods that post events.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeValue(206));
        return CityRelatedSharedPreferencesHelper.save(instance.application, newMemberInfo);
    }

    /**
     * 获取用户的发票配置
     */
    public static synchronized InvoiceConfiguration getInvoiceConfiguration(Context context) {
        // context is used only on the path below, where neither a cached nor a saved configuration
        // exists.
        if (null == instance) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new InvoiceConfiguration();
        }
        if (instance.invoiceConfiguration == null) {
            instance.invoiceConfiguration = CityRelatedSharedPreferencesHelper.load(instance.application, InvoiceConfiguration.class);
            // When nothing is saved, a default object with a fixed multi-line description goes
            // into the field, and a fetch is started with the given context. The default is not
            // saved here. Because no method in this class nulls the field, later calls return it
            // without starting another fetch.
            if (null == instance.invoiceConfiguration) {
                instance.invoiceConfiguration = new InvoiceConfiguration();
                String desc = "1、每月1～10日可申请开具上上月24日至上月23日期间完成订单金额的发票。" + "\n"
                        + "2、发票内容是根据国家税法及发票管理规定、税务局认可的销售方可开票范围。发票内容与商品分类不同。" + "\n"
                        + "3、增值税专用发票的开票范围与增值税普通发票的开票范围不同。" + "\n"
                        + "4、使用优惠券、积分等其它非订单消费的不在发票内容范围内的消费不计入开票额度。";
                instance.invoiceConfiguration.setInvoiceDescription(desc);
                // 获取发票的配置
                InvoiceConfigFetcher invoiceConfigFetcher = new InvoiceConfigFetcher(context);
                invoiceConfigFetcher.fetchInvoiceConfig();
            }
        }
        return instance.invoiceConfiguration;
    }

    /**
     * 保存用户的发票配置
     */
    public static boolean updateInvoiceConfiguration(InvoiceConfiguration config) {
        if (null == config) {
            return false;
        }
        instance.invoiceConfiguration = config;
        return CityRelatedSharedPreferencesHelper.save(instance.application, config);
    }

    /**
     * Nulls eleven cached fields and removes the saved entries for the same eleven classes.
     * userAccount, maxMemberIsEnable, the invoice configuration and the location stay in memory
     * and in storage.
     */
    public static void clearUserCache() {
        instance.user = null;
        instance.userDetial = null;
        instance.userStatistics = null;
        instance.userPayPwdInfo = null;
        instance.userOrderNum = null;
        instance.userInfoIntegrity = null;
        instance.udeskOpenId = null;
        instance.zhuGeioOpenId = null;
        instance.serviceRuleNumber = null;
        instance.maxMemberInfo = null;
        instance.newMemberInfo = null;
        // The fields are nulled before the removals, so memory is cleared even if a removal
        // throws. An exception skips the removals after it and is only logged.
        try{
            CityRelatedSharedPreferencesHelper.remove(instance.application, User.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UserDetial.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UserStatistics.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UserPayPwdInfo.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UserOrderNum.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UserInfoIntegrity.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, UdeskOpenId.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, ZhuGeioOpenId.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, ServiceRuleNumber.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, MaxMemberInfo.class);
            CityRelatedSharedPreferencesHelper.remove(instance.application, NewMemberInfo.class);
        }catch (Exception e){
            LogUtil.debug("ly","clearUserCache err"+e.getMessage());
        }
    }

    public static void logout(Context context) {
        // The outer catch also swallows anything else clearUserCache throws, such as a
        // NullPointerException when init has not run, so the finally steps still run.
        try {
            clearUserCache();
        } catch (Exception e) {
            // 清理失败时仍继续下面的退出流程
        } finally {
            // Everything in finally runs whether or not the cache was cleared.
            if (StationHelper.INSTANCE.getServiceStation()!=null){
                StationHelper.INSTANCE.getServiceStation().setUserSelected(false);
            }
            OneClickLoginConfig.INSTANCE.startPreLogin();
            // 清除登陆时保存的开通活动id
            AppContext.setProperty("checkUserInfoOneTimeGetBeginnerMissionTopUp", "");
            // 新人额度清理
            ArrayList<NewMemberInfo> list = new ArrayList<>();
            // An empty list is saved under the key instead of removing it, so readers of that key
            // find an empty list rather than nothing.
            CacheManager.saveObject(context,"NewMenberActivityList",list);
        }
    }

    /**
     * 只清空内存中的缓存，不删除已保存的数据
     */
    public static void clearMemoryCache() {
        // Nulls thirteen fields, userAccount and maxMemberIsEnable included, but leaves storage
        // alone. The next getter call then re-reads each one from storage. The location and
        // invoice configuration are not touched.
        instance.user = null;
        instance.userDetial = null;
        instance.userStatistics = null;
        instance.userPayPwdInfo = null;
        instance.userOrderNum = null;
        instance.userInfoIntegrity = null;
        instance.udeskOpenId = null;
        instance.zhuGeioOpenId = null;
        instance.serviceRuleNumber = null;
        instance.userAccount = null;
        instance.maxMemberInfo = null;
        instance.maxMemberIsEnable = null;
        instance.newMemberInfo = null;
    }

    /**
     * When logged out, the view is hidden at once. A null context leaves the view unchanged and
     * sends no request. The login check is repeated in the callback, because the user may log out
     * while the request is pending.
     */
    public static void showUnreadCount(final Context context, final TextView textView) {
        if(isLoggedIn()){
            if (context != null) {
                ApiRequests.requestCartCount(
                        context,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(String result) {
                                if (result != null) {
                                    int count = 0;
                                    try {
                                        // A result that is not a number prints a stack trace and
                                        // leaves count at 0, which hides the view below.
                                        count = Integer.parseInt(result);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if(AccountHelper.isLoggedIn()){
                                        textView.setVisibility(View.VISIBLE);
                                        // Examples: "150" shows "99+", "5" shows "5", and "0",
                                        // "-2" or "abc" hide the view. The raw text is shown, so
                                        // "007" parses to 7 and displays as "007".
                                        if (count > 99) {
                                            textView.setText("99+");
                                        } else  if(count > 0){
                                            textView.setText(result);
                                        } else {
                                            textView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        textView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        },
                        getUser().getAccessToken(),
                        getUser().getCustomerGuid());
            }
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the same request and applies the same login checks as showUnreadCount. Only the
     * mapping of the count differs, as noted inside the callback.
     */
    public static void showBadgeCount(final Context context, final TextView textView) {
        if(isLoggedIn()){
            if (context != null) {
                ApiRequests.requestCartCount(
                        context,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(String result) {
                                if (result != null) {
                                    if(AccountHelper.isLoggedIn()){
                                        textView.setVisibility(View.VISIBLE);
                                        // 100 and above shows "99+", only exactly 0 or a result
                                        // that is no number hides the view, and any other value,
                                        // negative included, is shown as its text.
                                        int count = 0;
                                        try {
                                            count = Integer.parseInt(result);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (count >= 100) {
                                            textView.setText("99+");
                                        } else if(count == 0){
                                            textView.setVisibility(View.GONE);
                                        }else {
                                            // The raw result text is shown, so "007" parses to 7
                                            // and displays as "007".
                                            textView.setText(result);
                                        }
                                    } else {
                                        textView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        },
                        getUser().getAccessToken(),
                        getUser().getCustomerGuid());
            }
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the cart-count request and returns serverText as it stands at return. If the callback
     * runs after this method returns, its result is seen only by a later call. When logged out,
     * this returns the last stored value rather than "".
     */
    public static String fetchServerText(Context context) {
        if(isLoggedIn()){
            if (context != null) {
                ApiRequests.requestCartCount(
                        context,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(String result) {
                                if (result != null) {
                                    if(AccountHelper.isLoggedIn()){
                                        instance.serverText = result;
                                    }
                                }
                            }
                        },
                        getUser().getAccessToken(),
                        getUser().getCustomerGuid());
            }
        }
        return instance.serverText;
    }
}
