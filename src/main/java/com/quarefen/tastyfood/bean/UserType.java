/*
 * Stores a login user type string, with camel-case accessor names over the field user_type.
 */
package com.quarefen.tastyfood.bean;

public class UserType {
    //登录用户类型
    private String user_type;

    public String getUserType() {
        return user_type;
    }

    public void setUserType(String string) {
        user_type = string;
    }
}
