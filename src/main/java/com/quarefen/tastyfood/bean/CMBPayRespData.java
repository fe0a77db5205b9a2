package com.quarefen.tastyfood.bean;

import java.util.Map;

/**
 * The China Merchants Bank request data: the app id, the method, the addresses of the bank's app and H5 page, and the request data posted there.
 */
public class CMBPayRespData extends Entity {
    private String Appid;
    private String Method;
    private UrlData Url;
    private Map<String, Object> ReqData;

    public String getAppid() {
        return Appid;
    }

    public String getMethod() {
        return Method;
    }

    public UrlData getUrl() {
        return Url;
    }

    public Map<String, Object> getReqData() {
        return ReqData;
    }

    public static class UrlData extends Entity {
        private String App;
        private String H5;

        public String getApp() {
            return App;
        }

        public String getH5() {
            return H5;
        }
    }
}
