/*
 * Data for the cart's coupon dialog, nested three levels deep: the package on offer with its fixed
 * coupons, and the user's usable coupons, each with the cart products it covers. Every nested
 * class implements Serializable, so the whole tree can be written as one object, and a field whose
 * type is not serializable would make that fail. Amounts and descriptions are kept as text and
 * shown as given; no class here computes with them. Setters exist only for the values the page
 * changes after loading: button title, receive flag, draw count and expand mark.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cart's coupon dialog: the coupon package the user can get and the coupons the cart can use.
 */
public class CouponInfoBean implements Serializable {
    /**
     * Stays null when the data has no package entry, so readers of getCouponPackageInfo must allow
     * null.
     */
    private CouponPackageInfoBean couponPackageInfo;
    /**
     * getUserCoupons returns this same list, not a copy, so changes a caller makes to it show up
     * here too.
     */
    private List<UserCouponsBean> userCoupons;

    public CouponPackageInfoBean getCouponPackageInfo() {
        return couponPackageInfo;
    }

    public List<UserCouponsBean> getUserCoupons() {
        return userCoupons;
    }

    /** A coupon package the user can get, with its coupons and the page that sells it. */
    public static class CouponPackageInfoBean implements Serializable {
        private String title;
        private String route;
        private List<ConstantCouponsBean> constantCoupons;

        public String getTitle() {
            return title;
        }

        public String getRoute() {
            return route;
        }

        public List<ConstantCouponsBean> getConstantCoupons() {
            return constantCoupons;
        }

        /** A coupon of the package. */
        public static class ConstantCouponsBean implements Serializable {
            /**
             * The amount is text, not a number, so it is shown as received and never summed here.
             */
            private String couponAmount;
            private String limitDescription;
            private String scopeLimitDescription;
            private String activeDaysDescription;

            public String getCouponAmount() {
                return couponAmount;
            }

            public String getLimitDescription() {
                return limitDescription;
            }

            public String getScopeLimitDescription() {
                return scopeLimitDescription;
            }

            public String getActiveDaysDescription() {
                return activeDaysDescription;
            }

        }
    }

    /** A coupon the cart can use: amount, name, conditions and time, the cart products it applies to and how far the cart is from its threshold; expand is the dialog's own mark. */
    public static class UserCouponsBean implements Serializable {
        /**
         * couponId is an int while batchId and batchSafeId are text; the three are separate
         * values, and none is derived from another.
         */
        private int couponId;
        private String batchId;
        private String batchSafeId;
        private String couponName;
        private String couponAmount;
        private String limitDescription;
        private String periodDescription;
        private String productLimitDescription;
        private String buttonTitle;
        private String couponRout;
        private String durationStatus;
        /**
         * receive, like buttonTitle and couldDrawCount, has a setter, so the dialog can change it
         * in place without reloading the coupon list.
         */
        private boolean receive;
        private boolean max;
        /**
         * A raw int code; what each value means is decided by the code that reads it.
         */
        private int scopeLimitKind;
        /**
         * satisfied, productCount, productAmount and productAmountLeft have getters only, and the
         * amounts are text, so how far the cart is from the threshold comes ready from the data
         * and is not computed here.
         */
        private boolean satisfied;
        private int productCount;
        private String productAmount;
        private String productAmountLeft;
        /**
         * An int, so it reads 0 until the data or setCouldDrawCount sets it.
         */
        private int couldDrawCount;
        /**
         * Starts false unless the data carries it, and otherwise changes only through setExpand.
         */
        private boolean expand;
        private List<ProductInfosBean> productInfos;

        public int getCouponId() {
            return couponId;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getBatchSafeId() {
            return batchSafeId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getLimitDescription() {
            return limitDescription;
        }

        public String getPeriodDescription() {
            return periodDescription;
        }

        public String getProductLimitDescription() {
            return productLimitDescription;
        }

        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }

        public String getCouponRout() {
            return couponRout;
        }

        public String getDurationStatus() {
            return durationStatus;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }

        public boolean isMax() {
            return max;
        }

        public int getScopeLimitKind() {
            return scopeLimitKind;
        }

        public boolean isSatisfied() {
            return satisfied;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductAmount() {
            return productAmount;
        }

        public String getProductAmountLeft() {
            return productAmountLeft;
        }

        public int getCouldDrawCount() {
            return couldDrawCount;
        }

        public void setCouldDrawCount(int couldDrawCount) {
            this.couldDrawCount = couldDrawCount;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public List<ProductInfosBean> getProductInfos() {
            return productInfos;
        }

        /** A product of the cart that the coupon applies to. */
        public static class ProductInfosBean implements Serializable {
            private String pictureUrl;
            /**
             * quantity is an int while unitPrice is text, so a line total would need the price
             * parsed first; nothing here computes one.
             */
            private int quantity;
            private String unitPrice;
            /**
             * checked has no setter, so it only reflects the loaded data.
             */
            private boolean checked;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public boolean isChecked() {
                return checked;
            }

        }
    }
}
