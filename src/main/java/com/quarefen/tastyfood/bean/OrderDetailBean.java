/*
 * Holds a placed order for its detail view: status, numbers and times, station and location,
 * pick-up box details, money breakdown, payment flags, products and tracking. Most members are
 * plain accessors. The two computed methods both read the Products list: getGoodsNotRepeat drops
 * repeated product ids, and getGoodsForAddCart turns each product into a ProductAddCart.
 * IsNeedPay, IsAccountSettle and OfflineSale can each be read through two methods that return the
 * same field. The nested OrderBoxInfo and Track are inner classes, so their instances belong to an
 * enclosing OrderDetailBean.
 */
package com.quarefen.tastyfood.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean extends Entity{

    private int Id;
    private int OrderStatusId;
    private String OrderStatus;
    private boolean IsNeedPay;
    private String OrderNumber;
    private String CreateTime;
    private String ShippingTime;
    private String ShippingTimeSlot;
    private int OrderBusinessType;
    private String OrderBusinessTypeName;
    private int WorkStationId;
    private String WorkStationName;
    /**
     * Coordinates are stored as plain doubles, and nothing here checks their range.
     */
    private double Latitude;
    private double Longitude;
    private String ReceiveAddress;
    /**
     * The field shares its name with the nested OrderBoxInfo type. In expressions such as the
     * setter body, the name refers to the field.
     */
    private OrderBoxInfo OrderBoxInfo;
    private boolean IsAccountSettle;
    /**
     * The deduction, freight and settle amounts are stored separately as set. No method in this
     * class adds or subtracts them, so any total shown comes from the stored values.
     */
    private double PromotionDeduction;
    private double CouponDeduction;
    private double PointDeduction;
    private double NormalFreight;
    private double GoodsTotalMoney;//商品总金额
    private double GoodsSettleMoney;
    private double FreezeMoney;
    private double SettleMoney;
    private boolean CanCancel;
    private boolean CanEvaluation;
    private Track Track;
    private boolean IsNeedOnlinePay;
    private double NeedOnlinePayMoney;//实付金额
    private double OnlinePay;//在线支付金额
    private int LimitPayTime;
    private boolean OfflineSale;
    /**
     * This list is the source for both getGoodsNotRepeat and getGoodsForAddCart. getGoodsNotRepeat
     * handles a null list, but getGoodsForAddCart expects the list to be set.
     */
    private List<Goods> Products;
    private String City;
    private double RealOnlinePay;//实际在线支付
    /**
     * The type is the inner class of OrderDefaultInfo, so creating a value for this field needs an
     * OrderDefaultInfo instance.
     */
    private OrderDefaultInfo.PromotionInfo OrderPromotionInfo;//活动信息
    private boolean DeleteAble;//订单是否可以删除
    private String ArrivedTime;
    private boolean HasCanceled;//是否已取消
    /**
     * Package-private, unlike the other fields, so classes in the bean package can read it without
     * getOrderGuid.
     */
    String OrderGuid;

    /**
     * The freight amounts and the freight coupon id are stored as given, and nothing here checks
     * them against NormalFreight.
     */
    private double ShouldFreight;
    private double FreightReduce;
    private int FreightCouponId;

    /**
     * These payment amounts are text, unlike the double money fields above, so they must be parsed
     * before any arithmetic.
     */
    private String AccountPay;
    private String RealAccountPay;
    private String CardPay;
    private String RealCardPay;
    private String ReceiveName;
    private String ReceivePhone;
    private int OrderType;//订单类型

    private boolean ShareStation;
    /**
     * Separate from the single OrderBoxInfo field, and nothing here ties its contents to the
     * ShareStation flag.
     */
    private List<OrderBoxInfo> OrderBoxInfoForShare;

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public OrderDefaultInfo.PromotionInfo getOrderPromotionInfo() {
        return OrderPromotionInfo;
    }

    public void setOrderPromotionInfo(OrderDefaultInfo.PromotionInfo orderPromotionInfo) {
        OrderPromotionInfo = orderPromotionInfo;
    }

    public boolean isDeleteAble() {
        return DeleteAble;
    }

    public void setDeleteAble(boolean deleteAble) {
        DeleteAble = deleteAble;
    }

    public String getArrivedTime() {
        return ArrivedTime;
    }

    public void setArrivedTime(String arrivedTime) {
        ArrivedTime = arrivedTime;
    }

    public String getAccountPay() {
        return AccountPay;
    }

    public void setAccountPay(String accountPay) {
        AccountPay = accountPay;
    }

    public String getRealCardPay() {
        return RealCardPay;
    }

    public boolean isHasCanceled() {
        return HasCanceled;
    }

    public void setHasCanceled(boolean hasCanceled) {
        HasCanceled = hasCanceled;
    }

    public void setRealCardPay(String realCardPay) {
        RealCardPay = realCardPay;
    }

    public String getRealAccountPay() {
        return RealAccountPay;
    }

    public double getOnlinePay() {
        return OnlinePay;
    }

    public void setOnlinePay(double onlinePay) {
        OnlinePay = onlinePay;
    }

    public double getRealOnlinePay() {
        return RealOnlinePay;
    }

    public void setRealOnlinePay(double realOnlinePay) {
        RealOnlinePay = realOnlinePay;
    }

    public void setRealAccountPay(String realAccountPay) {
        RealAccountPay = realAccountPay;
    }

    public boolean isShareStation() {
        return ShareStation;
    }

    public void setShareStation(boolean shareStation) {
        ShareStation = shareStation;
    }

    public List<OrderBoxInfo> getOrderBoxInfoForShare() {
        return OrderBoxInfoForShare;
    }

    public void setOrderBoxInfoForShare(List<OrderBoxInfo> orderBoxInfoForShare) {
        OrderBoxInfoForShare = orderBoxInfoForShare;
    }

    public String getCardPay() {
        return CardPay;
    }

    public void setCardPay(String cardPay) {
        CardPay = cardPay;
    }

    public String getReceiveName() {
        return ReceiveName;
    }

    public void setReceiveName(String receiveName) {
        ReceiveName = receiveName;
    }

    public String getReceivePhone() {
        return ReceivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        ReceivePhone = receivePhone;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * isNeedPay and isIsNeedPay both read IsNeedPay, and setNeedPay and setIsNeedPay both write
     * it, so either pair gives the same result.
     */
    public boolean isNeedPay() {
        return IsNeedPay;
    }

    public void setNeedPay(boolean needPay) {
        IsNeedPay = needPay;
    }

    /**
     * Like the IsNeedPay pair, isAccountSettle and isIsAccountSettle read the same field, and both
     * setters write it.
     */
    public boolean isAccountSettle() {
        return IsAccountSettle;
    }

    public void setAccountSettle(boolean accountSettle) {
        IsAccountSettle = accountSettle;
    }

    public double getShouldFreight() {
        return ShouldFreight;
    }

    public void setShouldFreight(double shouldFreight) {
        ShouldFreight = shouldFreight;
    }

    public double getFreightReduce() {
        return FreightReduce;
    }

    public void setFreightReduce(double freightReduce) {
        FreightReduce = freightReduce;
    }

    public int getFreightCouponId() {
        return FreightCouponId;
    }

    public void setFreightCouponId(int freightCouponId) {
        FreightCouponId = freightCouponId;
    }

    /**
     * Builds a new list holding the first Goods seen for each product id, in the original order.
     * For product ids 5, 7, 5, 9 the result holds the entries for 5, 7 and 9, and the second 5 is
     * skipped. A null or empty Products list gives an empty list, never null. The inner loop
     * rescans the result for each product, so the work grows with the square of the list length.
     */
    public ArrayList<Goods> getGoodsNotRepeat() {

        ArrayList<Goods> list = new ArrayList();
        if (Products != null && Products.size() > 0) {
            for (int i = 0; i < Products.size(); i++) {
                // Stays true unless an item already kept has the same product id.
                boolean ss = true;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getProductId() == Products.get(i).getProductId()) {
                        ss = false;
                        break;
                    }

                }
                if (ss) {
                    list.add(Products.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Maps every product, repeats included, to a ProductAddCart built from its product id, the
     * fixed value 1 and its period and unit period prices, so ids 5, 7, 5 give three entries. It
     * calls Products.size() directly, so Products must be set before this is called.
     */
    public List<ProductAddCart> getGoodsForAddCart(){
        List<ProductAddCart> list = new ArrayList<>();
        for (int i = 0; i < Products.size(); i++) {
            list.add(new ProductAddCart(Products.get(i).getProductId(), 1, Products.get(i).getPeriodMoney(),Products.get(i).getUnitPeriodMoney()));
        }
        return list;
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

    public int getOrderStatusId() {
        return OrderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        OrderStatusId = orderStatusId;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public boolean isIsNeedPay() {
        return IsNeedPay;
    }

    public void setIsNeedPay(boolean needPay) {
        IsNeedPay = needPay;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getShippingTime() {
        return ShippingTime;
    }

    public void setShippingTime(String shippingTime) {
        ShippingTime = shippingTime;
    }

    public String getShippingTimeSlot() {
        return ShippingTimeSlot;
    }

    public void setShippingTimeSlot(String shippingTimeSlot) {
        ShippingTimeSlot = shippingTimeSlot;
    }

    public int getOrderBusinessType() {
        return OrderBusinessType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        OrderBusinessType = orderBusinessType;
    }

    public String getOrderBusinessTypeName() {
        return OrderBusinessTypeName;
    }

    public void setOrderBusinessTypeName(String orderBusinessTypeName) {
        OrderBusinessTypeName = orderBusinessTypeName;
    }

    public int getWorkStationId() {
        return WorkStationId;
    }

    public void setWorkStationId(int workStationId) {
        WorkStationId = workStationId;
    }

    public String getWorkStationName() {
        return WorkStationName;
    }

    public void setWorkStationName(String workStationName) {
        WorkStationName = workStationName;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public OrderBoxInfo getOrderBoxInfo() {
        return OrderBoxInfo;
    }

    public void setOrderBoxInfo(OrderBoxInfo orderBoxInfo) {
        OrderBoxInfo = orderBoxInfo;
    }

    public boolean isIsAccountSettle() {
        return IsAccountSettle;
    }

    public void setIsAccountSettle(boolean accountSettle) {
        IsAccountSettle = accountSettle;
    }

    public double getPromotionDeduction() {
        return PromotionDeduction;
    }

    public void setPromotionDeduction(double promotionDeduction) {
        PromotionDeduction = promotionDeduction;
    }

    public double getCouponDeduction() {
        return CouponDeduction;
    }

    public void setCouponDeduction(double couponDeduction) {
        CouponDeduction = couponDeduction;
    }

    public double getPointDeduction() {
        return PointDeduction;
    }

    public void setPointDeduction(double pointDeduction) {
        PointDeduction = pointDeduction;
    }

    public double getNormalFreight() {
        return NormalFreight;
    }

    public void setNormalFreight(double normalFreight) {
        NormalFreight = normalFreight;
    }

    public double getGoodsTotalMoney() {
        return GoodsTotalMoney;
    }

    public void setGoodsTotalMoney(double goodsTotalMoney) {
        GoodsTotalMoney = goodsTotalMoney;
    }

    public double getGoodsSettleMoney() {
        return GoodsSettleMoney;
    }

    public void setGoodsSettleMoney(double goodsSettleMoney) {
        GoodsSettleMoney = goodsSettleMoney;
    }

    public double getFreezeMoney() {
        return FreezeMoney;
    }

    public void setFreezeMoney(double freezeMoney) {
        FreezeMoney = freezeMoney;
    }

    public double getSettleMoney() {
        return SettleMoney;
    }

    public void setSettleMoney(double settleMoney) {
        SettleMoney = settleMoney;
    }

    public boolean isCanCancel() {
        return CanCancel;
    }

    public void setCanCancel(boolean canCancel) {
        CanCancel = canCancel;
    }

    public boolean isCanEvaluation() {
        return CanEvaluation;
    }

    public void setCanEvaluation(boolean canEvaluation) {
        CanEvaluation = canEvaluation;
    }

    public List<Goods> getProducts() {
        return Products;
    }

    public void setProducts(List<Goods> products) {
        Products = products;
    }

    public Track getTrack() {
        return Track;
    }

    public void setTrack(Track track) {
        Track = track;
    }

    public boolean isNeedOnlinePay() {
        return IsNeedOnlinePay;
    }

    public void setNeedOnlinePay(boolean needOnlinePay) {
        IsNeedOnlinePay = needOnlinePay;
    }

    public double getNeedOnlinePayMoney() {
        return NeedOnlinePayMoney;
    }

    public void setNeedOnlinePayMoney(double needOnlinePayMoney) {
        NeedOnlinePayMoney = needOnlinePayMoney;
    }

    public int getLimitPayTime() {
        return LimitPayTime;
    }

    public void setLimitPayTime(int limitPayTime) {
        LimitPayTime = limitPayTime;
    }

    public boolean isOfflineSale() {
        return OfflineSale;
    }

    public void setOfflineSale(boolean offlineSale) {
        OfflineSale = offlineSale;
    }



    /**
     * A second name for isOfflineSale: both return the OfflineSale field.
     */
    public boolean isUnderLineOrder(){
        return OfflineSale;
    }
    /**
     * An inner class used both for the single OrderBoxInfo field and for each entry of
     * OrderBoxInfoForShare. Each instance holds a password text, a tip and its box entries.
     */
    public class OrderBoxInfo extends Entity{

        private String Password;
        private String Tip;
        private List<PhoneBoxInfos> PhoneBoxInfos;

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public String getTip() {
            return Tip;
        }

        public void setTip(String tip) {
            Tip = tip;
        }

        public List<PhoneBoxInfos> getPhoneBoxInfos() {
            return PhoneBoxInfos;
        }

        public void setPhoneBoxInfos(List<PhoneBoxInfos> phoneBoxInfos) {
            PhoneBoxInfos = phoneBoxInfos;
        }

        /**
         * An inner class of the inner class OrderBoxInfo, so every instance needs an enclosing
         * OrderBoxInfo. Despite its plural name, one instance holds a single type name with its
         * cabinet and serial numbers.
         */
        public class PhoneBoxInfos extends Entity implements Serializable{

            private String TypeName;
            private int CabinetNumber;
            private int SerialNumber;

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }

            public int getCabinetNumber() {
                return CabinetNumber;
            }

            public void setCabinetNumber(int cabinetNumber) {
                CabinetNumber = cabinetNumber;
            }

            public int getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(int serialNumber) {
                SerialNumber = serialNumber;
            }
        }
    }

    /**
     * An inner class holding one tracking message with its creation time. CreatedOnUtc is kept as
     * text, and nothing here parses it.
     */
    public class Track {

        private String Message;
        private String CreatedOnUtc;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getCreatedOnUtc() {
            return CreatedOnUtc;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            CreatedOnUtc = createdOnUtc;
        }
    }
}
