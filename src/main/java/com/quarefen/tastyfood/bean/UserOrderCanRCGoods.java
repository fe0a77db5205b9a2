/*
 * Holds one goods line of an order as plain mutable fields with paired getters and setters. An
 * item can nest more items of its own type in ChildProducts, so one object may be the root of a
 * tree, and ParentIndexes holds a list of integers beside them. The mUserOrderCanRC field points
 * back to a UserOrderCanRC, and currentNum is stored apart from Quantity, so the two counts can
 * differ. No method checks or derives anything; each getter returns its field as stored.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class UserOrderCanRCGoods {
    private String ProductName;
    private String MaterialCode;

    /**
     * 图片地址
     */
    private int PictureId;

    /**
     * Stored as a long, unlike the int product and variant identifiers in this class, so copying
     * it into one of those would narrow it.
     */
    private long OrderId;

    private String OrderNumber;

    /**
     * 数量
     */
    private int Quantity;

    private int ProductVariantId;

    /**
     * 服务提示
     */
    private String ServiceTip;

    /**
     * Weight and Price are doubles, so sums built from them carry floating-point rounding.
     */
    private double Weight;

    private double Price;

    /**
     * 拆单商品的父索引
     */
    private List<Integer> ParentIndexes;

    private int SosPvId;

    /**
     * 拆单商品集合
     */
    private List<UserOrderCanRCGoods> ChildProducts;


    /**
     * 实际拆单价格
     */
    private double RealCalcPrice;

    /**
     * 是否能拆单
     */
    private boolean IsOutService;


    /**
     * 是否普通拆单   true是重量商品拆单
     */
    private boolean Standard;

    /**
     * Back-reference to a UserOrderCanRC. Its accessors keep the m prefix in their names,
     * getmUserOrderCanRC and setmUserOrderCanRC. The setter only assigns the field and does not
     * add this item to that object.
     */
    private UserOrderCanRC mUserOrderCanRC;



    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object. It is null on a new instance.
     */
    public List<Integer> getParentIndexes() {
        return ParentIndexes;
    }

    public void setParentIndexes(List<Integer> parentIndexes) {
        ParentIndexes = parentIndexes;
    }

    /**
     * Each child is another UserOrderCanRCGoods, so walking the whole tree means recursing through
     * getChildProducts. The list is returned as stored and is null on a new instance.
     */
    public List<UserOrderCanRCGoods> getChildProducts() {
        return ChildProducts;
    }

    public void setChildProducts(List<UserOrderCanRCGoods> childProducts) {
        ChildProducts = childProducts;
    }

    public double getRealCalcPrice() {
        return RealCalcPrice;
    }

    public void setRealCalcPrice(double realCalcPrice) {
        RealCalcPrice = realCalcPrice;
    }

    public boolean isOutService() {
        return IsOutService;
    }

    public void setOutService(boolean outService) {
        IsOutService = outService;
    }

    /**
     * 当前退换数量
     */
    private int currentNum = 0;




    /**
     * currentNum starts at 0 on each new instance, while Quantity has no initializer.
     * setCurrentNum accepts any int and does not check it against Quantity.
     */
    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getMaterialCode() {
        return MaterialCode;
    }

    public void setMaterialCode(String materialCode) {
        MaterialCode = materialCode;
    }

    public String getServiceTip() {
        return ServiceTip;
    }

    public void setServiceTip(String serviceTip) {
        ServiceTip = serviceTip;
    }

    public UserOrderCanRC getmUserOrderCanRC() {
        return mUserOrderCanRC;
    }

    public void setmUserOrderCanRC(UserOrderCanRC mUserOrderCanRC) {
        this.mUserOrderCanRC = mUserOrderCanRC;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    public int getSosPvId() {
        return SosPvId;
    }

    public void setSosPvId(int sosPvId) {
        SosPvId = sosPvId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public boolean isStandard() {
        return Standard;
    }

    public void setStandard(boolean standard) {
        Standard = standard;
    }

    /**
     * ProductId sits among the accessors but is an ordinary instance field like those above, an
     * int that defaults to 0.
     */
    private int ProductId;

    public double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public long getOrderId() {
        return OrderId;
    }

    public void setOrderId(long orderId) {
        OrderId = orderId;
    }

    public int getProductVariantId() {
        return ProductVariantId;
    }

    public void setProductVariantId(int productVariantId) {
        ProductVariantId = productVariantId;
    }
}
