package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A product page as the older detail call returns it: the product and its pictures, the promotions it is in, its services, and whether it passed the quality inspection.
 */
public class GoodsView extends Entity {
    private GoodViewProduct ProductInfo;
    private Goods Product;
    private ArrayList<HomeBanner> Banner;
    private List<ProductActivities> ProductActivityList;
    private List<ProductActivities> PromotionalActivities;
    private List<ProductInfoServices> ProductInfoServiceList;
    private List<GoodsSupportSerives> Productserives;
    private boolean IsQualityInspection;
    private String MaxJumpUrl;
    /** Which kind of post this page is on the event bus; its listeners keep only type 1. */
    private int eventType;

    public GoodViewProduct getProductInfo() {
        return ProductInfo;
    }

    public Goods getProduct() {
        return Product;
    }

    public ArrayList<HomeBanner> getBanner() {
        return Banner;
    }

    public List<ProductActivities> getProductActivityList() {
        return ProductActivityList;
    }

    public List<ProductActivities> getPromotionalActivities() {
        return PromotionalActivities;
    }

    public List<ProductInfoServices> getProductInfoServiceList() {
        return ProductInfoServiceList;
    }

    public List<GoodsSupportSerives> getProductserives() {
        return Productserives;
    }

    public String getMaxJumpUrl() {
        return MaxJumpUrl;
    }

    public int getEventType() {
        return eventType;
    }

    public boolean isIsQualityInspection() {
        return IsQualityInspection;
    }

    /** A promotion the product is in; some open the page of the goods that go with it. */
    public static class ProductActivities extends Entity {
        private int Id;
        private String Type;
        private String TypeName;
        private String Description;
        private boolean CanGoToPiecePage;

        @Override
        public int getId() {
            return Id;
        }

        public String getType() {
            return Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public String getDescription() {
            return Description;
        }

        public boolean isCanGoToPiecePage() {
            return CanGoToPiecePage;
        }
    }

    /** A service the product comes with. */
    public static class ProductInfoServices extends Entity {
        private String Name;

        public String getName() {
            return Name;
        }
    }

}
