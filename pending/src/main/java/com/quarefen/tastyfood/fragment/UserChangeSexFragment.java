/*
 * Lets the user pick one of two gender options and submit the choice. No list data is fetched from
 * the server: sendRequestData starts a virtual request, and parseList builds the two
 * SingleSelector entries locally, pre-selecting the one that matches genderStr. genderStr is the
 * shared state: initData seeds it from the launching activity's intent, checkChange (registered on
 * the adapter in getListAdapter) overwrites it, and onClick on tvOK maps it to 1 or 0 for
 * SHApiHelper.UserUpdateSex. The callBack field toasts the server's reply and calls finish() on
 * success.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SingleSelectorAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserChangeSexFragment extends
        BaseListFragment<SingleSelector> implements OnCheckChange {
    ViewHolder vh;
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    private static final String CACHE_KEY_PREFIX = "UserChangeSexFragment";

    /**
     * Label of the chosen gender; null until initData finds it in the intent or checkChange
     * reports a pick.
     */
    private String genderStr;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar must be added to llBottomWrapper before the ViewHolder is built, because
        // injection looks up tvOK inside llBottomWrapper and findRequiredView would fail
        // otherwise.
        llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_bottom_operation, null));
        vh = new ViewHolder(llBottomWrapper,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is set before super.onCreate runs. initData follows, so genderStr is already known
        // before any list is built.
        TAG = UserChangeSexFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
        isVirtualRequest=true;
    }
    @Override
    public void initData() {
        // Arguments come from the hosting activity's intent extra "BUNDLE_KEY_ARGS", not from
        // getArguments(); without that bundle genderStr stays null.
        Bundle args = getActivity().getIntent()
                .getBundleExtra(
                        "BUNDLE_KEY_ARGS");
        if (args != null) {
            genderStr = args.getString(BUNDLE_TYPE_BASE);
        }
    }
    @Override
    protected void sendRequestData() {
        getCallBack().startVirtualRequest();
    }

    @Override
    protected synchronized SingleSelectorList parseList(String json, int queueIndex) {
        SingleSelector item=new SingleSelector("男",false);
        SingleSelector item1=new SingleSelector("女",false);
        if(!StringUtils.isEmpty(genderStr)){
            if(genderStr.equals("男")){
                item.setSelected(true);
            }else if(genderStr.equals("女")){
                item1.setSelected(true);
            }
        }
        List<SingleSelector> list=new ArrayList<SingleSelector>();
        list.add(item);
        list.add(item1);
        SingleSelectorList mlist =new SingleSelectorList();
        mlist.setList(list);
        return mlist;
    }

    @Override
    protected ListBaseAdapter<SingleSelector> getListAdapter() {
        return new SingleSelectorAdapter().setmOnCheckChange(this);
    }

    @Override
    protected synchronized SingleSelectorList readList(Serializable seri) {
        // The cached Serializable must be a SingleSelectorList, or the cast throws.
        return (SingleSelectorList) seri;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    protected String getCacheKeyPrefix() {
        // Key is CACHE_KEY_PREFIX, then mCatalog, then the login uid, so cached lists are kept
        // apart per user.
        return new StringBuffer(CACHE_KEY_PREFIX+mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }
    @Override
    protected int getPageSize() {
        // Page size far larger than the two items parseList produces.
        return 10000000;
    }

    /**
     * Handles the UserUpdateSex reply. Success toasts data and calls finish(); failure toasts
     * errormsg and keeps the screen open. startVirtualRequest is overridden to do nothing.
     */
    protected CallBack callBack = new CallBack(this) {
        @Override
        public void onSuccess(String data) {
            AppContext.showToast(data);
            finish();
        }
        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }
        @Override
        public void startVirtualRequest() {
        }
    };

    @Override
    public int getListViewMarginTop() {
        // Returns dimension resource ids, not pixel values.
        return R.dimen.space_10;
    }
    @Override
    public int getListViewMarginBottom() {
        return R.dimen.space_50;
    }
    @Override
    public boolean getSwipeRefreshLayoutEnable() {
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // sex starts at 1 and stays 1 when genderStr is null or ends with neither label.
                // Ending with "男" gives 1 and ending with "女" gives 0; endsWith is used here,
                // while parseList uses equals.
                int sex=1;
                if(genderStr!=null){
                    if(genderStr.endsWith("男")){
                        sex=1;
                    }else if(genderStr.endsWith("女")){
                        sex=0;
                    }
                }
                // The token is read from AppContext at click time.
                SHApiHelper.UserUpdateSex(callBack, AppContext.getInstance().getToken(),sex);
                break;
            default:
                break;
        }
    }

    @Override
    public void checkChange(boolean isChecked, Bundle args) {
        // Keeps only the name of the SingleSelector parcel stored under "TYPE_INDX"; isChecked is
        // not read.
        SingleSelector mSingleSelector=args.getParcelable("TYPE_INDX");
        genderStr=mSingleSelector.getNAME();
    }

    /**
     * Injection must run before setOnClickListener, since tvOK is null until ButterKnife.inject
     * fills it from the given view.
     */
    static class ViewHolder {
        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOK.setOnClickListener(this.listener);
        }
    }
}
