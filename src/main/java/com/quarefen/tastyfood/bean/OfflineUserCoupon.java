/*
 * Describes one offline coupon held by a user: type, value, name, validity period, description,
 * number, detail link and goods text, plus station limits and status codes. Times are kept as
 * strings and codes as ints, with no meaning assigned to their values in this class. Each field
 * has only a plain getter and setter, so no check ties LimitStation to the contents of Stations.
 */
package com.quarefen.tastyfood.bean;

import java.util.List;

public class OfflineUserCoupon extends Entity {
	   private int Type;
	   /**
	    * A String, not a number, so any arithmetic on it needs parsing by the caller.
	    */
	   private String Value;
	   private String CouponName;
	   /**
	    * BeginTime and EndTime are raw strings; comparing them as dates requires parsing first.
	    */
	   private String BeginTime;
	   private String EndTime;
	   private String Description;
	   private String CouponNo;
	   private String DetailUrl;
	   private String GoodDesc;
	   private boolean LimitStation;// 线下券多工位
	   /**
	    * List of WorkstationInfo with no default; null until setStations is called.
	    */
	   private List<WorkstationInfo> Stations;
	    /**
	     * Status and DurationStatus are separate int codes; both read 0 when unset.
	     */
	    private int Status;
	   private String WorkStationDescription;
	    private int DurationStatus;
	    /**
	     * Kept apart from CouponName; each has its own getter and setter.
	     */
	    private String  Name ; 
	    
	    public String getGoodDesc() {
			return GoodDesc;
		}
		public void setGoodDesc(String goodDesc) {
			GoodDesc = goodDesc;
		}
		public String getDetailUrl() {
			return DetailUrl;
		}
		public void setDetailUrl(String detailUrl) {
			DetailUrl = detailUrl;
		}
		public String getCouponNo() {
			return CouponNo;
		}
		public void setCouponNo(String couponNo) {
			CouponNo = couponNo;
		}
		public int getType() {
			return Type;
		}
		public void setType(int type) {
			Type = type;
		}
		public String getValue() {
			return Value;
		}
		public void setValue(String value) {
			Value = value;
		}
		public String getCouponName() {
			return CouponName;
		}
		public void setCouponName(String couponName) {
			CouponName = couponName;
		}
        public boolean isLimitStation() {
			return LimitStation;
		}
		public void setLimitStation(boolean limitStation) {
			LimitStation = limitStation;
		}
		public List<WorkstationInfo> getStations() {
			return Stations;
		}
		public void setStations(List<WorkstationInfo> stations) {
			Stations = stations;
		}
		public int getStatus() {
			return Status;
		}
		public void setStatus(int status) {
			Status = status;
		}
		public String getWorkStationDescription() {
			return WorkStationDescription;
		}
		public void setWorkStationDescription(String workStationDescription) {
			WorkStationDescription = workStationDescription;
		}
		public int getDurationStatus() {
			return DurationStatus;
		}
		public void setDurationStatus(int durationStatus) {
			DurationStatus = durationStatus;
		}
	public String getName() {
			return Name;
		}
		public void setName(String name) {
			Name = name;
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
		public String getDescription() {
			return Description;
		}
		public void setDescription(String description) {
			Description = description;
		}
	
}
