/*
 * Shows the rules of one service, fetched for the number passed in the ServiceNo extra, and
 * records the user's agreement before the screen closes. onCreate binds the views and calls
 * loadRules, and loadCallback fills the list and sets btnType, which gates both buttons. Both
 * buttons send the same agreement request for serviceNo and differ only in their callback.
 * finishCallback just closes the screen, while selectCallback first saves serviceNo into the
 * stored ServiceRuleNumber. Tapping the empty layout retries the load.
 */
package com.quarefen.tastyfood.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ServiceRuleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ServiceRuleList;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;

public class ServiceRuleActivity extends AppCompatActivity {
    private String serviceNo;
    ServiceRuleList serviceRules;
    /**
     * Stays -1 until a rule list has been parsed; while it is -1, either button shows a message
     * instead of sending the agreement.
     */
    private int btnType = -1;

    private ListView ruleList;
    private Button leftButton;
    private Button rightButton;

    protected EmptyLayout emptyLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicerule_activity);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        // Null if the extra is absent; the value is passed unchanged to both the detail request
        // and the agreement requests.
        serviceNo = getIntent().getStringExtra("ServiceNo");
        ruleList = (ListView)findViewById(R.id.listview);
        leftButton = (Button)findViewById(R.id.btnLeft);
        rightButton = (Button)findViewById(R.id.btnRight);
        emptyLayout = (EmptyLayout)findViewById(R.id.empty_layout);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnType != -1){
                    ApiRequests.recordServiceRuleAgreement(finishCallback, AppContext.getInstance().getUserGuid(),
                            AppContext.getInstance().getToken(), serviceNo, "");
                }else{
                    AppContext.showMessage("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The left button stays disabled until loadCallback succeeds; the right button is never
        // disabled here and relies only on the btnType check.
        leftButton.setEnabled(false);
        rightButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (btnType != -1){
                    ApiRequests.recordServiceRuleAgreement(selectCallback, AppContext.getInstance().getUserGuid(),
                            AppContext.getInstance().getToken(), serviceNo, "");
                }else{
                    AppContext.showMessage("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Lets the user retry the load by tapping the layout, for example after onFailure or a
        // parse failure has changed its state.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                loadRules();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        loadRules();
    }

    private void loadRules(){
        ApiRequests.requestServiceRuleDetail(loadCallback, serviceNo);
        // The layout state is set after the request is issued; loadCallback later sets it to 4 on
        // success or 1 on failure.
        emptyLayout.setErrorType(2);
    }

    protected ApiCallback selectCallback = new ApiCallback()
    {
        @Override
        public void onSuccess(String responseBody)
        {
            // Reads the stored ServiceRuleNumber, overwrites its service number with this screen's
            // one and writes it back before closing.
            ServiceRuleNumber num = AccountHelper.getServiceRuleNumber();
            num.setServiceNo(serviceNo);
            AccountHelper.updateServiceRuleNumber(num);
            finish();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id)
        {
            AppContext.showMessage(strMsg);
        }
    };


    protected ApiCallback loadCallback = new ApiCallback()
    {
        @Override
        public void onSuccess(String responseBody)
        {
            // If fromJson returns null, getList throws and the catch path runs, which leaves the
            // left button disabled and btnType at its previous value.
            try {
                emptyLayout.setErrorType(4);
                serviceRules = GsonUtils2.fromJson(ServiceRuleList.class, responseBody);
                ruleList.setAdapter(new ServiceRuleAdapter(ServiceRuleActivity.this, serviceRules.getList()));
                leftButton.setEnabled(true);
                btnType = serviceRules.getBtnType();
                // With btnType 0 the left button is gone, so agreeing can only go through the
                // right button and selectCallback.
                if(btnType == 0){
                    leftButton.setVisibility(View.GONE);
                }
            }catch (Exception ex){
                leftButton.setEnabled(false);
                emptyLayout.setErrorType(1);
            }
        }

        // Shows the server message and moves the layout to the same state as the parse-failure
        // path, so tapping it retries.
        @Override
        public void onFailure(int errorNo, String strMsg, int id)
        {
            AppContext.showMessage(strMsg);
            emptyLayout.setErrorType(1);
        }
    };

    protected ApiCallback finishCallback = new ApiCallback()
    {
        @Override
        public void onSuccess(String responseBody)
        {
            finish();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id)
        {
            AppContext.showMessage(strMsg);
        }
    };

    //屏蔽按下返回键时退出activity
    @Override
    public void onBackPressed()
    {
    }
}
