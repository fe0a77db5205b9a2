/*
 * Shows the signed-in member's QR code at full screen brightness, with screenshots blocked. launch
 * opens it as a simple-back page. onCreateView inflates the layout and binds ivTwoDBarCode, then
 * initView raises the brightness and renders the code into that view.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.BitmapUtils2;
import com.quarefen.tastyfood.util.Encryptor;
import com.quarefen.tastyfood.util.UrlRouter;

/**
 * 我的二维码
 */
public class UserTwoCodeFragment extends BaseFragment2 {

    ImageView ivTwoDBarCode;//二维码

    public static void launch(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.MY_TWO_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_two_code, container, false);
        ButterKnife.bind(this, view);
        // Binding must come before initView, since showQrCode writes into ivTwoDBarCode.
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        maxScreenBrightness();
        showQrCode();
    }

    // 生成二维码
    private void showQrCode() {
        // The payload is the member number and member code joined by '_', then encrypted and
        // encoded as a square QR code 240 dp wide, e.g. 480 pixels at density 2.0.
        String timeSpan = AppContext.getInstance().getMemberNo() + "_" + AppContext.getInstance().getMemberCode();
        Bitmap bit = null;
        try {
            bit = BitmapUtils2.encodeQrCode(Encryptor.encrypt("YOUR_KEY", timeSpan), (int) (AppContext.getScreenDensity() * 240.0F), (int) (AppContext.getScreenDensity() * 240.0F));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If encryption or encoding fails, the exception is only logged and the view keeps its
        // previous image.
        if (bit != null) {
            ivTwoDBarCode.setImageBitmap(bit);
        }
    }


    // 最大亮度，并禁止截屏
    private void maxScreenBrightness() {
        try {
            WindowManager.LayoutParams ll = getActivity().getWindow().getAttributes();
            // A brightness of 1.0 is full brightness for this window only. FLAG_SECURE keeps the
            // window out of screenshots, and any exception, e.g. on a detached fragment, is
            // ignored.
            ll.screenBrightness = Float.valueOf(1.0f);
            getActivity().getWindow().setAttributes(ll);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ex) {
        }
    }


}
