/*
 * Payment reply that holds a trade number and a time, plus a nested RespDataDTO with a path URL,
 * an app id and an environment string. All values are plain strings set and read through
 * accessors.
 */
package com.quarefen.tastyfood.bean;

public class ShangHaiWechatPayBean {

    private String tradeNo;
    private String trxTime;
    private RespDataDTO respData;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getTrxTime() {
        return trxTime;
    }

    public void setTrxTime(String trxTime) {
        this.trxTime = trxTime;
    }

    public RespDataDTO getRespData() {
        return respData;
    }

    public void setRespData(RespDataDTO respData) {
        this.respData = respData;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing ShangHaiWechatPayBean,
     * as in outer.new RespDataDTO().
     */
    public class RespDataDTO {

        private String pathUrl;
        private String appId;
        private String env;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPathUrl() {
            return pathUrl;
        }

        public void setPathUrl(String pathUrl) {
            this.pathUrl = pathUrl;
        }

        public String getEnv() {
            return env;
        }

        public void setEnv(String env) {
            this.env = env;
        }
    }
}
