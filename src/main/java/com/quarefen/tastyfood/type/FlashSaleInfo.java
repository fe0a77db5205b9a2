package com.quarefen.tastyfood.type;

import com.quarefen.tastyfood.bean.FlashSaleBatch;

/** A flash-sale batch (name, start and end time) as the time-limit screen's tabs show it. */
public class FlashSaleInfo extends FlashSaleBatch {
}
