/*
 * Describes one service city and the hosts used for it. Each URL getter passes its value through
 * BaseUrlSetting.apply. getWebApiUrl and getImageSiteUrl fall back to a fixed release or test
 * host, picked by AppSettings.debug, when the stored value is missing. The copy constructor and
 * equalWith read the other city through its getters, so they see these resolved URLs.
 */
package com.quarefen.tastyfood.bean;

import android.text.TextUtils;

import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.quarefen.tastyfood.util.StringUtils2;

public class ServiceCity extends Entity {
    private int Id;
    private int CityId;
    private String CityFlag;

    private String WebApiUrl;
    private String CityName;
    private String ImageSiteUrl;
    private String SearchApiUrl;

    private boolean userSelected=false;

    public ServiceCity() {}

    /**
     * Copies six values through the other city's getters, so null strings arrive as "" and URLs
     * arrive with defaults and apply already done. SearchApiUrl and userSelected are not copied,
     * so userSelected stays false.
     */
    public ServiceCity(ServiceCity serviceCity) {
        this.CityId=serviceCity.getCityId();
        this.CityFlag=serviceCity.getCityFlag();
        this.WebApiUrl=serviceCity.getWebApiUrl();
        this.ImageSiteUrl=serviceCity.getImageSiteUrl();
        this.CityName=serviceCity.getCityName();
        this.Id=serviceCity.getId();
    }

    /**
     * Compares this city's stored fields with the other city's getter results. A null stored
     * CityFlag, WebApiUrl or ImageSiteUrl throws inside the try and gives false. Name and Id are
     * not compared.
     */
    public boolean equalWith(ServiceCity serviceCity){
        if(serviceCity==null) return false;
        try{
            if(this.CityId!=serviceCity.getCityId()) return false;
            if(!this.CityFlag.equals(serviceCity.getCityFlag())) return false;
            if (!this.WebApiUrl.equals(serviceCity.getWebApiUrl())) return false;
            if(!this.ImageSiteUrl.equals(serviceCity.getImageSiteUrl())) return false;

            return true;
        }catch (Exception ex){
            return false;
        }
    }


    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityFlag() {
        return StringUtils2.nullToEmpty(CityFlag);
    }

    public void setCityFlag(String cityFlag) {
        CityFlag = cityFlag;
    }

    public String getWebApiUrl() {
        // Null and "" fall back to the host picked by AppSettings.debug; any other value goes to
        // apply as is.
        if(TextUtils.isEmpty(StringUtils2.nullToEmpty(WebApiUrl))){
            if(!AppSettings.debug){
                return BaseUrlSetting.apply("https://api.grocer.example/");
            }else{
                return BaseUrlSetting.apply("https://apitest.grocer.example/");
            }
        }
        return BaseUrlSetting.apply(StringUtils2.nullToEmpty(WebApiUrl));
    }

    public void setWebApiUrl(String webApiUrl) {
        WebApiUrl = webApiUrl;
    }

    public String getImageSiteUrl() {
        if(ImageSiteUrl == null || StringUtils2.isBlank(ImageSiteUrl)){
            if(!AppSettings.debug){
                return BaseUrlSetting.apply("http://pic.grocer.example/");
            }else{
                return BaseUrlSetting.apply("https://pictest.grocer.example/");
            }
        }
        return BaseUrlSetting.apply(StringUtils2.nullToEmpty(ImageSiteUrl));
    }

    public void setImageSiteUrl(String imageSiteUrl) {
        ImageSiteUrl = imageSiteUrl;
    }

    /**
     * Builds its result from WebApiUrl through BaseUrlSetting.apply with no default host, so an
     * empty WebApiUrl passes "" to apply.
     */
    public String getSearchApiUrl() {
        return BaseUrlSetting.apply(StringUtils2.nullToEmpty(WebApiUrl));
    }

    public void setSearchApiUrl(String searchApiUrl) {
        SearchApiUrl = searchApiUrl;
    }

    public String getCityName() {
        return StringUtils2.nullToEmpty(CityName);
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    @Override
    public int getId() {
        return Id;
    }

    @Override
    public void setId(int id) {
        Id = id;
    }

    /**
     * Maps four CityId values to two-letter codes; any other id returns "".
     */
    public String getCityShorthand() {
        String cityShorthand = "";
        switch (CityId) {
            case 5:
                cityShorthand = "wx";
                break;
            case 1:
                cityShorthand = "sz";
                break;
            case 4:
                cityShorthand = "bj";
                break;
            case 3:
                cityShorthand = "sh";
                break;
        }
        return cityShorthand;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }
}
