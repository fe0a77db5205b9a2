package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** A goods comment as the service sends it, with the replies (reflex) under it. */
public class CommentResponse {

	public ArrayList<Reflex> reflex;
	public int reflexCount;

	/** A reply under a comment; CodeId "1" marks the shop's customer service. */
	public static class Reflex {
		public String CodeId;
		public String CustomerId;
		public String CreateTime;
		public String DiscussContext;
	}
}
