/*
 * Holds one phone number, set by the constructor or setter; the no-argument constructor leaves it
 * null.
 */
package com.quarefen.tastyfood.bean;

/**
 * 用户账号信息
 */
public class UserAccount {

	private String Phone;

    public UserAccount(){}

    public UserAccount(String phone)
    {
        this.Phone = phone;
    }

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

}
