/*
 * Describes one message entry: its guid, type, title, image, description, target and creation
 * time, with two nested types for extra data. Param carries string fields such as product, order,
 * sale time and picture ids. OrderInfo holds a numeric order id and a string guid, and isOk
 * reports whether at least one of them is usable. The lastItem flag starts false and changes only
 * through setLastItem.
 */
package com.quarefen.tastyfood.bean;

import com.quarefen.tastyfood.util.StringUtils2;

public class MyMessageSub extends Entity {
	  private String MessageGuid ;
	  private int End ;
	  private int MessageType ;
	  private String Title ;
	  private String Image ;
	  private String Description ;
	  /**
	   * Set through setGoto(String go) because goto is a reserved word in Java and cannot name the
	   * parameter.
	   */
	  private String Goto ;
	  private String CreateTime ;
	  private int Readed ;
	  /**
	   * The field shares its name with the inner type Param; Java tells them apart by context, so
	   * getParam returns this field's value.
	   */
	  private Param Param ;
	  private String GotoContent ;
	  private int GotoType ;
	  /**
	   * The only field given an initializer, so it is false until setLastItem changes it.
	   */
	  private boolean lastItem=false;
	  
	  public boolean isLastItem() {
		return lastItem;
	}
	public void setLastItem(boolean lastItem) {
		this.lastItem = lastItem;
	}
	public int getGotoType() {
			return GotoType;
		}
		public void setGotoType(int gotoType) {
			GotoType = gotoType;
		}
	public String getGotoContent() {
		return GotoContent;
	}
	public void setGotoContent(String gotoContent) {
		GotoContent = gotoContent;
	}
	public Param getParam() {
		return Param;
	}
	public void setParam(Param param) {
		Param = param;
	}
	public String getMessageGuid() {
		return MessageGuid;
	}
	public void setMessageGuid(String messageGuid) {
		MessageGuid = messageGuid;
	}
	public int getMessageType() {
		return MessageType;
	}
	public void setMessageType(int messageType) {
		MessageType = messageType;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getGoto() {
		return Goto;
	}
	public void setGoto(String go) {
		Goto = go;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public int getReaded() {
		return Readed;
	}
	public void setReaded(int readed) {
		Readed = readed;
	}
	public int getEnd() {
		return End;
	}
	public void setEnd(int end) {
		End = end;
	}

     /**
      * Inner non-static class, so each instance needs an enclosing MyMessageSub; every id here,
      * OrderId included, is a String, unlike the long OrderId in OrderInfo.
      */
     public class Param{
    	 private String  ProductId;
    	 private String  OrderId;
    	 private String  OrderGuid;
    	 private String  SaleTime;
    	 private String  ServiceNum;
    	 private String  PictureId;
    	public String getPictureId() {
			return PictureId;
		}
		public void setPictureId(String pictureId) {
			PictureId = pictureId;
		}
		public String getServiceNum() {
			return ServiceNum;
		}
		public void setServiceNum(String serviceNum) {
			ServiceNum = serviceNum;
		}
		public String getSaleTime() {
			return SaleTime;
		}
		public void setSaleTime(String saleTime) {
			SaleTime = saleTime;
		}
		public String getProductId() {
			return ProductId;
		}
		public void setProductId(String productId) {
			ProductId = productId;
		}
		public String getOrderId() {
			return OrderId;
		}
		public void setOrderId(String orderId) {
			OrderId = orderId;
		}
		public String getOrderGuid() {
			return OrderGuid;
		}
		public void setOrderGuid(String orderGuid) {
			OrderGuid = orderGuid;
		}
    	 
     }
     
     /**
      * Order reference with a numeric OrderId and a string OrderGuid; both start at their
      * defaults, 0 and null.
      */
     public class OrderInfo {
    	 private long OrderId ;
    	 private String OrderGuid ;
		/**
		 * Any OrderId above 0 returns true, whatever OrderGuid holds. An OrderId of 0 or
		 * less, including the default 0, brings OrderGuid into play: the result is false when
		 * StringUtils2.isEmpty reports it empty, otherwise true.
		 */
		public boolean isOk(){
			if(OrderId >0){
				return true ;
			}
			if(StringUtils2.isEmpty(OrderGuid)){
				return false ;
			}
			return true ;
		}
		public long getOrderId() {
			return OrderId;
		}
		public void setOrderId(long orderId) {
			OrderId = orderId;
		}
		public String getOrderGuid() {
			// Returns the guid through StringUtils2.toSafeString rather than raw, so that helper
			// decides what callers see for a null guid; isOk reads the raw field instead.
			return StringUtils2.toSafeString(OrderGuid);
		}
		public void setOrderGuid(String orderGuid) {
			OrderGuid = orderGuid;
		}
		
    	 

     }
}
