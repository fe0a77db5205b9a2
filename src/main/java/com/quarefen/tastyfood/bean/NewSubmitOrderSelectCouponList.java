/*
 * Groups the coupons that can be chosen when submitting an order into sections, each with
 * SubmitOrderSelectCouponInfo items, a title, a subtitle and dialog text. SerializedName binds the
 * JSON key SourceData to the lowercase field for Gson.
 */
package com.quarefen.tastyfood.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewSubmitOrderSelectCouponList {
    @SerializedName("SourceData")
    private List<SourceDataDTO> sourceData;

    public List<SourceDataDTO> getSourceData() {
        return sourceData;
    }

    public void setSourceData(List<SourceDataDTO> sourceData) {
        this.sourceData = sourceData;
    }

    public class SourceDataDTO {
        private List<SubmitOrderSelectCouponInfo> items;
        private String title;
        private String subTitle;
        private String dialogContent;

        public List<SubmitOrderSelectCouponInfo> getItems() {
            return items;
        }

        public void setItems(List<SubmitOrderSelectCouponInfo> items) {
            this.items = items;
        }

        public String getTitle() {
            // TextUtils.isEmpty is true for null and for zero-length strings, so this returns ""
            // instead of null; the other getters return their fields raw, e.g. a null subTitle
            // stays null.
            return TextUtils.isEmpty(title)?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDialogContent() {
            return dialogContent;
        }

        public void setDialogContent(String dialogContent) {
            this.dialogContent = dialogContent;
        }
    }
}
