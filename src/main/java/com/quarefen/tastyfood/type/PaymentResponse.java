package com.quarefen.tastyfood.type;

import java.util.ArrayList;

/** Answer of GetAccountDetailV2: one page of the account history. */
public class PaymentResponse {

	public ArrayList<Payment> list;
}
