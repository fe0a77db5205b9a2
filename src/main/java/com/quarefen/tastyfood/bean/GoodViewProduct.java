/*
 * Holds the detail data for one product as plain fields with getters and setters, and computes
 * nothing of its own. Money values come in several forms: whole and per-unit, and primitive double
 * or boxed Double. Flash-sale timing and group members live in two inner classes, ProFlashSaleInfo
 * and GroupShowMesDTO. A product can carry a list of child products of the same type, so one
 * object can head a tree of them. setFreeze is the only method that writes more than one field: it
 * keeps freeze and isFreeze equal.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

/**
 * 商品详情
 * 
 */
public class GoodViewProduct extends Entity {
	/**
	 * Starts at 1000 rather than 0, so getBizType returns 1000 until setBizType replaces it.
	 */
	private int bizType = 1000;
	/**
	 * A plain int, so it reads 0 until setCount is called.
	 */
	private int count;
	private String materialCode;
	private int productId;
	private int productVariantId;
	private int pictureId;
	private int salesQuantityStart;
	private int soldNumber;
	private int stockQty;
	/**
	 * Has no private modifier, so any class in com.quarefen.tastyfood.bean can read or write it
	 * directly without going through getVideoDuration or setVideoDuration.
	 */
	int videoDuration;

	private double defaultMoney;
	private double periodMoney;
	/**
	 * Capitalised, unlike the fields around it. getMaxPeriodMoney and setMaxPeriodMoney still map
	 * to it, and maxMark is a separate boolean that is never derived from it.
	 */
	private double MaxPeriodMoney;
	private double maxUnitPeriodMoney;
	private double maxPrice;
	/**
	 * Boxed like periodMoney1 and unitPeriodMoney1, so it can hold null where the double fields
	 * hold 0. Assigning a null getter result to a double throws NullPointerException, so check for
	 * null first.
	 */
	private Double unitDefaultMoney;
	private double unitPeriodMoney;
	private Double periodMoney1;
	private Double unitPeriodMoney1;
	private double weight; // 商品的重量
	/**
	 * Both limit prices start at -1, not 0. An object whose limits were never set therefore
	 * reports -1 from getLimitUnitPrice and getLimitPrice, which a caller can tell apart from a
	 * price of 0 that was set on purpose.
	 */
	private double limitUnitPrice=-1;
	private double limitPrice = -1;
	/**
	 * Unlike the two limit prices, this has no initializer, so it reads 0 until set.
	 */
	private int limitAmount;

	private String videoPictureUrl;
	private String videoUrl;
	private String brand;
	private String place;
	private String number;
	private String productName;

	private String pvStandard;
	private String storeName;
	private String priceName;
	private String oldPriceName;
	private String financeCName;
	private String laborName;
	private String purchaseDesc;
	private String productSubtitle;
	private String lastTimeInfo;
	private String addCartTip;
	private String serviceTag;
	private String businessTypeLabel;
	private String route;
	private String activityLabel;
	private String fullDescription;
    
	/**
	 * Starts as an empty string, so getBoughtInfo returns "" rather than null before setBoughtInfo
	 * is called.
	 */
	private String boughtInfo = "";//“购物车”下面提示语

	/**
	 * Width and height are floats that default to 0. Nothing here derives them from
	 * businessTypeLabel; each must be set on its own.
	 */
	private float businessTypeLabelWidth;
	private float businessTypeLabelHeight;

	private boolean standard;
	/**
	 * The explicit false is the same value a boolean field gets by default.
	 */
	private boolean activityLabelShow=false;
	private boolean displayStockAvailability;
	/**
	 * freeze and isFreeze hold the same flag. getFreeze reads freeze and isFreeze() reads
	 * isFreeze, and setFreeze is the one method in this class that writes either field.
	 */
	private boolean freeze;
	private boolean isFreeze;
	private boolean published;
	private boolean maxMark;
    private boolean productGroup;
	/**
	 * subTitleActivity and subTitleActivityUrl have package access, like videoDuration, so classes
	 * in this package can bypass their accessors.
	 */
	String subTitleActivity;
	String subTitleActivityUrl;
	/**
	 * Defaults to the string "份", so getUnit returns it until setUnit replaces it, even with null.
	 */
	private String unit = "份";
	private String unPublishedReason;

	/**
	 * Both activity objects stay null until their setters run, so read them null-checked.
	 */
	private GoodDetailGrouponInfo groupOnActivity;
	private ProFlashSaleInfo flashSaleInfo;

	private List<Integer> banners;
	/**
	 * Holds products of this same class, so a product can nest others to any depth. getChildren
	 * hands back this list itself, and changes made through it change this object.
	 */
	private List<GoodViewProduct> children;
    //组合商品的集合
    private List<GroupShowMesDTO> groupShowMesDTOList;
	/**
	 * Returns the stored list itself, not a copy. It is null until setGroupShowMesDTOList is
	 * called.
	 */
	public List<GroupShowMesDTO> getGroupShowMesDTOList() {
		return groupShowMesDTOList;
	}

	public void setGroupShowMesDTOList(List<GroupShowMesDTO> groupShowMesDTOList) {
		this.groupShowMesDTOList = groupShowMesDTOList;
	}

	public double getUnitPeriodMoney() {
		return unitPeriodMoney;
	}

	public void setUnitPeriodMoney(double unitPeriodMoney) {
		this.unitPeriodMoney = unitPeriodMoney;
	}

	public double getPeriodMoney() {
		return periodMoney;
	}

	public void setPeriodMoney(double periodMoney) {
		this.periodMoney = periodMoney;
	}

	/**
	 * Returns the boxed value, which may be null; compare getUnitPeriodMoney, which returns a
	 * primitive that defaults to 0.
	 */
	public Double getUnitPeriodMoney1() {
		return unitPeriodMoney1;
	}

	public void setUnitPeriodMoney1(Double unitPeriodMoney1) {
		this.unitPeriodMoney1 = unitPeriodMoney1;
	}

	public Double getUnitDefaultMoney() {
		return unitDefaultMoney;
	}

	public void setUnitDefaultMoney(Double unitDefaultMoney) {
		this.unitDefaultMoney = unitDefaultMoney;
	}

	/**
	 * May return null, while getPeriodMoney returns a primitive double that reads 0 when unset.
	 */
	public Double getPeriodMoney1() {
		return periodMoney1;
	}

	public void setPeriodMoney1(Double periodMoney1) {
		this.periodMoney1 = periodMoney1;
	}

	public double getMaxPeriodMoney() {
		return MaxPeriodMoney;
	}

	public void setMaxPeriodMoney(double maxPeriodMoney) {
		// No this. is needed because the parameter maxPeriodMoney differs in case from the field
		// MaxPeriodMoney.
		MaxPeriodMoney = maxPeriodMoney;
	}

	/**
	 * Reads freeze. isFreeze() reads isFreeze, and setFreeze keeps the two in step.
	 */
	public boolean getFreeze() {
		return freeze;
	}

	/**
	 * Only calls the Entity constructor, so every field keeps its initializer: bizType 1000, unit
	 * "份", both limit prices -1, boughtInfo "" and activityLabelShow false.
	 */
	public GoodViewProduct() {
		super();
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<GoodViewProduct> getChildren() {
		return children;
	}

	public void setChildren(List<GoodViewProduct> children) {
		this.children = children;
	}

	public String getVideoPictureUrl() {
		return videoPictureUrl;
	}

	public void setVideoPictureUrl(String videoPictureUrl) {
		this.videoPictureUrl = videoPictureUrl;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public int getVideoDuration() {
		return videoDuration;
	}

	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}

	/**
	 * maxPrice has no link to the limit prices; each field is stored and read on its own.
	 */
	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public int getProductId() {
		return productId;
	}


	public void setProductId(int productId) {
		this.productId = productId;
	}

	public int getProductVariantId() {
		return productVariantId;
	}

	public void setProductVariantId(int productVariantId) {
		this.productVariantId = productVariantId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * standard and pvStandard are separate fields: setting one does not change the other.
	 */
	public boolean isStandard() {
		return standard;
	}

	public void setStandard(boolean standard) {
		this.standard = standard;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getPvStandard() {
		return pvStandard;
	}

	public void setPvStandard(String pvStandard) {
		this.pvStandard = pvStandard;
	}

	public int getPictureId() {
		return pictureId;
	}

	public void setPictureId(int pictureId) {
		this.pictureId = pictureId;
	}

	public double getDefaultMoney() {
		return defaultMoney;
	}

	public void setDefaultMoney(double defaultMoney) {
		this.defaultMoney = defaultMoney;
	}

	public double getMaxUnitPeriodMoney() {
		return maxUnitPeriodMoney;
	}

	public void setMaxUnitPeriodMoney(double maxUnitPeriodMoney) {
		this.maxUnitPeriodMoney = maxUnitPeriodMoney;
	}

	public GoodDetailGrouponInfo getGroupOnActivity() {
		return groupOnActivity;
	}

	public void setGroupOnActivity(GoodDetailGrouponInfo groupOnActivity) {
		this.groupOnActivity = groupOnActivity;
	}

	public boolean isMaxMark() {
		return maxMark;
	}

	public void setMaxMark(boolean maxMark) {
		this.maxMark = maxMark;
	}

	/**
	 * An inner, non-static class, so every instance is tied to an enclosing GoodViewProduct.
	 * Outside this class it must be made as product.new ProFlashSaleInfo(). Its fields have
	 * package access, and the class does not relate time, startTime and endTime to each other.
	 */
	public class ProFlashSaleInfo {
		/**
		 * A long, so it is wider than the int fields; it defaults to 0 when unset.
		 */
		long time;
		String startTime;
		String endTime;
		/**
		 * An int with no range check; an unset status reads 0.
		 */
		int status;

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}

	}

	public ProFlashSaleInfo getFlashSaleInfo() {
		return flashSaleInfo;
	}

	/**
	 * Stores the reference given, null included, so getFlashSaleInfo can return null afterwards.
	 */
	public void setFlashSaleInfo(ProFlashSaleInfo flashSaleInfo) {
		this.flashSaleInfo = flashSaleInfo;
	}

	public boolean isDisplayStockAvailability() {
		return displayStockAvailability;
	}

	public void setDisplayStockAvailability(boolean displayStockAvailability) {
		this.displayStockAvailability = displayStockAvailability;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	/**
	 * Returns the stored list of Integer values itself, null until setBanners is called.
	 */
	public List<Integer> getBanners() {
		return banners;
	}

	public void setBanners(List<Integer> banners) {
		this.banners = banners;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * published and unPublishedReason are set separately; nothing here clears the reason when
	 * published becomes true.
	 */
	public boolean isPublished() {
		return published;
	}

	public void setPublished(boolean published) {
		this.published = published;
	}

	public String getUnPublishedReason() {
		return unPublishedReason;
	}

	public void setUnPublishedReason(String unPublishedReason) {
		this.unPublishedReason = unPublishedReason;
	}

	public int getSoldNumber() {
		return soldNumber;
	}

	public void setSoldNumber(int soldNumber) {
		this.soldNumber = soldNumber;
	}

	/**
	 * stockQty and soldNumber are plain ints that default to 0; neither setter checks for negative
	 * values.
	 */
	public int getStockQty() {
		return stockQty;
	}

	public void setStockQty(int stockQty) {
		this.stockQty = stockQty;
	}

	public String getProductSubtitle() {
		return productSubtitle;
	}

	public void setProductSubtitle(String productSubtitle) {
		this.productSubtitle = productSubtitle;
	}

	public String getLastTimeInfo() {
		return lastTimeInfo;
	}

	public void setLastTimeInfo(String lastTimeInfo) {
		this.lastTimeInfo = lastTimeInfo;
	}

	public String getAddCartTip() {
		return addCartTip;
	}

	public void setAddCartTip(String addCartTip) {
		this.addCartTip = addCartTip;
	}

	public boolean isFreeze() {
		return isFreeze;
	}

	/**
	 * Writes the same value to isFreeze and to freeze. For example, setFreeze(true) makes both
	 * getFreeze() and isFreeze() return true.
	 */
	public void setFreeze(boolean isFreeze) {
		this.isFreeze = isFreeze;
		this.freeze = isFreeze;
	}

	public String getActivityLabel() {
		return activityLabel;
	}

	public void setActivityLabel(String activityLabel) {
		this.activityLabel = activityLabel;
	}

	public boolean isActivityLabelShow() {
		return activityLabelShow;
	}

	public void setActivityLabelShow(boolean activityLabelShow) {
		this.activityLabelShow = activityLabelShow;
	}

	/**
	 * Returns -1 until setLimitUnitPrice is called, because of the field's initializer.
	 */
	public double getLimitUnitPrice() {
		return limitUnitPrice;
	}

	public void setLimitUnitPrice(double limitUnitPrice) {
		this.limitUnitPrice = limitUnitPrice;
	}

	/**
	 * Like getLimitUnitPrice, returns -1 until set.
	 */
	public double getLimitPrice() {
		return limitPrice;
	}

	public void setLimitPrice(double limitPrice) {
		this.limitPrice = limitPrice;
	}

	public int getLimitAmount() {
		return limitAmount;
	}

	public void setLimitAmount(int limitAmount) {
		this.limitAmount = limitAmount;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public String getOldPriceName() {
		return oldPriceName;
	}

	public void setOldPriceName(String oldPriceName) {
		this.oldPriceName = oldPriceName;
	}


	public String getFullDescription() {
		return fullDescription;
	}

	public void setFullDescription(String fullDescription) {
		this.fullDescription = fullDescription;
	}

	public String getFinanceCName() {
		return financeCName;
	}

	public void setFinanceCName(String financeCName) {
		this.financeCName = financeCName;
	}

	public String getLaborName() {
		return laborName;
	}

	public void setLaborName(String laborName) {
		this.laborName = laborName;
	}

	/**
	 * Boxed, so getSpuId returns null rather than 0 until setSpuId is called.
	 */
	private Integer spuId;

	public Integer getSpuId() {
		return spuId;
	}

	public void setSpuId(Integer spuId) {
		this.spuId = spuId;
	}

	public String getPurchaseDesc() {
		return purchaseDesc;
	}

	public void setPurchaseDesc(String purchaseDesc) {
		this.purchaseDesc = purchaseDesc;
	}

	/**
	 * An int that defaults to 0; setSalesQuantityStart stores any value without a check.
	 */
	public int getSalesQuantityStart() {
		return salesQuantityStart;
	}

	public void setSalesQuantityStart(int salesQuantityStart) {
		this.salesQuantityStart = salesQuantityStart;
	}

	/**
	 * A plain flag, set on its own. Nothing here ties it to whether groupShowMesDTOList or
	 * children hold any entries.
	 */
	public boolean isProductGroup() {
		return productGroup;
	}

	public void setProductGroup(boolean productGroup) {
		this.productGroup = productGroup;
	}

	public String getSubTitleActivity() {
		return subTitleActivity;
	}

	public void setSubTitleActivity(String subTitleActivity) {
		this.subTitleActivity = subTitleActivity;
	}

	public String getSubTitleActivityUrl() {
		return subTitleActivityUrl;
	}

	public void setSubTitleActivityUrl(String subTitleActivityUrl) {
		this.subTitleActivityUrl = subTitleActivityUrl;
	}

	/**
	 * Holds strings, while banners holds Integer values; the two lists are separate.
	 */
	private List<String> fullPictures;

	/**
	 * Returns the stored list itself, null until setFullPictures is called.
	 */
	public List<String> getFullPictures() {
		return fullPictures;
	}
	public void setFullPictures(List<String> fullPictures) {
		this.fullPictures = fullPictures;
	}

	public String getBusinessTypeLabel() {
		return businessTypeLabel;
	}
	public void setBusinessTypeLabel(String businessTypeLabel) {
		this.businessTypeLabel = businessTypeLabel;
	}
	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	public float getBusinessTypeLabelWidth() {
		return businessTypeLabelWidth;
	}
	public void setBusinessTypeLabelWidth(float businessTypeLabelWidth) {
		this.businessTypeLabelWidth = businessTypeLabelWidth;
	}
	public float getBusinessTypeLabelHeight() {
		return businessTypeLabelHeight;
	}
	public void setBusinessTypeLabelHeight(float businessTypeLabelHeight) {
		this.businessTypeLabelHeight = businessTypeLabelHeight;
	}
	/**
	 * Returns 1000 unless setBizType has changed it.
	 */
	public int getBizType() {
		return bizType;
	}
	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	/**
	 * Returns "" rather than null until a setter call, unless setBoughtInfo is passed null.
	 */
	public String getBoughtInfo() {
		return boughtInfo;
	}

	public void setBoughtInfo(String boughtInfo) {
		this.boughtInfo = boughtInfo;
	}

    /**
     * One entry of groupShowMesDTOList. Like ProFlashSaleInfo, it is an inner, non-static class,
     * so creating one needs an enclosing GoodViewProduct instance.
     */
    public class GroupShowMesDTO {
        /**
         * The id, picture id and count are boxed Integers, so each reads null until set. Unboxing
         * a null one, for example int n = dto.getCount(), throws NullPointerException.
         */
        private Integer productId;
        private String name;
        private Integer pictureId;
        private Integer count;
        private String sku;
        private String place;
        private String brandName;
        /**
         * A primitive int that reads 0 until setStoreWay is called.
         */
        private int storeWay;//存贮方式
        private String taxName;//税费名称
        private String cutOff;//截单
        private String pvStandard;//产品规格

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getPictureId() {
            return pictureId;
        }

        public void setPictureId(Integer pictureId) {
            this.pictureId = pictureId;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getStoreWay() {
            return storeWay;
        }

        public void setStoreWay(int storeWay) {
            this.storeWay = storeWay;
        }

        public String getTaxName() {
            return taxName;
        }

        public void setTaxName(String taxName) {
            this.taxName = taxName;
        }

        public String getCutOff() {
            return cutOff;
        }

        public void setCutOff(String cutOff) {
            this.cutOff = cutOff;
        }

        public String getPvStandard() {
            return pvStandard;
        }

        public void setPvStandard(String pvStandard) {
            this.pvStandard = pvStandard;
        }
    }
    
}
