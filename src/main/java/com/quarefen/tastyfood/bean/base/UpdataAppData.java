package com.quarefen.tastyfood.bean.base;

import java.io.Serializable;

/**
 * The newer app version the update check found.
 */
public class UpdataAppData implements Serializable {
}
