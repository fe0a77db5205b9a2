/*
 * Opens the barcode scanner from an activity with no layout of its own and relays what it reads.
 * onCreate sets the static station flag from the intent and starts the scan, with
 * CustomScanActivity as the capture screen. onActivityResult posts any scanned text as a QRCode on
 * the default EventBus, and the activity then finishes. Callers start it through either start
 * method and get the code by subscribing to QRCode events.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.tastyfood.bean.QRCode;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.greenrobot.eventbus.EventBus;

public class ScanDummyActivity extends AppCompatActivity {

    /**
     * Static, so it reflects the most recent launch and stays readable after this activity is
     * gone; onCreate sets it to true or false on every start.
     */
    public static boolean isStationMode;

    private boolean isFirstResume = true;

    private boolean stationExtra = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanDummyActivity.class);
        intent.putExtra("IsStation",false);
        context.startActivity(intent);
    }

    public static void start(Context context,boolean isStationMode) {
        Intent intent = new Intent(context, ScanDummyActivity.class);
        intent.putExtra("IsStation",isStationMode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentIntegrator intentIntegrator = new IntentIntegrator(this);

        String promptText = "将二维码/条码放入框内，即可自动扫描";
        stationExtra = getIntent().getBooleanExtra("IsStation",false);
        if(stationExtra) {
            isStationMode = true;
            promptText = "请对准绿色柜子上的二维码";
        } else {
            isStationMode = false;
        }

        // Skipped when the activity is recreated from saved state, so a restored instance does not
        // open a second scanner.
        if (savedInstanceState == null) {
            intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setPrompt(promptText)
                    .setOrientationLocked(false).setCaptureActivity(CustomScanActivity.class).initiateScan();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // parseActivityResult returns null for results that did not come from the scanner request,
        // and those go to super. Null contents, such as a scan closed without reading a code, post
        // nothing.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if(intentResult != null) {

            if(intentResult.getContents() == null) {

            }
            else {

                String contents = intentResult.getContents();
                QRCode qrCode = new QRCode(contents);
                EventBus.getDefault().post(qrCode);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Reached on every result path, so this screen closes as soon as any result arrives.
        finish();
    }

    // Closes this placeholder screen when it comes back into view after the scanner
    @Override
    protected void onResume() {
        super.onResume();
        // The first resume belongs to the launch itself and is let through; only a later resume
        // finishes the screen.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            finish();
        }
    }
}
