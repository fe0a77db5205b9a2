package unnamed;

import com.quarefen.tastyfood.bean.ServiceCity;

import java.util.List;

/**
 * The service city under the name the network layer, the station pages and the trackers use: every
 * call is answered by {@link CityHelper}, which keeps the current city and the list of served cities.
 */
public class ServiceCityHelper {

    private ServiceCityHelper() {
    }

    public static ServiceCity getCurrentCity() {
        return CityHelper.getCurrentCity();
    }

    public static ServiceCity getServiceCity() {
        return CityHelper.getServiceCity();
    }

    public static boolean updateCity(ServiceCity city, boolean flag) {
        return CityHelper.updateCity(city, flag);
    }

    /** The cities the app serves, as the city list gave them. */
    public static List<ServiceCity> getServiceCities() {
        return CityHelper.getCityList();
    }

    public static List<ServiceCity> getCityList() {
        return CityHelper.getCityList();
    }

    /** The name of the city now served (the one a new choice of city set). */
    public static String getNewCityName() {
        return CityHelper.getCurrentCity().getCityName();
    }

    public static boolean getReloadFlag() {
        return CityHelper.isReloadFlag();
    }

    public static String getCityCode() {
        return CityHelper.getCityCode();
    }

    public static void setCityCode(String cityCode) {
        CityHelper.setCityCode(cityCode);
    }

    public static String getCityLabel() {
        return CityHelper.getCityLabel();
    }

    public static void setCityLabel(String cityLabel) {
        CityHelper.setCityLabel(cityLabel);
    }
}
