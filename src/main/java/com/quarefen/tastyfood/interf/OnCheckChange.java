/*
 * Reports a checked-state change together with a Bundle of extra parameters.
 */
package com.quarefen.tastyfood.interf;

import android.os.Bundle;

/**
 * 接口
 * 
 */
public interface OnCheckChange {

    public void checkChange(boolean isChecked, Bundle param);
}
