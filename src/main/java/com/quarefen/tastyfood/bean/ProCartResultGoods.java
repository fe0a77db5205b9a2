package com.quarefen.tastyfood.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable cart line. Only the fields written in writeToParcel survive a parcel round trip, so
 * checked and isInQuan come back false.
 */
public class ProCartResultGoods extends Entity implements Parcelable{
	boolean checked=false;
	private String ActivityTypeName="";
	/**
	 * getColor never reads this field. It changes only through setColor or unparcelling, and it is
	 * still written to the parcel.
	 */
	private String color="#FFC125";
	private int canBuy=0;
    private boolean isInQuan=false;
    private String image;
    private String name;
    private String priceName;
    private double sx_price;
    private String sx_price_unit;
    private double price;//促销价格.
    private String priceUnit;//促销价格.
    private String is_standard;
    private String weight;
    private int product_id;
    private int productVariantId;
    private int quantity;
    private String description;
    private String tips;
    private int ActivityType;//商品的活动标签，=0 没有标签，=1 预售，=2 限购，=3 抢购，=4 秒杀
    private double discountPrice;
    private int activityId;//活动ID
    /**
     * The value is stored as given and is never computed from price and quantity here.
     */
    private double smalltotal;
    

	public double getSmalltotal() {
		return smalltotal;
	}

	public void setSmalltotal(double smalltotal) {
		this.smalltotal = smalltotal;
	}

	public boolean isInQuan() {
		return isInQuan;
	}

	public void setInQuan(boolean isInQuan) {
		this.isInQuan = isInQuan;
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
	 * The colour follows ActivityType alone. Codes 2, 3 and 4 each get their own value, while 1, 0
	 * and any other code share #FF9900.
	 */
	public String getColor() {
		String color;
		switch (ActivityType) {
		case 1:
			color="#FF9900";
			break;
		case 2:
			color="#FF6666";
			break;
		case 3:
			color="#00A653";
			break;
		case 4:
			color="#CC66CC";
			break;
		default:
			color="#FF9900";
			break;
		}
		return color;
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

	/**
	 * @return the id
	 */
	@Override
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the priceName
	 */
	public String getPriceName() {
		return priceName;
	}

	/**
	 * @param priceName the priceName to set
	 */
	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	/**
	 * @return the sx_price
	 */
	public double getSx_price() {
		return sx_price;
	}

	/**
	 * @param sx_price the sx_price to set
	 */
	public void setSx_price(double sx_price) {
		this.sx_price = sx_price;
	}

	/**
	 * @return the sx_price_unit
	 */
	public String getSx_price_unit() {
		return sx_price_unit;
	}

	/**
	 * @param sx_price_unit the sx_price_unit to set
	 */
	public void setSx_price_unit(String sx_price_unit) {
		this.sx_price_unit = sx_price_unit;
	}

	/**
	 * @return the is_standard
	 */
	public String getIs_standard() {
		return is_standard;
	}

	/**
	 * @param is_standard the is_standard to set
	 */
	public void setIs_standard(String is_standard) {
		this.is_standard = is_standard;
	}

	/**
	 * @return the weight
	 */
	public String getWeight() {
		return weight;
	}

	/**
	 * @param weight the weight to set
	 */
	public void setWeight(String weight) {
		this.weight = weight;
	}

	/**
	 * @return the product_id
	 */
	public int getProduct_id() {
		return product_id;
	}

	/**
	 * @param product_id the product_id to set
	 */
	public void setProduct_id(int product_id) {
		this.product_id = product_id;
	}

	/**
	 * @return the productVariantId
	 */
	public int getProductVariantId() {
		return productVariantId;
	}

	/**
	 * @param productVariantId the productVariantId to set
	 */
	public void setProductVariantId(int productVariantId) {
		this.productVariantId = productVariantId;
	}

	/**
	 * @return the quantity
	 */
	public int getQuantity() {
		return quantity;
	}

	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the tips
	 */
	public String getTips() {
		return tips;
	}

	/**
	 * @param tips the tips to set
	 */
	public void setTips(String tips) {
		this.tips = tips;
	}

	/**
	 * @return the checked
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * @param checked the checked to set
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

    /**
     * 构造方法
     **/
    public ProCartResultGoods() {

    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added, removed or
     * moved on one side must change the same way on the other, or every later value is read from
     * the wrong slot.
     */
    private ProCartResultGoods(Parcel in) {
        // id is the field inherited from Entity, and it comes first on both sides.
        id = in.readInt();
        image = in.readString();
        name = in.readString();
        priceName = in.readString();
        sx_price =in.readDouble();
        sx_price_unit = in.readString();
        price =in.readDouble();
        priceUnit = in.readString();
        is_standard = in.readString();
        weight = in.readString();
        product_id = in.readInt();
        productVariantId = in.readInt();
        quantity = in.readInt();
        description = in.readString();
        tips = in.readString();
        ActivityType= in.readInt();//商品的活动标签，=0 没有标签，=1 预售，=2 限购，=3 抢购，=4 秒杀
        ActivityTypeName= in.readString();
        color= in.readString();
        canBuy=in.readInt();
        discountPrice=in.readDouble();
        activityId=in.readInt();//活动ID
        smalltotal=in.readDouble();
    }

    /**
     * Android finds this field by its name to rebuild instances, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Parcelable.Creator<ProCartResultGoods> CREATOR = new Parcelable.Creator<ProCartResultGoods>() {

        @Override
        public ProCartResultGoods createFromParcel(Parcel in) {
            return new ProCartResultGoods(in);
        }

        @Override
        public ProCartResultGoods[] newArray(int size) {
            return new ProCartResultGoods[size];
        }
    };

    public static Parcelable.Creator<ProCartResultGoods> getCreator() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(image);
        out.writeString(name);
        out.writeString(priceName);
        out.writeDouble(sx_price);
        out.writeString(sx_price_unit);
        out.writeDouble(price);
        out.writeString(priceUnit);
        out.writeString(is_standard);
        out.writeString(weight);
        out.writeInt(product_id);
        out.writeInt(productVariantId);
        out.writeInt(quantity);
        out.writeString(description);
        out.writeString(tips);
        out.writeInt(ActivityType);//商品的活动标签，=0 没有标签，=1 预售，=2 限购，=3 抢购，=4 秒杀
        out.writeString(ActivityTypeName);
        out.writeString(color);
        out.writeInt(canBuy);
        out.writeDouble(discountPrice);
        out.writeInt(activityId);
        out.writeDouble(smalltotal);
    }
 

}
