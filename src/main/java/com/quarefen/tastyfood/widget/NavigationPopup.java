/*
 * Offers route navigation to a destination through whichever of three map apps are installed, as a
 * full-screen popup whose bottom panel slides in. The constructor checks each package in
 * MAP_PACKAGES to show or hide its button and divider, converts the given coordinates once with
 * CoordinateConverter.removeOffset, and builds a deep-link intent in each button's listener.
 * Tapping the backdrop view or cancel dismisses without launching anything. hasMapApp and
 * isPackageInstalled are static and can be called without creating the popup.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.CoordinateConverter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NavigationPopup extends PopupWindow {

    /**
     * The constructor relies on this index order: 0 backs baiduButton, 1 backs tencentButton and 2
     * backs gaodeButton.
     */
    private static final String MAP_PACKAGES[] = {
            "com.baidu.BaiduMap",
            "com.tencent.map",
            "com.autonavi.minimap",
    };

    private View view;
    Context context;
    TextView gaodeButton;
    private View mainView;
    TextView cancelButton;
    TextView baiduButton;
    LinearLayout mainLayout;
    TextView tencentButton;

    public NavigationPopup(final Activity activity, final double lon, final double lat, final String destName) {
        super(activity);
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The listeners read the converted point's y as latitude and its x as longitude.
        final CoordinateConverter.CoordPoint coordPoint = CoordinateConverter.removeOffset(lat,lon);

        context = activity;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.navigationpop_layout, null);

        gaodeButton = (TextView) view.findViewById(R.id.tvGaode);
        // Each visibility check rescans the full installed-package list, so building the buttons
        // and dividers lists installed packages five times.
        gaodeButton.setVisibility(isPackageInstalled(context, MAP_PACKAGES[2])?View.VISIBLE:View.GONE);

        baiduButton = (TextView) view.findViewById(R.id.tvBaidu);
        baiduButton.setVisibility(isPackageInstalled(context, MAP_PACKAGES[0])?View.VISIBLE:View.GONE);

        tencentButton = (TextView) view.findViewById(R.id.txt_tencent);
        tencentButton.setVisibility(isPackageInstalled(context, MAP_PACKAGES[1])?View.VISIBLE:View.GONE);

        // Only the dividers for indexes 0 and 1 are toggled, each following the visibility of its
        // button.
        view.findViewById(R.id.line_baidu).setVisibility(isPackageInstalled(context, MAP_PACKAGES[0])?View.VISIBLE:View.GONE);
        view.findViewById(R.id.line_tencent).setVisibility(isPackageInstalled(context, MAP_PACKAGES[1])?View.VISIBLE:View.GONE);


        mainView = view.findViewById(R.id.vMain);
        cancelButton = (TextView) view.findViewById(R.id.tvCancel);
        mainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        gaodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installation is checked again at tap time. Only a successful launch dismisses;
                // otherwise a toast asks the user to install the app and the popup stays open.
                if(isPackageInstalled(context, MAP_PACKAGES[2])){
                    double lat=coordPoint.y;
                    double lon=coordPoint.x;
                    String name=destName;
                    // The intent is pinned to the package, and the destination name is URI-encoded
                    // so spaces or ampersands cannot break the query. With point y 31.2 and x
                    // 121.5 the query holds dlat=31.2&dlon=121.5.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse("amapuri://route/plan?" +
                            "sourceApplication=" + "maxuslife" +
                            "&dlat=" + lat +
                            "&dlon=" + lon +
                            "&dname=" + Uri.encode(name) +
                            "&dev=0" +
                            "&t=0"));
                    activity.startActivity(intent);
                    dismiss();
                }else{
                    AppContext.showToast("请先安装高德地图");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        tencentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPackageInstalled(context, MAP_PACKAGES[1])){
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                    // tocoord is written as latitude,longitude from the converted point and the
                    // name is encoded; unlike the previous listener, no package is set on this
                    // intent.
                    intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" +
                            "&from=我的位置" +
                            "&to=" + Uri.encode(destName) +
                            "&tocoord=" + coordPoint.y + "," + coordPoint.x +
                            "&policy=1" + //  较快捷
                            "&referer=myapp"));
                    activity.startActivity(intent);
                    dismiss();
                }else{
                    AppContext.showToast("请先安装腾讯地图");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baiduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This route uses the raw constructor lon and lat rather than the converted point.
                // Any exception from parsing or launching the intent URI is swallowed, and the
                // popup dismisses whether or not an app was launched.
                try{
                    if(isPackageInstalled(context, MAP_PACKAGES[0])){
                        Intent intent = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:" +lon+","+lat+"|name:"+Uri.encode(destName)+ //终点坐标
                                "&mode=walking&" + //导航路线方式
                                "src=appname" +
                                "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        activity.startActivity(intent);
                    }else {
                        AppContext.showToast("请先安装百度地图");
                    }
                }catch (Exception e){

                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The panel's slide-in animation starts during construction, separately from the window
        // animation style set next.
        mainLayout = (LinearLayout) view.findViewById(R.id.llMainA);
        Animation animationIn = AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_in);
        mainLayout.startAnimation(animationIn);

        setAnimationStyle(R.style.popwin_anim_style2);
        setContentView(view);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x000);
        setBackgroundDrawable(dw);


    }

    /**
     * Returns true at the first installed package in MAP_PACKAGES, so it makes at most three
     * package-list scans, and returns false when none is installed.
     */
    public static boolean hasMapApp(Context context){
        for (String PACKAGE : MAP_PACKAGES){
            if (isPackageInstalled(context, PACKAGE)){
                return true;
            }
        }
        return false;
    }

    /** 判断app是否已经安装 */
    public static boolean isPackageInstalled(Context context,String packagename){
        // Collects every installed package name and then checks membership, so the cost grows with
        // the number of installed apps; a null list leaves no names and gives false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> installPackageNames =
                new ArrayList<String>();
        if(pinfo!=null){
            for(int i=0;i<pinfo.size();i++)
                installPackageNames.add(pinfo.get(i).packageName);
        }
        return installPackageNames.contains(packagename);
    }



}
