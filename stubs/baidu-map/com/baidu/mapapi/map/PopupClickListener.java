// Stand-in for Baidu map 2.x's popup click listener (the app implements it).
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
