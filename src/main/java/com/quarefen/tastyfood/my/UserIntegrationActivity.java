/*
 * Shows a three-tab screen. Its header displays the "integration" string from the launching
 * Intent, and its body is a pull-to-refresh list driven by UserIntegrationListView. onCreate reads
 * the extra, looks up and wires the views, then builds the list for the current tab. Each tab tap
 * repaints the tab strip and rebuilds the list only when the tab actually changes. selectedTab is
 * the state shared by selectTab and ensureUi: it must be updated before ensureUi runs, because
 * ensureUi hands it to the new list.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserIntegrationListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class UserIntegrationActivity extends FLActivity implements View.OnClickListener{

    private final String tagName = "UserIntegrationActivity";
    private ImageButton backButton;
    private TextView tab1Label;
    PullToRefreshListView listView;
    private TextView integrationText;
    private String integration;

    private LinearLayout tab1Layout;

    private TextView tab1Text;

    private View tab1Indicator;

    private LinearLayout tab2Layout;

    private TextView tab2Text;

    private View tab2Indicator;

    private LinearLayout tab3Layout;

    private TextView tab3Label;

    private View tab3Indicator;

    UserIntegrationListView integrationListView;
    /**
     * Index of the active tab: 0, 1 or 2 for tab1, tab2 and tab3. It starts at 0, so the list
     * built in onCreate is for tab1.
     */
    private int selectedTab = 0;
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        TAG = tagName;
        this.setContentView(R.layout.activity_user_integration);
        // Must be read before linkUiVar, which copies it into integrationText. A missing extra
        // gives null, which TextView shows as empty text.
        integration = getIntent().getStringExtra("integration");
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton)findViewById(R.id.imbtn_back);
        tab1Label = (TextView)findViewById(R.id.tv_tab1_label);
        integrationText = (TextView)findViewById(R.id.tv_integration);
        integrationText.setText(integration);

        tab1Layout = (LinearLayout) findViewById(R.id.layout_tab1);
        tab1Text = (TextView) findViewById(R.id.tv_tab1);
        tab1Indicator = findViewById(R.id.view_tab1);
        tab2Layout = (LinearLayout) findViewById(R.id.layout_tab2);
        tab2Text = (TextView) findViewById(R.id.tv_tab2);
        tab2Indicator = findViewById(R.id.view_tab2);
        tab3Layout = (LinearLayout) findViewById(R.id.layout_tab3);
        tab3Label = (TextView) findViewById(R.id.tv_tab3_label);
        tab3Indicator = findViewById(R.id.view_tab3);

        listView = (PullToRefreshListView)findViewById(R.id.user_integration_list);

        // Every listener here is this activity, so all taps go to onClick. onClick matches only
        // the back button and the three tab layouts.
        backButton.setOnClickListener(this);
        tab1Label.setOnClickListener(this);
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);

    }

    @Override
    public void ensureUi() {
        // BOTH enables the pull gesture at the top and at the bottom of the list.
        listView.setMode(Mode.BOTH);
        // A new UserIntegrationListView is built on every call, bound to the same
        // PullToRefreshListView, and told through selectedTab which tab's data to show.
        integrationListView = new UserIntegrationListView(listView, mActivity, selectedTab);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.layout_tab1:
                selectTab(R.id.layout_tab1);
                break;
            case R.id.layout_tab2:
                selectTab(R.id.layout_tab2);
                break;
            case R.id.layout_tab3:
                selectTab(R.id.layout_tab3);
                break;
        }
    }
    /**
     * Resets all three tabs to gray text with hidden indicators, then highlights the tapped one,
     * so exactly one tab ever looks selected. Example: tapping tab2 while selectedTab is 0 grays
     * tab1, highlights tab2, sets selectedTab to 1 and rebuilds the list. Tapping tab2 again only
     * repaints it.
     */
    private void selectTab(int tabId) {
        tab1Text.setTextColor(getResources().getColor(R.color.light_darkgray));
        tab1Indicator.setVisibility(View.INVISIBLE);
        tab2Text.setTextColor(getResources().getColor(R.color.light_darkgray));
        tab2Indicator.setVisibility(View.INVISIBLE);
        tab3Label.setTextColor(getResources().getColor(R.color.light_darkgray));
        tab3Indicator.setVisibility(View.INVISIBLE);
        switch (tabId) {

            case R.id.layout_tab1:
                tab1Text.setTextColor(getResources().getColor(R.color.dark_red));
                tab1Indicator.setVisibility(View.VISIBLE);
                // This guard stops a repeat tap on the already-active tab from re-creating the
                // list. The same check appears in the other two cases.
                if(selectedTab != 0){
                    selectedTab = 0;
                    tab1Text.setTextColor(getResources().getColor(R.color.dark_red));
                    tab1Indicator.setVisibility(View.VISIBLE);

                    ensureUi();
                }
                break;
            case R.id.layout_tab2:
                tab2Text.setTextColor(getResources().getColor(R.color.dark_red));
                tab2Indicator.setVisibility(View.VISIBLE);
                if(selectedTab != 1){
                    selectedTab = 1;
                    tab2Text.setTextColor(getResources().getColor(R.color.dark_red));
                    tab2Indicator.setVisibility(View.VISIBLE);
                    ensureUi();
                }
                break;
            case R.id.layout_tab3:
                tab3Label.setTextColor(getResources().getColor(R.color.dark_red));
                tab3Indicator.setVisibility(View.VISIBLE);
                if(selectedTab != 2){
                    selectedTab = 2;
                    tab3Label.setTextColor(getResources().getColor(R.color.dark_red));
                    tab3Indicator.setVisibility(View.VISIBLE);
                    ensureUi();
                }
                break;
        }
    }
}
