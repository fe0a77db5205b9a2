/*
 * String constants whose values repeat their own field names, grouped as an updating-popup pair
 * and a home-popup trio.
 */
package com.quarefen.tastyfood.main.home.dialog;

public final class HomePopupKeys {

    public static final String updatingPopup = "updatingPopup";
    public static final String updatingPopupClick = "updatingPopupClick";

    public static final String homePopup = "homePopup";
    public static final String homePopupClosed = "homePopupClosed";
    public static final String homePopupSkip = "homePopupSkip";

}
