/*
 * Models a food-restriction token reply: an error code and message, a result carrying expires_in
 * in seconds, and a local creation time in milliseconds. isNotExpires and getExpiresTime compare
 * the clock with that creation time against expires_in, so setCreateTimestamp must run when the
 * token arrives. A static counter tracks attempts through getTryTimes, setTryTimes and tryTimesUp.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils;

/**
 * 食忌token
 */
public class FoodRestrictionToken {
    private long createTimestamp; //当前取得给token的timestamp 计算超时
    String errcode;
    String errmsg;
    FoodRestrictionTokenResult result;
    /**
     * Static, so one attempt count is shared by every token object and outlives any single one.
     */
    static int tryTimes = 0;

    //返回服务器token过期时间，currenttime + 50s ，与实际时间有一定误差
    public boolean isNotExpires() {
        if (!StringUtils.isEmpty(errcode) || errcode.equals("0")) {
            if (result != null) {
                long currentTime = System.currentTimeMillis();
                long createTime = getCreateTimestamp();
                // Elapsed milliseconds become whole seconds plus a 50 s margin: 100,900 ms gives
                // 100 + 50 = 150, which exceeds an expires_in of 120, so the method returns false.
                long timeInterval = (currentTime - createTime) / 1000 + 50; //与实际差值
                if (timeInterval > result.getExpires_in()) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public long getExpiresTime() {
        // Returns remaining seconds without the 50 s margin, 0 when there is no result, and a
        // negative value past expiry: expires_in 7200 after 300 s gives 6900.
        return result == null ? 0 : result.getExpires_in() - ((System
                .currentTimeMillis() - getCreateTimestamp()) / 1000);
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public FoodRestrictionTokenResult getResult() {
        return result;
    }

    public void setResult(FoodRestrictionTokenResult result) {
        this.result = result;
    }

    public static int getTryTimes() {
        return tryTimes;
    }

    public static void setTryTimes(int trytimes) {
        tryTimes = trytimes;
    }

    public static void tryTimesUp() {
        tryTimes ++;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    /**
     * Left at 0, elapsed time counts from the epoch, so the token reads as expired.
     */
    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

}
