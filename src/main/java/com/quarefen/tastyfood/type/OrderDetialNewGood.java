/*
 * Describes one line item in an order's detail and makes it a Parcelable so it can be passed
 * between Android components. The Parcel constructor and writeToParcel move seventeen fields in
 * the same order, and CREATOR calls the constructor when the system rebuilds an item; the color
 * and promotion fields are left out of the parcel. getColor derives a display colour from ptype
 * instead of returning a stored value.
 */
package com.quarefen.tastyfood.type;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetialNewGood implements Parcelable {

    private int orderId;
    private int id;
    private int SOPVID;
    private String image;
    private int PictureId;
    private int ptype;//1鲜活2定量3不定量6屠宰,7代购,8生鲜
    private String name;
    private String buy_time;
    /**
     * Estimated and weighed weights are kept as strings exactly as received, with no parsing here.
     */
    private String estimating_weight;
    private String weighing_weight;
    private String freeze;
    private String settlement;
    private int count;
    private int can_cancel;// 是否可以取消订单 (0不可以取消,1可以取消)
    private String remark;
    private String Product_status;//0，正常 1未上架
    private int ExsitReflex;//是否有营养价值属性0没有营养价值属性 1有营养价值属性
    /**
     * Both default to empty strings; neither survives parceling, so a rebuilt item has color and
     * promotion both "".
     */
    private String color = "";
    private String promotion = "";

    public OrderDetialNewGood() {

    }

    /**
     * Reads each field in writeToParcel's order, including remark before can_cancel; any change to
     * one side must be mirrored in the other or every later value lands in the wrong field.
     */
    OrderDetialNewGood(Parcel in) {
        orderId = in.readInt();
        id = in.readInt();
        SOPVID = in.readInt();
        image = in.readString();
        PictureId = in.readInt();
        ptype = in.readInt();
        name = in.readString();
        buy_time = in.readString();
        estimating_weight = in.readString();
        weighing_weight = in.readString();
        freeze = in.readString();
        settlement = in.readString();
        count = in.readInt();
        remark = in.readString();
        can_cancel = in.readInt();
        Product_status = in.readString();
        ExsitReflex = in.readInt();
    }

    /**
     * Picks a hex colour from ptype alone and does not read the color field, so a value given to
     * setColor is not what this returns. ptype 7 gives #CC66CC, 3 gives #00A653, and 8 and every
     * other value, such as 1 or 6, fall to #FF9900.
     */
    public String getColor() {
        String color;
        switch (ptype) {
            case 7:
                color = "#CC66CC";
                break;
            case 3:
                color = "#00A653";
                break;
            case 8:
                color = "#FF9900";//生鲜
                break;
            default:
                color = "#FF9900";
                break;
        }
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    /**
     * Used by the system to rebuild items from a parcel and to allocate typed arrays for parceled
     * lists.
     */
    public final static Creator<OrderDetialNewGood> CREATOR = new Creator<OrderDetialNewGood>() {

        @Override
        public OrderDetialNewGood createFromParcel(Parcel source) {
            return new OrderDetialNewGood(source);
        }

        @Override
        public OrderDetialNewGood[] newArray(int size) {
            return new OrderDetialNewGood[size];
        }
    };

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSOPVID() {
        return SOPVID;
    }

    public void setSOPVID(int sOPVID) {
        SOPVID = sOPVID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPictureId() {
        return PictureId;
    }

    public void setPictureId(int pictureId) {
        PictureId = pictureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getEstimating_weight() {
        return estimating_weight;
    }

    public void setEstimating_weight(String estimating_weight) {
        this.estimating_weight = estimating_weight;
    }

    public String getWeighing_weight() {
        return weighing_weight;
    }

    public void setWeighing_weight(String weighing_weight) {
        this.weighing_weight = weighing_weight;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getSettlement() {
        return settlement;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(int can_cancel) {
        this.can_cancel = can_cancel;
    }


    public String getProduct_status() {
        return Product_status;
    }

    public void setProduct_status(String product_status) {
        Product_status = product_status;
    }


    public int getExsitReflex() {
        return ExsitReflex;
    }

    public void setExsitReflex(int exsitReflex) {
        ExsitReflex = exsitReflex;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen parceled fields; strings may be null, which writeString accepts and
     * readString gives back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderId);
        dest.writeInt(id);
        dest.writeInt(SOPVID);
        dest.writeString(image);
        dest.writeInt(PictureId);
        dest.writeInt(ptype);
        dest.writeString(name);
        dest.writeString(buy_time);
        dest.writeString(estimating_weight);
        dest.writeString(weighing_weight);
        dest.writeString(freeze);
        dest.writeString(settlement);
        dest.writeInt(count);
        dest.writeString(remark);
        dest.writeInt(can_cancel);
        dest.writeString(Product_status);
        dest.writeInt(ExsitReflex);
    }

    /**
     * Static access to CREATOR, the same instance as the field.
     */
    public static Creator<OrderDetialNewGood> getCreator() {
        return CREATOR;
    }

}
