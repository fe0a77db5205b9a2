package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable stretch of text (a coupon's store address, the contactless box notice): drawn in
 * its text colour without underline, on its background colour when one is given; a tap runs
 * onSpanClick. LinkMovementMethod gives a span no pressed state of its own, so the pressed
 * colours show as the text's highlight colour while it is touched.
 */
public abstract class ClickSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBackgroundColor;
    private final int pressedBackgroundColor;

    public ClickSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public void onClick(View widget) {
        if (widget instanceof android.widget.TextView && pressedBackgroundColor != 0) {
            ((android.widget.TextView) widget).setHighlightColor(pressedBackgroundColor);
        }
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(normalTextColor);
        ds.linkColor = pressedTextColor;
        ds.setUnderlineText(false);
        if (normalBackgroundColor != 0) {
            ds.bgColor = normalBackgroundColor;
        }
    }
}
