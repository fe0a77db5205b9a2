/*
 * Mirrors the recommendation response: an envelope of error code, message, data and exception,
 * with a page of NewHomeGoods in the nested DataBean. DataBean carries paging state (page index, a
 * next-page flag and an actual page number) along with a recommend code and a button counter.
 * isNotEmpty lets callers test the whole chain in one call before reading the goods.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.kotlin.NewHomeGoods;

import java.util.List;

/*
{//今日推荐
    "Error": 0,
    "Message": "string",
    "Data": {
        "PageIndex": 1,//页码数
        "HasNextPage": true,//是否有下一页数据
        "RecommendCode": "string",
        "SourceData": [
            {
                "ProductId": 104293,//商品Id
                "SsuId": 0,//商品最小销售单元Id
                "PictureId": 0,//商品图片Id
                "ProductVariantId": 106988,//商品类型Id
                "ProductName": "string",//商品名称
                "Standard": true,//计费
                "Unit": "string",//商品单位
                "Weight": 0,//包装规格
                "PvStandard": "string",//计量名
                "Image": "string",//图片地址
                "UnitPeriodMoney": 0,//第一档单价
                "PeriodMoney": 0,//第一档价格
                "DefaultMoney": 0 //非档位普通价格
            }
        ]
    },
    "Exception": null
}*/
public class HomeRecommendBean {

    /**
     * // 页码数
     * PageIndex: 1;
     * // 是否有下一页数据
     * HasNextPage: true;
     * RecommendCode: "string";
     * SourceData: NewHomeGoods[]
     * actualPageNo : //实际页码数 ,
     * changeButtonAmount: //划一划按钮连点次数
     */

    private int Error;
    private String Message;
    private DataBean Data;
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
     * True only when Data is set, SourceData is set and SourceData has at least one element. The
     * null checks come first so that isEmpty is never called on a null list. Example: Data present
     * with an empty SourceData gives false.
     */
    public boolean isNotEmpty() {
        return (Data != null && Data.SourceData != null && !Data.SourceData.isEmpty());
    }

    /**
     * Static nested, so it is created without an outer instance; isNotEmpty reads its SourceData
     * field directly.
     */
    public static class DataBean {
        private int PageIndex;
        private boolean HasNextPage;
        private String RecommendCode;
        private List<NewHomeGoods> SourceData;

        /**
         * Kept apart from PageIndex; this class does not derive one from the other.
         */
        private int ActualPageNo;
        /**
         * Plain int that starts at 0; nothing in this class increments it.
         */
        private int changeButtonAmount;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean HasNextPage) {
            this.HasNextPage = HasNextPage;
        }

        public String getRecommendCode() {
            return RecommendCode;
        }

        public void setRecommendCode(String RecommendCode) {
            this.RecommendCode = RecommendCode;
        }

        /**
         * Returns the stored list itself, which may be null; isNotEmpty is the null-checked way to
         * test it.
         */
        public List<NewHomeGoods> getSourceData() {
            return SourceData;
        }

        public void setSourceData(List<NewHomeGoods> SourceData) {
            this.SourceData = SourceData;
        }

        public int getActualPageNo() {
            return ActualPageNo;
        }

        public void setActualPageNo(int actualPageNo) {
            ActualPageNo = actualPageNo;
        }

        public int getChangeButtonAmount() {
            return changeButtonAmount;
        }

        public void setChangeButtonAmount(int changeButtonAmount) {
            this.changeButtonAmount = changeButtonAmount;
        }
    }

}
