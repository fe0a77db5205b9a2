/*
 * Holds one reply to a review: who posted it, its text and time, a total count and a GoodsComment
 * reference. It has only getters and setters.
 */
package com.quarefen.tastyfood.bean;

/**
 * 商品评价回复
 * 
 *
 */
public class GoodsCommentReflex extends Entity {

	private int FId;
	private String CodeId;
	private String CustomerFace;

	private String CustomerName;
	private String DiscussContext;
	private String CreateTime;

	/**
	 * A stored count that is not computed from anything in this class; set it with
	 * setReFlexAllNum.
	 */
	private int ReFlexAllNum;
	
	/**
	 * Null until setGoodsComment is called; the getter returns that same object, not a copy.
	 */
	private GoodsComment goodsComment;
	public int getReFlexAllNum() {
		return ReFlexAllNum;
	}

	public void setReFlexAllNum(int reFlexAllNum) {
		ReFlexAllNum = reFlexAllNum;
	}

	public GoodsComment getGoodsComment() {
		return goodsComment;
	}

	public void setGoodsComment(GoodsComment goodsComment) {
		this.goodsComment = goodsComment;
	}

	/**
	 * The accessors keep the capital letters: getFId and setFId map to FId.
	 */
	public int getFId() {
		return FId;
	}

	public void setFId(int fId) {
		FId = fId;
	}

	public String getCodeId() {
		return CodeId;
	}

	public void setCodeId(String codeId) {
		CodeId = codeId;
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

	public String getDiscussContext() {
		return DiscussContext;
	}

	public void setDiscussContext(String discussContext) {
		DiscussContext = discussContext;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

}
