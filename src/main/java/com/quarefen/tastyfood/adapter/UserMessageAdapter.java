/*
 * Shows the user's messages as list rows, with read rows given a flat gray background. A tap first
 * reports the message as read through SHApiHelper. It then switches on typeId to open an order,
 * goods page, coupon pages, message detail, or a browser or activity list. Rows are reused through
 * a ViewHolder stored in the view tag. The bundle helpers build the arguments for each destination
 * page.
 */
package com.quarefen.tastyfood.adapter;

import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserMessage;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.UIHelper;

import java.net.URLEncoder;

public class UserMessageAdapter extends ListBaseAdapter<UserMessage>
{
	/**
	 * Listener kept only through its getter and setter.
	 */
	private OnCheckChange mOnCheckChange;

	public UserMessageAdapter(Context context)
	{
		mContext = context;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		// A view lacking a holder tag gets a fresh layout inflated with a null parent, hence the
		// lint suppression.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_user_message, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		final UserMessage item = mDatas.get(position);
		// Both branches set the background so a recycled row never keeps the read state of another
		// message.
		if (item.isIsRead())
		{
			vh.llMainContenter.setBackgroundColor(mContext.getResources().getColor(R.color.grayccc));
		}
		else
		{
			vh.llMainContenter.setBackgroundResource(R.drawable.list_item_background);
		}
		vh.tvTypeName.setText(item.getTypeName());
		vh.tvMessage.setText(item.getMessage());
		vh.tvCreateTime.setText(item.getCreateTime());
		vh.llMainContenter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The read report is sent before navigation and with no response handler, so a tap
				// never waits for it.
				SHApiHelper.CustomerMessageIsRead(null, AppContext.getInstance().getToken(), item.getId());
				// Types 1 and 2 open the same order page and differ only in the business type
				// value put in the bundle. A typeId outside 1 to 6 only sends the read report.
				switch (item.getTypeId())
				{
				case 1:
					UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_ORDER_VIEW, getBundleOrderView1(item));
					break;
				case 2:
					UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_ORDER_VIEW, getBundleOrderView2(item));
					break;
				case 3:
					GoodsRouter.show(mContext, item.getFId(), 0);
					break;
				case 4:
					UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_COUPON_VIEWPAGER);
					break;
				case 5:
					UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_MESSAGE_DETIAL, getBundleDetial(item));
					break;
				case 6:
					String token = AppContext.getInstance().getToken();
					String city = AppContext.getInstance().getServiceCityInfo().getCityName();
					// A non-empty tag is used as a web address and opened in the browser page. An
					// empty or null tag falls back to the activity list for fId.
					if (item.getTag() != null && item.getTag().length() > 0)
					{
						String url;
						// Picks the separator so the added token and city join any existing query.
						// Example: a tag of "p?a=1" becomes "p?a=1&token=…&city=…", while "p"
						// becomes "p?token=…&city=…". Only the city is URL encoded, not the token.
						if (item.getTag().contains("?"))
						{
							url = item.getTag() + "&token=" + token + "&city=" + URLEncoder.encode(city);
						}
						else
						{
							url = item.getTag() + "?token=" + token + "&city=" + URLEncoder.encode(city);
						}
						UIHelper.showSimpleBack(mContext, SimpleBackPage.BROWSER, AppContext.getBundle("browser_url", url));
					}
					else
					{
						UIHelper.showSimpleBack(mContext, SimpleBackPage.ACTIVITY_DETIAL_LIST, AppContext.getBundle("BUNDLE_TYPE_ID", item.getFId()));
					}
					break;
				}
			}
		});
		return convertView;
	}

	public OnCheckChange getmOnCheckChange()
	{
		return mOnCheckChange;
	}

	/**
	 * Returns this so the setter can be chained after construction.
	 */
	public UserMessageAdapter setmOnCheckChange(OnCheckChange mOnCheckChange)
	{
		this.mOnCheckChange = mOnCheckChange;
		return this;
	}

	/**
	 * Order view arguments with business type 2, used for message type 1.
	 */
	protected Bundle getBundleOrderView1(UserMessage entity)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ORDER_ID", entity.getFId());
		bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE", 2);
		return bundle;
	}

	/**
	 * Same as the type 1 bundle but with business type 1, used for message type 2.
	 */
	protected Bundle getBundleOrderView2(UserMessage entity)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ORDER_ID", entity.getFId());
		bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE", 1);
		return bundle;
	}

	/**
	 * Copies the shown type name, time and message text so the detail page needs no further
	 * lookup.
	 */
	protected Bundle getBundleDetial(UserMessage entity)
	{
		Bundle bundle = new Bundle();
		bundle.putString("BUNDLE_TYPE_NAME", entity.getTypeName());
		bundle.putString("BUNDLE_TYPE_TIME", entity.getCreateTime());
		bundle.putString("BUNDLE_TYPE_MESSAGE", entity.getMessage());
		return bundle;
	}

	/**
	 * Keeps the row's four child views, filled by ButterKnife in the constructor.
	 */
	static class ViewHolder
	{
		@InjectView(R.id.tvMessage)
		TextView	tvMessage;
		@InjectView(R.id.tvCreateTime)
		TextView	tvCreateTime;
		@InjectView(R.id.llMainContenter)
		LinearLayout llMainContenter;
		@InjectView(R.id.tvTypeName)
		TextView	tvTypeName;

		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}
}
