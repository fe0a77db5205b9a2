/*
 * Models one goods entry inside a promotion. It carries the same product, price and quantity
 * fields as a cart line, plus activity type and id, a purchase status, a discount amount and a
 * flag that marks coupon items apart from add-on options. It implements Parcelable: writeToParcel
 * and the Parcel constructor handle twenty-two fields in one fixed order, and CREATOR rebuilds
 * instances through that constructor. getColor derives its value from ActivityType rather than
 * returning a stored value.
 */
package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCartProGoods implements Parcelable {
    private int id;
    /**
     * Unlike UserCartGoods, the String fields here have no initializers and start null; only
     * ActivityTypeName ("") and color start with text.
     */
    private String image;
    private String name;
    private String priceName;
    private double sx_price;
    private String sx_price_unit;
    private double price;
    private String priceUnit;
    private String is_standard;
    private String weight;
    private int product_id;
    private int productVariantId;
    private int quantity;
    private String description;
    private String tips;
    private String ActivityTypeName = "";//活动名称

    private double smalltotal;//单条商品小计

    private int ActivityType;//活动类型
    /**
     * This value is written to and read back from a parcel, so it survives a round trip, but
     * getColor does not return it; for example, an untouched instance returns "#FF9900" from
     * getColor, not "#FFC125".
     */
    private String color = "#FFC125";//颜色
    private int canBuy = 0;//0无活动1允许购买2不允许购买
    private double discountPrice;//项目小计金额  其实前端一般不用管
    /**
     * Not part of the parcel, so an instance rebuilt from a parcel always has false here.
     */
    private boolean isInQuan=false;//false那么就是活动中的一个加购选项
    private int activityId;
    /**
     * Package-private, so code in this package can change it without setChecked; it is also left
     * out of the parcel and comes back false.
     */
    boolean checked=false;

    public double getSmalltotal() {
        return smalltotal;
    }

    public void setSmalltotal(double smalltotal) {
        this.smalltotal = smalltotal;
    }

    public boolean isInQuan() {
        return isInQuan;
    }

    public void setInQuan(boolean inQuan) {
        isInQuan = inQuan;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getCanBuy() {
        return canBuy;
    }

    public void setCanBuy(int canBuy) {
        this.canBuy = canBuy;
    }

    /**
     * Same mapping as the group and coupon classes. For example, ActivityType 2 gives "#FF6666"
     * and the default 0 falls through to "#FF9900".
     */
    public String getColor() {
        String s;
        if(ActivityType == 1){
            s = "#FF9900";
        }else if(ActivityType == 2){
            s = "#FF6666";
        }else if(ActivityType == 3){
            s = "#00A653";
        }else if(ActivityType == 4){
            s = "#CC66CC";
        }else{
            s = "#FF9900";
        }
        return s;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getActivityTypeName() {
        return ActivityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        ActivityTypeName = activityTypeName;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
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

    public static Creator<UserCartProGoods> getCreator() {
        return CREATOR;
    }

    /**
     * Leaves the String fields that have no initializer at null, the numbers at 0 and both flags
     * false.
     */
    public UserCartProGoods(){

    }
    /**
     * Reads in the same order writeToParcel writes: id, image, name and so on through tips, then
     * ActivityType, ActivityTypeName, color, canBuy, discountPrice, activityId, and smalltotal
     * last. If either side is reordered alone, later reads land in the wrong fields or read the
     * wrong type. isInQuan and checked are not read and stay false.
     */
    UserCartProGoods(Parcel in) {
        id = in.readInt();
        image = in.readString();
        name = in.readString();
        priceName = in.readString();
        sx_price = in.readDouble();
        sx_price_unit = in.readString();
        price = in.readDouble();
        priceUnit = in.readString();
        is_standard = in.readString();
        weight = in.readString();
        product_id = in.readInt();
        productVariantId = in.readInt();
        quantity = in.readInt();
        description = in.readString();
        tips = in.readString();
        ActivityType = in.readInt();
        ActivityTypeName = in.readString();
        color = in.readString();
        canBuy = in.readInt();
        discountPrice = in.readDouble();
        activityId = in.readInt();
        smalltotal = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write matches one read in the Parcel constructor. A field added here has to be
        // added there at the same position, or every value after it is misread.
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeString(priceName);
        dest.writeDouble(sx_price);
        dest.writeString(sx_price_unit);
        dest.writeDouble(price);
        dest.writeString(priceUnit);
        dest.writeString(is_standard);
        dest.writeString(weight);
        dest.writeInt(product_id);
        dest.writeInt(productVariantId);
        dest.writeInt(quantity);
        dest.writeString(description);
        dest.writeString(tips);
        dest.writeInt(ActivityType);
        dest.writeString(ActivityTypeName);
        dest.writeString(color);
        dest.writeInt(canBuy);
        dest.writeDouble(discountPrice);
        dest.writeInt(activityId);
        dest.writeDouble(smalltotal);
    }

    /**
     * The platform finds this static field by name; createFromParcel calls the Parcel constructor
     * and newArray returns an array of the given size with every slot null.
     */
    public static final Creator<UserCartProGoods> CREATOR = new Creator<UserCartProGoods>() {
        @Override
        public UserCartProGoods createFromParcel(Parcel in) {
            return new UserCartProGoods(in);
        }

        @Override
        public UserCartProGoods[] newArray(int size) {
            return new UserCartProGoods[size];
        }
    };
}
