// Stand-in for Broccoli (me.samlss.broccoli, not served): shows placeholder drawables on views
// while their content loads. removeAllPlaceholders() takes them off again, clearAllPlaceholders()
// takes them off and forgets them.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> params = new ArrayList<>();
    private final List<Drawable> savedBackgrounds = new ArrayList<>();
    private final List<Integer> savedTextColors = new ArrayList<>();
    private boolean shown;

    public Broccoli addPlaceholders(PlaceholderParameter... parameters) {
        for (PlaceholderParameter p : parameters) if (p != null && p.view != null) params.add(p);
        return this;
    }

    /** Shows the placeholders: each view gets its drawable and text is hidden. */
    public void show() {
        if (shown) return;
        shown = true;
        savedBackgrounds.clear();
        savedTextColors.clear();
        for (PlaceholderParameter p : params) {
            savedBackgrounds.add(p.view.getBackground());
            if (p.view instanceof TextView) {
                savedTextColors.add(((TextView) p.view).getCurrentTextColor());
                ((TextView) p.view).setTextColor(Color.TRANSPARENT);
            } else {
                savedTextColors.add(null);
            }
            if (p.drawableRes != 0) p.view.setBackgroundResource(p.drawableRes);
        }
    }

    /** Restores each view's own background and text colour. */
    public void removeAllPlaceholders() {
        if (!shown) return;
        shown = false;
        for (int i = 0; i < params.size() && i < savedBackgrounds.size(); i++) {
            PlaceholderParameter p = params.get(i);
            p.view.setBackground(savedBackgrounds.get(i));
            Integer color = savedTextColors.get(i);
            if (color != null) ((TextView) p.view).setTextColor(color);
        }
    }

    public void clearAllPlaceholders() {
        removeAllPlaceholders();
        params.clear();
    }
}
