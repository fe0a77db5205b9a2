/*
 * Describes one sub-channel beneath a PaymentChannelsClass. It has the same id, name, bank key,
 * icon URL, sort and ad fields as its parent but no nested list of its own. Each accessor reads or
 * writes one field directly, with no checks.
 */
package com.quarefen.tastyfood.bean;

public class PaymentSubChannelsClass {
    private int PayTypeId;
    private String PicUrl;
    private String Name;
    private String BankKey;
    private int Sort;  //数字代表优先级
    private String PicUnionpayUrl;
    /**
     * Shared by reference with callers of getAds and setAds, so changing the returned array alters
     * this object.
     */
    private String[] Ads;

    public String[] getAds()
    {
        return Ads;
    }

    public void setAds(String[] ads)
    {
        Ads = ads;
    }

    public String getPicUnionpayUrl()
    {
        return PicUnionpayUrl;
    }

    public void setPicUnionpayUrl(String picUnionpayUrl)
    {
        PicUnionpayUrl = picUnionpayUrl;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        Name = name;
    }

    public String getBankKey()
    {
        return BankKey;
    }

    public void setBankKey(String bankKey)
    {
        BankKey = bankKey;
    }

    public String getPicUrl()
    {
        return PicUrl;
    }

    public void setPicUrl(String picUrl)
    {
        PicUrl = picUrl;
    }

    public int getSort()
    {
        return Sort;
    }

    public void setSort(int sort)
    {
        Sort = sort;
    }

    public int getPayTypeId()
    {
        return PayTypeId;
    }

    public void setPayTypeId(int payTypeId)
    {
        PayTypeId = payTypeId;
    }
}
