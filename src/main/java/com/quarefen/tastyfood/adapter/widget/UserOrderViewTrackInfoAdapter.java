/*
 * Lists order tracking records as rows of time and status text, highlighting the first row and
 * hiding the connector line above the first row and below the last. getView builds every row from
 * scratch and reads the record at that position. When the status text contains the
 * customer-service appeal phrase, that phrase is shown in green and a tap on the status opens a
 * dialog that can place a phone call.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.UserReturnChangeDetial;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 订单跟踪记录的列表适配器
 */
public class UserOrderViewTrackInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Records in display order; position 0 gets the highlighted styling.
     */
    private List<UserReturnChangeDetial.RecordInfos> list;

    public UserOrderViewTrackInfoAdapter(Context context, List<UserReturnChangeDetial.RecordInfos> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public int getCount() {
        // The row count comes straight from the list, so the list must be non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new holder and row are made on every call and convertView is not used, so no styling
        // carries over between rows and the first-row and last-row changes need no reset.
        ViewHolder holder = new ViewHolder();
        // Inflated with a null parent, so the inflater does not apply the row root's layout params
        // from XML.
        View view = LayoutInflater.from(context).inflate(R.layout.list_cell_user_order_track, null);
        holder.llMain = (LinearLayout) view.findViewById(R.id.llMain);
        holder.ivIcon = view.findViewById(com.dordavio.share.R.id.ivIcon);
        holder.vLineTop = view.findViewById(R.id.vLineTop);
        holder.vLineBottom = view.findViewById(R.id.vLineBottom);
        holder.tvTime = (TextView) view.findViewById(R.id.tvTime);
        holder.tvStatus = (TextView) view.findViewById(R.id.tvStatus);

        UserReturnChangeDetial.RecordInfos info = list.get(position);
        // Only the first row hides its top line and gets the green icon background and white row
        // background; with a single record the bottom line is hidden too.
        if (position == 0) {
            holder.vLineTop.setVisibility(View.INVISIBLE);
            holder.ivIcon.setBackgroundResource(R.drawable.bg_radius_12_green);
            holder.llMain.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }
        if (position == list.size() - 1) {
            holder.vLineBottom.setVisibility(View.INVISIBLE);
        }

        // The creation time is converted from ISO form to a display date and time by DateUtil.
        holder.tvTime.setText(DateUtil.isoToDateTime(info.getCreateTime()));
        // The appeal handling runs only for non-empty content containing the phrase; all other
        // content is set as plain text with no click listener.
        if (!StringUtils2.isEmptyText(info.getRecordContent()) && info.getRecordContent().contains("联系客服申诉")) {
            try {
                String text = info.getRecordContent();
                String value1 = "";
                String value2 = "<font color='#49AA34'>联系客服申诉</font>";
                // Only the first occurrence is colored: the text before it, the green phrase, then
                // the rest after skipping its 6 characters, so A, phrase, B becomes A, green
                // phrase, B.
                value1 = value1 + text.substring(0, text.indexOf("联系客服申诉"));
                value1 = value1 + value2;
                value1 = value1 + text.substring(text.indexOf("联系客服申诉") + 6, text.length());
                // Html.fromHtml turns the font tag into colored text in the status view.
                holder.tvStatus.setText(Html.fromHtml(value1));
                holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap builds a new dialog showing the support number, with a confirm
                        // action on the right.
                        final SelectorDialog dialog = DialogUtil.createSelectorDialog(context);
                        dialog.setTitleText("客服电话");
                        dialog.setRightText("确认呼叫");
                        dialog.setMessageText("40012-34567");
                        dialog.setRightTextColor(R.color.main_green);
                        dialog.setLeftTextColor(R.color.gray333);
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // From API 23 the CALL_PHONE permission is checked at runtime
                                    // and a toast is shown when it is missing; on older versions
                                    // the call is started directly.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                            Uri data = Uri.parse("tel:4001234567");
                                            Intent intent = new Intent(Intent.ACTION_CALL, data);
                                            context.startActivity(intent);
                                        } else {
                                            AppContext.showToast("请设置电话权限");
                                        }
                                    } else {
                                        Uri data = Uri.parse("tel:4001234567");
                                        Intent intent = new Intent(Intent.ACTION_CALL, data);
                                        context.startActivity(intent);
                                    }
                                    // The dialog is dismissed only if the call path did not throw.
                                    // Exceptions are caught and reported so the click is still tracked.
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    AppContext.showToast("无法拨打电话");
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } catch (Exception e) {
                // If building the colored text or its listener throws, the row falls back to the
                // raw content.
                holder.tvStatus.setText(info.getRecordContent());
            }
        } else {
            holder.tvStatus.setText(info.getRecordContent());
        }
        return view;
    }

    /**
     * Only groups the views found within one getView call; it is never stored on the row for
     * reuse.
     */
    class ViewHolder {
        LinearLayout llMain;
        View ivIcon;
        View vLineTop;
        View vLineBottom;
        TextView tvTime;
        TextView tvStatus;
    }
}
