/*
 * Fills a RecyclerView with promotion rewards, gifts or exchange-purchase goods, and decides per
 * row whether it is selectable, greyed out or sold out, then wires its check box and +/- quantity
 * stepper. The selection state and quantity live in each Rewards item, while the remaining
 * allowance is held in the static counters PromotionGoodsDialog.remainNum and totalGetNum. Every
 * click changes those values, reports through ChangeSelcet.selectproduce and posts CodeValue(219)
 * on EventBus. For exposure tracking, attaching a row queues a Handler message keyed by product id
 * for 2000 ms and detaching cancels it, so only rows that stay visible that long are reported.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.PromotionResultGoods;
import com.quarefen.tastyfood.bean.PromotionproductInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.dialogfragment.PromotionGoodsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;
import unnamed.GoodsCartView;

public class PromotionGoodsNewsAdapter extends BaseGeneralRecyclerAdapter<PromotionResultGoods.Rewards> {
	/**
	 * When false, onBindDefaultViewHolder disables the check box, stepper and name. The flag is
	 * also sent with every exposure and view-property record.
	 */
	boolean satisfied;//活动是否满足

	/**
	 * True for an exchange list: the row shows a check box and the exchange price. False for a
	 * gift list: the row shows an "x" quantity label, hides the stepper, and its price reads 0.00.
	 */
	private boolean HuanGou;//是否换购
	/**
	 * Together with HuanGou, picks the page labels, the numeric source codes in tracking and the
	 * code passed to GoodsRouter.
	 */
	private boolean pageIntoCar;//是否来自购物车
	private int type;

	/**
	 * Receives the product id plus a number. The number is 0 on deselect and 1 on a single-choice
	 * select. Otherwise it is the item's current selectqty.
	 */
	private ChangeSelcet changeSelcet;
	GoodsCartView mGoodsAddAction;
	public interface ChangeSelcet {
		void selectproduce(int produceid, int type);
	}

	public PromotionGoodsNewsAdapter(AdapterConfig config, Context context, boolean satisfied, ChangeSelcet changeSelcet, boolean HuanGou, boolean pageIntoCar,int type) {
		super(config, 0);
		mContext = context;
		this.satisfied = satisfied;
		this.HuanGou = HuanGou;
		this.changeSelcet = changeSelcet;
		this.pageIntoCar = pageIntoCar;
		this.type = type;
	}

	/**
	 * The message carries the holder as obj and produceId as what. produceId is already set
	 * because binding happens before attach. Because the key is only the product id, rows sharing
	 * an id share pending messages.
	 */
	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		ViewHolder mholder = (ViewHolder) holder;
		Message message = mHandler.obtainMessage();
		message.obj = holder;
		message.what = mholder.produceId;
		mHandler.sendMessageDelayed(message, 2000);
	}

	/**
	 * Cancels the pending exposure, so a row scrolled away within 2000 ms is never reported.
	 */
	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		ViewHolder mholder = (ViewHolder) holder;
		mHandler.removeMessages(mholder.produceId);
	}

	// 曝光埋点：条目展示满 2 秒后上报
	private Handler mHandler = new Handler() {
		// Runs 2000 ms after attach. It first checks whether any item is selected to choose a
		// button label: "重新选择" if satisfied and something is selected, "立即换购" if satisfied with
		// nothing selected, and "查看换购" when not satisfied. The label is only sent for exchange
		// lists.
		@Override
		public void handleMessage(Message msg) {
			boolean selected = false;//是否有一个被选
			List<PromotionResultGoods.Rewards> mlist = getItems();
			if (mlist != null) {
				for (PromotionResultGoods.Rewards rewards : mlist) {
					if (rewards.isSelected()) {
						selected = true;
						break;
					}
				}
			}
			String content = "";
			if (satisfied) {
				content = selected ? "重新选择" : "立即换购";
			} else {
				content = "查看换购";
			}
			ViewHolder mholder = (ViewHolder) msg.obj;
			// The page label and code come from pageIntoCar and HuanGou. For example, cart plus
			// exchange gives 86 and promotion plus gift gives 85. The rank is sent as postion + 1,
			// so it counts from 1.
			new SensorShowHelper().trackCommodityShow(mholder.produceId, mholder.tvProductName.getText().toString(), mholder.preice,
					pageIntoCar ? (HuanGou ? "购物车-全场换购列表" : "购物车-赠品列表") : (HuanGou ? "凑单列表-换购列表" : "凑单列表-赠品列表"),
					pageIntoCar ? (HuanGou ? 86 : 21) : (HuanGou ? 84 : 85),
					pageIntoCar ? "购物车" : "促销", "", 0, mholder.postion + 1, HuanGou ? content : "", "购物车");
			// Unlike the call above, this passes the 0-based postion and the satisfied flag.
			new SensorShowHelper().trackExchangeImpression(mholder.produceId, mholder.shPreice, mholder.postion, mholder.commodityStatus, mholder.preice, mholder.promotionId, satisfied, 11, 47, 77, 7);
			// Drops any other message still queued under this product id, such as one from a
			// re-attach.
			mHandler.removeMessages(mholder.produceId);
		}
	};

	/**
	 * viewType is ignored, so every row uses the same layout.
	 */
	@Override
	protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_promotion_gift_new, parent, false));
	}

	/**
	 * Holders are recycled, so every view state is reset first. Later rules are then layered on in
	 * a fixed order: satisfied, stock, canBuy, the "1" check and the list kind. Each one may
	 * override the earlier ones. The stock and reduce checks read tvNum after the satisfied branch
	 * may have replaced it, so the order matters.
	 */
	@Override
	protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final PromotionResultGoods.Rewards item, final int position) {
		final PromotionproductInfo productInfo = item.getProductInfo();
		final ViewHolder mholder = (ViewHolder) holder;
		//默认不售罄
		mholder.tvSoldOut.setVisibility(View.GONE);
		//复选框默认可用
		mholder.ivCheck.setEnabled(true);
		mholder.ivCheck.setVisibility(View.VISIBLE);
		//加减默认可用
		mholder.btnAdd.setEnabled(true);
		mholder.btnReduce.setEnabled(true);
		//商品名称默认可用
		mholder.tvProductName.setEnabled(true);
		//数量默认可用
		mholder.tvQuantity.setSelected(true);
		// The quantity defaults to 1. Only a satisfied item with selectqty above 1 shows a larger
		// number.
		mholder.tvNum.setText("1");
		mholder.tvNum.setEnabled(true);
		mholder.right.setVisibility(View.GONE);
		mholder.tvStockQty.setVisibility(View.GONE);
		//商品id
		mholder.produceId = productInfo.getId();
		mholder.postion = position;
		if (item.isCanBuy()) {
			mholder.commodityStatus = 1;
		} else {
			mholder.commodityStatus = 0;
		}
		//有描述时展示
		if (StringUtils2.isEmpty(item.getDescription())) {
			mholder.tvTip.setVisibility(View.GONE);
		} else {
			mholder.tvTip.setVisibility(View.VISIBLE);
			mholder.tvTip.setText(item.getDescription());
			if (item.isDeliveryLimit()) {
				mholder.tvTip.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100);
				mholder.tvTip.setTextColor(Color.parseColor("#ff6100"));
			} else {
				mholder.tvTip.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd);
				mholder.tvTip.setTextColor(Color.parseColor("#575757"));
			}
		}
		if (satisfied) {//是否满足了
			mholder.ivCheck.setVisibility(View.VISIBLE);
			mholder.tvQuantity.setVisibility(View.GONE);
			//最少数量为1
			if (item.getSelectqty() > 1) {
				mholder.tvNum.setText(item.getSelectqty() + "");
			}
			mholder.ivCheck.setEnabled(true);
			//默认选中态
			mholder.ivCheck.setSelected(item.isSelected());
			if (item.isSelected()) {
				// The stepper appears only on selected rows, and only when more than one item may
				// be taken in total.
				if(PromotionGoodsDialog.totalGetNum>1) {
					mholder.right.setVisibility(View.VISIBLE);
				}
			}

		} else {//没有满足加购
			// The item is visible but cannot be checked or have its quantity changed.
			mholder.ivCheck.setEnabled(false);
			//变灰
			mholder.tvProductName.setEnabled(false);
			mholder.tvQuantity.setSelected(true);
			mholder.btnAdd.setEnabled(false);
			mholder.btnReduce.setEnabled(false);
			mholder.tvNum.setEnabled(false);

		}
		//已达库存时不可再加
		if (item.getStockQty() <= Integer.parseInt(mholder.tvNum.getText().toString())) {
			mholder.btnAdd.setEnabled(false);
		}
		//数据兜底，不可购买，按钮不可用
		if (!item.isCanBuy()) {
			mholder.tvSoldOut.setVisibility(View.VISIBLE);//售罄
			mholder.tvSoldOut.setText("已抢光");
			mholder.ivCheck.setEnabled(false);
			mholder.ivCheck.setEnabled(false);
			mholder.tvProductName.setEnabled(false);
			mholder.tvQuantity.setSelected(true);
			mholder.btnAdd.setEnabled(false);
			mholder.btnReduce.setEnabled(false);
			mholder.tvNum.setEnabled(false);
		} else {
			mholder.tvPriceOne.setTextColor(0xFFFF4538);
			//库存提示
			if (!StringUtils2.isEmpty(item.getTip())) {
				mholder.tvStockQty.setVisibility(View.VISIBLE);
				mholder.tvStockQty.setText(item.getTip());
			}
		}

		// Disabling reduce at 1 keeps the quantity from dropping below 1.
		if (mholder.tvNum.getText().toString().equals("1")) {
			mholder.btnReduce.setEnabled(false);
		}

		//是否是换购列表
		if (HuanGou) {
			mholder.ivCheck.setVisibility(View.VISIBLE);
			mholder.tvQuantity.setVisibility(View.GONE);
		} else {
			mholder.ivCheck.setVisibility(View.GONE);
			mholder.tvQuantity.setVisibility(View.VISIBLE);
			mholder.right.setVisibility(View.GONE);
		}

		//商品图片
		if (productInfo.getPictureUrl() != null && !productInfo.getPictureUrl().isEmpty()) {
			// The {height} placeholder in the URL is replaced with 200 before loading with rounded
			// corners. A null or empty URL falls back to the default image.
			AppContext.loadRoundedImageWithCorner(mholder.ivGoods, productInfo.getPictureUrl().replace("{height}", "200"), R.mipmap.default_goods, mContext, 8);
		} else {
			mholder.ivGoods.setImageResource(R.mipmap.default_goods);
		}
		//商品名称
		mholder.tvProductName.setText(productInfo.getName());
		//赠品数量
		mholder.tvQuantity.setText("x" + item.getQuantity());
		//卖点
		if (item.getSalePoint() == null || "".equals(item.getSalePoint())) {
			mholder.tvSellPoint.setVisibility(View.GONE);
		} else {
			mholder.tvSellPoint.setVisibility(View.VISIBLE);
			mholder.tvSellPoint.setText(item.getSalePoint());
		}
		mholder.shPreice = productInfo.getUnitDefaultMoney();
		//原价
		if (HuanGou) {
			mholder.tvPriceTwo.setText("¥" + StringUtils2.formatPrice(productInfo.getUnitDefaultMoney()));
		} else {
			mholder.tvPriceTwo.setText("¥" + StringUtils2.formatPrice(productInfo.getUnitDefaultMoney()));
		}

		//加划线
		mholder.tvPriceTwo.getPaint().setFlags(mholder.tvPriceTwo.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		//商品详情
		mholder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int code = 0;
				if (pageIntoCar) {
					code = HuanGou ? 28 : 31;
				} else {
					code = HuanGou ? 29 : 37;
				}
				GoodsRouter.show(mContext, productInfo.getId(), code);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
		});

		mholder.preice = productInfo.getPeriodMoney();
		mholder.promotionId = item.getActivityId();
		// Attaches componentId 7 and a query-style extra string to the row. The SensorsDataAPI
		// then sends these with clicks on the row.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("componentId", 7);
			jsonObject.put("extra", "ssuid=" + mholder.produceId + "&sellingPrice=" + mholder.shPreice + "&commodityRank=" + mholder.postion + "&commodityStatus=" + mholder.commodityStatus + "&exchangePrice=" + mholder.preice + "&promotionId=" + mholder.promotionId + "&isSatisfied=" + satisfied);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SensorsDataAPI.sharedInstance().setViewProperties(mholder.itemView, jsonObject);
		//赠品价格
		String p = "" + StringUtils2.formatPrice(productInfo.getUnitPeriodMoney());
		try {
			if (HuanGou) {
				StringUtils2.setPriceText(mholder.tvPriceOne, p, 16, 12);
			} else {
				StringUtils2.setPriceText(mholder.tvPriceOne, "0.00", 16, 12);
			}

		} catch (Exception e) {
		}
		//选择复选框
		mholder.ivCheck.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromotionGoodsDialog.submitRequired = true;
                //1代表单选
                if (PromotionGoodsDialog.totalGetNum == 1) {
                    if (item.isSelected()) {
						mholder.ivCheck.setSelected(false);
						item.setSelected(false);
						PromotionGoodsDialog.remainNum += Integer.parseInt(mholder.tvNum.getText().toString());
						changeSelcet.selectproduce(item.getProductInfo().getId(), 0);
					} else {
						for (int i = 0; i < getItems().size(); i++) {
							PromotionResultGoods.Rewards rewards = getItems().get(i);
							if (rewards.isSelected()) {
								getItems().get(i).setSelected(false);
								PromotionGoodsDialog.remainNum += Integer.parseInt(mholder.tvNum.getText().toString());
								changeSelcet.selectproduce(rewards.getProductInfo().getId(), 0);
							}
						}
						getItems().get(position).setSelected(true);
						item.setSelectqty(Integer.parseInt(mholder.tvNum.getText().toString()));
						PromotionGoodsDialog.remainNum -= Integer.parseInt(mholder.tvNum.getText().toString());
						changeSelcet.selectproduce(item.getProductInfo().getId(), 1);
						PromotionGoodsNewsAdapter.this.notifyDataSetChanged();
                    }
                } else {
                    if (item.isSelected()) {
						mholder.ivCheck.setSelected(false);
						item.setSelected(false);
						PromotionGoodsDialog.remainNum += Integer.parseInt(mholder.tvNum.getText().toString());
						changeSelcet.selectproduce(item.getProductInfo().getId(), 0);
						mholder.right.setVisibility(View.GONE);
					} else {
						if (PromotionGoodsDialog.remainNum < 1) {
							CustomToast.showTextAtDuration(mContext, "最多可换购" + PromotionGoodsDialog.totalGetNum + "件商品", Gravity.BOTTOM, 0);
                        } else {
							// The quantity is clamped to what remains. For example, tvNum 3 with
							// remainNum 2 becomes quantity 2 and remainNum 0.
							if (Integer.parseInt(mholder.tvNum.getText().toString()) > PromotionGoodsDialog.remainNum) {
								CustomToast.showTextAtDuration(mContext, "最多可换购" + PromotionGoodsDialog.totalGetNum + "件商品", Gravity.BOTTOM, 0);
								mholder.tvNum.setText(PromotionGoodsDialog.remainNum + "");
								item.setSelected(true);
								mholder.ivCheck.setSelected(true);
								item.setSelectqty(PromotionGoodsDialog.remainNum);
								PromotionGoodsDialog.remainNum = 0;
								mholder.right.setVisibility(View.VISIBLE);
							} else {
								item.setSelected(true);
								mholder.ivCheck.setSelected(true);
								mholder.right.setVisibility(View.VISIBLE);
								item.setSelectqty(Integer.parseInt(mholder.tvNum.getText().toString()));
								PromotionGoodsDialog.remainNum -= Integer.parseInt(mholder.tvNum.getText().toString());
							}
						}
						// On the toast path nothing changes, so the existing selectqty is
						// reported.
						changeSelcet.selectproduce(item.getProductInfo().getId(), item.getSelectqty());
					}
                }
				EventBus.getDefault().post(new CodeValue(219));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
		});
		// clickStatus is computed at bind time: 0 if already selected and 1 otherwise. It is
		// refreshed only when the row is bound again.
		JSONObject jsonCheck = new JSONObject();
		try {
			jsonCheck.put("componentId", 52);
			jsonCheck.put("extra", "ssuid=" + mholder.produceId + "&clickStatus=" + (mholder.ivCheck.isSelected() ? 0 : 1));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SensorsDataAPI.sharedInstance().setViewProperties(mholder.ivCheck, jsonCheck);
		//数量减一
		mholder.btnReduce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromotionGoodsDialog.submitRequired = true;
				if (Integer.parseInt(mholder.tvNum.getText().toString()) > 1) {
					PromotionGoodsDialog.remainNum++;
					item.setSelectqty(Integer.parseInt(mholder.tvNum.getText().toString()) - 1);
					mholder.tvNum.setText((Integer.parseInt(mholder.tvNum.getText().toString()) - 1) + "");
					if (Integer.parseInt(mholder.tvNum.getText().toString()) <= 1) {
						mholder.btnReduce.setEnabled(false);
					}
					//小于库存时可再加
					if (item.getStockQty() <= Integer.parseInt(mholder.tvNum.getText().toString())) {
						mholder.btnAdd.setEnabled(false);
					} else {
						mholder.btnAdd.setEnabled(true);
					}
				}
                EventBus.getDefault().post(new CodeValue(219));
				changeSelcet.selectproduce(item.getProductInfo().getId(), item.getSelectqty());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
		});
		JSONObject jsonObjectReduce = new JSONObject();
		try {
			jsonObjectReduce.put("componentId", 134);
			// buyTimes is the selectqty at bind time, not at click time.
			jsonObjectReduce.put("extra", "ssuid=" + item.getProductId() + "&stepperOptionType=减&stepperDiffvalue=1&buyTimes=" + item.getSelectqty());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SensorsDataAPI.sharedInstance().setViewProperties(mholder.btnReduce, jsonObjectReduce);
		//数量加1
		mholder.btnAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromotionGoodsDialog.submitRequired = true;
                if (PromotionGoodsDialog.remainNum < 1) {
                    CustomToast.showTextAtDuration(mContext, "最多可换购" + PromotionGoodsDialog.totalGetNum + "件商品", Gravity.BOTTOM, 0);
                } else {
                    if (!item.isSelected()) {
						item.setSelected(true);
						mholder.ivCheck.setSelected(true);
						if (Integer.parseInt(mholder.tvNum.getText().toString()) >= PromotionGoodsDialog.remainNum) {
							CustomToast.showTextAtDuration(mContext, "最多可换购" + PromotionGoodsDialog.totalGetNum + "件商品", Gravity.BOTTOM, 0);
							mholder.tvNum.setText(PromotionGoodsDialog.remainNum + "");
							item.setSelectqty(PromotionGoodsDialog.remainNum);
							PromotionGoodsDialog.remainNum = 0;
						} else {
							mholder.tvNum.setText((Integer.parseInt(mholder.tvNum.getText().toString()) + 1) + "");
							item.setSelectqty(Integer.parseInt(mholder.tvNum.getText().toString()));
							PromotionGoodsDialog.remainNum -= Integer.parseInt(mholder.tvNum.getText().toString());
						}
                    } else {
						// For an already selected item, only the one added unit is taken from
						// remainNum.
						mholder.tvNum.setText((Integer.parseInt(mholder.tvNum.getText().toString()) + 1) + "");
						item.setSelectqty(Integer.parseInt(mholder.tvNum.getText().toString()));
						PromotionGoodsDialog.remainNum--;
                    }
                }
                // Re-enables reduce once the quantity is above 1, and disables add again at stock.
                if (Integer.parseInt(mholder.tvNum.getText().toString()) > 1) {
					mholder.btnReduce.setEnabled(true);
                }
                EventBus.getDefault().post(new CodeValue(219));
				changeSelcet.selectproduce(item.getProductInfo().getId(), item.getSelectqty());
				//已达库存时不可再加
				if (item.getStockQty() <= Integer.parseInt(mholder.tvNum.getText().toString())) {
					mholder.btnAdd.setEnabled(false);
				}
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
		});
		JSONObject jsonObjectAdd = new JSONObject();
		try {
			jsonObjectAdd.put("componentId", 134);
			jsonObjectAdd.put("extra", "ssuid=" + item.getProductId() + "&stepperOptionType=加&stepperDiffvalue=1&buyTimes=" + item.getSelectqty());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SensorsDataAPI.sharedInstance().setViewProperties(mholder.btnAdd, jsonObjectAdd);
	}

	/**
	 * The view fields are filled by ButterKnife.bind in the constructor. The plain fields are set
	 * in onBindDefaultViewHolder and read by the exposure handler and the tracking strings.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.ivCheck)
		ImageView ivCheck;
		@Bind(R.id.ivGoods)
		ImageView ivGoods;
		@Bind(R.id.tvSoldOut)
		TextView tvSoldOut;
		@Bind(R.id.tvSellPoint)
		TextView tvSellPoint;
		@Bind(R.id.tvProductName)
		TextView tvProductName;
		@Bind(R.id.tvPriceOne)
		TextView tvPriceOne;
		@Bind(R.id.tvPriceTwo)
		TextView tvPriceTwo;
		@Bind(R.id.tvQuantity)
		TextView tvQuantity;
		@Bind(R.id.tvNum)
		TextView tvNum;
		@Bind(R.id.right)
		LinearLayout right;
		@Bind(R.id.btnReduce)
		ImageView btnReduce;
		@Bind(R.id.btnAdd)
		ImageView btnAdd;
		@Bind(R.id.tvStockQty)
		TextView tvStockQty;
		@Bind(R.id.tvTip)
		TextView tvTip;

		int produceId;//商品id

		/**
		 * This holds the product's period money. The visible exchange price uses unit period money
		 * instead.
		 */
		double preice;//赠品价格

		/**
		 * This is the adapter position at bind time, counting from 0.
		 */
		int postion;//赠品位置

		double shPreice;//原价

		int promotionId;//赠品活动id

		/**
		 * This is 1 when the item can be bought and 0 otherwise.
		 */
		int commodityStatus;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
