/*
 * Models one cart line item: product ids, prices and units, quantity, a subtotal, selection flags
 * for normal and edit mode, and promotion fields. Most members are plain getter and setter pairs.
 * It implements Parcelable, so writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order, and CREATOR rebuilds instances through that constructor. Only
 * fifteen of the fields travel through a parcel; the others come back with their initial values.
 */
package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserCartGoods implements Parcelable{
    private int id = 0;
    /**
     * String fields start as "" rather than null, so a fresh instance returns empty text from
     * getName and the like; ActivityTypeName has no initializer and starts null.
     */
    private String image = "";
    private String name = "";
    private String priceName = "";
    private double sx_price;
    private String sx_price_unit = "";
    private double price;
    private String priceUnit = "";
    private String is_standard = "";
    private String weight = "";
    private int product_id;
    private int productVariantId;
    private int quantity;
    private String description = "";
    private String tips = "";
    /**
     * checked is the normal-mode selection and checkedOnEdit the edit-mode one; the two flags are
     * stored apart, and setting one leaves the other as it was.
     */
    private boolean checked;
    private boolean checkedOnEdit = false;//编辑状态下的选中
    private boolean isOnTop = false;


    private double smalltotal;//单条商品小计
    
    private String ActivityTypeName;
    private int canBuy;//0无活动1允许购买2不允许购买
    private int canBuyAmount;

    /**
     * Starts null, not as an empty list, so code that loops over getActs has to check for null
     * first.
     */
    private List<SalesPromotionType> acts = null;

    public boolean isCheckedOnEdit() {
        return checkedOnEdit;
    }

    public void setCheckedOnEdit(boolean checkedOnEdit) {
        this.checkedOnEdit = checkedOnEdit;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        ActivityTypeName = activityTypeName;
    }

    public List<SalesPromotionType> getActs() {
        return acts;
    }

    public void setActs(List<SalesPromotionType> acts) {
        this.acts = acts;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    public int getCanBuyAmount() {
        return canBuyAmount;
    }

    public void setCanBuyAmount(int canBuyAmount) {
        this.canBuyAmount = canBuyAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public double getSx_price() {
        return sx_price;
    }

    public void setSx_price(double sx_price) {
        this.sx_price = sx_price;
    }

    public String getSx_price_unit() {
        return sx_price_unit;
    }

    public void setSx_price_unit(String sx_price_unit) {
        this.sx_price_unit = sx_price_unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getIs_standard() {
        return is_standard;
    }

    public void setIs_standard(String is_standard) {
        this.is_standard = is_standard;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProductVariantId() {
        return productVariantId;
    }

    public void setProductVariantId(int productVariantId) {
        this.productVariantId = productVariantId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isOnTop() {
        return isOnTop;
    }

    public void setOnTop(boolean onTop) {
        isOnTop = onTop;
    }

    public double getSmalltotal() {
        return smalltotal;
    }

    public void setSmalltotal(double smalltotal) {
        this.smalltotal = smalltotal;
    }

    /**
     * Returns the same static CREATOR object the platform uses to rebuild instances from a parcel.
     */
    public static Creator<UserCartGoods> getCreator() {
        return CREATOR;
    }

    /**
     * Keeps every field initializer: empty strings, zero numbers, false flags and null acts.
     */
    public UserCartGoods(){

    }
    /**
     * Reads in exactly the order writeToParcel writes: quantity, then id, product_id and
     * productVariantId, then the text and price fields, ending with smalltotal. Moving one read
     * without the matching write shifts every later value into the wrong field. description, the
     * three selection flags, ActivityTypeName, canBuy, canBuyAmount and acts are not read, so
     * after a round trip description is "", checked is false and acts is null. readString returns
     * null when null was written, which replaces the "" initializers.
     */
    UserCartGoods(Parcel in) {
        quantity = in.readInt();
        id = in.readInt();
        product_id = in.readInt();
        productVariantId = in.readInt();
        name = in.readString();
        weight = in.readString();
        is_standard = in.readString();
        sx_price = in.readDouble();
        sx_price_unit = in.readString();
        price = in.readDouble();
        priceUnit = in.readString();
        image = in.readString();
        priceName = in.readString();
        tips = in.readString();
        smalltotal = in.readDouble();
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not consulted; each value is written in the order the Parcel
        // constructor reads it, with quantity as the first int and smalltotal as the last double.
        dest.writeInt(quantity);
        dest.writeInt(id);
        dest.writeInt(product_id);
        dest.writeInt(productVariantId);
        dest.writeString(name);
        dest.writeString(weight);
        dest.writeString(is_standard);
        dest.writeDouble(sx_price);
        dest.writeString(sx_price_unit);
        dest.writeDouble(price);
        dest.writeString(priceUnit);
        dest.writeString(image);
        dest.writeString(priceName);
        dest.writeString(tips);
        dest.writeDouble(smalltotal);
    }

    /**
     * The platform looks up this static field by name to unparcel; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of the given size with every slot
     * null.
     */
    public static final Creator<UserCartGoods> CREATOR = new Creator<UserCartGoods>() {
        @Override
        public UserCartGoods createFromParcel(Parcel in) {
            return new UserCartGoods(in);
        }

        @Override
        public UserCartGoods[] newArray(int size) {
            return new UserCartGoods[size];
        }
    };
}
