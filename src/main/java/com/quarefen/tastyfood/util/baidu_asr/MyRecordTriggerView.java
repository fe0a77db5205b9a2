package com.quarefen.tastyfood.util.baidu_asr;

import android.content.Context;
import android.util.AttributeSet;

/** The search page's hold-to-talk button: back to its resting look (not pressed) after each recording. */
public class MyRecordTriggerView extends RecordTriggerView {

    public MyRecordTriggerView(Context context) {
        super(context);
    }

    public MyRecordTriggerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setPressed(false);
        refreshDrawableState();
    }
}
