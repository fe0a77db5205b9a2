/*
 * Shows a full-screen barcode scanner whose decoding and lifecycle handling are delegated to a
 * library CaptureManager bound to the layout's DecoratedBarcodeView. onCreate must create capture
 * first, because every later lifecycle callback forwards to it without a null check. A text
 * control switches the torch on and off. Its label and the torchOn flag change only through the
 * view's TorchListener callbacks, not in the click handler. A static flag on ScanDummyActivity
 * decides whether an extra scan image is shown.
 */
package com.quarefen.tastyfood.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.tastyfood.R;
import com.gyf.barlibrary.ImmersionBar;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义扫码实现类
 */
public class CustomScanActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {

    private ImmersionBar immersionBar;


    private CaptureManager capture;
    /**
     * Mirrors the real torch state reported by onTorchOn/onTorchOff, so a click always sends the
     * opposite command.
     */
    private boolean torchOn = false;
    ImageView scanImage;
    DecoratedBarcodeView barcodeView;
    TextView operationText;
    ImageView closeButton;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CaptureManager is released after the activity's own teardown.
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        super.onSaveInstanceState(outState, persistentState);
        // Both save overloads forward to capture, so the state it writes is available to
        // initializeFromIntent on recreation.
        capture.onSaveInstanceState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view handles the key first. Only keys it does not consume reach the default
        // activity handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customscan);
        // Both the framework and the support action bar are hidden, since either may be present
        // depending on the theme.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        scanImage = findViewById(R.id.ivScanImage);
        closeButton = findViewById(R.id.closeButton);
        operationText = findViewById(R.id.tvOperation);
        barcodeView = findViewById(R.id.dbv_custom);
        barcodeView.setTorchListener(this);

        // On devices without a camera flash the torch control is removed rather than left visible
        // but not working.
        if (!hasFlash()) {
            operationText.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeView);
        // Reads scan options from the launching intent and any saved state. decode then starts
        // scanning, so it must come after this call.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
        operationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests the change. The label and flag update when the view calls back
                // into onTorchOn/onTorchOff.
                if(torchOn){
                    barcodeView.setTorchOff();
                }else{
                    barcodeView.setTorchOn();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Read at each creation. A change to the flag later does not affect an already created
        // screen.
        if(ScanDummyActivity.isStationMode){
            scanImage.setVisibility(View.VISIBLE);
        }else{
            scanImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
        // Label switches to the turn-off action while the light is on; onTorchOff restores the
        // turn-on label.
        operationText.setText("关灯");
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
        operationText.setText("开灯");
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onResume() {
        // A new ImmersionBar is built on each resume and destroyed in onPause, so status-bar
        // styling is applied only while the screen is in the foreground.
        immersionBar = ImmersionBar.with(this);
        immersionBar.reset().fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).supportActionBar(false).init();
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        // Guards against a pause with no bar, for example if onResume threw before assigning it.
        if(immersionBar != null){
            immersionBar.destroy();
        }
        super.onPause();
        capture.onPause();
    }
}
