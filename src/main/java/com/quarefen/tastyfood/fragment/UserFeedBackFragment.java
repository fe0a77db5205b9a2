/*
 * Collects user feedback: a type chosen from a list supplied by the server, plus free text, sent
 * with the logged-in user's phone. Tapping the type row fetches the types and shows them in a
 * wheel popup at the bottom, anchored to that row. A tap on the popup stores its current item in
 * mSingleSelector and shows that item's name. Tapping confirm checks the trimmed text length and
 * that a type was chosen before submitting; on success the server's reply is shown and the screen
 * finishes.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

public class UserFeedBackFragment extends BaseScrollViewFragment<com.quarefen.tastyfood.bean.Result> {

	/**
	 * Binds the form views and sends clicks on the type row and on the confirm label to the
	 * fragment.
	 */
	static class ViewHolder {
		@InjectView(R.id.tvTypeName)
		TextView tvTypeName;
		@InjectView(R.id.llFeedType)
		LinearLayout llFeedType;
		@InjectView(R.id.etContent)
		EditText etContent;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			super();
			ButterKnife.inject(this, view);
			this.listener = listener;
			this.llFeedType.setOnClickListener(this.listener);
			this.tvOK.setOnClickListener(this.listener);
		}
	}

	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserFeedBackFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_feed_back, null));
		// The holder searches mLinearLayout, into which the form layout was just inflated.
		vh = new ViewHolder(mLinearLayout, this);
	}

	protected CallBack feedCallBack = new CallBack(this) {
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
	protected CallBack callBack = new CallBack() {

		@Override
		public void onSuccess(String data) {
			// The type list comes back as a bare array and is wrapped under a list key so it
			// parses as a SingleSelectorList.
			SingleSelectorList list = JsonUtils.toBean(SingleSelectorList.class,
					"{list:" + data + "}");
			if (list == null) {
				AppContext.showToast("系统错误，请稍后重试");
				return;
			} else {

				mSingleWheelPop = new SingleSelectorWheelPop(getActivity());

				// The popup is shown before its list is set; if showing throws, the field is
				// nulled and the check below reports the error.
				try {
					mSingleWheelPop.showAtLocation((View) getActivity().findViewById(
							R.id.llFeedType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				} catch (Exception e) {
					mSingleWheelPop = null;
				}
				if (mSingleWheelPop == null) {
					AppContext.showToast("系统错误，请稍后重试");
					return;
				}
				if (list.getList() != null && list.getList().size() != 0) {

					mSingleWheelPop.setList(list.getList());
					mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mSingleSelector = mSingleWheelPop.getCurrentItem();
							setDisplay();
							mSingleWheelPop.dismiss();
						}
					});
				} else {
					// An empty or missing type list closes the popup that is already showing.
					if (mSingleWheelPop != null) {
						mSingleWheelPop.dismiss();
					}
					AppContext.showToast("系统错误，请稍后重试");
					return;
				}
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK: {
			String content = vh.etContent.getText().toString();
			// Only the trimmed length is checked: "  hello  " counts 5 and passes, but the
			// untrimmed text is what gets sent.
			int lenght = content.trim().length();
			if (lenght < 5 || lenght > 250) {
				AppContext.showToast("内容在5到250字符之间！");
				return;
			}
			if (mSingleSelector == null) {
				AppContext.showToast("请选择反馈类型！");
				return;
			}

			SHApiHelper.UserAddFeedback(feedCallBack, mSingleSelector.getId(),
					content, AppContext.getInstance().getLoginUser().getPhone());
			break;
		}
		case R.id.llFeedType: {
			SHApiHelper.GetFeedbackType(callBack);
			break;
		}
		}
	}

	private void setDisplay() {
		if (mSingleSelector != null) {
			vh.tvTypeName.setText(mSingleSelector.getName());
		}
	}

	SingleSelectorWheelPop mSingleWheelPop;
	SingleSelector mSingleSelector;
}
