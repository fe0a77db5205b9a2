/*
 * Runs a goods search screen. It shows a recent-keyword panel, read from a local table, and a
 * hot-word grid, requested through Api with GoodSearchCallBack in onCreate. Running a search
 * switches to a pull-to-refresh result list. A search click stores the keyword, sets isSearching,
 * lets showSearchState swap which panels are visible and reload history, and then calls ensureUi
 * to build the list and query by keyword. The static accessors give helper classes that are built
 * with this activity (callback, text watcher, item and animation listeners) access to its private
 * state.
 */
package com.quarefen.tastyfood.goods;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.GoodsListViewNew;
import com.quarefen.tastyfood.list.HotSeacherAdapter;
import com.quarefen.tastyfood.list.ListViewForScrollView;
import com.quarefen.tastyfood.list.NearSeacherAdapter;
import com.quarefen.tastyfood.tab.TabMyCartActivity3;
import com.quarefen.tastyfood.user.UserSigninActivity;
import com.quarefen.tastyfood.utils.DBHelper;
import com.quarefen.tastyfood.utils.DateUtil;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoodSearchCallBack;
import unnamed.NearSearchItemClickListener;
import unnamed.SearchTextWatcher2;
import unnamed.CartAnimationListener;

/**
 * Inherits TAG, ivCartIcon, tvCarCount, mApp, isLoggedIn, animCount and the animation offsets from
 * GoodsListActivityNew. The activity itself is the click listener for every view that bindListener
 * wires up.
 */
public class GoodSearchActivity extends GoodsListActivityNew implements View.OnClickListener{
    private NearSeacherAdapter nearSearchAdapter;
    private HotSeacherAdapter hotSearchAdapter;
    private LinearLayout historyHeader;
    private LinearLayout historyLayout;
    private EditText searchEditText;
    private ListViewForScrollView nearSearchList;
    private TextView searchTextView;
    private DBHelper dbHelper;
    private ScrollView nearSearchScroll;
    private final String logTag = "GoodSearchActivity";
    /**
     * loadHistory clears and refills this one list instance, and each NearSeacherAdapter is built
     * over it, so notifyDataSetChanged is enough to show new rows.
     */
    private List<String> historyKeywords = new ArrayList<String>();//历史搜索关键词
    private List<String> keywordBuffer = new ArrayList<String>();
    /**
     * ensureUi searches by this id only when keyword is empty and the id is non-zero.
     */
    private int searchId;
    private String keyword;
    private PullToRefreshListView resultListView;
    GoodsListViewNew goodsListView;
    public NoScrollGridView hotWordGrid;
    private ImageButton backButton2;
    private ImageView searchButton2;
    private ImageView clearTextButton;
    DisplayMetrics displayMetrics2;
    private RelativeLayout resultContainer;
    private RelativeLayout cartContainer;
    /**
     * Picks the panel that showSearchState shows: true shows the results, false shows the history
     * list. It is public so outside helpers can read it.
     */
    public boolean isSearching = false;
    /**
     * Built at field initialisation, so it already exists when onCreate passes it to Api.
     */
    CallBack apiCallback = new GoodSearchCallBack(this);
    private TextView clearHistoryButton;
    private ImageView cartImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the inherited TAG with this class's own name string.
        TAG = logTag;
        setContentView(R.layout.good_search_layout);
        dbHelper = DBHelper.getInstance(this);
        displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        // Views must be found before bindListener runs, because it uses backButton2, searchButton2
        // and ivCartIcon without null checks.
        linkUiVar();
        bindListener();
        // Passing apiCallback means the GetHotWord response is handled by GoodSearchCallBack,
        // which holds this activity.
        Api mApi = new Api(apiCallback,mActivity,true);
        mApi.GetHotWord();
    }
    /**
     * This static accessor and the ones after it take the activity as a parameter, so classes
     * outside it can reach its private fields. Lists are returned as the same objects, not copies.
     */
    public static ImageView getClearTextButton(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.clearTextButton;
    }
    public static void setHotSearchAdapter(GoodSearchActivity goodSearchActivity, HotSeacherAdapter hotSeacherAdapter) {
    	goodSearchActivity.hotSearchAdapter = hotSeacherAdapter;
    }
    public static HotSeacherAdapter getHotSearchAdapter(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.hotSearchAdapter;
    }
    public static LinearLayout getHistoryLayout(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.historyLayout;
    }
    public static List getHistoryKeywords(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.historyKeywords;
    }
    public static List getKeywordBuffer(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.keywordBuffer;
    }
    public static void setKeyword(GoodSearchActivity goodSearchActivity, String keyword) {
    	goodSearchActivity.keyword = keyword;
    }
    public static String getKeyword(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.keyword;
    }
    public static EditText getSearchEditText(GoodSearchActivity goodSearchActivity) {
    	return goodSearchActivity.searchEditText;
    }
    public static void showSearchStateOf(GoodSearchActivity goodSearchActivity) {
    	goodSearchActivity.showSearchState();
    }
    /**
     * Shows the history panel when not searching and the results panel when searching, then
     * reloads history in both cases.
     */
    private void showSearchState() {
		if (!isSearching) {
			resultContainer.setVisibility(View.GONE);
			resultListView.setVisibility(View.GONE);
			nearSearchScroll.setVisibility(View.VISIBLE);

			// Each return to the history view creates a new adapter over the shared
			// historyKeywords list, which loadHistory refills right after.
			nearSearchAdapter = new NearSeacherAdapter(this, historyKeywords);
			nearSearchList.setAdapter(nearSearchAdapter);
			nearSearchList.setSelector(new ColorDrawable(Color.TRANSPARENT));// 取消listview点击时的默认背景色
			nearSearchList
					.setOnItemClickListener(new NearSearchItemClickListener(this));
		} else {
			resultContainer.setVisibility(View.VISIBLE);
			resultListView.setVisibility(View.VISIBLE);
			nearSearchScroll.setVisibility(View.GONE);
		}
		// Runs in both branches, so a keyword stored by onClick just before a search is already in
		// the list.
		loadHistory();
	}
    /**
     * Reads at most 20 keywords, newest first by date and then by time, and sets the clear
     * button's label to match. If the query throws, the label is left as it was, but the adapter
     * is still notified.
     */
    private void loadHistory() {
        try {
            // Cleared first so that repeated calls do not append duplicates.
            historyKeywords.clear();
            // Sorts on the separate date and time columns that inSertDB fills. Two entries from
            // the same day are ordered by their time.
            Cursor cursor = dbHelper.query("SELECT * FROM searchkeyowrd order by date(timeymd) desc,  time(timehms) desc  LIMIT  20;", null);
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    historyKeywords.add(cursor.getString(cursor.getColumnIndex("keyword")));
                }
            }
            cursor.close();
            // An empty history shows a "no search history" notice; otherwise the label offers to
            // clear the history.
            if (historyKeywords.size() == 0) {
                clearHistoryButton.setText("无搜索历史");
            } else {
                clearHistoryButton.setText("清空搜索历史");
            }
        } catch (Exception ex) {
        }
        // nearSearchAdapter stays null until showSearchState first takes its history branch, for
        // example when clear-history is tapped first.
        if (nearSearchAdapter != null) {
            nearSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void linkUiVar() {
        nearSearchList = (ListViewForScrollView) findViewById(R.id.near_search_list);
        hotWordGrid = (NoScrollGridView) findViewById(R.id.good_search_gv_hotsearch);
        clearHistoryButton = (TextView) findViewById(R.id.clear_search_history_button);
        searchTextView = (TextView) findViewById(R.id.search_textview);
        backButton2 = (ImageButton) findViewById(R.id.back_2);
        searchButton2 = (ImageView) findViewById(R.id.search_2);
        clearTextButton = (ImageView) findViewById(R.id.clear_textview);
        searchEditText = (EditText) findViewById(R.id.good_search_et_keyword);
        historyHeader = (LinearLayout) findViewById(R.id.historyHeader);
        historyLayout = (LinearLayout) findViewById(R.id.hot_search_layout);
        ivCartIcon = (ImageView) findViewById(R.id.ivCartIcon);
        cartImage = (ImageView) findViewById(R.id.cartImage);
        cartContainer = (RelativeLayout) findViewById(R.id.cartContainer);
        resultContainer = (RelativeLayout) findViewById(R.id.resultContainer);
        tvCarCount = (TextView) findViewById(R.id.tvCarCount);
        resultListView = (PullToRefreshListView) findViewById(R.id.good_list);
        nearSearchScroll = (ScrollView) findViewById(R.id.near_search_scroll);
    }

    @Override
    public void bindListener() {
        if (searchTextView != null)
            searchTextView.setOnClickListener(this);
        backButton2.setOnClickListener(this);
        if (clearTextButton != null)
            clearTextButton.setOnClickListener(this);
        searchButton2.setOnClickListener(this);
        ivCartIcon.setOnClickListener(this);
        if (clearHistoryButton != null)
            clearHistoryButton.setOnClickListener(this);
        if (searchEditText != null)
            searchEditText.addTextChangedListener(new SearchTextWatcher2(this));
    }

    @Override
    public void ensureUi() {
        // Mode.BOTH lets the list be pulled from both its top and bottom ends.
        resultListView.setMode(Mode.BOTH);
        goodsListView = new GoodsListViewNew(
                                                    	resultListView,
                                                            GoodSearchActivity.this);
        if (keyword != null && keyword.length() > 0) {
            if (goodsListView != null)
                goodsListView.searchbykeyword(keyword);
        } else if (searchId != 0) {
            if (goodsListView != null)
                goodsListView.searchbyid(searchId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_2:
                this.finish();
                break;
            case R.id.search_2:
            case R.id.search_textview:
                // The trimmed text becomes the current keyword, so "  rice " searches for "rice".
                // Whitespace-only input falls to the toast below.
                keyword = searchEditText.getText().toString().trim();
                if (keyword != null && !keyword.equals("")) {
                    // peekDecorView can return null when the window has no decor yet, so the
                    // keyboard is hidden only if one exists.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // The keyword is stored before showSearchState reloads history, and
                    // isSearching is set first so the results panel is visible before ensureUi
                    // starts the query.
                    inSertDB(keyword);
                    isSearching = true;
                    showSearchState();
                    ensureUi();
                } else {
                    Toast.makeText(GoodSearchActivity.this, "请输入关键字", Toast.LENGTH_LONG).show();
                }
                break;
            // Clearing the text returns to the history panel, which rebuilds the history adapter.
            case R.id.clear_textview:
                searchEditText.setText("");
                isSearching = false;
                showSearchState();
                break;
            case R.id.clear_search_history_button:
                // A null where clause removes every row of the history table.
                dbHelper.delete("searchkeyowrd", null, null);
                loadHistory();
                break;
            case R.id.ivCartIcon:
                // A null token counts as signed out, so the tap opens sign-in instead of the cart.
                if (mApp.getToken() != null) {
                    Intent mTabMyCartActivity = new Intent();
                    mTabMyCartActivity.setClass(GoodSearchActivity.this, TabMyCartActivity3.class);
                    startActivity(mTabMyCartActivity);
                } else {
                    Intent mIntent = new Intent();
                    mIntent.setClass(GoodSearchActivity.this, UserSigninActivity.class);
                    startActivity(mIntent);
                }
                break;
        }
    }
    /**
     * Deletes every row whose keyword equals this one, including repeats that inSertDB added, and
     * then reloads the list.
     */
    public void clearNearOne(String keyword) {
        dbHelper.delete("searchkeyowrd", "keyword=?", new String []{keyword});
        loadHistory();
    }
    @Override
    public void startAnimation(ImageView imgIcon, int targetViewLeft, int targetViewTop) {
        // isLoggedIn is set to true just below, so getCartGoodNum runs only on the first call
        // until something else resets the flag.
        if (!isLoggedIn) {
            getCartGoodNum();
        }
        isLoggedIn = true;
        // Keeps the previous cart image when the tapped icon has no drawable.
        if(imgIcon.getDrawable() != null){
        	cartImage.setImageDrawable(imgIcon.getDrawable());
        }
        // Offsets are relative to historyHeader's own position. For example, a header left of 10
        // and a targetViewLeft of 200 give x = -(10 - 200) = 190.
        int x = -(historyHeader.getLeft() - targetViewLeft);
        int y = -(historyHeader.getTop() - targetViewTop - animOffsetX);
        // The end point is resultContainer's corner plus the inherited margins, relative to the
        // header. animMarginX is applied on both axes, and animOffsetY only to the height.
        int width = -(historyHeader.getLeft() - resultContainer.getLeft() - animMarginX);
        int height = -(historyHeader.getTop() - resultContainer.getTop() - animMarginX - animOffsetY);
        //构造动画
        AnimationSet set = new AnimationSet(true);
        // The argument order is fromX, toX, fromY, toY, so the header moves from (x, y) to (width,
        // height).
        TranslateAnimation translateAnimation = new TranslateAnimation(x, width, y, height);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());

        AnimationSet scaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.alpha);
        Animation shopCartAnimation = AnimationUtils.loadAnimation(this, R.anim.shop_cart);
        set.addAnimation(translateAnimation);
        historyHeader.startAnimation(set);
        cartImage.startAnimation(scaleAnimation);
        animCount++;
        AnimationSet shakeCartAnimaition = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.cart_shake);
        // The shake animation is not started here; it is handed to the listener of the alpha
        // animation.
        scaleAnimation.setAnimationListener(new CartAnimationListener(this, shakeCartAnimaition));
    }

    public void updatenum(int size) {
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) displayMetrics2.density * size * 30);
    }

    /**
     * Stores one row with the keyword and the current date and time in separate columns, which
     * loadHistory sorts on. There is no check for an existing row, so repeating a search adds
     * another entry.
     */
    public void inSertDB(String keyword) {
        try {
            String date = DateUtil.getDate();
            String time = DateUtil.getTime();
            ContentValues contentValues = new ContentValues();
            contentValues.put("keyword", keyword);
            contentValues.put("timeymd", date);
            contentValues.put("timehms", time);
            dbHelper.insert("searchkeyowrd", contentValues);
        } catch (Exception exception) {
        }
    }
}
