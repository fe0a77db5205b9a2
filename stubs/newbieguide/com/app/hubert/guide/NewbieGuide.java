// Stand-in for NewbieGuide (com.app.hubert.guide, not served): lays guide pages over the
// activity, dimming all but the highlighted views, one page after another. A label's guide is
// shown at most showCounts times (counted in shared preferences).
package com.app.hubert.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {
    private static final String PREFS = "NewbieGuide";
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private int showCounts = 1;

    private NewbieGuide(Activity activity) {
        this.activity = activity;
    }

    public static NewbieGuide with(Activity activity) {
        return new NewbieGuide(activity);
    }

    public static NewbieGuide with(androidx.fragment.app.Fragment fragment) {
        return new NewbieGuide(fragment.requireActivity());
    }

    public NewbieGuide setLabel(String label) {
        this.label = label;
        return this;
    }

    public NewbieGuide setShowCounts(int count) {
        showCounts = count;
        return this;
    }

    public NewbieGuide addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the guide unless this label has been shown showCounts times already. */
    public void show() {
        if (activity == null || activity.isFinishing() || pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (shown >= showCounts) return;
        prefs.edit().putInt(label, shown + 1).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.post(() -> showPage(decor, 0));
    }

    private void showPage(final ViewGroup decor, final int index) {
        if (index >= pages.size()) return;
        final GuidePage page = pages.get(index);
        final GuideLayout layout = new GuideLayout(activity, page);
        Runnable next = () -> {
            decor.removeView(layout);
            showPage(decor, index + 1);
        };
        if (page.getLayoutRes() != 0) {
            View content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), layout, false);
            layout.addView(content);
            for (int id : page.getClickToDismissIds()) {
                View button = content.findViewById(id);
                if (button != null) button.setOnClickListener(v -> next.run());
            }
        }
        layout.setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) next.run();
        });
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("ViewConstructor")
    static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The dim colour is fixed here, whereas the library takes a background colour set on
            // each page.
            canvas.drawColor(0xB3000000);
            for (HighLight light : page.getHighLights()) {
                RectF r = light.getRectF(this);
                switch (light.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        // Corners are always 16 pixels here, whereas the library uses the round
                        // radius given with each highlight.
                        canvas.drawRoundRect(r, 16, 16, clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                }
            }
        }
    }
}
