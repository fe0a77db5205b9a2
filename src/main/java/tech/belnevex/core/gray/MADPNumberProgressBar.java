/*
 * A horizontal-style ProgressBar that reports each setProgress call to an optional listener,
 * passing the stored value and the max.
 */
package tech.belnevex.core.gray;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar that tells its listener each progress change.
 */
public class MADPNumberProgressBar extends ProgressBar {

    private OnProgressBarListener listener;

    public MADPNumberProgressBar(Context context) {
        this(context, null);
    }

    public MADPNumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        this.listener = listener;
    }

    /**
     * No comparison with the old value is made, so the listener hears repeated values as well.
     */
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (listener != null) {
            // Reads back getProgress, so ProgressBar's clamping shows: setProgress(150) with max
            // 100 reports 100.
            listener.onProgressChange(getProgress(), getMax());
        }
    }

    public interface OnProgressBarListener {
        void onProgressChange(int current, int max);

        void onProgressStop(int max);
    }
}
