/*
 * Models one user order: identifiers, status, times, payment amounts, product list, offline-sale
 * flag, and pickup-box data held in the static nested OrderBoxInfo and its PhoneBoxInfos entries.
 * The order keeps a single OrderBoxInfo plus a separate OrderBoxInfoForShare list, each with its
 * own collapsed flag. Client-side flags such as boxInfoCollapsed and showGoods start false on
 * every new instance. All methods are plain accessors, and some fields are reached through more
 * than one of them.
 */
package com.quarefen.tastyfood.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserOrder extends Entity{

	private int OrderBusinessType;

	private int OrderStatusId;

	private String OrderGuid;

	/**
	 * Gson reads and writes this field under the JSON key Id, while Java code uses orderId. It is
	 * a long, unlike the int CustomerId.
	 */
	@SerializedName("Id")
	private long orderId;

	private int CustomerId;

	private String OrderNumber;
	
	private String OrderStatus;

	private String CreateTime;
	
	private String ShippingTime;
	
	/**
	 * NeedOnlinePay, Payment and PrePayment are separate doubles, and no method derives one from
	 * the others.
	 */
	private double NeedOnlinePay;
	/**
	 * 时间段
	 */
	private String ShippingTimeSlot;
	/**
	 * 是否结清
	 */
	private boolean IsAccountSettle;
	/**
	 * 本单支付
	 */
	private double Payment;
	private double PrePayment;
	/**
	 * 是否有支付
	 */
	private int GoToPay;
	
	
	/**
	 * The field shares its name with the nested class OrderBoxInfo. Java reads the name as the
	 * type in declarations and as this field in expressions.
	 */
	private OrderBoxInfo OrderBoxInfo;
	/**
	 * This list is independent of OrderBoxInfo, and getOrderBoxInfoForShare returns null until it
	 * is set.
	 */
	private List<OrderBoxInfo> OrderBoxInfoForShare;
	private boolean ShareStation;//分站
	/**
	 * 订单类型
	 */
	private int OrderType;
	
	/**
	 * The field is named isShowRedPacket, yet its accessors are isShowRedPacket and
	 * setShowRedPacket, the JavaBeans form for a property called showRedPacket.
	 */
	private boolean isShowRedPacket;

	/**
	 * Local display flags, false on each new instance. One tracks the single box info and the
	 * other the share list, and they change independently.
	 */
	private boolean boxInfoCollapsed= false;
	private boolean boxInfoForShareCollapsed= false;
	
	/**
	 * Reads ArrivedTime, which is declared further down. Field order in a class body does not
	 * matter to methods.
	 */
	public String getArrivedTime() {
		return ArrivedTime;
	}

	public double getNeedOnlinePay() {
		return NeedOnlinePay;
	}
	
	public void setNeedOnlinePay(double needOnlinePay) {
		NeedOnlinePay = needOnlinePay;
	}

	public void setArrivedTime(String arrivedTime) {
		ArrivedTime = arrivedTime;
	}

	/**
	 * 到货时间
	 */
	private String ArrivedTime;

	public boolean isShowRedPacket() {
		return isShowRedPacket;
	}

	public void setShowRedPacket(boolean showRedPacket) {
		isShowRedPacket = showRedPacket;
	}

	public boolean isBoxInfoForShareCollapsed() {
		return boxInfoForShareCollapsed;
	}

	public void setBoxInfoForShareCollapsed(boolean boxInfoForShareCollapsed) {
		this.boxInfoForShareCollapsed = boxInfoForShareCollapsed;
	}



	public boolean isBoxInfoCollapsed() {
		return boxInfoCollapsed;
	}

	public void setBoxInfoCollapsed(boolean boxInfoCollapsed) {
		this.boxInfoCollapsed = boxInfoCollapsed;
	}

	/**
	 * GoToPay is an int rather than a boolean, and any int is stored as given.
	 */
	public int getGoToPay() {
		return GoToPay;
	}

	public void setGoToPay(int goToPay) {
		GoToPay = goToPay;
	}

	public List<OrderBoxInfo> getOrderBoxInfoForShare() {
		return OrderBoxInfoForShare;
	}

	public void setOrderBoxInfoForShare(List<OrderBoxInfo> orderBoxInfoForShare) {
		OrderBoxInfoForShare = orderBoxInfoForShare;
	}

	public boolean isShareStation() {
		return ShareStation;
	}

	public void setShareStation(boolean shareStation) {
		ShareStation = shareStation;
	}

	public int getOrderType() {
		return OrderType;
	}

	public void setOrderType(int orderType) {
		OrderType = orderType;
	}

	public double getPrePayment() {
		return PrePayment;
	}

	public void setPrePayment(double prePayment) {
		PrePayment = prePayment;
	}

	/**
	 * getOrderProductInfos returns the stored list itself, so changes made through it alter this
	 * order.
	 */
	private List<Goods> OrderProductInfos;
	
	private boolean OfflineSale;
	
	/**
	 * @return the orderId
	 */
	public long getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the orderBusinessType
	 */
	public int getOrderBusinessType() {
		return OrderBusinessType;
	}

	/**
	 * @param orderBusinessType the orderBusinessType to set
	 */
	public void setOrderBusinessType(int orderBusinessType) {
		OrderBusinessType = orderBusinessType;
	}

	/**
	 * @return the orderStatusId
	 */
	public int getOrderStatusId() {
		return OrderStatusId;
	}

	/**
	 * @param orderStatusId the orderStatusId to set
	 */
	public void setOrderStatusId(int orderStatusId) {
		OrderStatusId = orderStatusId;
	}

	/**
	 * @return the orderGuid
	 */
	public String getOrderGuid() {
		return OrderGuid;
	}

	/**
	 * @param orderGuid the orderGuid to set
	 */
	public void setOrderGuid(String orderGuid) {
		OrderGuid = orderGuid;
	}

	public int getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(int customerId) {
		CustomerId = customerId;
	}

	public String getOrderStatus() {
		return OrderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		OrderStatus = orderStatus;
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

	/**
	 * isIsAccountSettle and setIsAccountSettle here, and isAccountSettle and setAccountSettle
	 * further down, all read or write the same IsAccountSettle field.
	 */
	public boolean isIsAccountSettle() {
		return IsAccountSettle;
	}

	public void setIsAccountSettle(boolean isAccountSettle) {
		IsAccountSettle = isAccountSettle;
	}

	public double getPayment() {
		return Payment;
	}

	public void setPayment(double payment) {
		Payment = payment;
	}

	public OrderBoxInfo getOrderBoxInfo() {
		return OrderBoxInfo;
	}

	public void setOrderBoxInfo(OrderBoxInfo orderBoxInfo) {
		OrderBoxInfo = orderBoxInfo;
	}

	public List<Goods> getOrderProductInfos() {
		return OrderProductInfos;
	}

	public void setOrderProductInfos(List<Goods> orderProductInfos) {
		OrderProductInfos = orderProductInfos;
	}
	
	
	/**
	 * Returns the same value as isOfflineSale. Both read OfflineSale, which only setOfflineSale
	 * writes.
	 */
	public boolean isUnderLineOrder() {
		return OfflineSale;
	}

	
	public boolean isAccountSettle() {
		return IsAccountSettle;
	}

	public void setAccountSettle(boolean isAccountSettle) {
		this.IsAccountSettle = isAccountSettle;
	}
	
	public boolean isOfflineSale() {
		return OfflineSale;
	}

	public void setOfflineSale(boolean isOfflineSale) {
		this.OfflineSale = isOfflineSale;
	}

	/**
	 * A static nested class, so it can be created without a UserOrder. It holds a password, a tip
	 * and a list of PhoneBoxInfos.
	 */
	public static class OrderBoxInfo{
		private String Password;
		private String Tip;
		private List<PhoneBoxInfos> PhoneBoxInfos;
		
		public String getPassword() {
			return Password;
		}

		public void setPassword(String password) {
			this.Password = password;
		}

		public String getTip() {
			return Tip;
		}

		public void setTip(String tip) {
			this.Tip = tip;
		}


		/**
		 * The return type spells out UserOrder.OrderBoxInfo.PhoneBoxInfos, the nested class, to
		 * tell it apart from the list field of the same name.
		 */
		public List<UserOrder.OrderBoxInfo.PhoneBoxInfos> getPhoneBoxInfos() {
			return PhoneBoxInfos;
		}

		public void setPhoneBoxInfos(List<UserOrder.OrderBoxInfo.PhoneBoxInfos> phoneBoxInfos) {
			PhoneBoxInfos = phoneBoxInfos;
		}


		/**
		 * Static and extending Entity, so entries can be built on their own. Each holds a
		 * password, box and cabinet ids, cabinet naming and numbering, a package number, goods and
		 * product variant ids.
		 */
		public static class PhoneBoxInfos extends Entity{
			private String Password;//小投口取货密码
			private int BoxId;
			private int CabinetId;
			/**
			 * BoxIds is stored alongside the single BoxId, with no check that it contains BoxId.
			 */
			private int[] BoxIds;
			private boolean isInBox;//是否在格口
			/**
			 * The only String here with an initializer, so it is non-null until a setter stores
			 * null.
			 */
			private String CabinetNumberName="";//箱柜名字，
			/**
			 * Separate from the order-level ShareStation, and nothing copies one into the other.
			 */
			private boolean ShareStation;//分站
			private String PackageNo;//包裹编号
			private int CabinetNumber;//机柜号
			private String TypeName;//柜子 类型
			private String CabinetName;//柜子 名称
			private int SerialNumber;//柜子 编号
			/**
			 * Local flag, false on each new instance.
			 */
			private boolean showGoods=false;


			/**
			 * list and ProductVariantIds are filled independently, so their sizes and order need
			 * not match.
			 */
			private List<Goods> list;//商品
			private List<Integer> ProductVariantIds;//商品id
			public boolean isShareStation() {
				return ShareStation;
			}

			public void setShareStation(boolean shareStation) {
				ShareStation = shareStation;
			}
			
			public String getPassword() {
				return Password;
			}

			public void setPassword(String password) {
				this.Password = password;
			}

			public int getBoxId() {
				return BoxId;
			}

			public void setBoxId(int boxId) {
				this.BoxId = boxId;
			}


			public int getCabinetId() {
				return CabinetId;
			}

			public void setCabinetId(int cabinetId) {
				this.CabinetId = cabinetId;
			}


			/**
			 * Returns the stored array itself, so writes into it change this entry.
			 */
			public int[] getBoxIds() {
				return BoxIds;
			}

			public void setBoxIds(int[] boxIds) {
				BoxIds = boxIds;
			}

			public boolean isInBox() {
				return isInBox;
			}

			public void setInBox(boolean inBox) {
				isInBox = inBox;
			}

			public String getCabinetNumberName() {
				return CabinetNumberName;
			}

			public void setCabinetNumberName(String cabinetNumberName) {
				CabinetNumberName = cabinetNumberName;
			}

			public String getPackageNo() {
				return PackageNo;
			}

			public void setPackageNo(String packageNo) {
				PackageNo = packageNo;
			}

			public boolean isShowGoods() {
				return showGoods;
			}

			public void setShowGoods(boolean showGoods) {
				this.showGoods = showGoods;
			}
			
		
			public List<Integer> getProductVariantIds() {
				return ProductVariantIds;
			}

			public void setProductVariantIds(List<Integer> productVariantIds) {
				ProductVariantIds = productVariantIds;
			}
			
			/**
			 * This class does not implement ListEntity, and getList here just returns the Goods
			 * list.
			 */
			public List<Goods> getList() {
				return list;
			}

			public void setList(List<Goods> list) {
				this.list = list;
			}
			

			public String getTypeName() {
				return TypeName;
			}

			public void setTypeName(String typeName) {
				this.TypeName = typeName;
			}
			
			public int getCabinetNumber() {
				return CabinetNumber;
			}

			public void setCabinetNumber(int cabinetNumber) {
				this.CabinetNumber = cabinetNumber;
			}
			
			public int getSerialNumber() {
				return SerialNumber;
			}

			
			public String getCabinetName() {
				return CabinetName;
			}

			public void setCabinetName(String cabinetName) {
				this.CabinetName = cabinetName;
			}

			
			public void setSerialNumber(int serialNumber) {
				this.SerialNumber = serialNumber;
			}
			
		}
	}

}
