/*
 * Holds one delivery station or address. Gson's @SerializedName ties most fields to JSON keys, and
 * the rest (nextDay, shop, city, cityName, id, DetailAddressInfo) bind under their own field
 * names. Two non-static inner classes carry nested data: DetailAddressInfo holds the
 * detail-address input settings and Images holds typed picture entries. Several getters turn null
 * or empty strings into "" or a fixed color string, and getStationTags turns a null list into an
 * empty one, so callers can use the results without null checks.
 */
package com.quarefen.tastyfood.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SHStationView {

    /**
     * Starts false, so an object built without a value for "Inner" counts as not inner.
     */
    @SerializedName("Inner")
    private boolean IsInner = false;
    @SerializedName("addressId")
    private int AddressId;
    @SerializedName("name")
    private String Name;
    @SerializedName("latitude")
    private double Latitude;
    @SerializedName("longitude")
    private double Longitude;
    @SerializedName("address")
    private String Address;
    @SerializedName("images")
    private List<Images> Images;
    @SerializedName("AddressTips")
    private String addressTips;
    @SerializedName("tags")
    private List<String> Tags;
    @SerializedName("nearWorkStationInfos")
    private List<SHStation> NearWorkStationInfos;
    /**
     * Package-private, unlike the other fields, so code in this package can read or write it
     * without going through getDistance or setDistance.
     */
    @SerializedName("distance")
    double Distance;
    @SerializedName("isDefault")
    private boolean IsDefault;//是否默认地址
    @SerializedName("bindingTip")
    private String BindingTip;//地址绑定提示内容
    @SerializedName("allowVisitor")
    private boolean AllowVisitor;//是否允许游客下单
    @SerializedName("isSave")
    private boolean IsSave;//是否已存入文件，非数据
    @SerializedName("hasFreezeBox")
    private boolean HasFreezeBox;//是否有冰柜
    @SerializedName("stationTags")
    private ArrayList<String> StationTags;//标签集合
    @SerializedName("businessHours")
    private String BusinessHours;//营业时间
    @SerializedName("ShareStation")//是否共享站
    private boolean IsShareStation;
    private boolean nextDay;//限时配送
    private boolean shop;//是否门店集合
    /**
     * The nested DetailAddressInfo keeps its own detailAddress, showDetailAddress and addressTips.
     * Setting this top-level copy never changes that one, and the reverse holds too.
     */
    @SerializedName("DetailAddress")//详细地址
    private String detailAddress;
    @SerializedName("ShowDetailAddress")//是否显示详细地址
    private boolean showDetailAddress;
    @SerializedName("enable")//是否是正常站点（false则是不在配送范围）
    private boolean Enable;
    private String city;
    private String cityName;
    private int id;

    /**
     * This field has the same name as its inner class type. In expressions inside this class the
     * bare name means the field, as in the getter and setter below.
     */
    private DetailAddressInfo DetailAddressInfo;

    /**
     * Settings for the detail-address input. Text getters fall back to "" and the two color
     * getters fall back to fixed hex color strings, so a missing value still gives something to
     * render.
     */
    public class DetailAddressInfo {
        private boolean showDetailAddress;
        private String detailAddress;
        private boolean detailAddressRequired;
        private String addressTips;
        private String addressTipsColor;
        private String detailAddressLabel;
        private String detailAddressLabelColor;

        public boolean isShowDetailAddress() {
            return showDetailAddress;
        }

        public void setShowDetailAddress(boolean showDetailAddress) {
            this.showDetailAddress = showDetailAddress;
        }

        public String getDetailAddress() {
            return TextUtils.isEmpty(detailAddress) ? "" : detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public boolean isDetailAddressRequired() {
            return detailAddressRequired;
        }

        public void setDetailAddressRequired(boolean detailAddressRequired) {
            this.detailAddressRequired = detailAddressRequired;
        }

        public String getAddressTips() {
            return TextUtils.isEmpty(addressTips) ? "" : addressTips;
        }

        public void setAddressTips(String addressTips) {
            this.addressTips = addressTips;
        }

        public String getAddressTipsColor() {
            // Null or "" gives a fixed hex color instead, so a color parser is never handed an
            // empty value.
            return TextUtils.isEmpty(addressTipsColor) ? "#00ad17" : addressTipsColor;
        }

        public void setAddressTipsColor(String addressTipsColor) {
            this.addressTipsColor = addressTipsColor;
        }

        public String getDetailAddressLabel() {
            return TextUtils.isEmpty(detailAddressLabel) ? "" : detailAddressLabel;
        }

        public void setDetailAddressLabel(String detailAddressLabel) {
            this.detailAddressLabel = detailAddressLabel;
        }

        public String getDetailAddressLabelColor() {
            // Same fallback rule as getAddressTipsColor, with its own fixed color string.
            return TextUtils.isEmpty(detailAddressLabelColor) ? "#8a8a8a" : detailAddressLabelColor;
        }

        public void setDetailAddressLabelColor(String detailAddressLabelColor) {
            this.detailAddressLabelColor = detailAddressLabelColor;
        }
    }

    public DetailAddressInfo getDetailAddressInfo() {
        return DetailAddressInfo;
    }

    public void setDetailAddressInfo(DetailAddressInfo detailAddressInfo) {
        DetailAddressInfo = detailAddressInfo;
    }

    /**
     * Reads the top-level detailAddress, not the one inside DetailAddressInfo.
     */
    public String getDetailAddress() {
        return TextUtils.isEmpty(detailAddress) ? "" : detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isShowDetailAddress() {
        return showDetailAddress;
    }

    public void setShowDetailAddress(boolean showDetailAddress) {
        this.showDetailAddress = showDetailAddress;
    }

    /**
     * Reads the top-level addressTips ("AddressTips" key), not DetailAddressInfo's copy.
     */
    public String getAddressTips() {
        return TextUtils.isEmpty(addressTips) ? "" : addressTips;
    }

    public void setAddressTips(String addressTips) {
        this.addressTips = addressTips;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * One picture entry that carries a type id and type name next to its URL. getImageUrl returns
     * "" instead of null, so an image loader always gets a string.
     */
    public class Images {
        int typeId;
        String typeName;
        String imageUrl;


        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int _typeId) {
            typeId = _typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String _typeName) {
            typeName = _typeName;
        }

        public String getImageUrl() {
            return TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
        }

        public void setImageUrl(String _image) {
            imageUrl = _image;
        }


    }


    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public int getAddressId() {
        return AddressId;
    }

    public double getDistance() {
        return Distance;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDistance(double distance) {
        this.Distance = distance;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public boolean isHasFreezeBox() {
        return HasFreezeBox;
    }

    public void setHasFreezeBox(boolean hasFreezeBox) {
        HasFreezeBox = hasFreezeBox;
    }

    public boolean isInner() {
        return IsInner;
    }

    public void setInner(boolean inner) {
        IsInner = inner;
    }

    public boolean isDefault() {
        return IsDefault;
    }

    public void setDefault(boolean aDefault) {
        IsDefault = aDefault;
    }

    public String getBindingTip() {
        return BindingTip;
    }

    public void setBindingTip(String bindingTip) {
        BindingTip = bindingTip;
    }

    public boolean isAllowVisitor() {
        return AllowVisitor;
    }

    public void setAllowVisitor(boolean allowVisitor) {
        AllowVisitor = allowVisitor;
    }

    public List<SHStationView.Images> getImages() {
        return Images;
    }

    public void setImages(List<SHStationView.Images> images) {
        Images = images;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public boolean isSave() {
        return IsSave;
    }

    public void setSave(boolean save) {
        IsSave = save;
    }

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> tags) {
        Tags = tags;
    }

    public List<SHStation> getNearWorkStationInfos() {
        return NearWorkStationInfos;
    }

    public void setNearWorkStationInfos(List<SHStation> nearWorkStationInfos) {
        NearWorkStationInfos = nearWorkStationInfos;
    }

    public boolean isShareStation() {
        return IsShareStation;
    }

    public void setShareStation(boolean shareStation) {
        IsShareStation = shareStation;
    }

    /**
     * Gives "" when hours were never set or came back empty.
     */
    public String getBusinessHours() {
        return TextUtils.isEmpty(BusinessHours) ? "" : BusinessHours;
    }

    public void setBusinessHours(String businessHours) {
        BusinessHours = businessHours;
    }

    /**
     * When the field is null, this returns a fresh empty list on each call without storing it.
     * Items added to that list are lost, so use setStationTags to keep tags.
     */
    public ArrayList<String> getStationTags() {
        return StationTags == null ? new ArrayList<String>() : StationTags;
    }

    public void setStationTags(ArrayList<String> stationTags) {
        StationTags = stationTags;
    }

    public boolean isEnable() {
        return Enable;
    }

    public void setEnable(boolean enable) {
        Enable = enable;
    }

    public boolean isNextDay() {
        return nextDay;
    }

    public void setNextDay(boolean nextDay) {
        this.nextDay = nextDay;
    }

    public boolean isShop() {
        return shop;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }

}
