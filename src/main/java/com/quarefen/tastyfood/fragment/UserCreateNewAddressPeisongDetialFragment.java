/*
 * Searches places by keyword in a paged list and returns the chosen entry to the calling activity.
 * Each edit of the top search field updates key. Any non-empty edit, or a tap on the search
 * button, restarts at page 0 and requests data. sendRequestData passes the keyword, page and a
 * page size of 30 to SHApiHelper.BaiDuSearch. parseList turns the JSON reply into a list and drops
 * entries without a location. When the adapter reports a pick through checkChange, its args are
 * sent back as a RESULT_OK result and the screen closes.
 */
package com.quarefen.tastyfood.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.BaiDuSearchAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.BaiDuSearchEntity;
import com.quarefen.tastyfood.bean.BaiDuSearchList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;

import org.kymjs.kjframe.utils.StringUtils;

public class UserCreateNewAddressPeisongDetialFragment extends BaseListFragment<BaiDuSearchEntity> implements
        OnCheckChange {

    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    private static final String CACHE_KEY_PREFIX = "null";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate so it already names this class while the base
        // class runs its creation code.
        TAG = UserCreateNewAddressPeisongDetialFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the current trimmed keyword. It starts empty, so nothing is searched until text is
     * entered.
     */
    private String key = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSearch:
                // An empty keyword only shows a prompt toast, and no request is sent.
                if (StringUtils.isEmpty(key)) {
                    AppContext.showToast("请输入关键字");
                } else {
                    // Resetting to page 0 before requestData(true) makes the search start from the
                    // first page rather than continue an earlier keyword's paging.
                    mCurrentPage = 0;
                    requestData(true);
                    AppContext.getInstance().hideSoftInput(searchViewHolder.tvSearch);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search bar is inflated without a parent and added to llTopWrapper. The holder then
        // finds its views inside that wrapper.
        llTopWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_top_peisong_search, null));
        searchViewHolder = new ViewHolderT(llTopWrapper, this);
        searchViewHolder.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // key changes on every edit, but only a non-empty trimmed value triggers a
                // request, so clearing the field leaves the current results shown.
                key = s.toString().trim();
                if (!StringUtils.isEmpty(key)) {
                    mCurrentPage = 0;
                    requestData(true);
                }
            }
        });

    }

    @Override
    protected void sendRequestData() {
        // The reply comes back through the base class callback.
        SHApiHelper.BaiDuSearch(getCallBack(), key, mCurrentPage, getPageSize());
    }

    @Override
    protected synchronized BaiDuSearchList parseList(String json, int queueIndex) {
        BaiDuSearchList mBaiDuSearchList = JsonUtils.toBean(BaiDuSearchList.class, json);
        if (mBaiDuSearchList != null) {
            // drop results that carry no location
            int len = mBaiDuSearchList.getList().size();
            // After index i is removed, the next entry shifts into i, so len and i both step back.
            // For [A, B without location, C], B is removed at i=1, len becomes 2, and C is checked
            // at i=1 next.
            for (int i = 0; i < len; i++) {
                if (mBaiDuSearchList.getList().get(i).location == null) {
                    mBaiDuSearchList.getList().remove(i);
                    len--;
                    i--;
                }
            }
            return mBaiDuSearchList;
        } else {
            // A null parse result is returned unchanged.
            return mBaiDuSearchList;
        }

    }

    @Override
    protected ListBaseAdapter<BaiDuSearchEntity> getListAdapter() {
        // The fragment registers itself, so a picked row reaches checkChange.
        return new BaiDuSearchAdapter(getActivity()).setmOnCheckChange(this);
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The prefix joins the constant, mCatalog and the logged-in user id, so cached pages are
        // kept apart per catalog and per user.
        StringBuffer stringBuffer = new StringBuffer(CACHE_KEY_PREFIX + mCatalog);
        stringBuffer.append(AppContext.getInstance().getLoginUid());
        return stringBuffer.toString();
    }

    @Override
    protected int getPageSize() {
        return 30;
    }

    @Override
    public int getListViewMarginTop() {
        // Returns a dimension resource id, not a pixel value.
        return R.dimen.space_60;
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        // No load runs on view creation, since no keyword exists yet.
        return false;
    }

    @Override
    protected boolean needShowEmptyNoData() {
        return false;
    }

    @Override
    public void checkChange(boolean isChecked, Bundle args) {
        // The adapter's args become the result extras, and finish() follows setResult.
        Intent intent = new Intent();
        intent.putExtras(args);
        getActivity().setResult(Activity.RESULT_OK, intent);
        finish();
    }

    static class ViewHolderT {
        @InjectView(R.id.tvSearch)
        TextView tvSearch;
        @InjectView(R.id.etSearch)
        EditText etSearch;
        View.OnClickListener listener;

        public ViewHolderT(View view, View.OnClickListener listener) {
            // Injection must come first because tvSearch stays null until ButterKnife fills it.
            // The listener passed in, the fragment, then receives search button taps in onClick.
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvSearch.setOnClickListener(listener);
        }
    }

    ViewHolderT searchViewHolder;
}
