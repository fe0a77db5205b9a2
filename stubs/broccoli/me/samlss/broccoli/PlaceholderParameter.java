// Stand-in for Broccoli's PlaceholderParameter (me.samlss.broccoli, not served): a view and the
// drawable shown in its place while content loads; Builder.c(res) sets the drawable resource.
package me.samlss.broccoli;

import android.view.View;

public class PlaceholderParameter {
    final View view;
    final int drawableRes;

    private PlaceholderParameter(View view, int drawableRes) {
        this.view = view;
        this.drawableRes = drawableRes;
    }

    public static class Builder {
        private View view;
        private int drawableRes;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder c(int drawableRes) {
            this.drawableRes = drawableRes;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(view, drawableRes);
        }
    }
}
