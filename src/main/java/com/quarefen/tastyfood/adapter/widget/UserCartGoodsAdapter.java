/*
 * Shows the user's cart goods as list rows and turns taps on them into cart API calls. getView
 * binds each Goods item to a row: freeze and tip labels, a checkbox, the picture, name and price
 * lines, a quantity stepper and an optional promotion button. The stepper and the promotion choice
 * send a request with the user token. The checkbox sends one too, but only outside edit mode. When
 * a request succeeds the OnRefreshListener reloads the cart, so the rows change only after that
 * reload, and a failure is shown as a toast. In edit mode the checkbox just flips a local flag and
 * reports the new value through OnCheckChange.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsPromotionType;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.GoodsPromotionSelectorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 我的 - 管理商品Adapter
public class UserCartGoodsAdapter extends BaseAdapter {

    protected Context mContext;
    private BaseFragment mBaseFragment;
    protected List<Goods> list;

    /**
     * Called after every successful cart request; the handlers call it with no null check, so it
     * has to be set before rows can be tapped.
     */
    private OnRefreshListener mOnCartFragmentRefresh;
    /**
     * Told of each checkbox toggle in edit mode, with the new state and a null bundle; it also has
     * to be set before those taps.
     */
    private OnCheckChange mOnCartFragmentGoodsCheckChange;
    /**
     * Switches the checkbox from the server-side checked flag to the local checkedOnEdit flag, and
     * lets the checkbox be tapped even when the item cannot be bought.
     */
    private boolean isEdit = false;

    /**
     * 构造
     *
     * @param mContext
     * @param list
     * @param frag
     */
    public UserCartGoodsAdapter(Context mContext, List<Goods> list, BaseFragment frag) {
        this.mContext = mContext;
        this.mBaseFragment = frag;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // A recycled view is reused only if it carries a holder in its tag; otherwise a new cell
        // is inflated and its holder is stored on it.
        if (convertView != null && convertView.getTag() != null)
            vh = (ViewHolder) convertView.getTag();
        else {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.list_cell_user_cart_goods, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final Goods item = list.get(position);
        if (item.isFreeze()) {
            vh.tvFreeze.setVisibility(View.VISIBLE);
        } else {
            vh.tvFreeze.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(item.getTips())) {
            vh.tvTip.setVisibility(View.GONE);
        } else {
            vh.tvTip.setVisibility(View.VISIBLE);
            vh.tvTip.setText(item.getTips());
        }
        // 可购买
        boolean canBuy = true;
        // The checkbox and promotion handlers redraw and anchor through this reference.
        final ViewHolder vhT = vh;
        // canBuy becomes false only when getCanBuy() returns 0; if that call throws, the exception
        // is ignored and the item stays buyable.
        try {
            if (item.getCanBuy() == 0) {
                canBuy = false;
            }
        } catch (Exception e) {
        }
        item.isChecked();
        boolean checked = false;
        if (isEdit) {
            checked = item.isCheckedOnEdit();
        } else {
            checked = item.isChecked();
        }
        // Checked shows the _o image and unchecked the _n image, but an unbuyable item outside
        // edit mode always shows _dis; e.g. canBuy false in normal mode gives _dis and a disabled
        // checkbox, while in edit mode the same item shows its checkedOnEdit state and can be
        // tapped.
        int resid = checked ? R.drawable.widget_checkbox_o : R.drawable.widget_checkbox_n;
        if (!canBuy && !isEdit) {
            resid = R.drawable.widget_checkbox_dis;
        }
        vh.check.setImageResource(resid);
        // 可购买
        vh.check.setEnabled(canBuy || isEdit);
        vh.check.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The request carries a one-element list holding a map of the item id and the
                // inverted checked flag; the icon is left as it is until the refresh reloads the
                // row.
                if (!isEdit) {
                    Map map = new HashMap();
                    map.put("id", item.getId());
                    map.put("checked", !item.isChecked());
                    List<Map> list = new ArrayList<>();
                    list.add(map);
                    SHApiHelper.UserCartGoodsCheckChange(new CallBack(mBaseFragment) {

                        @Override
                        public void startVirtualRequest() {
                        }

                        @Override
                        public void onSuccess(String data) {

                            mOnCartFragmentRefresh.refresh();
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMessage) {
                            AppContext.showToast(errorMessage);
                        }
                    }, AppContext.getInstance().getToken(), list);
                } else {
                    // The icon is swapped at once based on the old flag, then the flag is flipped
                    // and its new value reported, with no request made.
                    if (item.isCheckedOnEdit()) {
                        vhT.check.setImageResource(R.drawable.widget_checkbox_n);
                    } else {
                        vhT.check.setImageResource(R.drawable.widget_checkbox_o);
                    }
                    item.setCheckedOnEdit(!item.isCheckedOnEdit());
                    mOnCartFragmentGoodsCheckChange.checkChange(item.isCheckedOnEdit(), null);
                }
            }
        });
        AppContext.setImage(vh.ImgCart, item.getImage());
        // Tapping the picture opens the goods page for the item's product id.
        vh.ImgCart.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                GoodsRouter.show(mContext, item.getProduct_id(), 0);
            }
        });
        //名称又增加的（标准品）
        if (item.getIs_standard().equals("T")) {
            vh.textName.setText(item.getName());//下面的重量也不显示
        } else {
            // For a weighed item, meaning Is_standard is not "T", the approximate weight is
            // appended after two spaces and 约.
            vh.textName.setText(item.getName() + "  约" + item.getWeight());
        }

        vh.textName.setEnabled(canBuy);
        //折算显示（秤重）是不是可秤重
        boolean isTextGoodsPriceShow = true;
        // The bracketed converted price is visible only for weighed items, though its text is set
        // in both cases.
        if (item.getIs_standard().equals("T")) {
            isTextGoodsPriceShow = false;
        } else {
            isTextGoodsPriceShow = true;
        }
        if (isTextGoodsPriceShow) {
            vh.TextGoodsPrice.setVisibility(View.VISIBLE);
        } else {
            vh.TextGoodsPrice.setVisibility(View.GONE);
        }
        // e.g. Sx_price 12.5 and unit kg give "(¥12.5/kg)".
        vh.TextGoodsPrice.setText("(" + "\u00a5" + item.getSx_price() + "/" + item.getSx_price_unit() + ")");
        vh.TextGoodsPrice.setEnabled(canBuy);
        //商品单价
        vh.TextGoodsUnitPrice.setText("\u00a5" + item.getPrice());
        vh.TextGoodsUnitPrice.setEnabled(canBuy);
        //商品单位
        vh.textpriceUnit.setText("/" + item.getPriceUnit());
        vh.textpriceUnit.setEnabled(canBuy);
        //商品加减数量
        vh.TextNum.setText(String.valueOf(item.getQuantity()));
        vh.TextNum.setEnabled(canBuy);
        vh.llOperation.setEnabled(canBuy);
        vh.TextReduce.setEnabled(canBuy);
        // Minus is disabled at a quantity of 1 or less, so it never asks for less than 1; e.g.
        // quantity 1 disables it even for a buyable item.
        if (item.getQuantity() <= 1) {
            vh.TextReduce.setEnabled(false);
        }
        vh.TextReduce.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new quantity is worked out from the bound item, and the shown number changes
                // only once the refresh reloads the list.
                SHApiHelper.UserCartGoodsQuantityChange(new CallBack(mBaseFragment) {

                    @Override
                    public void startVirtualRequest() {
                    }

                    @Override
                    public void onSuccess(String data) {
                        mOnCartFragmentRefresh.refresh();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        AppContext.showToast(errorMessage);
                    }
                }, AppContext.getInstance().getToken(), item.getId(), item.getQuantity() - 1);
            }
        });

        // Plus is disabled once the quantity reaches getCanBuyAmount(); e.g. quantity 5 with a
        // limit of 5 disables it, while a limit of 6 keeps it enabled. If the call throws, the
        // limit is ignored.
        boolean canBuyAmount = true;
        try {
            int temp = item.getCanBuyAmount();
            if (item.getQuantity() >= temp) {
                canBuyAmount = false;
            }
        } catch (Exception e) {
        }
        vh.TextAdd.setEnabled(canBuy && canBuyAmount);
        vh.TextAdd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SHApiHelper.UserCartGoodsQuantityChange(new CallBack(mBaseFragment) {

                    @Override
                    public void startVirtualRequest() {
                    }

                    @Override
                    public void onSuccess(String data) {
                        mOnCartFragmentRefresh.refresh();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        AppContext.showToast(errorMessage);
                    }
                }, AppContext.getInstance().getToken(), item.getId(), item.getQuantity() + 1);
            }
        });
        // The promotion button appears only when the item has a non-empty activity type name and
        // more than one entry in getActs().
        if (item.getActivityTypeName() != null && !item.getActivityTypeName().equals("") && item.getActs() != null && item.getActs().size() > 1) {
            vh.tvActivityType.setText("促销");
            vh.tvActivityType.setVisibility(View.VISIBLE);
            vh.tvActivityType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getActs() != null && item.getActs().size() > 1) {
                        // Marks the first promotion whose id equals activityId as entered before
                        // the list goes to the popup; with the default of -1 nothing is marked
                        // unless setActivityId was called.
                        for (int i = 0; i < item.getActs().size(); i++) {
                            if (item.getActs().get(i).getId() == activityId) {
                                item.getActs().get(i).setEnter(true);
                                break;
                            }
                        }
                        // A new popup is built on each tap and kept in the field so that its OK
                        // handler can read the chosen type.
                        mSelectSalesPromotionPop = new GoodsPromotionSelectorAdapter(mContext);
                        mSelectSalesPromotionPop.showAtLocation(vhT.tvActivityType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        mSelectSalesPromotionPop.setTvOkOnclicklistener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsPromotionType mSalesPromotionType = mSelectSalesPromotionPop.getType();
                                // Sends the chosen promotion type for this cart item with an empty
                                // last argument, then closes the popup without waiting for the
                                // reply.
                                SHApiHelper.CartPromotionActivityChoose(new CallBack() {

                                    @Override
                                    public void startVirtualRequest() {
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        mOnCartFragmentRefresh.refresh();
                                    }

                                    @Override
                                    public void onFailure(int errorCode, String errorMessage) {
                                        AppContext.showToast(errorMessage);
                                    }
                                }, AppContext.getInstance().getToken(), item.getId(), mSalesPromotionType.getType(), "");
                                mSelectSalesPromotionPop.dismiss();
                            }
                        });
                        // The promotions are handed over after the popup is shown and its OK
                        // handler is set.
                        mSelectSalesPromotionPop.setDataList(item.getActs());
                    }
                }
            });
        } else {
            vh.tvActivityType.setVisibility(View.GONE);
        }
        // The description line appears only when the text is non-null and non-empty.
        if (item.getDescription() != null && item.getDescription().length() > 0) {
            vh.textTip.setVisibility(View.VISIBLE);
            vh.textTip.setText(item.getDescription());
        } else {
            vh.textTip.setVisibility(View.GONE);
        }
        return convertView;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Rows already drawn keep the old mode until they are bound again.
     */
    public UserCartGoodsAdapter setEdit(boolean edit) {
        isEdit = edit;
        return this;
    }

    public OnRefreshListener getmOnCartFragmentRefresh() {
        return mOnCartFragmentRefresh;
    }

    public UserCartGoodsAdapter setmOnCartFragmentRefresh(OnRefreshListener mOnCartFragmentRefresh) {
        this.mOnCartFragmentRefresh = mOnCartFragmentRefresh;
        return this;
    }

    public OnCheckChange getmOnCartFragmentGoodsCheckChange() {
        return mOnCartFragmentGoodsCheckChange;
    }

    public UserCartGoodsAdapter setmOnCartFragmentGoodsCheckChange(OnCheckChange mOnCartFragmentGoodsCheckChange) {
        this.mOnCartFragmentGoodsCheckChange = mOnCartFragmentGoodsCheckChange;
        return this;
    }

    /**
     * Holds one cart cell's fourteen views, filled by ButterKnife through the injector from their
     * ids.
     */
    static class ViewHolder {

        @InjectView(R.id.ImgCart)
        ImageView ImgCart;
        @InjectView(R.id.textName)
        TextView textName;
        @InjectView(R.id.textTip)
        TextView textTip;
        @InjectView(R.id.TextGoodsPrice)
        TextView TextGoodsPrice;
        @InjectView(R.id.TextGoodsUnitPrice)
        TextView TextGoodsUnitPrice;
        @InjectView(R.id.textpriceUnit)
        TextView textpriceUnit;
        @InjectView(R.id.TextReduce)
        TextView TextReduce;
        @InjectView(R.id.TextNum)
        TextView TextNum;
        @InjectView(R.id.TextAdd)
        TextView TextAdd;
        @InjectView(R.id.check)
        ImageView check;
        @InjectView(R.id.tvTip)
        TextView tvTip;
        @InjectView(R.id.tvActivityType)
        TextView tvActivityType;
        @InjectView(R.id.tvFreeze)
        TextView tvFreeze;
        @InjectView(R.id.llOperation)
        LinearLayout llOperation;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public int getActivityId() {
        return activityId;
    }

    /**
     * Sets the promotion id to pre-mark as entered when the popup opens.
     */
    public UserCartGoodsAdapter setActivityId(int activityId) {
        this.activityId = activityId;
        return this;
    }

    /**
     * -1 by default, so no promotion is pre-marked until it is set.
     */
    private int activityId = -1;
    GoodsPromotionSelectorAdapter mSelectSalesPromotionPop;
}
