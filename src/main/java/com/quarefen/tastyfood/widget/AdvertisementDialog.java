/*
 * Shows a goods advertisement as a full-screen dialog. The constructor inflates the layout, wires
 * the close button and sizes the content to the display. loadImage later rounds the image corners
 * and loads the picture, using the screen size and display metrics that construction kept in
 * fields. Callers attach the tap action through setIvGoodOnClickListener.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 商品广告弹窗
 */
public class AdvertisementDialog extends Dialog {

    /**
     * Display size in pixels, read once in initView; the content view is laid out at exactly this
     * size.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Metrics of the default display, filled in initView; loadImage needs its density to turn dp
     * values into pixels.
     */
    DisplayMetrics displayMetrics;

    private RoundAngleImageView goodsImage;
    private ImageView closeButton;
    private RelativeLayout container;

    public AdvertisementDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    public AdvertisementDialog(Context context) {
        super(context,
                com.quarefen.tastyfood.R.style.MyDialog);
        initView(context);
    }


    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.quarefen.tastyfood.R.layout.dialog_good_advertisement_layout, null);

        goodsImage = (RoundAngleImageView) view.findViewById(R.id.ivGoods);
        closeButton = (ImageView) view.findViewById(R.id.ivDel);
        container = (RelativeLayout) view.findViewById(R.id.rvMain);

        // Closing only dismisses; the click is then reported to the analytics auto-tracker.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        //屏幕密度
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        // The content view takes the whole display area instead of wrapping the inflated layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                screenWidth, screenHeight);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(view, params);
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared this way. The listener
     * goes on the container view, so a tap anywhere inside it fires, not only a tap on the image.
     */
    public void setIvGoodOnClickListener(View.OnClickListener listener) {
        if (listener == null || goodsImage == null)
            return ;
        container.setOnClickListener(listener);
    }

    /**
     * 加载商品图片
     */
    public void loadImage(String imagePath) {
        // The corner radius is 4 dp converted to pixels: at density 3.0 both radii become 12 px.
        goodsImage.setxRadius(displayMetrics.density * 4);
        goodsImage.setyRadius(displayMetrics.density * 4);
        AppContext.loadGoodsImage(goodsImage, imagePath, getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)displayMetrics.density * 40, (int)displayMetrics.density * 40);
        layoutParams.rightMargin = (int) displayMetrics.density * ((screenWidth - ((int) displayMetrics.density * 240)) / 2 - 20);

    }

}
