/*
 * Holds the data of an order before it is placed: the address, money totals, points, promotions,
 * cart lines, payment channels and tip texts, all read and written through plain getters and
 * setters. Nested types model the parts. PromotionInfo holds a total and a list of PromotionsList
 * entries, CartItems holds one cart line with its ProductInfo, and ProductInfo can hold child
 * ProductInfo entries. No method here computes anything, so CartMoney, ReduceMoney and TotalMoney
 * are kept exactly as set and are never checked against the cart lines or the promotions. Every
 * list field starts as null except the list inside CartItemsList.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDefaultInfo extends Entity  {
    private UserAddress AddressInfo;
    /**
     * The money amounts are double values stored as given; nothing in this class rounds them or
     * derives one from another.
     */
    private double ActiveMoney;
    private double CartMoney;
    private double TotalMoney;
    private double ReduceMoney;
    /**
     * Points are whole numbers, and nothing here keeps CanUsePoint at or below TotalPoint.
     */
    private int TotalPoint;
    private int CanUsePoint;
    /**
     * Held as text, unlike the numeric money fields, so a caller has to parse it before doing any
     * arithmetic with it.
     */
    private String NoFreightLine;
    /**
     * The field has the same name as the nested PromotionInfo type. Java reads the name as the
     * type in declarations and as this field in expressions such as the setter body.
     */
    private PromotionInfo PromotionInfo;
    /**
     * Package-private, unlike its neighbours, so other classes in the bean package can reach it
     * without the accessors. Like the field above, its name doubles as a type name.
     */
    List<CartItems> CartItems;
    private String PaymentAD;
    private String OverdueTip;
    private String OrderTip;


    /**
     * Stays null until setPaymentChannels is called. The getter hands back this same list object,
     * so changes made through it change this bean.
     */
    private List<PaymentChannelsClass> PaymentChannels;

    public String getOverdueTip() {
        return OverdueTip;
    }

    public void setOverdueTip(String overdueTip) {
        OverdueTip = overdueTip;
    }

    public String getPaymentAD() {
        return PaymentAD;
    }

    public void setPaymentAD(String paymentAD) {
        PaymentAD = paymentAD;
    }

    public List<PaymentChannelsClass> getPaymentChannels() {
        return PaymentChannels;
    }

    public void setPaymentChannels(List<PaymentChannelsClass> paymentChannels) {
        PaymentChannels = paymentChannels;
    }

    public PromotionInfo getPromotionInfo() {
        return PromotionInfo;
    }

    public List<CartItems> getCartItems() {
        return CartItems;
    }

    public void setCartItems(List<CartItems> cartItems) {
        CartItems = cartItems;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        PromotionInfo = promotionInfo;
    }

    public UserAddress getAddressInfo() {
        return AddressInfo;
    }

    public void setAddressInfo(UserAddress addressInfo) {
        AddressInfo = addressInfo;
    }


    public double getActiveMoney() {
        return ActiveMoney;
    }

    public void setActiveMoney(double activeMoney) {
        ActiveMoney = activeMoney;
    }

    public double getCartMoney() {
        return CartMoney;
    }

    public void setCartMoney(double cartMoney) {
        CartMoney = cartMoney;
    }

    public double getReduceMoney() {
        return ReduceMoney;
    }

    public void setReduceMoney(double reduceMoney) {
        ReduceMoney = reduceMoney;
    }

    public int getTotalPoint() {
        return TotalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        TotalPoint = totalPoint;
    }

    public int getCanUsePoint() {
        return CanUsePoint;
    }

    public void setCanUsePoint(int canUsePoint) {
        CanUsePoint = canUsePoint;
    }

    public String getNoFreightLine() {
        return NoFreightLine;
    }

    public void setNoFreightLine(String noFreightLine) {
        NoFreightLine = noFreightLine;
    }

    public double getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getOrderTip() {
        return OrderTip;
    }

    public void setOrderTip(String orderTip) {
        OrderTip = orderTip;
    }

    /**
     * A non-static inner class, so every instance is bound to an enclosing OrderDefaultInfo. Code
     * elsewhere has to create it through an outer instance. OrderDetailBean reuses this type for
     * its order promotion info.
     */
    public class PromotionInfo {
        /**
         * Not derived from Promotions: it holds whatever total was set, which may differ from the
         * sum of the entries' DiscountAmount values.
         */
        double TotalAmount;
        List<PromotionsList> Promotions;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public List<PromotionsList> getPromotions() {
            return Promotions;
        }

        public void setPromotions(List<PromotionsList> promotions) {
            Promotions = promotions;
        }
    }

    /**
     * Despite its name, each instance is a single promotion entry. The Promotions field of
     * PromotionInfo holds a list of them.
     */
    public class PromotionsList {
        double DiscountAmount;
        String Description;
        String ActivityTypeName;

        public String getActivityTypeName() {
            return ActivityTypeName;
        }

        public void setActivityTypeName(String activityTypeName) {
            ActivityTypeName = activityTypeName;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            DiscountAmount = discountAmount;
        }
    }

    /**
     * Wraps a list of cart lines so it can be handled through the ListEntity interface. As an
     * inner class, it also needs an enclosing OrderDefaultInfo.
     */
    public class CartItemsList extends Entity implements ListEntity<CartItems> {


        /**
         * Starts as an empty ArrayList and has no setter, so getList returns an empty list rather
         * than null when nothing has been added.
         */
        private List<CartItems> CartItems=new ArrayList<>();
        @Override
        public List<CartItems> getList() {
            return CartItems;
        }
    }

    /**
     * A static nested class, so unlike its sibling types it can be created without an
     * OrderDefaultInfo instance.
     */
    public static class CartItems extends Entity {
        int Id;
        int ProductId;
        int Quantity;
        double Price;
        String TypeName;
        /**
         * Its accessors are isFreeze and setFreeze, which drop the Is prefix of the field name.
         */
        boolean IsFreeze;
        ProductInfo ProductInfo;

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public boolean isFreeze() {
            return IsFreeze;
        }

        public void setFreeze(boolean freeze) {
            IsFreeze = freeze;
        }

        /**
         * Overrides the id accessors from Entity so they read and write this class's own Id field.
         */
        @Override
        public int getId() {
            return Id;
        }

        @Override
        public void setId(int id) {
            Id = id;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int productId) {
            ProductId = productId;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public ProductInfo getProductInfo() {
            return ProductInfo;
        }

        public void setProductInfo(ProductInfo productInfo) {
            ProductInfo = productInfo;
        }
    }

    /**
     * An inner class holding one product's name, picture id, prices, unit, weight and flags. It
     * can nest further products through ChildInfo.
     */
    public class ProductInfo {

        String CutOff;
        int PictureId;
        boolean IsCutOff;
        String Name;
        double PeriodMoney;
        boolean Frozen;
        double DefaultMoney;
        double UnitPeriodMoney;

        /**
         * Has the same element type as its owner, so products can nest to any depth. It stays null
         * when no children are set.
         */
        List<ProductInfo> ChildInfo;
        /**
         * MaxPrice and MarketPrice are text, while the other prices in this class are doubles.
         */
        String MaxPrice;
        boolean Standard;
        String  Unit;
        double  Weight;
        String MarketPrice;

        public List<ProductInfo> getChildInfo() {
            return ChildInfo;
        }

        public void setChildInfo(List<ProductInfo> childInfo) {
            ChildInfo = childInfo;
        }

        public boolean isCutOff() {
            return IsCutOff;
        }

        /**
         * The boolean overload writes IsCutOff, and the String overload below writes CutOff. A
         * flag argument and a text argument therefore update different fields, read back through
         * isCutOff and getCutOff.
         */
        public void setCutOff(boolean cutOff) {
            IsCutOff = cutOff;
        }

        public String getCutOff() {
            return CutOff;
        }

        public void setCutOff(String cutOff) {
            CutOff = cutOff;
        }

        public String getMaxPrice() {
            return MaxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            MaxPrice = maxPrice;
        }

        public int getPictureId() {
            return PictureId;
        }

        public void setPictureId(int pictureId) {
            PictureId = pictureId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public double getPeriodMoney() {
            return PeriodMoney;
        }

        public void setPeriodMoney(double periodMoney) {
            PeriodMoney = periodMoney;
        }

        public double getUnitPeriodMoney() {
            return UnitPeriodMoney;
        }

        public void setUnitPeriodMoney(double unitPeriodMoney) {
            UnitPeriodMoney = unitPeriodMoney;
        }

        public boolean isFrozen() {
            return Frozen;
        }

        public void setFrozen(boolean frozen) {
            Frozen = frozen;
        }

        public double getDefaultMoney() {
            return DefaultMoney;
        }

        public void setDefaultMoney(double defaultMoney) {
            DefaultMoney = defaultMoney;
        }

        public boolean isStandard() {
            return Standard;
        }

        public void setStandard(boolean standard) {
            Standard = standard;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public double getWeight() {
            return Weight;
        }

        /**
         * Takes an int, which widens into the double field, so whole numbers are the only values
         * this setter can store.
         */
        public void setWeight(int weight) {
            Weight = weight;
        }

        public String getMarketPrice() {
            return MarketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            MarketPrice = marketPrice;
        }
    }
}
