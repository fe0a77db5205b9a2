/*
 * Shows a centered dialog with a title, a vertical list of ListMessageAdapter items and one button
 * that dismisses it. Both constructors inflate and wire the views through initView; callers then
 * fill the dialog with setTitleText, hideTitle and setMessages.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ListMessageDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private Button confirmButton;
    private ListMessageAdapter adapter;
    private TextView titleView;

    public ListMessageDialog(Context context, int theme) {
        // The one-argument constructor uses R.style.MyDialog.
        super(context, theme);
        this.context = context;
        this.initView(context);
    }

    public ListMessageDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.initView(context);
    }


    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_list_message_layout, null);
        // These ids come from R classes in other packages; recyclerView is used at once without a
        // null check, while titleView is checked in the setters.
        titleView = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
        recyclerView = rootView.findViewById(com.dordavio.share.R.id.recyclerView);
        // A LinearLayoutManager built with only a context lays items out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ListMessageAdapter(context);
        recyclerView.setAdapter(adapter);

        confirmButton = rootView.findViewById(R.id.btn);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissal runs before the analytics call, and both run on every click.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);


        // MATCH_PARENT layout params are passed explicitly because the layout was inflated without
        // a parent.
        this.setContentView(rootView, layoutParams);
    }


    public void setTitleText(String title) {
        // A title that StringUtils2.isEmpty rejects leaves the current text in place.
        if (!StringUtils2.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    public void hideTitle() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setMessages(List<ListMessageAdapter.ListMessageItem> items) {
        // clear runs before addAll on every call, and items is passed to the adapter as given.
        adapter.clear();
        adapter.addAll(items);
    }
}
