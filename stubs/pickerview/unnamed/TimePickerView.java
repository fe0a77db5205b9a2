// Stand-in for Android-PickerView's TimePickerView (not served by the registry): a bottom dialog
// with a bar (cancel, title, submit) over one NumberPicker per shown field. The time shown is kept
// inside the range; submit hands it to the select listener and closes.
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        // The picker is a Dialog pinned to the window's bottom, whereas the library by default
        // adds its view over the activity's decor view and slides it in.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.setCancelable(builder.outSideCancelable);
        dialog.setContentView(createContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(builder.bgColor));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private View createContent() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", builder.cancelColor, builder.subCalSize);
        TextView title = barText(builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", builder.submitColor, builder.subCalSize);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // The line spacing only pads the wheel row above and below. For example, 18 sp at 1.6
        // gives 18 × 0.6 = 10.8 times the density in pixels on each side. The library instead
        // spaces the wheel items themselves by it.
        int padding = (int) (builder.contentTextSize * (builder.lineSpacingMultiplier - 1)
                * builder.context.getResources().getDisplayMetrics().density);
        wheels.setPadding(0, padding, 0, padding);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            // The wheels are platform NumberPickers, not the library's own wheel view.
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Below Android 10, NumberPicker has no setters for text colour or size, so the centre
            // colour and content text size are ignored there; the library applies them on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(builder.textColorCenter);
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        builder.context.getResources().getDisplayMetrics()));
            }
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheelChanged(index, newVal));
            pickers[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        refreshWheels();

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.clickListener != null) builder.clickListener.onClick(v);
        });
        submit.setOnClickListener(v -> {
            if (builder.selectListener != null) builder.selectListener.onTimeSelect(current.getTime(), v);
            dialog.dismiss();
            if (builder.clickListener != null) builder.clickListener.onClick(v);
        });
        return root;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // A day past the end of the new month becomes that month's last day.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clamp();
        refreshWheels();
        if (builder.changeListener != null) {
            builder.changeListener.onTimeSelectChanged(current.getTime());
        }
    }

    private void clamp() {
        if (builder.startDate != null && current.before(builder.startDate)) {
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && current.after(builder.endDate)) {
            current.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    /** Each wheel's bounds follow the range at the fields above it, e.g. months of the range's first year. */
    private void refreshWheels() {
        boolean atStart = builder.startDate != null, atEnd = builder.endDate != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min, max;
            switch (field) {
                case Calendar.YEAR:
                    min = atStart ? builder.startDate.get(Calendar.YEAR) : 1900;
                    max = atEnd ? builder.endDate.get(Calendar.YEAR) : 2100;
                    break;
                case Calendar.MONTH:
                    min = atStart ? builder.startDate.get(field) : 0;
                    max = atEnd ? builder.endDate.get(field) : 11;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = atStart ? builder.startDate.get(field) : 1;
                    max = atEnd ? builder.endDate.get(field) : current.getActualMaximum(field);
                    break;
                default:
                    min = atStart ? builder.startDate.get(field) : 0;
                    max = atEnd ? builder.endDate.get(field) : current.getActualMaximum(field);
            }
            if (!atStart || current.get(field) != min) atStart = false;
            if (!atEnd || current.get(field) != max) atEnd = false;
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            int shift = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(0);
            picker.setMaxValue(Math.max(max, min) + shift);
            picker.setMinValue(min + shift);
            picker.setValue(current.get(field) + shift);
        }
    }
}
