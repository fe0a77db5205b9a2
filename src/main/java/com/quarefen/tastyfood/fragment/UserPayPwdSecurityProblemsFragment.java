/*
 * Lets the user pick two security questions for the payment password, type an answer to each, and
 * submit them. The answer watchers and the two question pop-ups write into shared fields: the two
 * chosen selectors and the two trimmed answers. Each of them then calls check, which decides
 * whether OK is enabled. When the stored pay-password info says questions are already set,
 * onViewCreated fills in both questions and both answers from it. OK sends the token, the key read
 * from the activity intent, type "1", both question names and both answers; the callback closes
 * the fragment on success or shows the error as a toast.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 修改支付密码 设置密保 设置密保问题
 */
public class UserPayPwdSecurityProblemsFragment extends BaseScrollViewFragment<User> {
	/**
	 * Key under which the incoming args bundle holds the value stored in SMSCodeKey.
	 */
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	ViewHolder vh;
	/**
	 * Passed unchanged to the save request; it stays null when the activity intent has no args
	 * bundle.
	 */
	private String SMSCodeKey;// 约等于验证码
	/**
	 * Trimmed answers, rewritten on every edit. They are null until the user types or a stored
	 * answer is prefilled.
	 */
	private String oneResultStr;
	private String twoResultStr;
	/**
	 * Chosen questions, null until one is picked from its pop-up or prefilled; OK stays disabled
	 * while either is null.
	 */
	SingleSelector mSingleSelectorOne;
	SingleSelector mSingleSelectorTwo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayPwdSecurityProblemsFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		// Reads from the host activity's intent, not from the fragment's own arguments.
		Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (bundle != null) {
			SMSCodeKey = bundle.getString(BUNDLE_TYPE_BASE);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout is inflated without a parent and added to the base class's scroll container,
		// so its views are found through mLinearLayout.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_security_problems, null));
		// The fragment is passed as the click listener, so OK and both question rows all go to
		// onClick below.
		vh = new ViewHolder(mLinearLayout, this);
		// The watchers are attached before the prefill below, so the setText calls there also
		// trigger afterTextChanged and run check; stored answers can therefore enable OK without
		// any typing.
		vh.tvOneResult.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				oneResultStr = s.toString().trim();
				check();
			}
		});
		vh.tvTwoResult.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				twoResultStr = s.toString().trim();
				check();
			}
		});
		/**
		 * 查看是否设置了密保问题
		 */
		if (AppContext.getInstance().getUserPayPwdInfo().isIssetsafequestion()) {
			// Empty stored values become null, so check treats them the same as a missing answer.
			oneResultStr = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getSafequestiononeResult()) ? null : AppContext.getInstance().getUserPayPwdInfo().getSafequestiononeResult();
			twoResultStr = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getSafequestiontwoResule()) ? null : AppContext.getInstance().getUserPayPwdInfo().getSafequestiontwoResule();

			mSingleSelectorOne = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getSafequestionone()) ? null : new SingleSelector(AppContext.getInstance().getUserPayPwdInfo().getSafequestionone());
			mSingleSelectorTwo = StringUtils.isEmpty(AppContext.getInstance().getUserPayPwdInfo().getSafequestiontwo()) ? null : new SingleSelector(AppContext.getInstance().getUserPayPwdInfo().getSafequestiontwo());

			if (mSingleSelectorOne != null) {
				vh.tvOneQues.setText(mSingleSelectorOne.getName());
				// The gray333 colour marks a question label as filled in; the pop-up handlers
				// apply the same colour after a pick.
				vh.tvOneQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
			}
			if (mSingleSelectorTwo != null) {
				vh.tvTwoQues.setText(mSingleSelectorTwo.getName());
				vh.tvTwoQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
			}
			if (!StringUtils.isEmpty(oneResultStr))
				vh.tvOneResult.setText(oneResultStr);
			if (!StringUtils.isEmpty(twoResultStr))
				vh.tvTwoResult.setText(twoResultStr);
		}
	}

	/**
	 * OK is enabled only when both questions are chosen and both trimmed answers are 2 to 20
	 * characters long. For example "ab" passes, while "a" or a 21-character answer fails. Answer
	 * edits and question picks both call this.
	 */
	protected void check() {
		if (mSingleSelectorOne != null && mSingleSelectorTwo != null
				&& !StringUtils.isEmpty(oneResultStr) && !StringUtils.isEmpty(twoResultStr)
				&& oneResultStr.length() >= 2 && oneResultStr.length() <= 20 && twoResultStr.length() >= 2 && twoResultStr.length() <= 20) {
			vh.tvOK.setEnabled(true);
		} else {
			vh.tvOK.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// Sent as the string "1" through the type + "" concatenation.
			int type = 1;
			// This is reached only while OK is enabled, and check enables it only when both
			// selectors are non-null, so the getName calls have a value.
			SHApiHelper.SetCustomerPayPasswordSafeQus(callBack,
					AppContext.getInstance().getToken(), SMSCodeKey, null, null,
					null, null, null, null,
					type + "",
					mSingleSelectorOne.getName(), mSingleSelectorTwo.getName(),
					oneResultStr, twoResultStr);
			break;
		// Each tap builds a new pop-up and stores it in the shared mSingleWheelPop field. The
		// keyboard is hidden first so it does not cover the wheel.
		case R.id.llOne:
			AppContext.getInstance().hideSoftInput(getActivity());
			mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
			mSingleWheelPop.setTvTipText("请选择");
			mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.llOne), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			List<SingleSelector> listOne = new ArrayList<SingleSelector>();
			listOne.add(new SingleSelector("我最喜欢吃的一种水果"));
			listOne.add(new SingleSelector("孩子最爱吃什么"));
			listOne.add(new SingleSelector("我最重要的人叫什么名字"));
			listOne.add(new SingleSelector("我最喜欢的品牌"));
			listOne.add(new SingleSelector("我养的宠物叫什么名字"));
			mSingleWheelPop.setList(listOne);
			mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Reads whichever item the wheel shows when it is clicked, through the field,
					// which holds the pop-up opened most recently.
					mSingleSelectorOne = mSingleWheelPop.getCurrentItem();
					mSingleWheelPop.dismiss();
					vh.tvOneQues.setText(mSingleSelectorOne.getName());
					vh.tvOneQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
					check();
				}
			});
			break;
		// Same flow as the first row, but with a separate list of five questions, so the two slots
		// never offer the same question.
		case R.id.llTwo:
			AppContext.getInstance().hideSoftInput(getActivity());
			mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
			mSingleWheelPop.setTvTipText("请选择");
			mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.llTwo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			List<SingleSelector> listTwo = new ArrayList<SingleSelector>();
			listTwo.add(new SingleSelector("最热爱的运动"));
			listTwo.add(new SingleSelector("我最爱听的一首歌"));
			listTwo.add(new SingleSelector("我童年时最好的伙伴"));
			listTwo.add(new SingleSelector("我最向往的地方"));
			listTwo.add(new SingleSelector("最感人的一部电影名称"));
			mSingleWheelPop.setList(listTwo);
			mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mSingleSelectorTwo = mSingleWheelPop.getCurrentItem();
					mSingleWheelPop.dismiss();
					vh.tvTwoQues.setText(mSingleSelectorTwo.getName());
					vh.tvTwoQues.setTextColor(AppContext.resources().getColor(R.color.gray333));
					check();
				}
			});
			break;
		default:
			break;
		}
	}

	/**
	 * Holds the inflated views. ButterKnife.inject fills the annotated fields through the
	 * generated injector, and only OK and the two question rows get the click listener; the answer
	 * fields are handled by the watchers instead.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvOneQues)
		TextView tvOneQues;
		@InjectView(R.id.tvOneResult)
		TextView tvOneResult;
		@InjectView(R.id.tvTwoQues)
		TextView tvTwoQues;
		@InjectView(R.id.tvTwoResult)
		TextView tvTwoResult;
		@InjectView(R.id.tvOK)
		TextView tvOK;//确定按钮
		@InjectView(R.id.llOne)
		LinearLayout llOne;
		@InjectView(R.id.llTwo)
		LinearLayout llTwo;

		View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(listener);
			llOne.setOnClickListener(listener);
			llTwo.setOnClickListener(listener);
		}
	}

	/**
	 * On success the fragment closes itself through finish; on failure the server's message is
	 * shown as a toast and the form stays as it is.
	 */
	protected CallBack callBack = new CallBack(this) {
		@Override
		public void onSuccess(String s) {
			UserPayPwdSecurityProblemsFragment.this.finish();
		}


		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}
	};
	/**
	 * Shared by both question rows and read inside their click listeners, so it always refers to
	 * the pop-up opened last.
	 */
	SingleSelectorWheelPop mSingleWheelPop;

}
