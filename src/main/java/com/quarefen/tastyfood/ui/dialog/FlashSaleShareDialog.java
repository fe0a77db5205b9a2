/*
 * Builds a centered dialog that previews a flash sale as a shareable card with today's date, a QR
 * code for the city's link and up to three sale items in a scrolling list. Tapping one of four
 * platform buttons captures that scroll view as a bitmap, writes it to a JPEG file, downsampling
 * it when its long side exceeds 1024 pixels, and hands the file path to a OnekeyShare share aimed
 * at WeChat, WeChat Moments, QQ or QZone. The views are looked up once in setupView, and the share
 * path reuses them.
 */
package com.quarefen.tastyfood.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.udesk.UdeskUtil;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.FlashSaleAdapterShare;
import com.quarefen.tastyfood.bean.FlashSaleDetial;
import com.quarefen.tastyfood.util.BitmapUtils2;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import udesk.core.utils.UdeskUtils;

import unnamed.UrlConfig;

public class FlashSaleShareDialog extends Dialog {

    private LinearLayout weChatFriendLayout;
    private LinearLayout weChatCircleLayout;
    private LinearLayout qqLayout;
    private LinearLayout qqZoneLayout;
    private TextView cancelView;
    private TextView validityText;
    private ImageView qrCodeView;
    private ScrollView contentScroll;
    private ListViewForScrollView productList;

    /**
     * Kept for the adapter, the file lookup and OnekeyShare.show, which all need a Context after
     * construction.
     */
    private Context context;
    /**
     * Read only by fillProductList; if it is null or has no sale info, the list gets no adapter
     * and the error text is shown as a toast.
     */
    private FlashSaleDetial flashSale;

    public FlashSaleShareDialog(Context context, FlashSaleDetial flashSale) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.flashSale = flashSale;
        // setupView runs inside the constructor, so every view field is set before the dialog can
        // be shown or any button tapped.
        setupView(context);
    }

    private void setupView(Context context) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_flash_sale_share_layout, null);

        cancelView = (TextView) view.findViewById(R.id.tvCancel);
        validityText = (TextView) view.findViewById(R.id.tvValidity);
        qrCodeView = (ImageView) view.findViewById(R.id.ivCode);
        // The date is read once, when the dialog is built, so a dialog kept open past midnight
        // keeps showing the earlier date.
        validityText.setText("活动仅限 " + DateUtil.currentChineseDate());
        // Must come after the ivCode lookup, because loadQrCode writes into qrCodeView.
        loadQrCode();
        contentScroll = (ScrollView) view.findViewById(R.id.svShareContent);
        weChatFriendLayout = (LinearLayout) view.findViewById(R.id.llWeiXinFriend);
        weChatCircleLayout = (LinearLayout) view.findViewById(R.id.llWeiXinCycle);
        qqLayout = (LinearLayout) view.findViewById(R.id.llQQ);
        qqZoneLayout = (LinearLayout) view.findViewById(R.id.llQQSpace);
        productList = (ListViewForScrollView) view.findViewById(R.id.listview);
        // Called only after productList is found, since it sets that view's adapter.
        fillProductList();

        // Requests the top of the card once the list adapter is in place.
        contentScroll.smoothScrollTo(0, 0);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        weChatFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(Wechat.NAME);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        weChatCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(WechatMoments.NAME);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(QQ.NAME);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        qqZoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToPlatform(QZone.NAME);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The content view gets the full display width in pixels and MATCH_PARENT height, and the
        // window is centered.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        this.setContentView(view, layoutParams);

    }

    private void fillProductList() {
        try {
            List list = new ArrayList<>();
            // Copies the first min(3, size) items: a list of 5 gives 3 rows, a list of 2 gives 2,
            // and an empty list gives an empty adapter.
            for (int i = 0; i < Math.min(3, flashSale.getFlashSaleInfo().getList().size()); i++) {
                list.add(flashSale.getFlashSaleInfo().getList().get(i));
            }
            FlashSaleAdapterShare listAdapter = new FlashSaleAdapterShare(context, list, flashSale.getFlashSaleInfo().getStatus());
            productList.setAdapter(listAdapter);
        } catch (Exception e) {
            // Any failure ends here, including a null sale info or item list; the list keeps no
            // adapter and the exception text is toasted.
            AppContext.showToast(e.toString());
        }
    }

    private void shareToPlatform(String platformName) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        // Setting the platform sends the share straight to that service rather than offering a
        // choice.
        oks.setPlatform(platformName);

        // If the capture is null, getWidth throws and the outer catch leaves filePath null, so the
        // check further down shows the toast.
        Bitmap bitmap = ScreenshotUtil.captureScrollView(contentScroll);
        File filePath = null;
        try {
            // The long side decides the sample size below. For a 1080 x 4000 capture, bmpSize is
            // 4000.
            int bmpSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;

            ByteArrayOutputStream baops = new ByteArrayOutputStream();
            // The capture is encoded in memory at quality 100 so the same bytes can be hashed for
            // the file name and decoded again with a sample size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baops);
            byte[] tmp = baops.toByteArray();

            Bitmap dstBmp = null;
            String filemd5 = udesk.core.utils.UdeskUtils.MD5(tmp);
            // The MD5 of the bytes names the file, so identical captures get the same file name. A
            // null result skips the write and reaches the null check.
            filePath = UdeskUtil.getOutputMediaFile(context, filemd5 + "_upload.jpg");
            if (filePath != null) {
                // Integer division: 4000 / 1024 = 3, and the decoder treats a sample size that is
                // not a power of two as the power below, so the 1080 x 4000 capture is decoded at
                // 540 x 2000. A long side of 1024 or less keeps full size.
                if (bmpSize > 1024) {
                    opts.inSampleSize = bmpSize / 1024;
                } else {
                    opts.inSampleSize = 1;
                }
                FileOutputStream fileOuputStream = null;
                try {
                    fileOuputStream = new FileOutputStream(filePath);
                    // The downsampled decode is written to the file at JPEG quality 80.
                    dstBmp = BitmapFactory.decodeByteArray(tmp, 0, tmp.length, opts);

                    dstBmp.compress(Bitmap.CompressFormat.JPEG, 80, fileOuputStream);

                    fileOuputStream.close();

                } catch (Exception e) {
                    // A failed open, decode or write shows the toast and returns without sharing,
                    // and the finally block still runs.
                    e.printStackTrace();
                    AppContext.showToast("无法分享~");
                    return;
                } finally {
                    // Closes the stream when an exception skipped the close above.
                    if (fileOuputStream != null) {
                        try {
                            fileOuputStream.close();
                        } catch (Exception closeErr) {
                            closeErr.printStackTrace();
                        }
                    }
                }

                if (dstBmp != null) {
                    // The re-encoded bitmap is recycled once it is written, and from here on only
                    // the file path is used.
                    dstBmp.recycle();
                }

                if (TextUtils.isEmpty(filePath
                        .getPath())) {
                    AppContext.showToast("无法分享~");
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError err) {
            // Clearing filePath makes the check below treat an out-of-memory failure like a
            // missing file.
            err.printStackTrace();
            filePath = null;
        }
        // filePath is null when UdeskUtil returned no file, an error came before it was
        // assigned, or memory ran out while writing it.
        if (filePath == null) {
            AppContext.showToast("无法分享~");
            return;
        }

        // OnekeyShare receives only the path, so the file must still exist when the share runs.
        oks.setImagePath(filePath.getPath());

        oks.setTheme(OnekeyShareTheme.CLASSIC);

        oks.disableSSOWhenAuthorize();
        oks.setSite("示例优选");

        oks.show(context);
        // The dialog closes right after the share is launched, so only the share UI stays on
        // screen.
        dismiss();

    }

    private void loadQrCode() {
        // The QR code encodes the link URL followed by the city id, drawn at 100 density-scaled
        // pixels per side, so a scale of 3.0 gives a 300 x 300 bitmap. If creation returns null,
        // the image view keeps its layout default.
        Bitmap shareBitmap = BitmapUtils2.createQrBitmap(UrlConfig.getLinkJumpUrl() + AppContext.getInstance().getCityId2(), (int) (100 * AppContext.getDensityScale()), (int) (100 * AppContext.getDensityScale()));
        if (shareBitmap != null) {
            qrCodeView.setImageBitmap(shareBitmap);
        }
    }
}
