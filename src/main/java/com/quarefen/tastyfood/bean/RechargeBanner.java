/*
 * Adapts recharge banner data to the Banner type. getImgUrl returns the same PictureUrl as
 * getPictureUrl, so code working through Banner shows this banner's picture.
 */
package com.quarefen.tastyfood.bean;

public class RechargeBanner extends Banner {
	    /**
	     * Own Id field behind the overridden getId and setId.
	     */
	    private int Id;
	    private String PictureUrl;
	    private String LinkContent;//跳转链接
	    /**
	     * Times stay raw strings; nothing here compares them with the current time.
	     */
	    private String BeginTime;//活动开始时间
	    private String EndTime;
	    
	    
	    
	    
	    
		@Override
		public int getId() {
			return Id;
		}
		@Override
		public void setId(int id) {
			Id = id;
		}
		public String getPictureUrl() {

			return PictureUrl;
		}
		@Override
		public  String getImgUrl() {

			return PictureUrl;
		}
		
		
		public void setPictureUrl(String pictureUrl) {
			PictureUrl = pictureUrl;
		}
		public String getLinkContent() {
			return LinkContent;
		}
		public void setLinkContent(String linkContent) {
			LinkContent = linkContent;
		}
		public String getBeginTime() {
			return BeginTime;
		}
		public void setBeginTime(String beginTime) {
			BeginTime = beginTime;
		}
		public String getEndTime() {
			return EndTime;
		}
		public void setEndTime(String endTime) {
			EndTime = endTime;
		}
	    
	    
	    
	    
}
