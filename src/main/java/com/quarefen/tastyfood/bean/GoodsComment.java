/*
 * Holds one product review: reviewer, time, quality score, text, tags, picture ids and replies. It
 * offers only getters and setters, with no logic.
 */
package com.quarefen.tastyfood.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsComment  extends Entity{
	/**
	 * 评价ID
	 */
	private String ReviewId;
	/**
	 * 是否为超级会员
	 */
	private boolean IsMaxMember;
	
	/**
	 * @return the isMaxMember
	 */
	public boolean isMaxMember() {
		return IsMaxMember;
	}

	/**
	 * @param isMaxMember the isMaxMember to set
	 */
	public void setMaxMember(boolean isMaxMember) {
		IsMaxMember = isMaxMember;
	}

	/**
	 * 评价时间
	 */
	private String CreateTime;
	/**
	 * 用户头像
	 */
	private String CustomerFace;

	/**
	 * 用户昵称
	 */
	private String CustomerName;

	/**
	 * 产品质量，取值（1-5）
	 */
	private int ProQuality;

	/**
	 * 评论内容
	 */
	private String ReflexContext;

	/**
	 * tag标签
	 */
	private ArrayList<String> Tags;

	/**
	 * 图片Id
	 */
	private ArrayList<String> Pics;

	/**
	 * 回复数量
	 */
	private int ReflexCount;

	/**
	 * 回复集合
	 */
	private ArrayList<String> ServiceReflexs;

	public String getReviewId() {
		return ReviewId;
	}

	public void setReviewId(String reviewId) {
		ReviewId = reviewId;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getCustomerFace() {
		return CustomerFace;
	}

	public void setCustomerFace(String customerFace) {
		CustomerFace = customerFace;
	}

	public String getCustomerName() {
		return CustomerName;
	}

	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}

	public int getProQuality() {
		return ProQuality;
	}

	public void setProQuality(int proQuality) {
		ProQuality = proQuality;
	}

	public String getReflexContext() {
		return ReflexContext;
	}

	public void setReflexContext(String reflexContext) {
		ReflexContext = reflexContext;
	}

	/**
	 * Returns the stored ArrayList itself, null until setTags is called; getPics works the same
	 * way.
	 */
	public ArrayList<String> getTags() {
		return Tags;
	}

	public void setTags(ArrayList<String> tags) {
		Tags = tags;
	}

	public ArrayList<String> getPics() {
		return Pics;
	}

	public void setPics(ArrayList<String> pics) {
		Pics = pics;
	}

	public int getReflexCount() {
		return ReflexCount;
	}

	public void setReflexCount(int reflexCount) {
		ReflexCount = reflexCount;
	}

	/**
	 * Declared to return List, while setServiceReflexs accepts only an ArrayList. It returns the
	 * stored list itself, null until set.
	 */
	public List<String> getServiceReflexs() {
		return ServiceReflexs;
	}

	public void setServiceReflexs(ArrayList<String> serviceReflexs) {
		ServiceReflexs = serviceReflexs;
	}
}
