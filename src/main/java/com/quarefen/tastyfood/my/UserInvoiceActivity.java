/*
 * Lets the user pick one invoice type from a list requested from the server, then opens the
 * application form for that type. ensureUi sends the request with invoiceTypeCallBack. That
 * callback and cardDescCallBack are separate classes that reach this activity's private list,
 * token and adapters through the static accessors below. The type adapter receives this activity
 * as its SingleSelectAction. Its onAction methods store the choice and call updateSelection, which
 * marks the matching row and enables submit. On submit, selectedId decides which form activity
 * starts.
 */
package com.quarefen.tastyfood.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.fragment.SingleSelectAction;
import com.quarefen.tastyfood.list.ListViewForScrollView;
import com.quarefen.tastyfood.list.TorriTixCardDescAdapter;
import com.quarefen.tastyfood.list.SingleSelectTypeAdapter;
import com.quarefen.tastyfood.type.TorriTixCardDescType;
import com.quarefen.tastyfood.type.SingleSelectType;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardDescCallBack;
import unnamed.InvoiceTypeCallBack;

public class UserInvoiceActivity extends FLActivity implements View.OnClickListener,SingleSelectAction{

    private ImageButton backButton;

    private TextView submitButton;

    private TextView titleText;

    private ListViewForScrollView invoiceTypeList;

    private SingleSelectTypeAdapter invoiceTypeAdapter;

    /**
     * The adapter is given this same list instance, so changing the list and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private List<SingleSelectType> invoiceTypes = new ArrayList<SingleSelectType>();

    private String selectedValue = "";

    private String token;

    /**
     * -1 means nothing is chosen. While no row has this id, updateSelection keeps submit disabled.
     */
    private int selectedId = -1;

    String remark = "";

    private ArrayList<TorriTixCardDescType> cardDescItems = new ArrayList<TorriTixCardDescType>();

    private TorriTixCardDescAdapter cardDescAdapter;

    private ListViewForScrollView cardDescList;

    CallBack invoiceTypeCallBack = new InvoiceTypeCallBack(this);

    /**
     * Sent as the "money" extra only when the type with id 1 is submitted.
     */
    public double money;

    public double amountQ;

    public double amountR;

    CustomSelectorDialog selectorDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        this.setContentView(R.layout.activity_user_invoice);

        selectorDialog = new CustomSelectorDialog(this);

        token = mApp.getToken();
        linkUiVar();
        bindListener();
        ensureUi();
    }
    public void linkUiVar() {

        backButton = (ImageButton)findViewById(R.id.imbtn_back);
        submitButton = (TextView)findViewById(R.id.tv_submitBtn);
        titleText = (TextView)findViewById(R.id.tv_title);
        invoiceTypeList = (ListViewForScrollView)findViewById(R.id.lv_invoiceTypeList);
        // This activity serves as both the context and the SingleSelectAction that receives
        // choices.
        invoiceTypeAdapter = new SingleSelectTypeAdapter(this,this,invoiceTypes);
        invoiceTypeList.setAdapter(invoiceTypeAdapter);
        cardDescList = (ListViewForScrollView)findViewById(R.id.lv_cardDesc);
        cardDescAdapter = new TorriTixCardDescAdapter(this,cardDescItems);
        cardDescList.setAdapter(cardDescAdapter);
        // A transparent selector hides the pressed highlight on card description rows.
        cardDescList.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public void bindListener() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }
    public void ensureUi() {
        Api invoiceTypeApi=new Api(invoiceTypeCallBack, mActivity);
        // The failure tip is switched off, so a failed type request shows no message from Api.
        invoiceTypeApi.setIsShowFailTip(false);
        invoiceTypeApi.GetInvoiceType();
    }

    /**
     * These static accessors expose private state to the callback classes created in the field
     * initializers, which are declared outside this class.
     */
    public static List getInvoiceTypes(UserInvoiceActivity inv){return inv.invoiceTypes;}

    public static String getToken(UserInvoiceActivity inv){return  inv.token;}

    public static ArrayList getCardDescItems(UserInvoiceActivity inv){return inv.cardDescItems;}

    public static TorriTixCardDescAdapter getCardDescAdapter(UserInvoiceActivity inv){return inv.cardDescAdapter;}

    /**
     * Lets outside code re-run updateSelection after it changes invoiceTypes or selectedId.
     */
    public static void refreshSelection(UserInvoiceActivity inv){inv.updateSelection();}

    /**
     * Works in two passes. The first sets every row's flag from selectedId, and all rows sharing
     * that id are marked. The second checks whether any row ended up selected and enables or
     * disables submit. Example: with rows of ids 1, 2 and 3 and selectedId 2, only the second row
     * is marked and submit is enabled. With -1, no row is marked and submit stays disabled.
     */
    private void updateSelection(){
        boolean hasSelected = false;

        for(int i = 0;i < invoiceTypes.size();i++){
            if(invoiceTypes.get(i).getId() == selectedId){
                invoiceTypes.get(i).setSelected(true);

            }else{
                invoiceTypes.get(i).setSelected(false);
            }
        }
        for(int i = 0;i < invoiceTypes.size();i++){
            if(invoiceTypes.get(i).isSelected()){
                hasSelected = true;
                break;
            }
        }
        submitButton.setEnabled(hasSelected);
        invoiceTypeAdapter.notifyDataSetChanged();
    }

    public CallBack cardDescCallBack = new CardDescCallBack(this);

    public void onClick(View v) {
        switch (v.getId()) { 
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_submitBtn:
                Intent i = new Intent();
                // Id 1 opens UserInvoiceAddedValueTaxResaleApplyActivity and carries money. Id 3
                // opens UserInvoiceAddedValueTaxComApplyActivity. Id 2 opens
                // UserInvoiceAddedValueTaxApplyActivity.
                if(selectedId == 1){
                    i.setClass(this, UserInvoiceAddedValueTaxResaleApplyActivity.class);
                    i.putExtra("money", money);

                }else if(selectedId == 3){
                    i.setClass(this, UserInvoiceAddedValueTaxComApplyActivity.class);
                }else if(selectedId == 2){
                    i.setClass(this, UserInvoiceAddedValueTaxApplyActivity.class);
                }

                startActivity(i);
        }
    }

    /**
     * Records the text value of the choice. Row marking still follows selectedId only.
     */
    public void onAction(String value) {
        selectedValue = value;
        updateSelection();
    }

    /**
     * Stores the chosen row id, then refreshes the row marks and the submit button state.
     */
    public void onAction(int id) {
        selectedId = id;
        updateSelection();
    }




}
