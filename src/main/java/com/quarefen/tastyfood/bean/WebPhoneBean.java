package com.quarefen.tastyfood.bean;

/**
 * Event carrying a phone number handed over from a web page; the login page fills it in and
 * switches to the phone login tab.
 */
public class WebPhoneBean {

	private final String phone;

	public WebPhoneBean(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}
}
