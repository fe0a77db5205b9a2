/*
 * Holds one card number as text in an Entity subtype, with a getter and setter.
 */
package com.quarefen.tastyfood.bean;

/**
* 获取公司已有快速卡实体类
 */
public class UserSHCardInfoDes extends Entity {

	private String CaredNum;//卡号

	public String getCaredNum() {
		return CaredNum;
	}

	public void setCaredNum(String caredNum) {
		CaredNum = caredNum;
	}
}
