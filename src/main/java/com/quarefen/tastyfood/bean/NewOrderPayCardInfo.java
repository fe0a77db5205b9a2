/*
 * Splits order payment cards into a usable and an unusable group, both typed as lists of
 * CanUseDTO. SerializedName maps the JSON keys CanUse and CanNotUse onto the lowercase fields for
 * Gson. Each group holds OrderPayCardInfo items plus title, subtitle and dialog text.
 */
package com.quarefen.tastyfood.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewOrderPayCardInfo {
    @SerializedName("CanUse")
    private List<CanUseDTO> canUse;
    @SerializedName("CanNotUse")
    private List<CanUseDTO> canNotUse;

    public List<CanUseDTO> getCanUse() {
        return canUse;
    }

    public void setCanUse(List<CanUseDTO> canUse) {
        this.canUse = canUse;
    }

    public List<CanUseDTO> getCanNotUse() {
        return canNotUse;
    }

    public void setCanNotUse(List<CanUseDTO> canNotUse) {
        this.canNotUse = canNotUse;
    }

    /**
     * Inner non-static class shared by both groups; title, subTitle and dialogContent are typed
     * Object, so callers have to cast or convert them before treating them as text.
     */
    public class CanUseDTO {
        private List<OrderPayCardInfo> items;
        private Object title;
        private Object subTitle;
        private Object dialogContent;

        public List<OrderPayCardInfo> getItems() {
            return items;
        }

        public void setItems(List<OrderPayCardInfo> items) {
            this.items = items;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }

        public Object getDialogContent() {
            return dialogContent;
        }

        public void setDialogContent(Object dialogContent) {
            this.dialogContent = dialogContent;
        }
    }
}
