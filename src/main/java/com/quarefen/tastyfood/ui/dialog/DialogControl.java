package com.quarefen.tastyfood.ui.dialog;

/**
 * dialog控制器
 * 
 */
public interface DialogControl {

    /**
     * 显示等待对话框
     */
    WaitDialog showWaitDialog();

    /**
     * 显示等待对话框
     * 
     * @param resid
     */
    WaitDialog showWaitDialog(int resid);

    /**
     * 显示等待对话框
     * 
     * @param text
     */
    WaitDialog showWaitDialog(String text);

    /**
     * 隐藏等待对话框
     */
    void hideWaitDialog();
}
