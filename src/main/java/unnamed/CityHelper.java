/*
 * Holds the service city, the push-channel data and the city-info record in one CityHelper
 * instance. It also keeps a static city list, code and label through plain getters and setters,
 * and these are never saved. init loads the city and the push channel from
 * SharedPreferencesHelper; the getters fill fields lazily and fall back to defaults.
 * getCurrentCity builds a fixed default city whose image and API addresses depend on
 * AppSettings.debug. updateCity and setCurrentCity replace the city, rewrite ImageUrls.baseUrl,
 * post CodeValue events and save, and reloadFlag records that setCurrentCity ran.
 */
package unnamed;

import android.app.Application;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.bean.BaiDuPushChannel;
import com.quarefen.tastyfood.bean.CityInfoIntegrity;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.ui.ImageUrls;
import com.quarefen.tastyfood.util.LogUtil;

import java.util.List;

public class CityHelper {

    private static final String TAG = CityHelper.class.getSimpleName();
    private Application application;
    private static CityHelper instance;
    /**
     * setCurrentCity sets this to true, and only setReloadFlag changes it afterwards.
     */
    private static boolean reloadFlag = false;

    private ServiceCity serviceCity;
    private BaiDuPushChannel pushChannel;
    private CityInfoIntegrity cityInfoIntegrity;

    public static final int modeOne = 1;
    public static final int modeThree = 3;
    public static final int modeFive = 5;

    /**
     * These three statics live only in memory, so they are empty again after a process restart
     * until a caller sets them.
     */
    private static List<ServiceCity> cityList;
    private static String cityCode;
    private static String cityLabel;

    public static List<ServiceCity> getCityList() {
        return cityList;
    }

    public static void setCityList(List<ServiceCity> cityList2) {
        cityList = cityList2;
    }

    public static String getCityCode() {
        return cityCode;
    }

    public static void setCityCode(String cityCode) {
        CityHelper.cityCode = cityCode;
    }

    public static String getCityLabel() {
        return cityLabel;
    }

    public static void setCityLabel(String cityLabel) {
        CityHelper.cityLabel = cityLabel;
    }



    private CityHelper(Application application) {
        this.application = application;
    }

    /**
     * A repeat call reloads the city and the push channel from storage, replacing the values in
     * memory. The city-info record is left as it is.
     */
    public static void init(Application application) {
        if (instance == null) {
            instance = new CityHelper(application);
            instance.serviceCity = SharedPreferencesHelper.load(instance.application, ServiceCity.class);
            instance.pushChannel = SharedPreferencesHelper.load(instance.application, BaiDuPushChannel.class);
        } else {
            instance.serviceCity = SharedPreferencesHelper.load(instance.application, ServiceCity.class);
            instance.pushChannel = SharedPreferencesHelper.load(instance.application, BaiDuPushChannel.class);
            LogUtil.info(TAG, "init reload:" + instance.serviceCity);
        }
    }

    public static boolean hasCity() {
        // Example: with nothing saved, getCurrentCity falls back to the default city with id 1, so
        // this returns true. Only a stored city whose id is 0 or less makes it false.
        return getCityId() > 0;
    }

    public static int getCityId() {
        return getCurrentCity().getCityId();
    }

    public static int getCityId3() {
        return getCityId();
    }

    /** The city being served: the current city, under the name most of its callers use. */
    public static ServiceCity getServiceCity() {
        return getCurrentCity();
    }

    /**
     * 获取当前城市
     *
     * @return 当前城市
     */
    public static synchronized ServiceCity getCurrentCity() {
        // The default is built on every call, even when a city is cached, and is used only when
        // nothing is cached or saved. Both branches share the flag, id and name and differ only in
        // the image and API addresses.
        ServiceCity newCity = new ServiceCity();
        if (!AppSettings.debug) {
            String cityFlag2 = "sz";
            int cityId2 = 1;
            String cityName2 = "苏州市";
            String imageSiteUrl1 = "http://picpro-sz.shop.example/";
            String webApiUrl1 = "https://api1.shop.example/";
            newCity.setCityFlag(cityFlag2);
            newCity.setCityId(cityId2);
            newCity.setCityName(cityName2);
            newCity.setImageSiteUrl(imageSiteUrl1);
            newCity.setWebApiUrl(webApiUrl1);
        } else {
            String cityFlag = "sz";
            int cityId = 1;
            String cityName = "苏州市";
            String imageSiteUrl = "https://pictest.shop.example/";
            String webApiUrl = "https://apitest.shop.example/";
            newCity.setCityFlag(cityFlag);
            newCity.setCityId(cityId);
            newCity.setCityName(cityName);
            newCity.setImageSiteUrl(imageSiteUrl);
            newCity.setWebApiUrl(webApiUrl);
        }
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            // Before init, a new copy of the default is returned on each call and is not kept.
            return new ServiceCity(newCity);
        }
        if (instance.serviceCity == null) {
            instance.serviceCity = SharedPreferencesHelper.load(instance.application, ServiceCity.class);
        }
        if (instance.serviceCity == null) {
            instance.serviceCity = new ServiceCity(newCity);
        }

        return instance.serviceCity;

    }

    /**
     * 设置当前城市
     */
    public static boolean setCurrentCity(ServiceCity city) {
        // The flag is set before the update, so it stays set even when updateCity returns false
        // for a null city.
        setReloadFlag(true);
        return updateCity(city, false);
    }

    /**
     * 更新城市
     */
    public static boolean updateCity(ServiceCity city, boolean flag) {
        if (city == null) {
            return false;
        }
        instance.serviceCity = city;
        // Example: an image site "X/" with city flag "sz" gives the base "X/sz/ImageUrl/". This
        // runs before the save, so the base changes even if the save returns false.
        ImageUrls.baseUrl =
                city.getImageSiteUrl() + city.getCityFlag() + "/ImageUrl/";
        // With flag true, 204 is posted and then 293; with false, as setCurrentCity passes, only
        // 293 is posted.
        if (flag) {
            org.greenrobot.eventbus.EventBus.getDefault()
                    .post(new CodeValue(204));
        }
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new CodeValue(293));
        return SharedPreferencesHelper.save(instance.application, city);

    }

    /**
     * 保存城市
     */
    public static boolean saveCity(ServiceCity city) {
        if (city == null) {
            return false;
        }
        // Only storage is written; instance.serviceCity keeps the old city, so getCurrentCity
        // returns it until init reloads from storage or updateCity replaces it.
        return SharedPreferencesHelper.save(instance.application, city);

    }

    /**
     * 更新城市信息完整状态
     */
    public static boolean updateCityInfoIntegrity(CityInfoIntegrity cityInfoIntegrity) {
        if (cityInfoIntegrity == null) {
            return false;
        }
        instance.cityInfoIntegrity = cityInfoIntegrity;
        return SharedPreferencesHelper.save(instance.application, cityInfoIntegrity);
    }

    /**
     * 获取城市信息完整状态
     */
    public static synchronized CityInfoIntegrity getCityInfoIntegrity() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new CityInfoIntegrity();
        }
        if (instance.cityInfoIntegrity == null) {
            instance.cityInfoIntegrity = SharedPreferencesHelper.load(instance.application, CityInfoIntegrity.class);
        }
        if (instance.cityInfoIntegrity == null) {
            instance.cityInfoIntegrity = new CityInfoIntegrity();
        }
        return instance.cityInfoIntegrity;
    }

    /**
     * 更新百度推送参数
     */
    public static boolean updatePushChannel(BaiDuPushChannel pushChannel) {
        if (pushChannel == null) {
            return false;
        }
        instance.pushChannel = pushChannel;
        return SharedPreferencesHelper.save(instance.application, pushChannel);
    }

    /**
     * 获取百度推送参数
     */
    public static synchronized BaiDuPushChannel getPushChannel() {
        if (instance == null) {
            LogUtil.log("AccountHelper instances is null, you need call init() method.");
            return new BaiDuPushChannel();
        }
        if (instance.pushChannel == null) {
            instance.pushChannel = SharedPreferencesHelper.load(instance.application, BaiDuPushChannel.class);
        }

        if (instance.pushChannel == null) {
            instance.pushChannel = new BaiDuPushChannel();
        }
        return instance.pushChannel;
    }

    /**
     * After this runs, the next getCurrentCity finds nothing cached or saved and returns the
     * built-in default.
     */
    private static void clearCity() {
        instance.serviceCity = null;
        SharedPreferencesHelper.remove(instance.application, ServiceCity.class);
    }

    public static void setReloadFlag(boolean reloadFlag) {
        CityHelper.reloadFlag = reloadFlag;
    }

    public static boolean isReloadFlag() {
        return reloadFlag;
    }

}
