/*
 * Lists order goods either still waiting for a review or already reviewed, chosen once by isWill.
 * getRealView reuses the ViewHolder from the view tag and shows an order number header only for
 * checked items. In waiting mode it fills name, price and weight. In reviewed mode it hides price
 * and shows a tip, coloured by status. The action label either posts a sticky UserEvaluateGoods
 * event and launches the review screen, or opens the product's comment list.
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
import com.quarefen.tastyfood.activities.UserOrderEvaluateActivity;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.fragments.GoodCommentListFragment;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

import org.greenrobot.eventbus.EventBus;

public class UserEvaluateGoodsAdapter extends ListBaseAdapter<Goods>
{
	/**
	 * Fixed by the constructor and read on every bind and click. A recycled row therefore always
	 * keeps the mode of its own adapter.
	 */
	private boolean isWill = true;

	public UserEvaluateGoodsAdapter(Context context, boolean isWill)
	{
		mContext = context;
		this.isWill = isWill;
	}

	/**
	 * Inflates with a null parent, so the parent's layout params are not applied. That is why the
	 * lint warning is suppressed.
	 */
	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		// A view without a holder tag is inflated afresh instead of being cast.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_evaluate_goods, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		// The label text is changed only in reviewed mode. In waiting mode the text from the
		// layout is kept.
		if (!isWill)
		{
			vh.tvEvaluate.setText("查看评价");
		}
		final Goods item = mDatas.get(position);
		// The header views and order number show only when the item is checked. Both branches set
		// visibility so a recycled row never keeps a header from another item.
		if (item.isChecked())
		{
			vh.vT.setVisibility(View.VISIBLE);
			vh.vT2.setVisibility(View.VISIBLE);
			vh.llT.setVisibility(View.VISIBLE);
			vh.tvOrderNumber.setText(item.getOrderNumber());
		}
		else
		{
			vh.vT.setVisibility(View.GONE);
			vh.vT2.setVisibility(View.GONE);
			vh.llT.setVisibility(View.GONE);
		}
		if (isWill)
		{
			vh.tvTitel.setText(item.getName());
			vh.tvPrice.setText("¥" + StringUtils.formatDouble(item.getPrice()));
			// A weight of 0 hides the weight row. Example: weight 250 shows the row with the text
			// "250g".
			if (item.getWeight() != 0)
			{
				vh.llWeight.setVisibility(View.VISIBLE);
				vh.tvWeight.setText(item.getWeight() + "g");
			}
			else
			{
				vh.llWeight.setVisibility(View.GONE);
			}
		}
		else
		{
			// Reviewed mode uses productName2 and the tip text in the weight title slot, and hides
			// the price row.
			vh.tvTitel.setText(item.getProductName2());
			vh.llWeight.setVisibility(View.VISIBLE);
			vh.llPrice.setVisibility(View.GONE);
			vh.tvWeightTitel.setText(item.getTip());
			// Statuses 2 and 3 share blue, 1 is red and 0 is gray. Any other status leaves the
			// colour unchanged.
			if (item.getStatus() == 3 || item.getStatus() == 2)
			{
				vh.tvWeightTitel.setTextColor(AppContext.resources().getColor(R.color.blue));
			}
			else if (item.getStatus() == 1)
			{
				vh.tvWeightTitel.setTextColor(AppContext.resources().getColor(R.color.red));
			}
			else if (item.getStatus() == 0)
			{
				vh.tvWeightTitel.setTextColor(AppContext.resources().getColor(R.color.gray999));
			}
		}
		// The image is set on every bind, so a recycled row always shows this item's picture.
		AppContext.setImage(vh.ivImg, item.getImage());
		vh.tvEvaluate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The mode check runs at click time, but isWill never changes after construction.
				if (isWill)
				{
					UserEvaluateGoods evaluateGoods = new UserEvaluateGoods();
					evaluateGoods.setOrderId(item.getOrderId());
					evaluateGoods.setProductId(item.getId());
					evaluateGoods.setProductVariantId(item.getProductVariantId());
					evaluateGoods.setProductName(item.getName());
					evaluateGoods.setPictureId(item.getPictureId());
					// The event is posted sticky before the launch, so the review screen can
					// receive it even if it subscribes after posting.
					EventBus.getDefault().postSticky(evaluateGoods);
					UserOrderEvaluateActivity.launch(mContext);
				}
				else
				// 查看评价
				{
					// Opens the comment list with productId2, the id matching the productName2
					// shown in this mode.
					GoodCommentListFragment.open(mContext, item.getProductId2());
				}
			}
		});
		return convertView;
	}

	/**
	 * Packs the item's order line fields under fixed string keys for a page that reads the same
	 * keys.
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
	 * Keeps the row's twelve child views so that binding skips the lookups. ButterKnife fills the
	 * fields in the constructor.
	 */
	static class ViewHolder
	{
		@InjectView(R.id.ivImg)
		ImageView	ivImg;
		@InjectView(R.id.tvPrice)
		TextView	tvPrice;
		@InjectView(R.id.llPrice)
		LinearLayout llPrice;
		@InjectView(R.id.tvWeight)
		TextView	tvWeight;
		@InjectView(R.id.tvWeightTitel)
		TextView	tvWeightTitel;
		@InjectView(R.id.llWeight)
		LinearLayout llWeight;
		@InjectView(R.id.tvTitel)
		TextView	tvTitel;
		@InjectView(R.id.llT)
		LinearLayout llT;
		@InjectView(R.id.tvEvaluate)
		TextView	tvEvaluate;
		@InjectView(R.id.vT)
		View		vT;
		@InjectView(R.id.tvOrderNumber)
		TextView	tvOrderNumber;
		@InjectView(R.id.vT2)
		View		vT2;

		public ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}
}
