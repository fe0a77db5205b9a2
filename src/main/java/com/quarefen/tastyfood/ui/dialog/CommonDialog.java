/*
 * Builds its whole layout in code in the constructor (a title, a list and a hidden button stacked
 * vertically), so the setters only fill these views. setItemsWithoutChk fills the list with
 * one-line text rows and hands taps straight to the caller's listener, which must dismiss the
 * dialog itself. setNegativeButton makes the button visible only once it is called.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A choice dialog: a title, a list of plain items (no check marks) and a negative button that
 * closes it after calling its listener.
 */
public class CommonDialog extends Dialog {

    private final TextView titleView;
    private final ListView listView;
    private final Button negativeButton;

    public CommonDialog(Context context) {
        super(context);
        // Drops the platform title bar, because setTitle below writes to titleView instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at a density of 2.0 this gives 32 px.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        listView = new ListView(context);
        negativeButton = new Button(context);
        negativeButton.setVisibility(Button.GONE);
        root.addView(titleView);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(negativeButton);
        setContentView(root);
    }

    /**
     * Overridden so the title lands in the dialog's own text view rather than in the removed
     * window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setItemsWithoutChk(CharSequence[] items, AdapterView.OnItemClickListener listener) {
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(listener);
    }

    public void setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        negativeButton.setText(textId);
        negativeButton.setVisibility(Button.VISIBLE);
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(CommonDialog.this, DialogInterface.BUTTON_NEGATIVE);
            }
            // Dismisses whether or not a listener was given, and always after that listener has
            // run.
            dismiss();
        });
    }
}
