/*
 * Describes one payment channel: its type id, name, bank key, icon URLs, ad strings, sort value
 * and a list of sub-channels. The sub-channels use PaymentSubChannelsClass, which has the same
 * fields but no nested list, so the structure is at most two levels deep. Every accessor reads or
 * writes one field directly.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class PaymentChannelsClass {
    private int PayTypeId;
    private String PicUrl;
    private String Name;
    private String BankKey;
    private int Sort;  //数字代表优先级
    private String PicUnionpayUrl;
    /**
     * The array is stored and returned by reference, so editing the array from getAds changes this
     * object's array.
     */
    private String[] Ads;
    /**
     * Null until setSubChannels is called, so callers should handle both a null list and an empty
     * one.
     */
    private List<PaymentSubChannelsClass> SubChannels;

    public List<PaymentSubChannelsClass> getSubChannels()
    {
        return SubChannels;
    }

    public void setSubChannels(List<PaymentSubChannelsClass> subChannels)
    {
        SubChannels = subChannels;
    }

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
