/*
 * Full-screen promotion dialog for new-user privileges that fills its texts from a
 * NewPrivilegeInfoData. The goto button reports a click event to the analytics tracker and opens
 * the info's target address in an in-app browser. The close button simply dismisses. Each of these
 * two buttons sets its own flag, so a caller can tell afterwards how the dialog was left.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.NewPrivilegeInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountHelper;

/**
 * 新人特权弹窗;
 * 用法:
 * 1)调用构造方法创建
 * 2)show()
 */
@Deprecated
public class PrivilegeDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private TextView detailView;
    private ImageView gotoView;
    private ImageView closeView;
    private LinearLayout actionLayout;
    private NewPrivilegeInfo.NewPrivilegeInfoData privilegeInfo;
    private TextView unitView;

    /**
     * These flags are set only by the close and goto buttons; an outside tap dismisses with both
     * still false. The setters let a caller reset them before the dialog is shown again.
     */
    boolean closeClicked = false;
    boolean gotoClicked = false;

    /**
     * Leaves privilegeInfo null, so the layout's default texts stay in place.
     */
    public PrivilegeDialog(Context context, int theme) {
        super(context,
                theme);
        this.context= context;
        initView(context);
    }

    /**
     * A null privilegeInfo keeps the layout's default texts, but the goto button reads its address.
     */
    public PrivilegeDialog(Context context, NewPrivilegeInfo.NewPrivilegeInfoData privilegeInfo) {
        super(context,
                com.quarefen.tastyfood.R.style.MyDialog);
        this.context= context;
        // Assigned before initView because initView reads it to fill the texts.
        this.privilegeInfo = privilegeInfo;
        initView(context);
    }


    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.quarefen.tastyfood.R.layout.dialog_new_privilege, null);
        this.setCanceledOnTouchOutside(true);

        titleView = view.findViewById(com.dordavio.zui.R.id.tvTitle);
        contentView = view.findViewById(com.quarefen.tastyfood.R.id.tvContent);
        detailView = view.findViewById(com.quarefen.tastyfood.R.id.tvDetail);
        gotoView = view.findViewById(com.quarefen.tastyfood.R.id.ivGoto);
        closeView = view.findViewById(com.quarefen.tastyfood.R.id.ivClose);
        actionLayout = view.findViewById(com.quarefen.tastyfood.R.id.llMain);
        unitView = view.findViewById(com.quarefen.tastyfood.R.id.tvRMB);

        // Each text replaces the layout default only when the info exists and StringUtils2.isEmpty
        // rejects the value, so an empty title keeps the built-in one.
        if (privilegeInfo != null && !StringUtils2.isEmpty(privilegeInfo.getTitle())){
            titleView.setText(privilegeInfo.getTitle());
        }

        if (privilegeInfo != null && !StringUtils2.isEmpty(privilegeInfo.getContent())){
            contentView.setText(privilegeInfo.getContent());
        }

        if (privilegeInfo != null && !StringUtils2.isEmpty(privilegeInfo.getUnit())){
            unitView.setText(privilegeInfo.getUnit());
        }

        if (privilegeInfo != null && !StringUtils2.isEmpty(privilegeInfo.getDetail())){
            detailView.setText(privilegeInfo.getDetail());
        }

        gotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before dismiss, so any dismiss listener already sees it.
                gotoClicked = true;
                dismiss();

                //@神策数据
                try{
                    // Building or sending the tracking event may throw; the failure is logged
                    // under the event name, and navigation still goes ahead afterwards.
                    Map<String, Object> map = new HashMap<>();
                    map.put("pageType","首页");
                    map.put("prePosition","首页弹窗");
                    map.put("page",31);
                    map.put("specialTopic",0);
                    map.put("activity",0);
                    // consumerStatus holds the new-user label when an account is logged in and the
                    // not-logged-in label otherwise.
                    map.put("consumerStatus", AccountHelper.isLoggedIn() ? "新用户" : "未登录");
                    SensorsTracker.trackEvent("newPopClick",SensorsTracker.mapToJsonWithModule(map));
                }catch (Exception e){
                    Log.e("newPopClick",e.getMessage());
                }

                // Navigation starts only after dismissal and the tracking attempt, using the
                // target address from privilegeInfo.
                SHActionBrowserFragmentInner.show(PrivilegeDialog.this.context, privilegeInfo.getToAddress(), "新人特权-首页");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeClicked = true;
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the main layout dismisses without setting either flag, the same as an outside
        // tap.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(view, params);
    }

    public boolean isCloseClicked() {
        return closeClicked;
    }

    public boolean isGotoClicked() {
        return gotoClicked;
    }

    public void setGotoClicked(boolean gotoClicked) {
        this.gotoClicked = gotoClicked;
    }

    public void setCloseClicked(boolean closeClicked) {
        this.closeClicked = closeClicked;
    }
}
