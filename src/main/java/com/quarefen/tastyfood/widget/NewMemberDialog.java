/*
 * Shows a full-window promotion dialog with an image and a close button, sending analytics events
 * through SensorsTracker. Construction inflates the layout, loads imageUrl and records an
 * impression event at once, before show is called. Tapping the image sends a logged-out user to
 * login and a logged-in user to url, recording a click event in that case, and then dismisses. The
 * close button dismisses and records its own event.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountHelper;

public class NewMemberDialog extends Dialog {

    private ImageView newMemberImage;
    private ImageView closeImage;
    private Context context;
    private String url;
    String imageUrl;
    private String extraParam;

    public NewMemberDialog(Context context,  int theme) {
        // The one-argument constructor uses R.style.MyDialog.
        super(context, theme);
        // This constructor leaves imageUrl and url null, so no image is loaded and a logged-in tap
        // passes a null url.
        this.context = context;
        this.initView(context);
    }

    public NewMemberDialog(Context context, String imageUrl, String url, String extraParam) {
        super(context, R.style.MyDialog);
        this.context = context;
        // These fields are set before initView because initView reads imageUrl while building the
        // view and its click handler reads url.
        this.imageUrl = imageUrl;
        this.url = url;
        this.extraParam = extraParam ;
        this.initView(context);
    }


    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_home_new_member, null);

        // A touch outside dismisses the dialog without recording the close event.
        setCanceledOnTouchOutside(true);

        newMemberImage = rootView.findViewById(R.id.ivNewMember);
        closeImage = rootView.findViewById(R.id.ivClose);
        // Skipped when StringUtils2.isEmpty rejects imageUrl, leaving whatever the layout shows.
        if(!StringUtils2.isEmpty(imageUrl)) {
            AppContext.loadGoodsImage(newMemberImage,imageUrl, this.context);
        }

        // Any exception while building or sending the event is caught and ignored, so analytics
        // cannot stop the dialog from being built.
        try {
            Map<String, Object> all = new HashMap<>();
            all.put("page", 31);
            all.put("specialTopic", 0);
            all.put("prePosition", "新用户弹窗");
            all.put("activity", 0);
            all.put("pageType", "首页");
            // Takes one of two values: the first when logged in, the second when not.
            all.put("consumerStatus", AccountHelper.isLoggedIn() ? "新用户" : "未登录");
            SensorsTracker.trackEventWithContext(context, "newPopReminder", SensorsTracker.mapToJsonWithModule(all));
        } catch (Exception e) {

        }


        newMemberImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is read at tap time, not at construction; the login start is passed
                // 1.
                if(!AccountHelper.isLoggedIn()){
                    LoginActivity.startLoginFromNewMember(NewMemberDialog.this.context,1);
                }else {
                    // The click event is recorded only on this logged-in branch, after url is
                    // opened.
                    SHActionBrowserFragmentInner.show(context, url ,"新用户弹框" );
                    try {
                        Map<String, Object> all = new HashMap<>();
                        all.put("page", 31);
                        all.put("specialTopic", 0);
                        all.put("activity", 0);
                        all.put("pageType", "首页");
                        all.put("prePosition", "新用户弹窗-立即领取");
                        SensorsTracker.trackEventWithContext(context, "newPopClick", SensorsTracker.mapToJsonWithModule(all));
                    } catch (Exception e) {

                    }
                }
                // Both branches dismiss, so the dialog also closes after login is started.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the close event is recorded, and any tracking
                // error is swallowed.
                dismiss();

                try {
                    Map<String, Object> all = new HashMap<>();
                    all.put("page", 31);
                    all.put("specialTopic", 0);
                    all.put("activity", 0);
                    all.put("prePosition", "新用户弹窗-关闭");
                    all.put("pageType", "首页");
                    SensorsTracker.trackEventWithContext(context, "closeNewPopClick", SensorsTracker.mapToJsonWithModule(all));
                } catch (Exception e) {

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);


        this.setContentView(rootView, layoutParams);
    }

}
