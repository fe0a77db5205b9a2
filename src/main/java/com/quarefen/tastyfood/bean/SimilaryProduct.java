/*
 * Holds one product id together with its recommended items, each a nested RecommendsBean of flat
 * product, price, stock and display fields. Both classes are plain getter/setter holders with no
 * validation or derived values. The nested bean mirrors SimilarProduct closely but uses different
 * types: the period and max money amounts, the label size and the weight are ints here. It also
 * adds PlatformIds, PromotionId and VideoUrl and has no NewPriceList.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;

public class SimilaryProduct  extends  Entity{

    private int ProductId;
    /**
     * Has no initializer, so getRecommends returns null until setRecommends runs, and callers must
     * check before iterating. The declared type is ArrayList, not List, so a list passed in must
     * be an ArrayList or a subclass of it.
     */
    private ArrayList<RecommendsBean> Recommends;

    public int getProductId() {
        return ProductId;
    }

    /**
     * Each parameter carries the exact field name, so the setter must write through this. to reach
     * the field; without it the assignment would only overwrite the parameter.
     */
    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public ArrayList<RecommendsBean> getRecommends() {
        return Recommends;
    }

    public void setRecommends(ArrayList<RecommendsBean> Recommends) {
        this.Recommends = Recommends;
    }

    /**
     * Being static, it needs no enclosing SimilaryProduct instance and can be built and passed
     * around on its own. Until a setter runs, every field holds Java's default of 0, false or
     * null.
     */
    public static class RecommendsBean {

        private String AddCartTip;
        private int BizType;
        private String BoughtInfo;
        private String BusinessTypeLabel;
        /**
         * Label size is an int here but a float in SimilarProduct, so moving a value across
         * truncates it, for example 12.7f becomes 12.
         */
        private int BusinessTypeLabelHeight;
        private int BusinessTypeLabelWidth;
        /**
         * DefaultMoney is the only money field kept as a double. The max and period amounts below
         * are ints, so they cannot hold a fractional amount such as 9.5.
         */
        private double DefaultMoney;
        private int IconStatus;
        private boolean IsFreeze;
        private boolean MaxMark;
        private int MaxPeriodMoney;
        private int MaxUnitPeriodMoney;
        private int PeriodMoney;
        private int PictureId;
        private String PictureUrl;
        /**
         * Kept as one String; this class does no splitting or parsing of it.
         */
        private String PlatformIds;
        private String PriceName;
        private int ProductId;
        private String ProductName;
        private int ProductVariantId;
        /**
         * PromotionId and PromotionText are independent fields, and neither setter updates the
         * other, so callers must keep them consistent.
         */
        private int PromotionId;
        private String PromotionText;
        private boolean Published;
        private String PvStandard;
        private String Route;
        private boolean Standard;
        private int StockQty;
        private String Unit;
        private int UnitPeriodMoney;
        private String VideoUrl;
        /**
         * Weight is an int here against a double in SimilarProduct, so a fractional weight cannot
         * be held in this bean.
         */
        private int Weight;

        public String getAddCartTip() {
            return AddCartTip;
        }

        public void setAddCartTip(String AddCartTip) {
            this.AddCartTip = AddCartTip;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getBoughtInfo() {
            return BoughtInfo;
        }

        public void setBoughtInfo(String BoughtInfo) {
            this.BoughtInfo = BoughtInfo;
        }

        public String getBusinessTypeLabel() {
            return BusinessTypeLabel;
        }

        public void setBusinessTypeLabel(String BusinessTypeLabel) {
            this.BusinessTypeLabel = BusinessTypeLabel;
        }

        public int getBusinessTypeLabelHeight() {
            return BusinessTypeLabelHeight;
        }

        public void setBusinessTypeLabelHeight(int BusinessTypeLabelHeight) {
            this.BusinessTypeLabelHeight = BusinessTypeLabelHeight;
        }

        public int getBusinessTypeLabelWidth() {
            return BusinessTypeLabelWidth;
        }

        public void setBusinessTypeLabelWidth(int BusinessTypeLabelWidth) {
            this.BusinessTypeLabelWidth = BusinessTypeLabelWidth;
        }

        public double getDefaultMoney() {
            return DefaultMoney;
        }

        public void setDefaultMoney(double DefaultMoney) {
            this.DefaultMoney = DefaultMoney;
        }

        public int getIconStatus() {
            return IconStatus;
        }

        public void setIconStatus(int IconStatus) {
            this.IconStatus = IconStatus;
        }

        /**
         * Named isIsFreeze because the field is IsFreeze, so accessor-based tools see a property
         * called isFreeze here, while SimilarProduct exposes the same flag as freeze.
         */
        public boolean isIsFreeze() {
            return IsFreeze;
        }

        public void setIsFreeze(boolean IsFreeze) {
            this.IsFreeze = IsFreeze;
        }

        public boolean isMaxMark() {
            return MaxMark;
        }

        public void setMaxMark(boolean MaxMark) {
            this.MaxMark = MaxMark;
        }

        public int getMaxPeriodMoney() {
            return MaxPeriodMoney;
        }

        public void setMaxPeriodMoney(int MaxPeriodMoney) {
            this.MaxPeriodMoney = MaxPeriodMoney;
        }

        public int getMaxUnitPeriodMoney() {
            return MaxUnitPeriodMoney;
        }

        public void setMaxUnitPeriodMoney(int MaxUnitPeriodMoney) {
            this.MaxUnitPeriodMoney = MaxUnitPeriodMoney;
        }

        public int getPeriodMoney() {
            return PeriodMoney;
        }

        public void setPeriodMoney(int PeriodMoney) {
            this.PeriodMoney = PeriodMoney;
        }

        public int getPictureId() {
            return PictureId;
        }

        public void setPictureId(int PictureId) {
            this.PictureId = PictureId;
        }

        public String getPictureUrl() {
            return PictureUrl;
        }

        public void setPictureUrl(String PictureUrl) {
            this.PictureUrl = PictureUrl;
        }

        public String getPlatformIds() {
            return PlatformIds;
        }

        public void setPlatformIds(String PlatformIds) {
            this.PlatformIds = PlatformIds;
        }

        public String getPriceName() {
            return PriceName;
        }

        public void setPriceName(String PriceName) {
            this.PriceName = PriceName;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public int getProductVariantId() {
            return ProductVariantId;
        }

        public void setProductVariantId(int ProductVariantId) {
            this.ProductVariantId = ProductVariantId;
        }

        public int getPromotionId() {
            return PromotionId;
        }

        public void setPromotionId(int PromotionId) {
            this.PromotionId = PromotionId;
        }

        public String getPromotionText() {
            return PromotionText;
        }

        public void setPromotionText(String PromotionText) {
            this.PromotionText = PromotionText;
        }

        public boolean isPublished() {
            return Published;
        }

        public void setPublished(boolean Published) {
            this.Published = Published;
        }

        public String getPvStandard() {
            return PvStandard;
        }

        public void setPvStandard(String PvStandard) {
            this.PvStandard = PvStandard;
        }

        public String getRoute() {
            return Route;
        }

        public void setRoute(String Route) {
            this.Route = Route;
        }

        public boolean isStandard() {
            return Standard;
        }

        public void setStandard(boolean Standard) {
            this.Standard = Standard;
        }

        public int getStockQty() {
            return StockQty;
        }

        public void setStockQty(int StockQty) {
            this.StockQty = StockQty;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getUnitPeriodMoney() {
            return UnitPeriodMoney;
        }

        public void setUnitPeriodMoney(int UnitPeriodMoney) {
            this.UnitPeriodMoney = UnitPeriodMoney;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }

        public void setVideoUrl(String VideoUrl) {
            this.VideoUrl = VideoUrl;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }
    }
}
