/*
 * Renders one row per Goods of an order, showing its name, its image and an evaluate action whose
 * label and behaviour follow getExsitReflex. One action hands the product to the evaluation screen
 * as a sticky EventBus event and then launches UserOrderEvaluateActivity. The other opens
 * GoodCommentListFragment for the product id. Rows reuse a ViewHolder kept in the view's tag.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.fragments.GoodCommentListFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UIHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The base adapter is used without a type argument, so each element of mDatas is cast to Goods
 * when bound.
 */
public class UserOrderEvaluateGoodsAdapter extends ListBaseAdapter {

	public UserOrderEvaluateGoodsAdapter(Context context) {
		this.mContext = context;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_order_evaluate_goods, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// 数据填充
		final Goods item = (Goods) mDatas.get(position);

		// Copies id into productId2 on the list element itself, every time the row is bound.
		item.setProductId2(item.getId());

		// 晒单
		View.OnClickListener oL = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is posted as sticky before the activity starts. EventBus keeps sticky
				// events and delivers them to subscribers that register later, so the new screen
				// can still receive the product.
				UserEvaluateGoods evaluateGoods = new UserEvaluateGoods();
				evaluateGoods.setOrderId(item.getOrderId());
				evaluateGoods.setProductId(item.getId());
				evaluateGoods.setProductVariantId(item.getProductVariantId());
				evaluateGoods.setProductName(item.getName());
				evaluateGoods.setPictureId(item.getPictureId());
				EventBus.getDefault().postSticky(evaluateGoods);
				UserOrderEvaluateActivity.launch(mContext);
			}
		};

		// 查看评论
		View.OnClickListener oHad = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the comment list for this product's id.
				GoodCommentListFragment.open(mContext, item.getId());
			}
		};
		// A value of 1 offers "评价晒单" (evaluate) with the posting listener, and 2 offers "查看评价"
		// (view evaluation) with the comment-list listener. Any other value shows "不可评论" and sets
		// a null listener, which also removes a click handler left on a recycled row.
		switch (item.getExsitReflex()) {
		case 1:
			// 可评论
			vh.tvEvaluate.setText("评价晒单");
			vh.tvEvaluate.setOnClickListener(oL);
			break;
		case 2:
			vh.tvEvaluate.setText("查看评价");
			vh.tvEvaluate.setOnClickListener(oHad);
			break;
		default:
			vh.tvEvaluate.setText("不可评论");
			vh.tvEvaluate.setOnClickListener(null);
			break;
		}

		vh.tvTitel.setText(item.getName());
		// R.drawable.default_goods is passed as the fallback image for the goods picture.
		AppContext.setImage(vh.ivImg, item.getImage(), R.drawable.default_goods);

		return convertView;

	}

	static class ViewHolder {

		@InjectView(R.id.ivImg)
		ImageView ivImg;

		@InjectView(R.id.tvTitel)
		TextView tvTitel;

		@InjectView(R.id.tvUnitPrice)
		TextView tvUnitPrice;

		@InjectView(R.id.llMain)
		LinearLayout llMain;

		@InjectView(R.id.tvEvaluate)
		TextView tvEvaluate;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
