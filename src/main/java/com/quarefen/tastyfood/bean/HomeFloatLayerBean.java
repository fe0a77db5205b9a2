/*
 * Mirrors the floating layer configuration response: an envelope of error code, message, data and
 * exception, with the payload in the nested DataBean. DataBean carries the layer name, picture
 * URL, the close and hide flags, and a jump type with its target.
 */
package com.quarefen.tastyfood.bean;

/*
    "Error": 0,
    "Message": "查询悬浮层配置",
    "Data": {
        "id": 0,
        "picUrl": "thehope", 图片URL
        "enableClose": true, 可否关闭
        "enableHide": true,  是否可以隐藏关闭一次
        "jumpType": -1,//跳转类型，0风味馆页面，1WAP页面，2固定栏目页，3搜索结果页，4商品详情页，5分类列表页
        "jumpAddress": "string2",//跳转内容，
        "name": "string"//悬浮层名称
    },
    "Exception": null
}*/

public class HomeFloatLayerBean {

    /**
     * Error : 0
     * Message : 查询悬浮层配置
     * Data : {"id":0,"picUrl":"thehope","enableClose":true,"enableHide":true,"jumpType":-1,"jumpAddress":"string2","name":"string"}
     * Exception : null
     */

    private int Error;
    private String Message;
    /**
     * Stays null until setData is called, so readers of getData must check it before reaching into
     * DataBean.
     */
    private DataBean Data;
    /**
     * Typed as Object, so whatever the response holds here is kept without a fixed shape; the
     * sample shows null.
     */
    private Object Exception;

    public int getError() {
        return Error;
    }

    public void setError(int Error) {
        this.Error = Error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getException() {
        return Exception;
    }

    public void setException(Object Exception) {
        this.Exception = Exception;
    }

    /**
     * Static nested, so it can be created without an outer instance. Its boolean flags read false
     * and jumpType reads null when they were never set.
     */
    public static class DataBean {

        /**
         * // 悬浮层名称
         */
        private String name;
        /**
         * // 是否可以隐藏关闭一次
         */
        private boolean enableHide;
        /**
         * // 跳转内容
         */
        private String jumpAddress;
        /**
         * // 跳转类型： 0风味馆页面，1WAP页面，2固定栏目页，3搜索结果页，4商品详情页，5分类列表页
         */
        private Integer jumpType;
        /**
         * // 图片URL
         */
        private String picUrl;
        /**
         * // 可否关闭
         */
        private boolean enableClose;

        public boolean isEnableClose() {
            return enableClose;
        }

        public void setEnableClose(boolean enableClose) {
            this.enableClose = enableClose;
        }

        public boolean isEnableHide() {
            return enableHide;
        }

        public void setEnableHide(boolean enableHide) {
            this.enableHide = enableHide;
        }

        public String getJumpAddress() {
            return jumpAddress;
        }

        public void setJumpAddress(String jumpAddress) {
            this.jumpAddress = jumpAddress;
        }

        /**
         * Returns a boxed Integer, so an absent jump type comes back as null rather than 0, and
         * unboxing it unchecked throws NullPointerException.
         */
        public Integer getJumpType() {
            return jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
