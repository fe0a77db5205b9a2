/*
 * Builds image addresses in the form baseUrl + module + "/" + imgNum + suffix, with a JPEG and a
 * PNG variant. baseUrl is a shared static cache, built on first use from the service city's image
 * site URL and city flag. Once set it is never rebuilt. While no city is available, each call
 * tries again and returns a fixed file name instead.
 */
package com.quarefen.tastyfood.ui;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.bean.ServiceCity;

/**
 * 图片链接地址
 */
public class ImageUrls {

    public static String baseUrl;
    public static String jpegSuffix = ".jpeg";
    public static String pngSuffix = ".png";

    public static String getJpegUrl(int module, int imgNum) {
        // Module 0 returns the fixed name at once, without building or reading baseUrl.
        if (module == 0) {
            return "0000.png ";
        }
        if (baseUrl == null) {
            ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
            if (serviceCity != null) {
                baseUrl = serviceCity.getImageSiteUrl() + serviceCity.getCityFlag() + "/ImageUrl/";
            }
        }
        if (baseUrl != null) {
            // For example, module 3 and imgNum 12 give baseUrl + "3/12.jpeg".
            return baseUrl + module + "/" + imgNum + jpegSuffix;
        }
        return "0000.jpeg ";
    }

    public static String getPngUrl(int module, int imgNum) {
        if (module == 0) {
            return "0000.png ";
        }
        if (baseUrl == null) {
            ServiceCity serviceCity = AppContext.getInstance().getServiceCity();
            if (serviceCity != null) {
                baseUrl = serviceCity.getImageSiteUrl() + serviceCity.getCityFlag() + "/ImageUrl/";
            }
        }
        if (baseUrl != null) {
            return baseUrl + module + "/" + imgNum + pngSuffix;
        }
        return "0000.png ";
    }

}
