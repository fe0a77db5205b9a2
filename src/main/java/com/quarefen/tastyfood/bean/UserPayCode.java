/*
 * Carries a pay code with a millisecond value, a creation timestamp and a pwd string. getPayCode
 * passes the stored code through StringUtils2.nullToEmpty, while every other getter returns its
 * field as stored.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

/**
 * 跟付款码相关
 */
public class UserPayCode extends Entity{
    private long createTimestamp;
    private String pwd;

    /**
     * Milliseconds is independent of createTimestamp, and no method here combines the two.
     */
    private long Milliseconds;
    private String PayCode;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }



    public long getMilliseconds() {
        return Milliseconds;
    }

    public void setMilliseconds(long milliseconds) {
        Milliseconds = milliseconds;
    }

    public String getPayCode() {
        return StringUtils2.nullToEmpty(PayCode);
    }

    public void setPayCode(String payCode) {
        PayCode = payCode;
    }
}
