package com.quarefen.tastyfood.adapter.usercenter;

/**
 * ClassName: UserCenterPreCellAdapter
 * <p>
 * Description: 个人中心
 */
public final class UserCenterPreCellAdapter {
}
