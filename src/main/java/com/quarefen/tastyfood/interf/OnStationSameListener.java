/*
 * Callback contract for passing a chosen SHStation back to the caller.
 */
package com.quarefen.tastyfood.interf;

import com.quarefen.tastyfood.bean.SHStation;

/**
 * 站点相同回调
 */

public interface OnStationSameListener {
    void onSelected(SHStation shStation);

}
