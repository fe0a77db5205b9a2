package com.quarefen.tastyfood.dialog.adapter;

/**
 * Posted on the EventBus when a coupon row of the coupon dialogs sends the user off to use the
 * coupon ("去使用", "再逛逛"); it carries nothing, and no screen subscribes to it yet.
 */
public class OrderAboutPayInfoModelWithBalancePay {
}
