/*
 * Bottom toolbar for a cart checkout view showing a select-all toggle, the amount to pay, the full
 * total with the discount, the item count and a pay button. onCreateView inflates the layout, then
 * initView binds the views, draws the check icon and fills the amounts from the count and cart
 * fields. Clicks go through onClick, which turns the view id into a ToolActionTwo for the
 * registered listener. checkAll is toggled by clicks or setIsCheckAll and rendered by
 * updateCheckIcon, while setupData replaces the count and cart and redraws the texts.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.type.UserCartType;
import com.zalritor.utils.MsStringUtils;

public class CarToolbarFragmentTwo extends Fragment implements View.OnClickListener{

    private LinearLayout checkAllLayout;
    private ImageView checkAllIcon;

    private TextView totalPriceText;
    private TextView totalDetailText;
    private LinearLayout payLayout;
    private TextView countText;

    private View rootView;
    private boolean checkAll = true;
    private OnActionClickListenerTwo actionListener;
    private int count;
    /**
     * Empty cart by default, so initView has something to render before setupData is called with
     * real data.
     */
    UserCartType cart = new UserCartType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.car_toolbar_layout_two, container, false);

        initView(rootView);

        return rootView;
    }

    public void initView(View v){
        checkAllLayout = (LinearLayout)v.findViewById(R.id.check_all_layout_two);
        // Taps on the whole row are handled as taps on the icon, so they toggle the flag and
        // report ACTION_CHECKALLTWO with the icon as the view.
        checkAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarToolbarFragmentTwo.this.onClick(checkAllIcon);
            }
        });
        checkAllIcon = (ImageView)v.findViewById(R.id.image_checkall_two);

        totalPriceText = (TextView)v.findViewById(R.id.text_total_price);
        totalDetailText = (TextView)v.findViewById(R.id.text_detail);
        payLayout = (LinearLayout)v.findViewById(R.id.layout_pay);
        countText = (TextView)v.findViewById(R.id.text_count);


        updateCheckIcon();
        // Renders the stored count and cart; on first creation these are 0 and the empty default
        // cart.
        setupData(count, cart);

        checkAllIcon.setOnClickListener(this);
        payLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ToolActionTwo action = null;
        switch (v.getId()) {
            case R.id.image_checkall_two:
                // 全选按钮点击事件
                if (checkAll){
                    checkAll = false;
                    v.setTag(1);
                }else{
                    checkAll = true;
                    v.setTag(0);
                }
                updateCheckIcon();
                action = ToolActionTwo.ACTION_CHECKALLTWO;
                break;

            case R.id.layout_pay:
                // 结算
                action = ToolActionTwo.ACTION_PAY;
                break;
            default:
                break;
        }

        // Nothing is sent for unknown ids or when no listener is set.
        if (action != null && actionListener != null) {
            actionListener.onActionClick(action, v);
        }
    }

    /**
     * 监听工具条Item事件
     */
    public void setOnActionClickListenerTwo(OnActionClickListenerTwo actionListener){
        this.actionListener = actionListener;
    }

    public void setIsCheckAll(boolean isCheckAll){
        this.checkAll = isCheckAll;
        updateCheckIcon();
    }

    private void updateCheckIcon(){
        if (checkAllIcon != null){
            if (checkAll){
                checkAllIcon.setImageResource(R.drawable.check_on);
            } else {
                checkAllIcon.setImageResource(R.drawable.check_off);
            }
        }
    }

    /**
     * Writes straight to the text views, so it needs them bound by initView first. The payable
     * figure is total minus discount: with a total of 30.5 and a discount of 5, the first line
     * shows 合计：¥ followed by the formatted 25.5, and the detail line shows both 30.5 and 5. A
     * count of 3 shows as (3件).
     */
    public void setupData(int count, UserCartType datas){
        this.count = count;
        this.cart = datas;
        String total = "合计：¥" + MsStringUtils.formatDouble(cart.getTotalAmt() - cart.getDiscountAmt());
        totalPriceText.setText("合计：¥" + MsStringUtils.formatDouble(cart.getTotalAmt() - cart.getDiscountAmt()));
        totalDetailText.setText("总额: ¥" + MsStringUtils.formatDouble(cart.getTotalAmt()) + "    已减: ¥"
                + MsStringUtils.formatDouble(cart.getDiscountAmt()));
        countText.setText("(" + count + "件)");
    }

    public enum ToolActionTwo {
        // 全选
        ACTION_CHECKALLTWO,
        // 结算
        ACTION_PAY,
    }

    public interface OnActionClickListenerTwo{
        void onActionClick(ToolActionTwo actionTwo, View v);
    }



}
