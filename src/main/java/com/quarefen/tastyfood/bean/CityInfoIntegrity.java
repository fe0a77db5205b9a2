/*
 * Records when special-offer information was last fetched and how many times, reports whether that
 * fetch is stale, and offers setters that return this for chaining.
 */
package com.quarefen.tastyfood.bean;

public class CityInfoIntegrity {

    private long lastProNewPrivilegeInfoTime = 0;//上次获取特惠 特价信息 的时间 单位秒
    private int hadProNewPrivilegeInfoTimes = 0;//获取特惠 特价信息 的次数

    // 距上次获取超过一天即视为过期
    public boolean isProNewPrivilegeInfoExpired(){
        // Divides milliseconds by 1000 to get seconds and compares the gap with 86400; with the
        // default 0 the gap is the whole epoch-second count, so a fresh object is expired, and
        // exactly 86400 seconds after a fetch it is not yet expired.
        return (System.currentTimeMillis()/1000 - lastProNewPrivilegeInfoTime) > (3600 * 24);
    }

    public long getLastProNewPrivilegeInfoTime() {
        return lastProNewPrivilegeInfoTime;
    }

    public CityInfoIntegrity setLastProNewPrivilegeInfoTime(long lastProNewPrivilegeInfoTime) {
        this.lastProNewPrivilegeInfoTime = lastProNewPrivilegeInfoTime;
        return this;
    }

    public int getHadProNewPrivilegeInfoTimes() {
        return hadProNewPrivilegeInfoTimes;
    }

    public CityInfoIntegrity setHadProNewPrivilegeInfoTimes(int hadProNewPrivilegeInfoTimes) {
        this.hadProNewPrivilegeInfoTimes = hadProNewPrivilegeInfoTimes;
        return this;
    }
}
