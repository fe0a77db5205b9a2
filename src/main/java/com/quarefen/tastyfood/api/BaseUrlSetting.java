package com.quarefen.tastyfood.api;

/**
 * The one setting for the servers' base URL: when the system property "tastyfood.baseUrl" is set
 * (for example "http://127.0.0.1:8080/"), it replaces the scheme, host and port of each server URL
 * the code names; unset, the URLs stay as written. Read by ApiRequest, ServiceCity, the Retrofit
 * clients built on their URLs, the H5 pages of UrlConfig and the recharge rows' fixed icons.
 */
public final class BaseUrlSetting {

    public static final String PROPERTY = "tastyfood.baseUrl";

    private BaseUrlSetting() {
    }

    /**
     * A server URL with the setting applied: its path stays, the part before it is the setting's
     * value.
     */
    public static String apply(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        return (base.endsWith("/") ? base : base + "/") + (pathStart < 0 ? "" : url.substring(pathStart + 1));
    }
}
