/*
 * A goods search screen. It swaps the activity's title bar for a text box and search icon, shows
 * server hot words in a three-column grid, and lists up to 20 recent keywords read from the local
 * searchkeyowrd table. The icon, a hot word or a history row each open the goods list page with
 * the keyword in a bundle; the first two also store the keyword with the current date and time.
 * Each table change ends in setNearSearchList, which refills nearSearchList in place so the
 * adapter sees the rows. Order matters: onCreate sets dbHelper and starts the request,
 * onViewCreated builds vh and mAdapter, and onResume reloads history.
 */
package com.quarefen.tastyfood.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.Adapter_h_40_columns_3;
import com.quarefen.tastyfood.adapter.widget.NearSeacherAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseActivity;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.HotWordList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

public class GoodSearchFragment extends BaseScrollViewFragment<HotWordList> implements
                                                                           OnCheckChange {
    /**
     * Null until onViewCreated runs, yet setNearSearchList and executeOnLoadDataSuccess both
     * dereference it.
     */
    ViewHolder vh;
    /**
     * mAdapter holds this same list object, so it is cleared and refilled, never reassigned.
     */
    private List<String> nearSearchList = new ArrayList<>();//搜索历史
    private NearSeacherAdapter mAdapter;
    private DBHelper dbHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is appended to the base fragment's mLinearLayout, and the ViewHolder then
        // finds its views inside that container.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_goods_search,
                                                                  null));
        // The fragment is passed as click listener; only llClear receives it, and its clicks reach
        // onClick.
        vh = new ViewHolder(mLinearLayout, this);
        mAdapter = new NearSeacherAdapter(getActivity(), nearSearchList).setOnCheckChange(this);
        vh.listview.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads history on every resume, so keywords saved before opening the goods list appear
        // after returning.
        setNearSearchList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the name is already set while the base class runs.
        TAG = GoodSearchFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // If the activity is not a BaseActivity or any step throws, the exception is dropped and
        // the remaining title bar setup is skipped, but requestData and dbHelper below still run.
        try {
            BaseActivity activity = (BaseActivity) getActivity();
            //修改titlebar
            LinearLayout actionBarMW = activity.getActionBarMW();
            actionBarMW.removeAllViews();
            final EditText mEditText = new EditText(activity);
            LinearLayout.LayoutParams param_et = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Eight dp of top and bottom margin in pixels, e.g. density 2.0 gives 16 px.
            int tb = (int) (8 * AppContext.getDisplayDensity());
            param_et.setMargins(0, tb, 0, tb);
            mEditText.setBackgroundResource(R.drawable.bg_stroke_0_solid_white_corners_4);
            mEditText.setHint("搜索生鲜商品");
            mEditText.setTextSize(14);
            mEditText.setSingleLine();
            mEditText.setLayoutParams(param_et);
            actionBarMW.addView(mEditText);

            ImageView icon = new ImageView(activity);
            // Square 44 dp icon, e.g. 132 px at density 3.0.
            int x = (int) (44 * AppContext.getDisplayDensity());
            LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(x, x);
            icon.setLayoutParams(param_ico);
            icon.setImageResource(R.drawable.tool_search);
            icon.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty input only shows a toast; otherwise the same text opens the goods list
                    // and is saved to history.
                    if (StringUtils.isEmpty(mEditText.getText().toString())) {
                        AppContext.showToast("请输入关键字");
                    } else {
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.GOODS_LIST,
                                                getBundle(mEditText.getText().toString()));
                        inSertDB(mEditText.getText().toString());
                    }
                }
            });
            setActionBarRightIcon(icon);
        } catch (Exception e) {

        }
        requestData();
        dbHelper = DBHelper.getInstance(getActivity());
    }

    /**
     * Fields are bound by GoodSearchFragment$ViewHolder$$ViewInjector through ButterKnife.inject.
     */
    static class ViewHolder {
        @InjectView(R.id.tvClear) TextView tvClear;
        @InjectView(R.id.llClear) LinearLayout llClear;
        @InjectView(R.id.listview) ListViewForScrollView listview;
        @InjectView(R.id.gridview) NoScrollGridView gridview;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            llClear.setOnClickListener(listener);
        }

        View.OnClickListener listener;
    }

    @Override
    public void onClick(View v) {
        // Only llClear is handled; clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.llClear:
                clearNearClear();
                break;
        }
    }

    @Override
    protected void sendRequestData() {
        SHApiHelper.GetHotWord(getCallBack());
    }

    @Override
    protected synchronized HotWordList parseData(String json, int queueIndex) throws Exception {
        // The response is a bare JSON array; wrapping it, e.g. [a,b] into {list:[a,b]}, lets
        // JsonUtils fill HotWordList's list.
        return JsonUtils.toBean(HotWordList.class, "{list:" + json + "}");
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(final HotWordList data, int queueIndex) {
                // A new adapter and click listener are set on each successful load; clicks index
                // data.getList() by position, matching the adapter's order.
                Adapter_h_40_columns_3 adapter = new Adapter_h_40_columns_3(getActivity(),
                                                                            data.getList(), 40);
                // Spacing values are raw pixels, not dp.
                vh.gridview.setNumColumns(3);
                vh.gridview.setHorizontalSpacing(10);
                vh.gridview.setVerticalSpacing(10);
                vh.gridview.setAdapter(adapter);
                vh.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        UIHelper.showSimpleBack(getActivity(), SimpleBackPage.GOODS_LIST,
                                                GoodSearchFragment.this.getBundle(
                                                        data.getList().get(position).getHotWordName()));
                        inSertDB(data.getList().get(position).getHotWordName());
                    }
                });

    }

    //搜索记录存入数据库
    protected void inSertDB(String keyword) {
        // Date and time go in separate columns so setNearSearchList can sort by both; any
        // exception is dropped, leaving history unchanged.
        try {
            String timeymd = DateUtil.currentDate();
            String timehms = DateUtil.currentTime();
            ContentValues values = new ContentValues();
            values.put("keyword", keyword);
            values.put("timeymd", timeymd);
            values.put("timehms", timehms);
            dbHelper.insert("searchkeyowrd", values);
        } catch (Exception ex) {

        }
    }

    private Bundle getBundle(String key) {
        Bundle mBunble = new Bundle();
        // Every search path hands its keyword to the goods list page under this one key.
        mBunble.putString("BUNDLE_TYPE_KEY_WORD", key);
        return mBunble;
    }

    //清空搜索记录
    private void clearNearClear() {
        try {
            // A null where clause deletes every row; the reload then shows the empty label.
            dbHelper.delete("searchkeyowrd", null, null);
            setNearSearchList();
        } catch (Exception ex) {

        }
    }

    public void clearNearOne(String keyword) {
        try {
            // Removes every row with this keyword, since repeated searches store the same word
            // more than once.
            dbHelper.delete("searchkeyowrd", "keyword=?", new String[] { keyword });
            setNearSearchList();
        } catch (Exception ex) {

        }
    }

    //搜索历史记录从数据库取
    private void setNearSearchList() {
        try {
            nearSearchList.clear();
            // Newest first: sorted by date, then time within a day, capped at 20 rows.
            String sql =
                    "SELECT * FROM searchkeyowrd order by date(timeymd) desc ,  " + " time(timehms) desc "
                            + " LIMIT  20;";
            Cursor c = dbHelper.query(sql, null);
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    nearSearchList.add(c.getString(c.getColumnIndex("keyword")));
                }
            }
            c.close();
            // The label above the list reads no history or clear history, depending on whether any
            // rows came back.
            if (nearSearchList.size() == 0) {
                vh.tvClear.setText("无搜索历史");
            } else {
                vh.tvClear.setText("清空搜索历史");
            }
        } catch (Exception ex) {

        }
        // Outside the try, so the adapter is refreshed even when the query failed and the list
        // stayed empty or partly filled.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkChange(boolean isChecked, Bundle args) {
        // The adapter passes the keyword under BUNDLE_TYPE_BASE; true opens the goods list without
        // saving again, false deletes that keyword from history.
        String key = args.getString("BUNDLE_TYPE_BASE");
        if (isChecked) {

            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.GOODS_LIST, getBundle(key));
        } else {
            clearNearOne(key);
        }
    }
}
