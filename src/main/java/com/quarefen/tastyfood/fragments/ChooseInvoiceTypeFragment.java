/*
 * Lets the user pick one of two invoice kinds and returns the choice through EventBus. start opens
 * the page with the current kind in its arguments, initBundle reads it, and initView ticks the
 * matching box. Clicks on the boxes change invoiceType, and OK posts an InvoiceType built from it
 * and closes the activity. A toolbar action shows the invoice description from the account's
 * invoice configuration.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.InvoiceType;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;

/**
 * 选择发票类型
 */

public class ChooseInvoiceTypeFragment extends BaseFragment2 {
    ImageView ivCheckBoxNormal;
    ImageView ivCheckBoxSpecial;
    Button btOk;
    /**
     * 3 is the ordinary kind and 2 the special one. Any other value ticks neither box.
     */
    private int invoiceType = -1; //发票类型
    public ChooseInvoiceTypeFragment() {
    }

    public static void start(Context context, int invoiceType) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.CHOOSE_INVOICE, createArguments(invoiceType));
    }

    public static Bundle createArguments(int invoiceType) {
        Bundle args = new Bundle();
        args.putInt("invoice_type", invoiceType);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key reads as 0, which matches neither kind, so no box starts ticked.
        invoiceType = bundle.getInt("invoice_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_choose_invoice_type, container, false);
        // Binding must come before initView, because initView attaches listeners to the bound
        // fields.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ivCheckBoxNormal.setOnClickListener(this);
        ivCheckBoxSpecial.setOnClickListener(this);
        if (invoiceType == 3){
            ivCheckBoxNormal.setSelected(true);
            ivCheckBoxSpecial.setSelected(false);
        }else if (invoiceType == 2){
            ivCheckBoxSpecial.setSelected(true);
            ivCheckBoxNormal.setSelected(false);
        }
        btOk.setOnClickListener(this);
        // The description action is only added when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("开票说明", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInvoiceDescription();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The fragment listens to both boxes and the button. Each box click sets invoiceType and
        // unticks the other box, so only one kind is ticked at a time.
        switch (view.getId()) {
            case R.id.ivCheckBoxSpecial:
                invoiceType = 2;
                ivCheckBoxNormal.setSelected(false);
                ivCheckBoxSpecial.setSelected(true);
                break;
            case R.id.ivCheckBoxNormal:
                invoiceType = 3;
                ivCheckBoxNormal.setSelected(true);
                ivCheckBoxSpecial.setSelected(false);
                break;
            case R.id.btOk:
                InvoiceType invoiceInfo = new InvoiceType();
                // Kind 3 maps to open type 1 with electronic delivery, and kind 2 to open type 2
                // on paper. If neither was chosen, the posted InvoiceType has none of these
                // setters called.
                if (invoiceType == 3) {
                    invoiceInfo.setOpenType(1);
                    invoiceInfo.setTitle("增值税普通发票");
                    invoiceInfo.setOpenTypeTitle("电子发票");
                    invoiceInfo.setType(invoiceType);
                } else if (invoiceType == 2) {
                    invoiceInfo.setOpenType(2);
                    invoiceInfo.setTitle("增值税专用发票");
                    invoiceInfo.setOpenTypeTitle("纸质发票");
                    invoiceInfo.setType(invoiceType);
                }
                // The choice is posted before the host activity finishes, so subscribers
                // registered at that moment receive it.
                EventBus.getDefault().post(invoiceInfo);
                getActivity().finish();
                break;
        }
    }

    /**
     * Builds a one-button dialog: the left button is hidden and the right one only dismisses it.
     */
    private void showInvoiceDescription() {
        SelectorDialog selectorDialog = DialogUtil.createSelectorDialog(getActivity());
        selectorDialog.setTitleText("开票说明");
        selectorDialog.setMessageText(AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceDescription());
        selectorDialog.hideLeftButton();
        selectorDialog.setRightText("确定");
        selectorDialog.setLeftTextColor(R.color.gray666);
        selectorDialog.setRightTextColor(R.color.gray666);
        selectorDialog.setMessageGravityLeft();
        selectorDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorDialog.dismiss();
            }
        });
        selectorDialog.show();
    }
}
