/*
 * Holds one product row in well over a hundred fields, nearly all served by plain getters and
 * setters with no logic, so a page reads the loaded values and overwrites the ones it changes
 * itself. The methods that do work are isCanBuy and setCanBuy(boolean), which map the int CanBuy
 * to and from a flag; the two setWeight overloads, one of which parses text; and
 * setSx_price(double), which turns a number into text. Since Entity is Serializable, every
 * non-transient object field is written along when a Goods is serialized, and only IOScrollState
 * is transient and dropped. Getters hand out the stored lists themselves, not copies.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.bean.kotlin.Label;

import java.util.ArrayList;
import java.util.List;

/**
 * A product (one SKU) as the goods, cart, order and search calls return it: ids, names, pictures,
 * prices (period money is the price now, the max prices are the member prices), stock and cart
 * state, labels and the promotion it takes part in. Checked, checked-on-edit and the editor
 * number are the cart page's own marks.
 */
public class Goods extends Entity {

    /**
     * Activities and Acts are two separate promotion lists with different element types, each with
     * its own setter; setting one leaves the other unchanged.
     */
    private List<GoodsPromotionType2> Activities;
    private List<GoodsPromotionType> Acts;
    private String ActivityLabel;
    /**
     * ActivityType has no setter, while the separate ActivityTypeName does, so renaming through
     * setActivityTypeName never changes the type code.
     */
    private int ActivityType;
    private String ActivityTypeName;
    private String AddCartTip;
    private String AddUnitPriceTip;
    /**
     * Amount, Quantity, CanBuyAmount and EditorNumber are four separate counts, each with a
     * setter; none is computed from another, so changing one leaves the rest as they were.
     */
    private int Amount;
    private int ApplyType;
    private String ApplyTypeName;
    private int BizType;
    private String BoughtInfo;
    private String BusinessTypeLabel;
    /**
     * The label height and width are plain ints with getters only and no unit fixed here.
     */
    private int BusinessTypeLabelHeight;
    private int BusinessTypeLabelWidth;
    /**
     * Written with its full name because inside Goods the simple name Button means the nested
     * Goods.Button declared below; getButton returns this other Button type, not the nested one.
     */
    private com.quarefen.tastyfood.bean.kotlin.Button Button;
    private String CacheKey;
    /**
     * An int, not a boolean, so the data may hold any number; setCanBuy(int) stores it unchanged,
     * and getCanBuy returns it raw.
     */
    private int CanBuy;
    private int CanBuyAmount;
    private int ChangGoodsId;
    /**
     * Each child is a full Goods with its own ChildProducts, so entries can nest to any depth, and
     * the list stays null when the data has none.
     */
    private List<Goods> ChildProducts;
    /**
     * A boxed Double, unlike the other weights: it is null when absent, and unboxing that null
     * into a double throws NullPointerException.
     */
    private Double CleanWeight;
    private String Color;
    private String CopyWriter;
    private String CouponText;
    private String CreateTime;
    /**
     * Each level's id and name have separate setters, so a page can set an id without its name;
     * the two are never checked against each other.
     */
    private int CurrentFirstCategoryId;
    private String CurrentFirstCategoryName;
    private int CurrentSecondCategoryId;
    private String CurrentSecondCategoryName;
    private int CurrentThirdCategoryId;
    private String CurrentThirdCategoryName;
    /**
     * DefaultMoney, DiscountPrice, Now_price, PeriodMoney, Price, UnitPrice and the max prices are
     * independent doubles; no method keeps them consistent with one another.
     */
    private double DefaultMoney;
    private String DeleteUnitPrice;
    private String Description;
    private double DiscountPrice;
    private int EditorNumber;
    private double EstimatingWeight;
    private int EventAction;
    private int EventType;
    private int ExsitReflex;
    private double FreezeMoney;
    private String Icon;
    private int IconStatus;
    private String Image;
    /**
     * Index has no setter and keeps the loaded value, while Position, set through setPosition, can
     * be changed by the page.
     */
    private int Index;
    /**
     * Is_standard is text while Standard and P_standard are booleans; the three are stored apart,
     * and no method derives one from another.
     */
    private String Is_standard;
    private String MarkCode;
    private double MaxPeriodMoney;
    /**
     * MaxPriceList and PriceList share the MaxPriceBean element type and have getters only, so
     * they hold exactly what was loaded.
     */
    private List<MaxPriceBean> MaxPriceList;
    private double MaxReturnMoney;
    private double MaxUnitPeriodMoney;
    private String Message;
    private String Name;
    /**
     * NewPriceList holds a third price type, NewPrice2, apart from MaxPriceList and PriceList, and
     * has no setter.
     */
    private List<NewPrice2> NewPriceList;
    private List<MaxPriceBean> PriceList;
    private double Now_price;
    private String Number;
    private int OrderBusinessType;
    private int OrderBusinessType2;
    private int OrderId;
    private String OrderNumber;
    private String OutOfStockCompensateTip;
    /**
     * The single tip text and this tip list are separate fields without setters; neither is filled
     * from the other.
     */
    private List<String> OutOfStockCompensateTips;
    private String PTypeName;
    private double PeriodMoney;
    private int PictureId;
    private String PictureIds;
    private String PictureLocation;
    private String PictureUrl;
    private int Position;
    private double Price;
    private String PriceName;
    private double PriceSmallTotal;
    private String PriceUnit;
    /**
     * ProductId, ProductId2 and Product_id are three separate ints, each with its own setter, and
     * Entity's inherited id is a fourth; none is copied into another here.
     */
    private int ProductId;
    private int ProductId2;
    private List<Label> ProductLabels;
    private String ProductName;
    private String ProductName2;
    /**
     * ProductVariantId, PvId, SospvId and SonOrderProductVariantId are separate ints as well, with
     * setters only on ProductVariantId and SospvId.
     */
    private int ProductVariantId;
    private int ProductVariantStatus;
    private String ProductVariantStatusName;
    private String ProductVariantTypeName;
    private int ProductVariantType;
    /**
     * ProductInfo and PromotionActivity are object fields written along when a Goods is
     * serialized, so their types must be serializable whenever they are set.
     */
    private PromotionproductInfo ProductInfo;
    private int Product_id;
    private CartPromotionActivity PromotionActivity;
    private String PromotionText;
    private int PvId;
    private String PvStandard;
    private double Pvper_price;
    private int Quantity;
    /**
     * Declared as ArrayList rather than List, so setRecommendsBeans accepts only an ArrayList.
     */
    private ArrayList<SimilaryProduct.RecommendsBean> RecommendsBeans;
    private int ReturnGoodsId;
    private String Route;
    private String SellPoint;
    private String SellingPointFirst;
    private String SellingPointSecond;
    private double SettleMoney;
    /**
     * Smalltotal and PriceSmallTotal are separate doubles with their own setters; nothing here
     * recomputes either one from price and quantity.
     */
    private double Smalltotal;
    /**
     * Sold_out is an int and SoldOut is a boolean; they are kept apart, and isSoldOut reads only
     * the boolean.
     */
    private int Sold_out;
    private int SonOrderProductVariantId;
    private int SospvId;
    private double SospvPrice;
    private int SospvStatus;
    private String SospvWeight;
    private int SpuId;
    private int Status;
    private String StatusName;
    private int StockQty;
    /**
     * StoreMethod is an int with a setter, while StoreMethod2 is text with a getter only.
     */
    private int StoreMethod;
    private String StoreMethod2;
    private String SubTitle;
    /**
     * Sx_price has two setters: the String one stores its text as given and the double one
     * converts the number, so the field holds whichever form was set last.
     */
    private String Sx_price;
    private String Sx_price_unit;
    private String Tag;
    /**
     * ThirdCategory and ThirdCategoryName have getters only and are kept apart from the
     * CurrentThird fields, which a page can set.
     */
    private int ThirdCategory;
    private String ThirdCategoryName;
    private String Tip;
    private String Tips;
    private String Unit;
    private double UnitPeriodMoney;
    private double UnitPrice;
    private String VideoUrl;
    private double WeighingWeight;
    /**
     * Filled by either setWeight overload: the String one parses, and the double one stores the
     * value directly.
     */
    private double Weight;
    private int WorkstationId;
    private int WorkstationId2;
    private String ZgEventPosition;
    /**
     * Not transient, so it is serialized with the goods, and its type must be serializable
     * whenever it is set.
     */
    private ProductSource mProductSource;
    /**
     * Checked and CheckedOnEdit are two separate marks, so setting one leaves the other as it was.
     */
    private boolean Checked;
    private boolean CheckedOnEdit;
    private boolean DeliveryLimit;
    /**
     * Freeze and IsFreeze are separate flags, read through isFreeze and isIsFreeze; setting one
     * leaves the other unchanged.
     */
    private boolean Freeze;
    private boolean IsFreeze;
    private boolean IsImport;
    private boolean JoinedProduct;
    private boolean Load;
    private boolean MaxMark;
    private boolean P_standard;
    private boolean Published;
    private boolean ReachCutoff;
    private boolean ShowCovetShade;
    private boolean SmsShow;
    private boolean SoldOut;
    private boolean Standard;
    private boolean Subscrible;
    private boolean IsAccountSettle;

    public List<GoodsPromotionType2> getActivities() {
        return Activities;
    }

    public List<GoodsPromotionType> getActs() {
        return Acts;
    }

    public void setActs(List<GoodsPromotionType> acts) {
        Acts = acts;
    }

    public String getActivityLabel() {
        return ActivityLabel;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        ActivityTypeName = activityTypeName;
    }

    public String getAddCartTip() {
        return AddCartTip;
    }

    public String getAddUnitPriceTip() {
        return AddUnitPriceTip;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public int getApplyType() {
        return ApplyType;
    }

    public String getApplyTypeName() {
        return ApplyTypeName;
    }

    public int getBizType() {
        return BizType;
    }

    public String getBoughtInfo() {
        return BoughtInfo;
    }

    public String getBusinessTypeLabel() {
        return BusinessTypeLabel;
    }

    public int getBusinessTypeLabelHeight() {
        return BusinessTypeLabelHeight;
    }

    public int getBusinessTypeLabelWidth() {
        return BusinessTypeLabelWidth;
    }

    public com.quarefen.tastyfood.bean.kotlin.Button getButton() {
        return Button;
    }

    public String getCacheKey() {
        return CacheKey;
    }

    public void setCacheKey(String cacheKey) {
        CacheKey = cacheKey;
    }

    /** 1 when the goods can be bought now, else 0. */
    public int getCanBuy() {
        return CanBuy;
    }

    /**
     * Compares with 1 exactly, so a loaded 2 reads false here while getCanBuy still returns 2, and
     * 0 or negative values read false too.
     */
    public boolean isCanBuy() {
        return CanBuy == 1;
    }

    public void setCanBuy(int canBuy) {
        CanBuy = canBuy;
    }

    /**
     * Stores 1 for true and 0 for false, so a value set this way always agrees with isCanBuy.
     */
    public void setCanBuy(boolean canBuy) {
        CanBuy = canBuy ? 1 : 0;
    }

    public int getCanBuyAmount() {
        return CanBuyAmount;
    }

    public void setCanBuyAmount(int canBuyAmount) {
        CanBuyAmount = canBuyAmount;
    }

    public int getChangGoodsId() {
        return ChangGoodsId;
    }

    public void setChangGoodsId(int changGoodsId) {
        ChangGoodsId = changGoodsId;
    }

    public List<Goods> getChildProducts() {
        return ChildProducts;
    }

    public Double getCleanWeight() {
        return CleanWeight;
    }

    public String getColor() {
        return Color;
    }

    public String getCopyWriter() {
        return CopyWriter;
    }

    public String getCouponText() {
        return CouponText;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCurrentFirstCategoryId() {
        return CurrentFirstCategoryId;
    }

    public void setCurrentFirstCategoryId(int currentFirstCategoryId) {
        CurrentFirstCategoryId = currentFirstCategoryId;
    }

    public String getCurrentFirstCategoryName() {
        return CurrentFirstCategoryName;
    }

    public void setCurrentFirstCategoryName(String currentFirstCategoryName) {
        CurrentFirstCategoryName = currentFirstCategoryName;
    }

    public int getCurrentSecondCategoryId() {
        return CurrentSecondCategoryId;
    }

    public void setCurrentSecondCategoryId(int currentSecondCategoryId) {
        CurrentSecondCategoryId = currentSecondCategoryId;
    }

    public String getCurrentSecondCategoryName() {
        return CurrentSecondCategoryName;
    }

    public void setCurrentSecondCategoryName(String currentSecondCategoryName) {
        CurrentSecondCategoryName = currentSecondCategoryName;
    }

    public int getCurrentThirdCategoryId() {
        return CurrentThirdCategoryId;
    }

    public void setCurrentThirdCategoryId(int currentThirdCategoryId) {
        CurrentThirdCategoryId = currentThirdCategoryId;
    }

    public String getCurrentThirdCategoryName() {
        return CurrentThirdCategoryName;
    }

    public void setCurrentThirdCategoryName(String currentThirdCategoryName) {
        CurrentThirdCategoryName = currentThirdCategoryName;
    }

    public double getDefaultMoney() {
        return DefaultMoney;
    }

    public String getDeleteUnitPrice() {
        return DeleteUnitPrice;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public double getDiscountPrice() {
        return DiscountPrice;
    }

    public int getEditorNumber() {
        return EditorNumber;
    }

    public void setEditorNumber(int editorNumber) {
        EditorNumber = editorNumber;
    }

    public double getEstimatingWeight() {
        return EstimatingWeight;
    }

    public int getEventAction() {
        return EventAction;
    }

    public void setEventAction(int eventAction) {
        EventAction = eventAction;
    }

    public int getEventType() {
        return EventType;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    public int getExsitReflex() {
        return ExsitReflex;
    }

    public void setExsitReflex(int exsitReflex) {
        ExsitReflex = exsitReflex;
    }

    public double getFreezeMoney() {
        return FreezeMoney;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public int getIconStatus() {
        return IconStatus;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getIndex() {
        return Index;
    }

    public String getIs_standard() {
        return Is_standard;
    }

    public void setIs_standard(String is_standard) {
        Is_standard = is_standard;
    }

    public String getMarkCode() {
        return MarkCode;
    }

    public void setMarkCode(String markCode) {
        MarkCode = markCode;
    }

    /** Member (max) prices: the shown price first, then the struck-through one; may be null. */
    public List<MaxPriceBean> getMaxPriceList() {
        return MaxPriceList;
    }

    /** Normal prices, in the same order as getMaxPriceList; may be null. */
    public List<MaxPriceBean> getPriceList() {
        return PriceList;
    }

    public double getMaxPeriodMoney() {
        return MaxPeriodMoney;
    }

    public double getMaxReturnMoney() {
        return MaxReturnMoney;
    }

    public void setMaxReturnMoney(double maxReturnMoney) {
        MaxReturnMoney = maxReturnMoney;
    }

    public double getMaxUnitPeriodMoney() {
        return MaxUnitPeriodMoney;
    }

    public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
        MaxUnitPeriodMoney = maxUnitPeriodMoney;
    }

    public String getMessage() {
        return Message;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public List<NewPrice2> getNewPriceList() {
        return NewPriceList;
    }

    public double getNow_price() {
        return Now_price;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public int getOrderBusinessType() {
        return OrderBusinessType;
    }

    public void setOrderBusinessType(int orderBusinessType) {
        OrderBusinessType = orderBusinessType;
    }

    public int getOrderBusinessType2() {
        return OrderBusinessType2;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public String getOutOfStockCompensateTip() {
        return OutOfStockCompensateTip;
    }

    public List<String> getOutOfStockCompensateTips() {
        return OutOfStockCompensateTips;
    }

    public String getPTypeName() {
        return PTypeName;
    }

    public double getPeriodMoney() {
        return PeriodMoney;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    public String getPictureIds() {
        return PictureIds;
    }

    public String getPictureLocation() {
        return PictureLocation;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getPriceName() {
        return PriceName;
    }

    public void setPriceName(String priceName) {
        PriceName = priceName;
    }

    public double getPriceSmallTotal() {
        return PriceSmallTotal;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        PriceUnit = priceUnit;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getProductId2() {
        return ProductId2;
    }

    public void setProductId2(int productId2) {
        ProductId2 = productId2;
    }

    public List<Label> getProductLabels() {
        return ProductLabels;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductName2() {
        return ProductName2;
    }

    public int getProductVariantId() {
        return ProductVariantId;
    }

    public void setProductVariantId(int productVariantId) {
        ProductVariantId = productVariantId;
    }

    public int getProductVariantStatus() {
        return ProductVariantStatus;
    }

    public void setProductVariantStatus(int productVariantStatus) {
        ProductVariantStatus = productVariantStatus;
    }

    public String getProductVariantStatusName() {
        return ProductVariantStatusName;
    }

    public String getProductVariantTypeName() {
        return ProductVariantTypeName;
    }

    public int getProduct_id() {
        return Product_id;
    }

    public void setProduct_id(int product_id) {
        Product_id = product_id;
    }

    public CartPromotionActivity getPromotionActivity() {
        return PromotionActivity;
    }

    public void setPromotionActivity(CartPromotionActivity promotionActivity) {
        PromotionActivity = promotionActivity;
    }

    public String getPromotionText() {
        return PromotionText;
    }

    public int getPvId() {
        return PvId;
    }

    public String getPvStandard() {
        return PvStandard;
    }

    public double getPvper_price() {
        return Pvper_price;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public ArrayList<SimilaryProduct.RecommendsBean> getRecommendsBeans() {
        return RecommendsBeans;
    }

    public void setRecommendsBeans(ArrayList<SimilaryProduct.RecommendsBean> recommendsBeans) {
        RecommendsBeans = recommendsBeans;
    }

    public int getReturnGoodsId() {
        return ReturnGoodsId;
    }

    public void setReturnGoodsId(int returnGoodsId) {
        ReturnGoodsId = returnGoodsId;
    }

    public String getRoute() {
        return Route;
    }

    public String getSellPoint() {
        return SellPoint;
    }

    public String getSellingPointFirst() {
        return SellingPointFirst;
    }

    public String getSellingPointSecond() {
        return SellingPointSecond;
    }

    public double getSettleMoney() {
        return SettleMoney;
    }

    public double getSmalltotal() {
        return Smalltotal;
    }

    public void setSmalltotal(double smalltotal) {
        Smalltotal = smalltotal;
    }

    public int getSold_out() {
        return Sold_out;
    }

    public int getSonOrderProductVariantId() {
        return SonOrderProductVariantId;
    }

    public int getSospvId() {
        return SospvId;
    }

    public void setSospvId(int sospvId) {
        SospvId = sospvId;
    }

    public double getSospvPrice() {
        return SospvPrice;
    }

    public void setSospvPrice(double sospvPrice) {
        SospvPrice = sospvPrice;
    }

    public int getSospvStatus() {
        return SospvStatus;
    }

    public void setSospvStatus(int sospvStatus) {
        SospvStatus = sospvStatus;
    }

    public String getSospvWeight() {
        return SospvWeight;
    }

    public void setSospvWeight(String sospvWeight) {
        SospvWeight = sospvWeight;
    }

    /** The SPU (the product family whose variants the page switches between) this goods is in. */
    public int getSpuId() {
        return SpuId;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public int getStockQty() {
        return StockQty;
    }

    public int getStoreMethod() {
        return StoreMethod;
    }

    public void setStoreMethod(int storeMethod) {
        StoreMethod = storeMethod;
    }

    public String getStoreMethod2() {
        return StoreMethod2;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getSx_price() {
        return Sx_price;
    }

    public void setSx_price(String sx_price) {
        Sx_price = sx_price;
    }

    /**
     * String.valueOf gives Java's default double text: 12.5 becomes "12.5", 12 becomes "12.0" and
     * 10000000 becomes "1.0E7", with no rounding or currency formatting.
     */
    public void setSx_price(double sxPrice) {
        Sx_price = String.valueOf(sxPrice);
    }

    public String getSx_price_unit() {
        return Sx_price_unit;
    }

    public void setSx_price_unit(String sx_price_unit) {
        Sx_price_unit = sx_price_unit;
    }

    public String getTag() {
        return Tag;
    }

    public int getThirdCategory() {
        return ThirdCategory;
    }

    public String getThirdCategoryName() {
        return ThirdCategoryName;
    }

    public String getTip() {
        return Tip;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getUnit() {
        return Unit;
    }

    public double getUnitPeriodMoney() {
        return UnitPeriodMoney;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public double getWeighingWeight() {
        return WeighingWeight;
    }

    public double getWeight() {
        return Weight;
    }

    /** The old cart sends the weight as text; text that is no number counts as 0. */
    public void setWeight(String weight) {
        // Double.parseDouble drops surrounding blanks, so "1.5" gives 1.5 and " 2 " gives 2.0; a
        // null argument throws NullPointerException, which the catch also turns into 0.
        try {
            Weight = Double.parseDouble(weight);
        } catch (NumberFormatException | NullPointerException e) {
            Weight = 0;
        }
    }

    public int getWorkstationId() {
        return WorkstationId;
    }

    public void setWorkstationId(int workstationId) {
        WorkstationId = workstationId;
    }

    public int getWorkstationId2() {
        return WorkstationId2;
    }

    public String getZgEventPosition() {
        return ZgEventPosition;
    }

    public void setZgEventPosition(String zgEventPosition) {
        ZgEventPosition = zgEventPosition;
    }

    public ProductSource getmProductSource() {
        return mProductSource;
    }

    public void setmProductSource(ProductSource mProductSource) {
        this.mProductSource = mProductSource;
    }

    public boolean isChecked() {
        return Checked;
    }

    public void setChecked(boolean checked) {
        Checked = checked;
    }

    public boolean isCheckedOnEdit() {
        return CheckedOnEdit;
    }

    public void setCheckedOnEdit(boolean checkedOnEdit) {
        CheckedOnEdit = checkedOnEdit;
    }

    public boolean isDeliveryLimit() {
        return DeliveryLimit;
    }

    public boolean isFreeze() {
        return Freeze;
    }

    public void setFreeze(boolean freeze) {
        Freeze = freeze;
    }

    public boolean isIsFreeze() {
        return IsFreeze;
    }

    public boolean isIsImport() {
        return IsImport;
    }

    public boolean isJoinedProduct() {
        return JoinedProduct;
    }

    public boolean isLoad() {
        return Load;
    }

    public boolean isMaxMark() {
        return MaxMark;
    }

    public void setMaxMark(boolean maxMark) {
        MaxMark = maxMark;
    }

    public boolean isP_standard() {
        return P_standard;
    }

    public boolean isPublished() {
        return Published;
    }

    public boolean isReachCutoff() {
        return ReachCutoff;
    }

    public boolean isShowCovetShade() {
        return ShowCovetShade;
    }

    public void setShowCovetShade(boolean showCovetShade) {
        ShowCovetShade = showCovetShade;
    }

    public boolean isSmsShow() {
        return SmsShow;
    }

    public void setSmsShow(boolean smsShow) {
        SmsShow = smsShow;
    }

    public boolean isSoldOut() {
        return SoldOut;
    }

    public boolean isStandard() {
        return Standard;
    }

    public void setStandard(boolean standard) {
        Standard = standard;
    }

    public boolean isSubscrible() {
        return Subscrible;
    }

    public void setSubscrible(boolean subscrible) {
        Subscrible = subscrible;
    }

    public boolean isIsAccountSettle() {
        return IsAccountSettle;
    }

    public void setIsAccountSettle(boolean isAccountSettle) {
        IsAccountSettle = isAccountSettle;
    }

    public void setActivities(List<GoodsPromotionType2> activities) {
        Activities = activities;
    }

    public void setAddUnitPriceTip(String addUnitPriceTip) {
        AddUnitPriceTip = addUnitPriceTip;
    }

    public void setApplyTypeName(String applyTypeName) {
        ApplyTypeName = applyTypeName;
    }

    public void setDefaultMoney(double defaultMoney) {
        DefaultMoney = defaultMoney;
    }

    public void setDeleteUnitPrice(String deleteUnitPrice) {
        DeleteUnitPrice = deleteUnitPrice;
    }

    public void setDeliveryLimit(boolean deliveryLimit) {
        DeliveryLimit = deliveryLimit;
    }

    public void setIsFreeze(boolean isFreeze) {
        IsFreeze = isFreeze;
    }

    public void setLoad(boolean load) {
        Load = load;
    }

    public void setPeriodMoney(double periodMoney) {
        PeriodMoney = periodMoney;
    }

    public void setPictureUrl(String pictureUrl) {
        PictureUrl = pictureUrl;
    }

    public void setPriceSmallTotal(double priceSmallTotal) {
        PriceSmallTotal = priceSmallTotal;
    }

    public void setProductInfo(PromotionproductInfo productInfo) {
        ProductInfo = productInfo;
    }

    public void setProductVariantType(int productVariantType) {
        ProductVariantType = productVariantType;
    }

    public void setProductVariantTypeName(String productVariantTypeName) {
        ProductVariantTypeName = productVariantTypeName;
    }

    public void setPvStandard(String pvStandard) {
        PvStandard = pvStandard;
    }

    public void setReachCutoff(boolean reachCutoff) {
        ReachCutoff = reachCutoff;
    }

    public void setStockQty(int stockQty) {
        StockQty = stockQty;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    /**
     * UnitPeriodMoney and MaxUnitPeriodMoney have separate setters, so changing one leaves the
     * other as it was.
     */
    public void setUnitPeriodMoney(double unitPeriodMoney) {
        UnitPeriodMoney = unitPeriodMoney;
    }

    public void setUnitPrice(double unitPrice) {
        UnitPrice = unitPrice;
    }

    public PromotionproductInfo getProductInfo() {
        return ProductInfo;
    }

    /** The new cart sends the weight as a number. */
    public void setWeight(double weight) {
        // The overload is chosen at compile time by the argument type, so a String argument always
        // goes through parsing, and a double is stored as is.
        Weight = weight;
    }

    /** The pull state of the last entry of a sliding goods floor; the floor sets it. */
    private transient com.quarefen.tastyfood.widget.VPRecyclerView.IOScrollState IOScrollState;

    /**
     * The field is transient, so a Goods that was serialized and read back returns null here until
     * it is set again; callers must allow null.
     */
    public com.quarefen.tastyfood.widget.VPRecyclerView.IOScrollState getIOScrollState() {
        return IOScrollState;
    }

    public void setIOScrollState(com.quarefen.tastyfood.widget.VPRecyclerView.IOScrollState ioScrollState) {
        IOScrollState = ioScrollState;
    }

    /** The cart button of a goods row: its icon and size, and the action the tap starts. */
    public static class Button extends Entity {
        /**
         * Ico and IcoSubscribed are two icon texts sharing the single IcoWidth and IcoHeight pair;
         * which one is shown is decided outside this class.
         */
        private String Ico;
        private String IcoSubscribed;
        private int IcoWidth;
        private int IcoHeight;
        /**
         * A raw int code whose meaning is not fixed in this class.
         */
        private int ActionType;
        private boolean UserSubscribe;

        public String getIco() {
            return Ico;
        }

        public String getIcoSubscribed() {
            return IcoSubscribed;
        }

        public int getIcoWidth() {
            return IcoWidth;
        }

        public int getIcoHeight() {
            return IcoHeight;
        }

        public int getActionType() {
            return ActionType;
        }

        /**
         * Returns a boolean but is named getUserSubscribe, not isUserSubscribe.
         */
        public boolean getUserSubscribe() {
            return UserSubscribe;
        }
    }
}
