/*
 * Shows a full-screen popup that lists invoice qualification entries through an adapter, which
 * gets the popup as its dismiss callback. The backdrop, the add row and the confirm view each
 * dismiss the popup first. After that, the add row opens the apply screen and the confirm view
 * opens the list screen.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.UserQuaficationAdapter;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationApplyFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceQuaficationListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.DismissCallback;

public class UserInvoiceQuaficationPopup extends PopupWindow implements DismissCallback {

    private List<UserInvoiceQuafication> invoices;
    private View contentView;
    private ListViewForScrollView listView;
    private TextView tvOk;
    private LinearLayout llAdd;

    public UserInvoiceQuaficationPopup(final Context context, List<UserInvoiceQuafication> invoices) {
        super(context);

        // Resize mode lets the window shrink when the soft keyboard appears.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.invoices = invoices;
        contentView = inflater.inflate(R.layout.userinvoicequaficationpop_layout, null);

        tvOk = contentView.findViewById(R.id.tvOk);
        llAdd = contentView.findViewById(R.id.llAdd);

        listView = contentView.findViewById(R.id.listview);
        // Passing this lets adapter rows close the popup through onDismissRequest.
        UserQuaficationAdapter adapter = new UserQuaficationAdapter(context, this.invoices, this);
        listView.setAdapter(adapter);

        // Clicks that child views handle themselves, such as those on the add row and the confirm
        // view, do not reach this listener.
        contentView.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        llAdd.setOnClickListener(v -> {
            dismiss();
            // Dismissed first; the apply screen then starts with the same context.
            UserInvoiceQuaficationApplyFragment.start(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvOk.setOnClickListener(v -> {
            dismiss();
            UserInvoiceQuaficationListFragment.openWithSpecial(context, true, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        this.setContentView(contentView);
        // 设置弹出窗体的宽

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // No earlier setOutsideTouchable(false) call exists here, so this is the only setting.
        this.setOutsideTouchable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

    }

    @Override
    public void onDismissRequest() {
        dismiss();
    }
}
