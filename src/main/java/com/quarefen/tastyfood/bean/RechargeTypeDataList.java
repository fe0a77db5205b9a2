/*
 * Carries the payment options as two lists, bank options and other options, each made of
 * RechargetTypeItem entries. An entry holds an id, display name and tip, a picture URL, type and
 * bank ids, a bank key, model and api name strings, a sort number, a cities string and a type
 * number. Nothing here filters, sorts or converts the entries; both lists are stored and returned
 * as given.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class RechargeTypeDataList extends Entity {
    /**
     * Both lists stay null until set, so readers must check for null before iterating.
     */
    private List<RechargetTypeItem> BankPayTypes; //银行选项
    private List<RechargetTypeItem> OtherPayTypes; //其他

    public List<RechargetTypeItem> getBankPayTypes() {
        return BankPayTypes;
    }

    public void setBankPayTypes(List<RechargetTypeItem> bankPayTypes) {
        BankPayTypes = bankPayTypes;
    }

    public List<RechargetTypeItem> getOtherPayTypes() {
        return OtherPayTypes;
    }

    public void setOtherPayTypes(List<RechargetTypeItem> otherPayTypes) {
        OtherPayTypes = otherPayTypes;
    }

    /**
     * A non-static inner class: creating an item with new needs an enclosing instance, as in
     * outer.new RechargetTypeItem(), and each item keeps a reference to that outer object.
     */
    public class RechargetTypeItem {
        int Id;
        String Name;
        String Tip;
        String PicUrl;
        int TypeId;
        int BankId;
        String BankKey;
        String Model;
        String ApiName;
        /**
         * Sort is only stored; ordering entries by it is left to callers.
         */
        int Sort; //排序的id
        /**
         * Kept as one String that is not split or checked here.
         */
        String EffectCities; //有效的城市id
        int Type; //数据Type

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String tip) {
            Tip = tip;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String picUrl) {
            PicUrl = picUrl;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        public int getBankId() {
            return BankId;
        }

        public void setBankId(int bankId) {
            BankId = bankId;
        }

        public String getBankKey() {
            return BankKey;
        }

        public void setBankKey(String bankKey) {
            BankKey = bankKey;
        }

        public String getModel() {
            return Model;
        }

        public void setModel(String model) {
            Model = model;
        }

        public String getApiName() {
            return ApiName;
        }

        public void setApiName(String apiName) {
            ApiName = apiName;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public String getEffectCities() {
            return EffectCities;
        }

        public void setEffectCities(String effectCities) {
            EffectCities = effectCities;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }
    }
}
