/*
 * Shows the user's favorite goods as a paged list in which each item can be checked, with a bottom
 * bar for select-all, add-to-cart and delete. Each page request carries the time value from the
 * previous response, and parseList marks every item of the parsed page as checked. After each load
 * the select-all state is recomputed from the adapter's items. Per-item toggles arrive through
 * checkChange and bar clicks through onClick; both feed the shared isCheckAll flag, which
 * setUpView renders. Add and delete collect the checked ids and confirm through one shared dialog
 * before calling the API; a successful delete reloads from the first page, while an add shows the
 * added goods and, when that popup closes, broadcasts a request to open the cart.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserFavoritesAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.OrderGoodAddCartStatusPop;

import java.io.Serializable;
import java.util.List;

public class UserFavoritesFragment extends BaseListFragment<Goods> implements OnCheckChange {

    private static final String CACHE_KEY_PREFIX = "null";

    /**
     * Taken from the last parsed response and sent with the next page request; emptied whenever
     * page 0 is requested.
     */
    String time = "";
    /**
     * True when every loaded item is checked; it picks the select-all icon and, when toggled by
     * the user, is copied onto every item.
     */
    boolean isCheckAll = true;

    UserFavoritesAdapter mUserFavoritesAdapter;

    /**
     * Binds the bottom bar's select-all icon and its add and delete labels, and routes all three
     * clicks to one listener, which is the fragment itself.
     */
    static class ViewHolder {
        @InjectView(R.id.tvAdd)
        TextView tvAdd;
        @InjectView(R.id.ivCheckAll)
        ImageView ivCheckAll;
        @InjectView(R.id.tvDel)
        TextView tvDel;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            super();
            // Injection must run first: the fields stay null until it fills them, and the listener
            // calls below dereference them.
            ButterKnife.inject(this, view);
            this.listener = listener;
            this.ivCheckAll.setOnClickListener(this.listener);
            this.tvAdd.setOnClickListener(this.listener);
            this.tvDel.setOnClickListener(this.listener);
        }
    }

    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before calling up, so the value is already in place while the
        // superclass's onCreate runs.
        TAG = UserFavoritesFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bar layout is inflated without a parent and appended to llBottomWrapper, which the
        // holder below then searches for its ids.
        llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_bottom_operation_usar_favorites, null));
        vh = new ViewHolder(llBottomWrapper, this);

        // One dialog is built here and reused by both the add and the delete confirmation, each of
        // which replaces the texts and button listeners before showing it.
        dialog = new CustomSelectorDialog(getActivity());

        mErrorLayout.setNoDataContent("没有收藏");
    }

    @Override
    protected void sendRequestData() {
        // A request for page 0 starts over, so the time value from earlier responses is dropped;
        // later pages send the value kept by parseList.
        if (mCurrentPage == 0) {
            time = "";
        }
        SHApiHelper.UserGetFavorites(getCallBack(), AppContext.getInstance().getToken(), time, 120);
    }

    GoodsList list;

    @Override
    protected synchronized GoodsList parseList(String json, int queueIndex) {
        // Stores the parsed page and its time value in shared fields; a null parse leaves time
        // unchanged.
        list = JsonUtils.toBean(GoodsList.class, json);
        if (list != null) {
            time = list.getTime();
            // newly loaded favorites start out selected
            for (int i = 0; i < list.getList().size(); i++) {
                list.getList().get(i).setChecked(true);
            }
        }
        return list;
    }

    @Override
    protected ListBaseAdapter<Goods> getListAdapter() {

        mUserFavoritesAdapter = new UserFavoritesAdapter(getActivity()).setmOnCheckChange(this);

        return mUserFavoritesAdapter;
    }

    @Override
    protected synchronized GoodsList readList(Serializable seri) {
        return (GoodsList) seri;
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The key joins the prefix, the catalog value and the login uid, so each logged-in user
        // reads a separate cache.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    public int getListViewMarginTop() {
        return R.dimen.space_0;
    }

    @Override
    public int getListViewMarginBottom() {
        return R.dimen.space_50;
    }

    protected CallBack delCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            // Resetting to page 0 also clears time in sendRequestData, so the reload starts from
            // the beginning and the deleted items drop out.
            mCurrentPage = 0;
            requestData(true);
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);
        }

        @Override
        public void startVirtualRequest() {

        }
    };

    protected CallBack addCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            // The cart is flagged for refresh before the response is inspected, so the flag is set
            // even when the parse below yields nothing.
            AppContext.setRefreshUserCart(true);
            // The response is a bare JSON array; wrapping it as the value of a list key lets it
            // parse as a GoodsList.
            GoodsList mGoodsList = JsonUtils.toBean(GoodsList.class, "{list:" + data + "}");
            if (mGoodsList != null && mGoodsList.getList().size() > 0) {
                mPop = new OrderGoodAddCartStatusPop(getActivity());
                if (mPop != null) {
                    mPop.setList(mGoodsList.getList());
                    // Tapping the popup dismisses it, which runs the dismiss listener below and so
                    // also sends the cart broadcast.
                    mPop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPop.dismiss();

                        }
                    });

                    mPop.show();
                    mPop.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mPop.dismiss();
                            Intent intent = new Intent("com.34580.action.GOTO_USERCART");
                            sendBroadcast(intent);

                        }
                    });
                }
            } else {
                // A null parse or an empty list is treated as a failed purchase.
                AppContext.showToast("再次购买失败！");
            }
        }

        @Override
        public void onFailure(int code, String errormsg) {
            AppContext.showToast(errormsg);

        }

        @Override
        public void startVirtualRequest() {

        }
    };
    OrderGoodAddCartStatusPop mPop;
    CustomSelectorDialog dialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCheckAll:
                // Flips the flag; passing true makes setUpView copy it onto every item and refresh
                // the adapter.
                isCheckAll = !isCheckAll;
                setUpView(true);
                break;
            case R.id.tvAdd:
                // The ids are fixed when the button is tapped, and the right-button listener sends
                // exactly this string.
                final String ids = getSelectedGoodsIds();
                if (StringUtils.isEmpty(ids)) {
                    AppContext.showToast("请选择商品！");
                    return;
                } else {

                    dialog.setMybtnLeftText("取消");
                    dialog.setMyRightText("加入");
                    dialog.setMyTitle("加入购物车");
                    // The count is the number of comma-separated ids, e.g. "7,12" gives 2.
                    dialog.setMyMessage("是否确认加入" + ids.split(",").length + "件商品？");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SHApiHelper.UserFavoritesAddCart(addCallBack, AppContext.getInstance().getToken(), ids);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tvDel:
                final String idsD = getSelectedGoodsIds();
                if (StringUtils.isEmpty(idsD)) {
                    AppContext.showToast("请选择商品！");
                    return;
                } else {
                    dialog.setMybtnLeftText("暂不删除");
                    dialog.setMyRightText("确认删除");
                    dialog.setMyTitle("删除确认");
                    dialog.setMyMessage("是否确认删除" + idsD.split(",").length + "件商品？");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SHApiHelper.UserDeleteFavorites(delCallBack, AppContext.getInstance().getToken(), idsD);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(List<Goods> data, int queueIndex) {
        // The base class handles the loaded data first; the scan below then reads whatever the
        // adapter holds at that point.
        super.executeOnLoadDataSuccess(data, queueIndex);
        // isAll stays true only if no item is unchecked, so an empty list also gives true; e.g.
        // three items with one unchecked give false and the unchecked icon.
        boolean isAll = true;
        for (int i = 0; i < mUserFavoritesAdapter.getData().size(); i++) {
            if (!mUserFavoritesAdapter.getData().get(i).isChecked()) {
                isAll = false;
            }
        }

        isCheckAll = isAll;
        // false: only the icon is updated, and the items keep their own states.
        setUpView(false);
    }

    /**
     * Joins the ids of checked items with commas in adapter order, e.g. checked ids 7 and 12 with
     * 9 unchecked give "7,12"; returns an empty string when nothing is checked.
     */
    public String getSelectedGoodsIds() {
        String ids = "";
        for (int i = 0; i < mUserFavoritesAdapter.getData().size(); i++) {
            if (mUserFavoritesAdapter.getData().get(i).isChecked()) {
                if (StringUtils.isEmpty(ids)) {
                    ids = mUserFavoritesAdapter.getData().get(i).getId() + "";
                } else {
                    ids += "," + mUserFavoritesAdapter.getData().get(i).getId();
                }

            }
        }
        return ids;
    }

    /**
     * Shows the checked or unchecked select-all icon for isCheckAll; when change is true it also
     * writes that state into every item and asks the adapter to redraw.
     */
    private void setUpView(boolean change) {
        if (isCheckAll) {
            vh.ivCheckAll.setImageResource(R.drawable.widget_checkbox_o);
        } else {
            vh.ivCheckAll.setImageResource(R.drawable.widget_checkbox_n);
        }
        if (change) {
            for (int i = 0; i < mUserFavoritesAdapter.getData().size(); i++) {
                mUserFavoritesAdapter.getData().get(i).setChecked(isCheckAll);
            }
            mUserFavoritesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkChange(boolean isChecked, Bundle args) {
        // The adapter passes the item position under the INDEX key; the item is updated before the
        // full rescan below decides the select-all state.
        mUserFavoritesAdapter.getData().get(args.getInt("INDEX")).setChecked(isChecked);

        boolean isAll = true;
        for (int i = 0; i < mUserFavoritesAdapter.getData().size(); i++) {
            if (!mUserFavoritesAdapter.getData().get(i).isChecked()) {
                isAll = false;
            }
        }

        isCheckAll = isAll;
        setUpView(false);
    }

}
