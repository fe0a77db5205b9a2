/*
 * Builds a version-update dialog from one inflated layout. Forced updates get a single button, and
 * other updates get a positive and negative pair. The Builder constructor creates the dialog and
 * attaches the layout at once, while the setters only store values that build reads, so every
 * setter must run before build. build picks the button row and wires the stored listeners.
 * updateView then fills the per row and the message or custom content, and decides whether a touch
 * outside cancels.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;

@Deprecated
public class AppVersionDialog extends Dialog {

    public AppVersionDialog(Context context) {
        super(context);
    }

    public AppVersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * Created once per Builder, so calling build again returns the same dialog and view.
         */
        private AppVersionDialog dialog;
        private View view;
        private String message;
        private View contentView;

        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        private View.OnClickListener singleListener;

        /**
         * Only the value 1 has an effect: it relabels the positive button in the two-button case.
         */
        private int type;
        private String per;

        public Builder(Context context) {
            dialog = new AppVersionDialog(context, R.style.MyDialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.dialog_app_versoin, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setPer(String per) {
            this.per = per;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            negativeListener = listener;
            return this;
        }

        public Builder setSingleListener(View.OnClickListener listener) {
            singleListener = listener;
            return this;
        }

        /**
         * With forceUpdate true, only singleListener is wired; with false, positiveListener and
         * negativeListener are wired and singleListener is not used.
         */
        public AppVersionDialog build(boolean forceUpdate) {
            if (!forceUpdate) {
                showTwoButtons();
                Button btnPositive = (Button) view.findViewById(R.id.positiveButton);
                btnPositive.setOnClickListener(positiveListener);
                view.findViewById(R.id.negativeButton).setOnClickListener(negativeListener);
                if (type == 1) {
                    // With type 1 the positive button gets a fixed label in place of the layout's
                    // text.
                    btnPositive.setText("下次再说");
                }
            } else {
                showSingleButton();
                view.findViewById(R.id.singleButton).setOnClickListener(singleListener);
            }

            // Passes !forceUpdate as the cancel flag, so a forced update cannot be dismissed by
            // touching outside it.
            updateView(!forceUpdate);
            return dialog;
        }

        private void updateView(boolean cancel) {
            updatePerShow(per);
            // message takes precedence: when both message and contentView are set, contentView is
            // not used, and when neither is set, the layout's default content stays.
            if (message != null) {
                ((TextView) view.findViewById(R.id.message)).setText(message);
            } else if (contentView != null) {
                ((LinearLayout) view.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) view.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Applies the filled view as the dialog's content once all parts are set.
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancel);
        }

        private void updatePerShow(String per) {
            // Hides the row for null or empty text, otherwise shows it with the given text.
            if (per == null || TextUtils.isEmpty(per)) {
                ((LinearLayout) view.findViewById(R.id.llPerShow)).setVisibility(View.GONE);
            } else {
                ((LinearLayout) view.findViewById(R.id.llPerShow)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tvPer)).setText(per);
            }
        }

        /**
         * The two rows are toggled as a pair so only one button row is visible at a time.
         */
        private void showTwoButtons() {
            View layout = view.findViewById(R.id.singleButtonLayout);
            layout.setVisibility(View.GONE);
            layout = view.findViewById(R.id.twoButtonLayout);
            layout.setVisibility(View.VISIBLE);
        }

        private void showSingleButton() {
            View layout = view.findViewById(R.id.singleButtonLayout);
            layout.setVisibility(View.VISIBLE);
            layout = view.findViewById(R.id.twoButtonLayout);
            layout.setVisibility(View.GONE);
        }
    }
}
