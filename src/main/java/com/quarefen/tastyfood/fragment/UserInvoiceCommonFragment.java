/*
 * Shows a company invoice form. It loads the amount still open for invoicing and the last invoice
 * used, prefills the form, and enables the confirm button only while the form is complete.
 * sendRequestData sends two requests; parseData turns each reply into a bean by queue index, and
 * executeOnLoadDataSuccess copies the beans into fields and views. Seven text watchers mirror
 * typed text into fields and call checkStatus. Pressing tvOk opens the USER_INVOICE_ADDRESS page
 * with getBundle's data, and tapping the content row opens a wheel popup whose choice becomes
 * mSingleSelector.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.UseLastInvoiceInfo;
import com.quarefen.tastyfood.bean.UseOpenInvoiceInfoAppreciation;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

public class UserInvoiceCommonFragment extends BaseScrollViewFragment<Entity>
{
	/**
	 * Holds the bound views. It is built in onViewCreated, and every watcher and load callback
	 * reads it.
	 */
	ViewHolder vh;

	/**
	 * These amounts come from the first entry of the invoice-info reply. LessTotal caps the money
	 * field, and inputMoney is the amount currently typed there, which starts at LessTotal once
	 * data arrives. An inputMoney of 0 means the field is empty or its text is not a number.
	 */
	private double OrderTotal = 0.00, InvoiceTotal = 0.00, LessTotal = 0.00, inputMoney = 0.00;
	/**
	 * The six company strings mirror their EditTexts through the watchers, and starting empty
	 * keeps tvOk disabled until each is filled. The two receiver strings have no EditText here and
	 * are set only from a last invoice of type 3.
	 */
	private String titelStr = "";
	private String addressStr = "";
	private String phoneStr = "";
	private String taxNumStr = "";
	private String bankStr = "";
	private String bankNumStr = "";
	private String addressReceiverStr = "";
	private String addressphoneStr = "";
	
	CustomSelectorDialog dialog;
	SingleSelector mSingleSelector;
	UseOpenInvoiceInfoAppreciation mUseOpenInvoiceInfoAppreciation;
	SingleSelectorWheelPop mSingleWheelPop;
	UseLastInvoiceInfo mUseLastInvoiceInfo;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// TAG is set before super.onCreate, so it already holds this class name while the base
		// onCreate runs.
		TAG = UserInvoiceCommonFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The form layout is added into the inherited mLinearLayout, and the holder binds to that
		// container. setUpView runs last because its watchers use vh.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_invoice_common, null));
		vh = new ViewHolder(mLinearLayout, this);
		dialog = new CustomSelectorDialog(getActivity());
		setUpView();
	}

	private void setUpView()
	{
		addTextChangedListener();
	}
	
	@Override
	protected void sendRequestData()
	{
		SHApiHelper.UserGetOpenInvoiceInfoBusinessForPhone(getCallBack(), AppContext.getInstance().getToken());
		SHApiHelper.UseGetLastInvoiceInfo(getCallBack(), AppContext.getInstance().getToken(), 3);
	}

	/**
	 * Chooses the bean type by queueIndex: 0 gives UseOpenInvoiceInfoAppreciation, 1 gives
	 * UseLastInvoiceInfo, and any other index returns null. Each parsed bean is also kept in a
	 * field for later callbacks. Like executeOnLoadDataSuccess, the method is synchronized on the
	 * fragment, so the two never interleave.
	 */
	@Override
	protected synchronized Entity parseData(String json, int queueIndex) throws Exception
	{
		Entity mEntity = null;
		switch (queueIndex)
		{
		case 0:
			mUseOpenInvoiceInfoAppreciation = JsonUtils.toBean(UseOpenInvoiceInfoAppreciation.class, json);
			mEntity = mUseOpenInvoiceInfoAppreciation;
			break;
			
		case 1:
			// Every '[' and ']' in the text is removed, not only the outer pair, so a reply such
			// as [{...}] is read as the single object inside it.
			mUseLastInvoiceInfo = JsonUtils.toBean(UseLastInvoiceInfo.class, json.replace("[", "").replace("]", ""));
			mEntity = mUseLastInvoiceInfo;
			break;
			
		default:
			break;
		}
		return mEntity;
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(Entity data, int queueIndex)
	{
		super.executeOnLoadDataSuccess(data, queueIndex);
		switch (queueIndex)
		{
		case 0:
			// Reads the first entry of getDataMoney, so that list must hold at least one item.
			OrderTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getOrderTotal();
			InvoiceTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getInvoiceTotal();
			LessTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getLessTotal();
			// The whole remaining amount is prefilled. With LessTotal 80.5, the money field and
			// the maximum label both show the formatted 80.5, and inputMoney is 80.5. The setText
			// below also runs the money watcher.
			inputMoney = LessTotal;

			vh.etInvoiceMoney.setText(StringUtils.formatDouble(LessTotal));
			vh.tvMaxMoney.setText("¥" + StringUtils.formatDouble(LessTotal));

		// Case 0 has no break, so after it this block runs too. It uses whatever
		// mUseLastInvoiceInfo holds at that moment, guarded by the null check.
		case 1:
			if(mUseLastInvoiceInfo != null)
			{
				// Only a last invoice of type 3 prefills the form; any other type just refreshes
				// the button state.
				if(mUseLastInvoiceInfo.getInvoiceType() != 3)
				{
					checkStatus();
				}
				else
				{
					titelStr = mUseLastInvoiceInfo.getInvoiceTitle();
					 addressStr = mUseLastInvoiceInfo.getCompanyAddress();
					 phoneStr = mUseLastInvoiceInfo.getCompanyPhone();
					 taxNumStr = mUseLastInvoiceInfo.getTaxNumber();
					 bankStr = mUseLastInvoiceInfo.getBankOfDeposit();
					 bankNumStr = mUseLastInvoiceInfo.getBankAccount();
					 addressReceiverStr = mUseLastInvoiceInfo.getReceiver();
					 addressphoneStr = mUseLastInvoiceInfo.getPhone();
					 
					// Each setText fires that field's watcher, which writes the same value back
					// into its String and calls checkStatus.
					vh.etInvoiceTitel.setText(titelStr);
					vh.etInvoiceAddress.setText(addressStr);
					vh.etInvoicePhone.setText(phoneStr);
					vh.etTaxNum.setText(taxNumStr);
					vh.etBank.setText(bankStr);
					vh.etBankNum.setText(bankNumStr);
					
					// The previous invoice content is rebuilt as a selector from its id and name.
					// The user then need not pick it again, and getBundle can read its id.
					mSingleSelector = new SingleSelector();
					mSingleSelector.setId(mUseLastInvoiceInfo.getInvoiceContent());
					mSingleSelector.setName(mUseLastInvoiceInfo.getInvoiceContentName());
					vh.tvInvoiceContent.setText(mSingleSelector.getName());
					
					checkStatus();
				}
			}
			break;
		default:
			break;
		}
	}

	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tvOk:
			// tvOk is enabled only inside checkStatus, whose test includes a non-null
			// mSingleSelector, so getBundle can read its id here.
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_INVOICE_ADDRESS, getBundle());
			break;

		case R.id.llInvoiceContent:
		case R.id.tvInvoiceContent:
			// The content list comes from the first reply, so the picker is refused with a toast
			// until that reply has loaded.
			if (mUseOpenInvoiceInfoAppreciation == null)
			{
				AppContext.showToast("系统异常，请稍后重试！");
				return;
			}
			AppContext.getInstance().hideSoftInput(getActivity());
			getInvoiceContent();
			break;
		}
	}
	//选择发票内容
	private void getInvoiceContent()
	{
		// The popup is shown first, anchored at the bottom centre over the tvInvoiceContent view,
		// and if showing throws it is dropped with a toast. Only when the first reply has a
		// non-empty content list is the popup filled and given a click handler; otherwise it is
		// dismissed with a toast.
		mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
		try
		{
			mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.tvInvoiceContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} 
		catch (Exception e)
		{
			mSingleWheelPop = null;
		}
		
		if (mSingleWheelPop == null)
		{
			AppContext.showToast("系统错误，请稍后重试");
		} 
		else if (mUseOpenInvoiceInfoAppreciation.getData() != null && mUseOpenInvoiceInfoAppreciation.getData().size() != 0)
		{
			mSingleWheelPop.setList(mUseOpenInvoiceInfoAppreciation.getData());
			mSingleWheelPop.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Confirming takes the wheel's current item as the chosen content, closes the
					// popup, then updates the label and the button.
					mSingleSelector = mSingleWheelPop.getCurrentItem();
					mSingleWheelPop.dismiss();
                    setDisplay();
                    checkStatus();
				}
			});
		}
		else
		{
			if (mSingleWheelPop != null)
				mSingleWheelPop.dismiss();
			AppContext.showToast("系统错误，请稍后重试");
		}
	}
	 protected void setDisplay()
	 {
		// A null selection restores the prompt text instead of a previous name.
		if (mSingleSelector != null)
	    {
			vh.tvInvoiceContent.setText(mSingleSelector.getName());
	    }
	    else
	    {
	    	vh.tvInvoiceContent.setText("请选择发票内容");
	    }
	 }
	
	@Override
	protected boolean requestDataIfViewCreated()
	{
		return true;
	}

	/**
	 * tvOk is enabled only when the amount is above zero, all six company strings are non-null and
	 * non-empty, and a content item is chosen. For example, a filled form with inputMoney 0, a
	 * negative amount, or a blank tax number leaves it disabled.
	 */
	public void checkStatus()
	{
		if (inputMoney > 0 && titelStr != null && titelStr.length() > 0 && addressStr != null && addressStr.length() > 0 && phoneStr != null && phoneStr.length() > 0
				&& taxNumStr != null && taxNumStr.length() > 0 && bankStr != null && bankStr.length() > 0 && bankNumStr != null && bankNumStr.length() > 0 && mSingleSelector != null) 
		{
			vh.tvOk.setEnabled(true);
		} 
		else
		{
			vh.tvOk.setEnabled(false);
		}
	}

	private void addTextChangedListener()
	{
		vh.etInvoiceMoney.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// An empty field disables tvOk directly and zeroes the amount without calling
				// checkStatus.
				if (s.toString().length() == 0)
				{
					vh.tvOk.setEnabled(false);
					inputMoney = 0.00;
				} 
				else
				{
					try
					{
						// Parsing can re-enter this watcher. Typing 150 with LessTotal 100 resets
						// the text to the formatted 100, which runs the watcher again and sets
						// inputMoney from that text before the outer call reaches checkStatus.
						inputMoney = Double.parseDouble(s.toString());
						if(LessTotal < inputMoney)
						{
							vh.etInvoiceMoney.setText( StringUtils.formatDouble( LessTotal));
							AppContext.showToast("不得超过最大金额");
						}
						checkStatus();
					} 
					catch (Exception e)
					{
						// Text that is not a number, such as a lone '.', is cleared. The empty
						// text re-enters the watcher through the empty branch, which disables tvOk
						// and sets inputMoney to 0.
						vh.etInvoiceMoney.setText("");
					}

				}
			}
		});
		vh.etInvoiceTitel.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// This watcher and the ones below copy their field into the matching String and
				// recheck the button; none of them validates the content.
				titelStr = s.toString();
				checkStatus();
			}
		});
		
		vh.etInvoiceAddress.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				addressStr = s.toString();
				checkStatus();

			}
		});
		vh.etInvoicePhone.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				phoneStr = s.toString();
				checkStatus();
			}
		});
		vh.etTaxNum.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				taxNumStr = s.toString();
				checkStatus();
			}
		});
		vh.etBank.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				bankStr = s.toString();
				checkStatus();
			}
		});
		vh.etBankNum.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				bankNumStr = s.toString();
				checkStatus();
			}
		});
	}
	
	/**
	 * Packs the form for the address page. Reading mSingleSelector.getId() needs a chosen content
	 * item, which an enabled tvOk guarantees. The invoice type is always 1 here.
	 */
	private Bundle getBundle()
	{
		Bundle bundle = new Bundle();
		bundle.putDouble("BUNDLE_TYPE_PRICE", inputMoney);
		bundle.putInt("BUNDLE_TYPE_CATEGORY_ID", mSingleSelector.getId());
		bundle.putString("BUNDLE_TYPE_TITLE", titelStr);
		bundle.putInt("BUNDLE_TYPE_INVOICE_TYPE", 1);
		bundle.putString("BUNDLE_TYPE_COMPANY_ADDRESS", addressStr);
		bundle.putString("BUNDLE_TYPE_COMPANY_PHONE", phoneStr);
		bundle.putString("BUNDLE_TYPE_TAX_NUMBER", taxNumStr);
		bundle.putString("BUNDLE_TYPE_BANK_DEPOSIT", bankStr);
		bundle.putString("BUNDLE_TYPE_BANK_ACCOUNT", bankNumStr);
		// Receiver name and phone are passed only when both are non-empty, which happens only
		// after a type-3 last invoice supplied them.
		if (!StringUtils.isEmpty(addressReceiverStr) && !StringUtils.isEmpty(addressphoneStr))
		{
			bundle.putString("BUNDLE_TYPE_RECIIVE_STR", addressReceiverStr);
			bundle.putString("BUNDLE_TYPE_PHOONE_STR", addressphoneStr);
		}
		return bundle;
	}

	/**
	 * ButterKnife.inject fills the annotated fields from view, and a missing id fails there. The
	 * listener passed in, which is the fragment itself, then handles clicks on tvOk, the content
	 * row and the content field.
	 */
	static class ViewHolder
	{
		@InjectView(R.id.tvMaxMoney)
		TextView tvMaxMoney;
		@InjectView(R.id.llInvoiceContent)
		LinearLayout llInvoiceContent;
		@InjectView(R.id.etInvoiceMoney)
		EditText etInvoiceMoney;
		@InjectView(R.id.tvOk)
		TextView tvOk;
		@InjectView(R.id.tvInvoiceContent)
		EditText tvInvoiceContent;
		@InjectView(R.id.etTaxNum)
		EditText etTaxNum;
		@InjectView(R.id.etInvoiceAddress)
		EditText etInvoiceAddress;
		@InjectView(R.id.etBank)
		EditText etBank;
		@InjectView(R.id.etInvoiceTitel)
		EditText etInvoiceTitel;
		@InjectView(R.id.etBankNum)
		EditText etBankNum;
		@InjectView(R.id.etInvoicePhone)
		EditText etInvoicePhone;


		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener)
		{
			ButterKnife.inject(this, view);
			this.listener = listener;

			tvOk.setOnClickListener(this.listener);
			llInvoiceContent.setOnClickListener(this.listener);
			tvInvoiceContent.setOnClickListener(this.listener);
		}
	}
}
