/*
 * Shows a pull-to-refresh list of after-sale requests split into a return tab and an exchange tab.
 * onCreate inflates the layout, then linkUiVar looks up views and attaches click handling, and
 * ensureUi builds the list wrapper and loads the first tab. A tab click flips isReturnSelected,
 * reloads the list for the new tab and restyles both tabs; the back button finishes the activity.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.UserReturnOrChangeListView;
import com.quarefen.tastyfood.widget.FLActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 退款/退货查询界面
 *
 */
public class UserReturnOrChangeQueryActivity extends FLActivity implements OnClickListener {

    private final String logTag = "UserReturnOrChangeQueryActivity";
    private ImageButton backButton;
    private TextView titleText;
    private LinearLayout headerLayout;

    private LinearLayout returnTab;
    private TextView returnTabText;
    private View returnTabIndicator;

    private LinearLayout changeTab;
    private TextView changeTabText;
    private View changeTabIndicator;

    private PullToRefreshListView pullListView;
    private UserReturnOrChangeListView queryListView;

    /**
     * True while the return tab is chosen. The list wrapper receives the negation, so it gets
     * false for returns and true for exchanges.
     */
    private boolean isReturnSelected = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_return_and_change_query_set);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_btn);
        titleText = (TextView) findViewById(R.id.title_text);
        headerLayout = (LinearLayout) findViewById(R.id.query_header_layout);

        returnTab = (LinearLayout) findViewById(R.id.return_tab);
        returnTabText = (TextView) findViewById(R.id.return_text);
        returnTabIndicator = findViewById(R.id.return_indicator);

        changeTab = (LinearLayout) findViewById(R.id.change_tab);
        changeTabText = (TextView) findViewById(R.id.change_text);
        changeTabIndicator = findViewById(R.id.change_indicator);

        // The tabs and back button are wired here, not in a bindListener override; all three route
        // to onClick below.
        returnTab.setOnClickListener(this);
        changeTab.setOnClickListener(this);
        backButton.setOnClickListener(this);

        pullListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // BOTH turns on pulling from the top and from the bottom of the list.
        pullListView.setMode(Mode.BOTH);
    }

    @Override
    public void ensureUi() {
        // Needs pullListView from linkUiVar, so onCreate must call linkUiVar first; the first load
        // uses the default isReturnSelected of true, which means refresh(false).
        queryListView = new UserReturnOrChangeListView(pullListView, UserReturnOrChangeQueryActivity.this);
        queryListView.refresh(!isReturnSelected);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_btn:
            finish();
            break;
        case R.id.return_tab://退货/款
            // A tap on the tab already shown does nothing, so no duplicate reload is sent.
            if (!isReturnSelected) {
                isReturnSelected = true;
                reloadList();
                updateTabStyle();
            }
            break;
        case R.id.change_tab://兑换
            if (isReturnSelected) {
                isReturnSelected = false;
                reloadList();
                updateTabStyle();
            }
            break;
        default:
            break;
        }
    }

    // 刷新选项卡样式
    private void updateTabStyle() {
        // Both tabs are reset to gray with hidden indicators first, then only the selected one is
        // turned brown with its indicator shown, so exactly one tab is highlighted.
        returnTabText.setTextColor(getResources().getColor(R.color.text_gray_1));
        changeTabText.setTextColor(getResources().getColor(R.color.text_gray_1));
        returnTabIndicator.setVisibility(View.INVISIBLE);
        changeTabIndicator.setVisibility(View.INVISIBLE);
        if (isReturnSelected) {
            returnTabText.setTextColor(getResources().getColor(R.color.text_brown));
            returnTabIndicator.setVisibility(View.VISIBLE);
        } else {
            changeTabText.setTextColor(getResources().getColor(R.color.text_brown));
            changeTabIndicator.setVisibility(View.VISIBLE);
        }
    }

    //刷新列表
    private void reloadList() {
        queryListView.refresh(!isReturnSelected);
    }
}
