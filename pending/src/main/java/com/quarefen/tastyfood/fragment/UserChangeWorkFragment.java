/*
 * Lets the user choose a profession from a server list and submit it. sendRequestData asks
 * SHApiHelper.GetAllOccupation for the list. parseList wraps the reply for JsonUtils and marks the
 * item whose name equals professionrStr, recording it in mSingleSelector. checkChange, registered
 * on the adapter, replaces mSingleSelector with the reported item. onClick on tvOK sends that
 * item's ID through UserUpdateOccupationType, or shows a prompt if nothing is chosen. callBack
 * toasts the reply and calls finish() on success.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.quarefen.tastyfood.util.JsonUtils;

import java.io.Serializable;

import org.kymjs.kjframe.utils.StringUtils;

public class UserChangeWorkFragment extends BaseListFragment<SingleSelector> implements
        OnCheckChange {
    ViewHolder vh;
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    private static final String CACHE_KEY_PREFIX = "null";

    /**
     * Current profession name from the launching intent, used only to pre-select a list item.
     */
    private String professionrStr;
    /**
     * Chosen item. It stays null until parseList finds a name match or checkChange reports one,
     * and tvOK refuses to submit while it is null.
     */
    SingleSelector mSingleSelector;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bar must be in llBottomWrapper before the ViewHolder looks up tvOK there.
        llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_bottom_operation, null));
        vh = new ViewHolder(llBottomWrapper,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserChangeWorkFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        initData();
    }
    @Override
    public void initData() {
        // Read from the hosting activity's intent extra "BUNDLE_KEY_ARGS"; without it
        // professionrStr stays null.
        Bundle args = getActivity().getIntent()
                .getBundleExtra(
                        "BUNDLE_KEY_ARGS");
        if (args != null) {
            professionrStr = args.getString(BUNDLE_TYPE_BASE);
        }
    }
    @Override
    protected void sendRequestData() {
        SHApiHelper.GetAllOccupation(getCallBack());
    }

    @Override
    protected synchronized SingleSelectorList parseList(String json, int queueIndex) {
        // The reply is taken as a bare JSON array. Wrapping it as {list:...} lets it map onto
        // SingleSelectorList's list, so [{...},{...}] becomes {list:[{...},{...}]}.
        SingleSelectorList list=JsonUtils.toBean(SingleSelectorList.class,"{list:"+json+"}");
        // Every item whose getNAME equals professionrStr is marked selected, and the last match
        // stays in mSingleSelector. With an empty professionrStr or a null list, the list is
        // returned untouched, possibly null.
        if(!StringUtils.isEmpty(professionrStr)&&list!=null){
            for(int i=0;i<list.getList().size();i++){
                if(list.getList().get(i).getNAME().equals(professionrStr)){
                    list.getList().get(i).setSelected(true);
                    mSingleSelector=list.getList().get(i);
                }
            }
            return list;
        }else{
            return list;
        }
    }

    @Override
    protected ListBaseAdapter<SingleSelector> getListAdapter() {
        return new SingleSelectorAdapter().setmOnCheckChange(this);
    }

    @Override
    protected synchronized SingleSelectorList readList(Serializable seri) {
        return (SingleSelectorList) seri;
    }
    @Override
    protected String getCacheKeyPrefix() {
        // Key joins CACHE_KEY_PREFIX, mCatalog and the login uid.
        return new StringBuffer(CACHE_KEY_PREFIX+mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }
    @Override
    protected int getPageSize() {
        return 10000000;
    }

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
                // Only the chosen item's ID is sent, with the token read at click time.
                if(mSingleSelector==null){
                    AppContext.showToast("请选择职业！");
                }else{
                    SHApiHelper.UserUpdateOccupationType(callBack, AppContext.getInstance().getToken(), mSingleSelector.getID());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void checkChange(boolean isChecked, Bundle args) {
        // Stores the whole SingleSelector parcel from "TYPE_INDX"; isChecked is not read.
        mSingleSelector=args.getParcelable("TYPE_INDX");
    }

    static class ViewHolder {
        @InjectView(R.id.tvOK)
        TextView tvOK;

        View.OnClickListener listener;

        /**
         * ButterKnife.inject must precede setOnClickListener, since tvOK is null until injected.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOK.setOnClickListener(this.listener);
        }
    }
}
