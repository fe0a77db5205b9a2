/*
 * Shows each goods line of an order as a list row and lets the user open an exchange or return
 * request for it. getRealView reuses the row's ViewHolder through the view tag and fills weight,
 * price, image and name from the Goods item in mDatas. It then wires the action label. With no
 * exchange or return id, a click opens the apply page with the whole item packed by getBundle.
 * Otherwise it opens the detail page with the id, name and kind packed by getBundle2.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

import org.kymjs.kjframe.KJBitmap;

public class UserOrderCorRGoodsAdapter extends ListBaseAdapter<Goods>
{
	/**
	 * Bitmap loader taken from AppContext once, when the adapter is built.
	 */
	private final KJBitmap kjb	= AppContext.getKJBitmap();

	public UserOrderCorRGoodsAdapter(Context context)
	{
		mContext = context;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		// A view without a holder tag is treated like a new row and gets a fresh layout. Inflating
		// with a null parent skips the parent's layout params, hence the lint suppression.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_order_corr_goods, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		// The click listeners capture this final item, so a click acts on the goods bound in this
		// call. Each bind replaces the listener, so a recycled row never keeps an older item's
		// action.
		final Goods item = mDatas.get(position);
		// Both branches set the weight text and differ only in whether the weight row is shown.
		// Visibility is set in both branches so a recycled row never keeps the other case's state.
		if (item.isStandard())
		// 标准品
		{
			vh.tvWeight.setText(item.getSospvWeight());
			vh.llWeight.setVisibility(View.GONE);
		}
		else
		// 非标品
		{
			vh.llWeight.setVisibility(View.VISIBLE);
			vh.tvWeight.setText(item.getSospvWeight());
		}
		// Price is prefixed with the yuan sign and formatted by StringUtils.formatDouble.
		vh.tvPrice.setText("¥" + StringUtils.formatDouble(item.getSospvPrice()));
		AppContext.setImage(vh.ivImg, item.getImage(), R.drawable.default_goods);
		vh.tvTitel.setText(item.getProductName());
		// An id of 0 means no request is attached, so a nonzero exchange or return id leads to the
		// view label. Example: changGoodsId 0 and returnGoodsId 15 take the else branch. A click
		// then opens the detail page with id 15 and isChange false.
		if (item.getChangGoodsId() == 0 && item.getReturnGoodsId() == 0)
		{
			vh.tvEvaluate.setText("申请");
			vh.tvEvaluate.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN, getBundle(item));
				}
			});
		}
		else
		{
			vh.tvEvaluate.setText("查看申请");
			vh.tvEvaluate.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// When both ids are nonzero, the exchange id is the one passed on.
					if (item.getChangGoodsId() != 0)
					// 换货
					{
						UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_RETURN_DETIAL, getBundle2(item.getChangGoodsId(), item.getProductName(), true));
					}
					else
					// 退货
					{
						UIHelper.showSimpleBack(mContext, SimpleBackPage.USER_RETURN_DETIAL, getBundle2(item.getReturnGoodsId(), item.getProductName(), false));
					}
				}
			});
		}
		return convertView;
	}

	/**
	 * Packs every item field the apply page needs under fixed string keys. Those keys must match
	 * the ones read by the page opened with USER_ORDER_APPLY_CHANGE_OR_RETURN.
	 */
	protected Bundle getBundle(Goods  item)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ID", item.getId());
		bundle.putInt("BUNDLE_TYPE_SOSPVID", item.getSospvId());
		bundle.putInt("BUNDLE_TYPE_PVID", item.getProductVariantId());
		bundle.putString("BUNDLE_TYPE_GOODSNAME", item.getProductName());
		bundle.putString("BUNDLE_TYPE_SOSPVWEIGHT", item.getSospvWeight());
		bundle.putDouble("BUNDLE_TYPE_SOSPVPRICE", item.getSospvPrice());
		bundle.putInt("BUNDLE_TYPE_SOSPVSTATUS", item.getSospvStatus());
		bundle.putString("BUNDLE_TYPE_IMAGE", item.getImage());
		bundle.putInt("BUNDLE_TYPE_STOREMETHOD", item.getStoreMethod());
		bundle.putInt("BUNDLE_TYPE_WORKSTATIONID", item.getWorkstationId());
		bundle.putInt("BUNDLE_TYPE_ORDERBUSINESSTYPE", item.getOrderBusinessType());
		bundle.putDouble("BUNDLE_TYPE_MAXRETURNMONEY", item.getMaxReturnMoney());
		return bundle;
	}

	/**
	 * Carries only the request id, the product name and isChange. The flag tells the detail page
	 * whether the id belongs to an exchange or a return.
	 */
	protected Bundle getBundle2(int id, String goodsName, boolean isChange)
	{
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ID", id);
		bundle.putString("BUNDLE_TYPE_NAME", goodsName);
		bundle.putBoolean("BUNDLE_TYPE_IS_CHANGE", isChange);
		return bundle;
	}

	/**
	 * Holds the row's child views so a recycled row skips the lookups. ButterKnife fills the
	 * annotated fields in the constructor.
	 */
	static class ViewHolder
	{
		@InjectView(R.id.tvEvaluate)
		TextView	tvEvaluate;
		@InjectView(R.id.vBottom)
		View		vBottom;
		@InjectView(R.id.llWeight)
		LinearLayout llWeight;
		@InjectView(R.id.tvTitel)
		TextView	tvTitel;

		@InjectView(R.id.ivImg)
		ImageView	ivImg;
		@InjectView(R.id.tvWeight)
		TextView	tvWeight;
		@InjectView(R.id.tvPrice)
		TextView	tvPrice;

		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}
}
