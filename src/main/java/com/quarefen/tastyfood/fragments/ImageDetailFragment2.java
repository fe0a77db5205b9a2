/*
 * Shows one image from a URL in a zoomable PhotoView and lets the user save it to the album. A tap
 * closes the host activity. A long press opens a bottom list with a single save option, which
 * requests storage permission and, once granted, draws the view to a bitmap and stores it as PNG.
 * If permission is denied, a confirm dialog offers to open the app settings.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.util.XPermission;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.knight.Knight;

import unnamed.IoLogBuilder;

/**
 * 为了保存大图，使用的lxj.PhotoView
 */
public class ImageDetailFragment2 extends BaseFragment2 {
    private String imageUrl;
    private PhotoView photoView;
    private ProgressBar progressBar;


    public static ImageDetailFragment2 newInstance(String imageUrl) {
        final ImageDetailFragment2 f = new ImageDetailFragment2();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the URL stays null.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment2, container, false);
        progressBar = (ProgressBar) v.findViewById(R.id.loading);
        photoView = (PhotoView) v.findViewById(R.id.image);
        photoView.setOnClickListener((view) -> onImageClick(view));
        photoView.setOnLongClickListener(view -> onImageLongClick(view));
        return v;
    }

    private void onImageClick(View view){
        try {
            // A failure to close is printed and reported through Knight.captureEvent, just as in
            // ImageDetailFragment.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
            IoLogBuilder builder = new IoLogBuilder();
            builder.setFormatted("单张图片显示Fragment");
            Knight.captureEvent(builder);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returning true consumes the long press, so it does not also fire the tap that closes the
     * activity.
     */
    private boolean onImageLongClick(View view){
        showSaveDialog(view.getContext());
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only after the view exists; photoView was assigned in onCreateView.
        AppContext.loadGoodsImage(photoView, imageUrl, getContext());
    }

    private void showSaveDialog(Context context){
        // setPrimaryColor is static on XPopup, so the green also applies to popups shown later
        // elsewhere.
        XPopup.setPrimaryColor(Color.parseColor("#00AD17"));
        // A bottom list with no title, one entry and no icons that closes on an outside touch; the
        // chosen entry goes to onSaveOptionSelected.
        BottomListPopupView bd = new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asBottomList(null, new String[]{"保存图片至相册"}
                                ,new int[]{}, 0, true, (position, text) -> onSaveOptionSelected(context, position, text)
                                , R.layout.custom_pop_bottom_list, R.layout.custom_pop_bottom_list_item
                );
        // Replaces the popup background with a drawable in the light popup color, whose first two
        // corner radii are 48 and last two are 0.
        bd.getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color)
                ,48, 48, 0, 0));
        bd.show();
    }

    /**
     * With only one entry, position and item are ignored and any selection saves.
     */
    private void onSaveOptionSelected(Context context, int position, String item){
        saveImage(context);
    }

    private void saveImage(Context context){
        XPermission.create(context,
                "STORAGE").callback(new XPermission.SimpleCallback() {
            @Override
            public void onGranted() {
                // The bitmap is drawn from the view itself, so it holds what the PhotoView shows
                // at that moment rather than the downloaded file.
                Bitmap bitmap = ImageUtils.view2Bitmap(photoView);
                // save2Album returns null on failure, which leads to the failure toast.
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }

            @Override
            public void onDenied() {
                // The positive button opens the system application settings list; the cancel
                // button has no listener.
                DialogUtil.createConfirmDialog(getContext(), "相册权限未开启", "相册权限开启后可实现您图片或视频的取用与上传"
                        , "去设置", "取消", true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_SETTINGS));
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }, null).show();
            }
        }).request();
    }
}
