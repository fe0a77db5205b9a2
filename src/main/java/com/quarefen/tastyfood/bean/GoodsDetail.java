/*
 * Holds one product page's data as a tree of plain objects. The outer object keeps one reference
 * per page section, and each section class nests smaller classes for its parts. Getters hand back
 * the stored references as they are, lists included, so a caller that edits a returned list edits
 * this object. Only three setters exist: one replaces the coupon-and-promotion section, one sets a
 * coupon's drawn flag and one sets the button's subscribe flag. Every class implements
 * Serializable, so the whole tree can be serialized as one unit.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A product page as the detail call returns it, one section per part of the page.
 */
public class GoodsDetail implements Serializable {
    /**
     * No constructor or initializer sets these section references, so each one stays null until
     * something fills it in. Callers should check a section for null before reading its parts.
     */
    private Banner banner;
    private PriceAndBaseInfo priceAndBaseInfo;
    private Max max;
    private CouponAndPromotion couponAndPromotion;
    private ServiceAndSpu serviceAndSpu;
    private Comment comment;
    private Recommend recommend;
    private Description description;
    private BottomButton bottomButton;

    public Banner getBanner() {
        return banner;
    }

    public PriceAndBaseInfo getPriceAndBaseInfo() {
        return priceAndBaseInfo;
    }

    public Max getMax() {
        return max;
    }

    public CouponAndPromotion getCouponAndPromotion() {
        return couponAndPromotion;
    }

    /**
     * Swaps in a whole new section instead of editing the old one. Anyone still holding the old
     * section object keeps seeing the old coupons and promotions.
     */
    public void setCouponAndPromotion(CouponAndPromotion couponAndPromotion) {
        this.couponAndPromotion = couponAndPromotion;
    }

    public ServiceAndSpu getServiceAndSpu() {
        return serviceAndSpu;
    }

    public Comment getComment() {
        return comment;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public Description getDescription() {
        return description;
    }

    public BottomButton getBottomButton() {
        return bottomButton;
    }

    /** The pictures and video at the top of the page; the duration is in seconds. */
    public static class Banner implements Serializable {
        /**
         * The getter returns this list itself, not a copy. The list is null when it was never set,
         * so check it before iterating or indexing.
         */
        private List<String> pictures;
        private String videoUrl;
        private String videoPictureUrl;
        /**
         * This is a primitive double, so a missing duration reads as 0.0 and cannot be told apart
         * from a real zero.
         */
        private double videoDuration;

        public List<String> getPictures() {
            return pictures;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoPictureUrl() {
            return videoPictureUrl;
        }

        public double getVideoDuration() {
            return videoDuration;
        }

    }

    /** The price block: prices, the estimated price to pay, name and labels, rankings and the pre-sale timeline. */
    public static class PriceAndBaseInfo implements Serializable {
        /**
         * Each part of the price block is a separate reference, and any of them may be null on its
         * own.
         */
        private Price price;
        private PricePay pricePay;
        private Info info;
        private List<String> labels;
        private String promotionLabel;
        private RankAndQuality rankAndQuality;
        private PreSellModule preSellModule;

        public Price getPrice() {
            return price;
        }

        public PricePay getPricePay() {
            return pricePay;
        }

        public Info getInfo() {
            return info;
        }

        public List<String> getLabels() {
            return labels;
        }

        public String getPromotionLabel() {
            return promotionLabel;
        }

        public RankAndQuality getRankAndQuality() {
            return rankAndQuality;
        }

        public PreSellModule getPreSellModule() {
            return preSellModule;
        }

        /** The price line: its kind (max, tj, flash), price and unit, the crossed-out second price, and the sub-price with its explanation dialog. */
        public static class Price implements Serializable {
            /**
             * The kind is a plain String. Compare it with equals, because == checks object
             * identity and can fail even when the text matches.
             */
            private String priceType;
            /**
             * Prices are kept as text, so any arithmetic first needs parsing. For example,
             * Double.parseDouble throws NumberFormatException on text that is not a number.
             */
            private String price;
            private String unit;
            private String secondPrice;
            /**
             * This is a primitive boolean, so an absent value reads as false and the second price
             * is then treated as not crossed out.
             */
            private boolean secondPriceDelete;
            private String preSellSubscribes;
            private String subPrice;
            private String subPriceTitle;
            private String subPriceTip;
            private String subPriceDialogTitle;
            private String subPriceDialogContent;

            public String getPriceType() {
                return priceType;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public String getSecondPrice() {
                return secondPrice;
            }

            public boolean getSecondPriceDelete() {
                return secondPriceDelete;
            }

            public String getPreSellSubscribes() {
                return preSellSubscribes;
            }

            public String getSubPrice() {
                return subPrice;
            }

            public String getSubPriceTitle() {
                return subPriceTitle;
            }

            public String getSubPriceTip() {
                return subPriceTip;
            }

            public String getSubPriceDialogTitle() {
                return subPriceDialogTitle;
            }

            public String getSubPriceDialogContent() {
                return subPriceDialogContent;
            }

        }

        /** The estimated price to pay after coupons and promotions, for a quantity. */
        public static class PricePay implements Serializable {
            /**
             * These fields hold display text and flags for the estimated-pay line. The amounts
             * stay Strings here, the same as in the price line.
             */
            private String buttonTitle;
            private String actual;
            private String actualUnit;
            private String unitPrice;
            private boolean standard;
            /**
             * This is a primitive int, so a missing quantity reads as 0. Code that divides an
             * amount by it must guard against zero.
             */
            private int quantity;
            private String coupon;
            private String promotion;
            private String priceRuleRoute;

            public String getButtonTitle() {
                return buttonTitle;
            }

            public String getActual() {
                return actual;
            }

            public String getActualUnit() {
                return actualUnit;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public boolean getStandard() {
                return standard;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getCoupon() {
                return coupon;
            }

            public String getPromotion() {
                return promotion;
            }

            public String getPriceRuleRoute() {
                return priceRuleRoute;
            }

        }

        /** The product's name, subtitle, labels and activity link. */
        public static class Info implements Serializable {
            private String productName;
            private String subTitle;
            /**
             * The getter returns this list of picture labels by reference. It may be null or
             * empty.
             */
            private List<SellLabel> productLabels;
            private String activityTitle;
            private String activityRoute;

            public String getProductName() {
                return productName;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public List<SellLabel> getProductLabels() {
                return productLabels;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getActivityRoute() {
                return activityRoute;
            }

            /** A picture label before the name, with its width in dp. */
            public static class SellLabel implements Serializable {
                private String pictureUrl;
                /**
                 * The width is a boxed Float and may be null. Auto-unboxing it to a float throws
                 * NullPointerException, so check it before using it in a size calculation.
                 */
                private Float width;

                public String getPictureUrl() {
                    return pictureUrl;
                }

                public Float getWidth() {
                    return width;
                }

            }
        }

        /** The ranking the product is in and its quality mark. */
        public static class RankAndQuality implements Serializable {
            /**
             * The ranking and the quality mark are independent. Either may be null while the other
             * is set.
             */
            private RankInfo rankInfo;
            private Quality quality;

            public RankInfo getRankInfo() {
                return rankInfo;
            }

            public Quality getQuality() {
                return quality;
            }

            /** A ranking: its icon, title and page. */
            public static class RankInfo implements Serializable {
                /**
                 * The icon, title and link are stored exactly as received, with no checks on them.
                 */
                private String ico;
                private String title;
                private String jumpUrl;

                public String getIco() {
                    return ico;
                }

                public String getTitle() {
                    return title;
                }

                public String getJumpUrl() {
                    return jumpUrl;
                }

            }

            /** A quality mark: its icon, title and route. */
            public static class Quality implements Serializable {
                private String ico;
                private String title;
                private String route;

                public String getIco() {
                    return ico;
                }

                public String getTitle() {
                    return title;
                }

                public String getRoute() {
                    return route;
                }

            }
        }

        /** The pre-sale timeline: the periods, the index of the current one and its text. */
        public static class PreSellModule implements Serializable {
            private String title;
            private List<String> periods;
            /**
             * This index points into periods. With three periods, index 1 selects periods.get(1),
             * the second one. Any value outside 0 to size minus 1, or any index into an empty or
             * null list, fails when used.
             */
            private int index;
            private String current;
            private String preSellUrl;

            public String getTitle() {
                return title;
            }

            public List<String> getPeriods() {
                return periods;
            }

            public int getIndex() {
                return index;
            }

            public String getCurrent() {
                return current;
            }

            public String getPreSellUrl() {
                return preSellUrl;
            }

        }
    }

    /** The MAX member price and the link to the MAX mall. */
    public static class Max implements Serializable {
        /**
         * All three values are Strings, including the price, so this price needs the same parsing
         * as the main price before any math.
         */
        private String title;
        private String price;
        private String jump;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getJump() {
            return jump;
        }

    }

    /** The coupons that can be drawn for the product and the promotions it is in. */
    public static class CouponAndPromotion implements Serializable {
        private Coupons coupons;
        private List<Promotion> promotions;

        public Coupons getCoupons() {
            return coupons;
        }

        public List<Promotion> getPromotions() {
            return promotions;
        }

        /** The coupons and the line that sums them up. */
        public static class Coupons implements Serializable {
            /**
             * The coupon list and the summary line are set separately. The summary may exist while
             * the list is null or empty.
             */
            private List<Coupon> couponList;
            private String totalDescription;

            public List<Coupon> getCouponList() {
                return couponList;
            }

            public String getTotalDescription() {
                return totalDescription;
            }

        }

        /** A coupon batch: amount, condition, scope and time, and whether the user can draw it or has drawn it. */
        public static class Coupon implements Serializable {
            /**
             * Both batch numbers are boxed Integers. Compare them with equals, not ==: two
             * separately boxed values of 1000 can be != even though equals returns true, because
             * only small values are cached.
             */
            private Integer couponBatchId;
            private Integer couponBatch;
            private String couponName;
            private String amount;
            private String limitMinMoney;
            /**
             * This is a primitive int, so a missing limit type reads as 0.
             */
            private int limitType;
            private String categorysType;
            private String useTime;
            /**
             * Whether the coupon can be drawn and whether it has been drawn are two separate
             * flags. Both default to false when absent.
             */
            private boolean canReceive;
            private boolean received;
            /**
             * This count is a nullable Integer, and setReceived does not change it.
             */
            private Integer receivedCount;

            public Integer getCouponBatchId() {
                return couponBatchId;
            }

            public Integer getCouponBatch() {
                return couponBatch;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getAmount() {
                return amount;
            }

            public String getLimitMinMoney() {
                return limitMinMoney;
            }

            public int getLimitType() {
                return limitType;
            }

            public String getCategorysType() {
                return categorysType;
            }

            public String getUseTime() {
                return useTime;
            }

            public boolean getCanReceive() {
                return canReceive;
            }

            public boolean getReceived() {
                return received;
            }

            /**
             * Changes the flag on this coupon object in place. Because getters hand out the same
             * objects, every holder of this GoodsDetail sees the new state.
             */
            public void setReceived(boolean received) {
                this.received = received;
            }

            public Integer getReceivedCount() {
                return receivedCount;
            }

        }

        /** A promotion the product is in; some open the page of the goods that go with it. */
        public static class Promotion implements Serializable {
            /**
             * This is a primitive int, so a missing id reads as 0.
             */
            private int id;
            private String type;
            private String typeName;
            private String description;
            /**
             * This is a primitive boolean, so it defaults to false when absent.
             */
            private boolean canGoToPiecePage;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getDescription() {
                return description;
            }

            public boolean getCanGoToPiecePage() {
                return canGoToPiecePage;
            }

        }
    }

    /** The services, the chosen spec, the order deadline and the coupon limit. */
    public static class ServiceAndSpu implements Serializable {
        /**
         * This is a primitive int, so a missing spuId reads as 0 and cannot be told apart from a
         * real 0.
         */
        private int spuId;
        private String spuLabel;
        private String cutoffTip;
        /**
         * This defaults to false when absent. It is stored separately from cutoffTip, which may
         * still hold text either way.
         */
        private boolean reachCutoff;
        private String couponLimit;
        private String support;
        /**
         * The getter returns this list by reference, and it may be null.
         */
        private List<ServiceInfo> serviceInfos;

        public int getSpuId() {
            return spuId;
        }

        public String getSpuLabel() {
            return spuLabel;
        }

        public String getCutoffTip() {
            return cutoffTip;
        }

        public boolean getReachCutoff() {
            return reachCutoff;
        }

        public String getCouponLimit() {
            return couponLimit;
        }

        public String getSupport() {
            return support;
        }

        public List<ServiceInfo> getServiceInfos() {
            return serviceInfos;
        }

        /** A service the product comes with. */
        public static class ServiceInfo implements Serializable {
            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

        }
    }

    /** The comment block: its title and score label, and the comments. */
    public static class Comment implements Serializable {
        private String title;
        private String label;
        /**
         * The getter returns this list by reference. The block's title and label can be present
         * even when the list is null or empty.
         */
        private List<CommentCollection> commentCollection;

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public List<CommentCollection> getCommentCollection() {
            return commentCollection;
        }

        /** A customer's comment. */
        public static class CommentCollection implements Serializable {
            private String customerName;
            private String customerFace;
            private String levelIco;
            /**
             * This is a primitive boolean and defaults to false when absent.
             */
            private boolean maxMember;
            private String content;
            private String boughtInfo;
            /**
             * This is a primitive float, so a comment with no score reads as 0.0.
             */
            private float star;
            /**
             * The getter returns this list by reference. It may be null for comments without
             * pictures.
             */
            private List<String> pictureCollection;

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerFace() {
                return customerFace;
            }

            public String getLevelIco() {
                return levelIco;
            }

            public boolean getMaxMember() {
                return maxMember;
            }

            public String getContent() {
                return content;
            }

            public String getBoughtInfo() {
                return boughtInfo;
            }

            public float getStar() {
                return star;
            }

            public List<String> getPictureCollection() {
                return pictureCollection;
            }

        }
    }

    /** The title of the recommended goods block. */
    public static class Recommend implements Serializable {
        /**
         * Both values are plain Strings and may be null.
         */
        private String title;
        private String tip;

        public String getTitle() {
            return title;
        }

        public String getTip() {
            return tip;
        }

    }

    /** The specification table and the detail page (HTML). */
    public static class Description implements Serializable {
        /**
         * Each row of the specification table is its own String, and any row may be null.
         */
        private String name;
        private String brand;
        private String mood;
        private String place;
        private String storeWay;
        private String financeName;
        private String barCode;
        /**
         * This field shares its name with the class, and getDescription returns this String, not a
         * Description object.
         */
        private String description;

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public String getMood() {
            return mood;
        }

        public String getPlace() {
            return place;
        }

        public String getStoreWay() {
            return storeWay;
        }

        public String getFinanceName() {
            return financeName;
        }

        public String getBarCode() {
            return barCode;
        }

        public String getDescription() {
            return description;
        }

    }

    /** The buy button: its texts and price, whether it buys, subscribes to an arrival notice or opens a route, the count-down of a sale that has not begun, and the favourite state. */
    public static class BottomButton implements Serializable {
        private String title;
        private String subTitle;
        private String amount;
        /**
         * Both type codes are boxed Integers and may be null. Unboxing them into an int or
         * switching on them throws NullPointerException when they are absent.
         */
        private Integer actionType;
        private Integer buttonType;
        /**
         * These are boxed Booleans, so each has three states: true, false or null.
         * Boolean.TRUE.equals(active) reads null as false without throwing.
         */
        private Boolean active;
        private Boolean preSell;
        /**
         * These flags are primitives, so each one reads as false when absent.
         */
        private boolean canBuy;
        private boolean needSubscribe;
        private boolean saleout;
        private String saleOutTitle;
        /**
         * The remaining time is a boxed Long in seconds and may be null. For example, 3725 splits
         * as 3725 / 3600 = 1 hour, then 125 / 60 = 2 minutes, with 5 seconds left over.
         */
        private Long leftSeconds;
        private String buyRoute;
        /**
         * This is a boxed Integer and may be null. Compare it with equals, not ==.
         */
        private Integer batchSafeId;
        private String addCartTip;
        /**
         * This is a primitive boolean and defaults to false. It has no setter here, so a toggled
         * favourite state is not written back into this object.
         */
        private boolean collected;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getAmount() {
            return amount;
        }

        public Integer getActionType() {
            return actionType;
        }

        public Integer getButtonType() {
            return buttonType;
        }

        public Boolean getActive() {
            return active;
        }

        public Boolean getPreSell() {
            return preSell;
        }

        public boolean getCanBuy() {
            return canBuy;
        }

        public boolean getNeedSubscribe() {
            return needSubscribe;
        }

        /**
         * Changes the subscribe flag on this button in place. Code that holds this GoodsDetail
         * sees the new value without fetching the data again.
         */
        public void setNeedSubscribe(boolean needSubscribe) {
            this.needSubscribe = needSubscribe;
        }

        public boolean getSaleout() {
            return saleout;
        }

        public String getSaleOutTitle() {
            return saleOutTitle;
        }

        public Long getLeftSeconds() {
            return leftSeconds;
        }

        public String getBuyRoute() {
            return buyRoute;
        }

        public Integer getBatchSafeId() {
            return batchSafeId;
        }

        public String getAddCartTip() {
            return addCartTip;
        }

        public boolean getCollected() {
            return collected;
        }

    }
}
