/*
 * Lists callbacks that a web page's script bridge can call on the native host. They cover sharing,
 * cart and location updates, wait dialogs, permission checks, title-bar setup, password flows and
 * analytics tracking. WebSettingRegist takes an implementation and builds a
 * CommonWebInterfaceHandler from it.
 */
package com.quarefen.tastyfood.unobscureun;

public interface IJsBridgeInterface {

    void StartBigImageShare(String imgData);

    void updateCartCount();

    void getLocation();

    /**
     * Unlike the other methods, this one returns a String to its caller.
     */
    String GetUrlONResum();

    void HideWaitDialog();

    void ShowWaitDialog();

    void isShowShare(boolean isShow);

    /**
     * 打开微信小程序
     *
     */
    void openMiniProgram(String wx_copy_id, String wx_path);

    /**
     * 打开权限
     */
    void getNotificationAuthority(String callBackFuncName);

    void getSystemAuthorizationStatus(String permissionCode);


    void injectShareData(String data);

    /**
     * 设置客户自定义标题栏
     */
    void settingActionBar(String title, String titleRight, boolean currentShareIsshow, int leftBtn, int rightBtn);

    void changePasswordSuccess(String data);

    //注册页面内打开找回密码页面
    void forgetPasswordToRegister(String data);

    //隐藏标题栏
    void isShowNavigationbarStaus(boolean isHideNavigation);

    //神策埋点
    void TrackProperty(String title, String name);

    void GetfreshesCustomData(String data);
}
