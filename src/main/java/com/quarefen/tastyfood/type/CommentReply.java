package com.quarefen.tastyfood.type;

/** A reply under a goods comment: who wrote it (CodeId "1": customer service), its floor, text, time and face picture. */
public class CommentReply {

	private String CodeId;
	private String CustomerId;
	private String CustomerFace;
	private String DiscussContext;
	private String CreateTime;
	private int FId;

	public String getCodeId() {
		return CodeId;
	}

	public String getCustomerId() {
		return CustomerId;
	}

	public String getCustomerFace() {
		return CustomerFace;
	}

	public String getDiscussContext() {
		return DiscussContext;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public int getFId() {
		return FId;
	}
}
