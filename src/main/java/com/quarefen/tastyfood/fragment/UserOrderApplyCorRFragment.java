/*
 * Runs the screen where a user applies to exchange or return one ordered item: the user picks a
 * mode, a reason from a server list, a delivery time (exchange only), writes a 5–140 character
 * description and attaches photos, then submits. Item details either come from the launching
 * intent's arguments or, when opened from the RC center with only order and product ids, are
 * fetched through sendRequestData and applied in executeOnLoadDataSuccess. A photo is chosen in
 * goToSelectPicture, turned into a thumbnail and Base64 JPEG on a worker thread in
 * onActivityResult, posted to handler, uploaded, and recorded by upImageCallBack. pictureList
 * holds the server paths sent on submit, and mPhotoList holds display URLs in the same order plus
 * a trailing add-photo tile. onClick reads the shared state isChange, mSingleSelector,
 * shippingTime, desctiption and pictureList to validate and send the request.
 */
package com.quarefen.tastyfood.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.ui.dialog.CommonDialog;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.ImageUtils;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

@SuppressLint("NewApi")
@SuppressWarnings({ "deprecation", "unchecked" })
public class UserOrderApplyCorRFragment extends BaseScrollViewFragment<Goods> {
	public static final String BUNDLE_TYPE_STOREMETHOD = "BUNDLE_TYPE_STOREMETHOD";
	public static final String BUNDLE_TYPE_WORKSTATIONID = "BUNDLE_TYPE_WORKSTATIONID";
	public static final String BUNDLE_TYPE_ORDERBUSINESSTYPE = "BUNDLE_TYPE_ORDERBUSINESSTYPE";
	public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
	public static final String BUNDLE_TYPE_SOSPVID = "BUNDLE_TYPE_SOSPVID";
	public static final String BUNDLE_TYPE_PVID = "BUNDLE_TYPE_PVID";
	public static final String BUNDLE_TYPE_SOSPVWEIGHT = "BUNDLE_TYPE_SOSPVWEIGHT";
	public static final String BUNDLE_TYPE_SOSPVSTATUS = "BUNDLE_TYPE_SOSPVSTATUS";
	public static final String BUNDLE_TYPE_SOSPVPRICE = "BUNDLE_TYPE_SOSPVPRICE";
	public static final String BUNDLE_TYPE_MAXRETURNMONEY = "BUNDLE_TYPE_MAXRETURNMONEY";
	public static final String BUNDLE_TYPE_GOODSNAME = "BUNDLE_TYPE_GOODSNAME";
	public static final String BUNDLE_TYPE_IMAGE = "BUNDLE_TYPE_IMAGE";
	// Request code for the delivery-time picker. It differs from the codes 0 (album) and 1
	// (camera) that goToSelectPicture uses, so onActivityResult can tell the results apart.
	private final int TIME_SELECTED = 0x304;
	private int storeMethod;
	private int workstationId;
	private int OrderBusinessType;

	// These stay -1 until they are filled from the intent arguments or from the loaded Goods, and
	// onClick sends them as they are.
	private int sourceOrderId = -1;
	private int sourceSOSPVId = -1;
	private int productVariantId = -1;
	private String sospvWeight;
	private double sospvPrice;
	private double maxReturnMoney;
	private String ProductName;
	private String image;
	// Created once in onViewCreated and reused for every delete-photo confirmation. Its button
	// listeners are replaced on each use.
	CustomSelectorDialog dialog;

	public static final String BUNDLE_TYPE_FROM_RC_CENTER = "BUNDLE_TYPE_FROM_RC_CENTER";
	public static final String BUNDLE_TYPE_FROM_RC_ORDER_ID = "BUNDLE_TYPE_FROM_RC_ORDER_ID";
	public static final String BUNDLE_TYPE_FROM_RC_PRODUCT_ID = "BUNDLE_TYPE_FROM_RC_PRODUCT_ID";
	// Set when the arguments contain BUNDLE_TYPE_FROM_RC_CENTER. In that case only the two ids
	// below are read, and requestDataIfViewCreated returns true so the item is loaded from the
	// server.
	private boolean isFromRCCenter = false;
	private int centerOrderId = 0;
	private int centerOrderProductId = 0;

	// Starts in exchange mode. Only the two tab cases in onClick flip it, and each flip is
	// followed by setDisplay.
	private boolean isChange = true;// true changeGoods,false returnGoods;

	// The reason picked in the wheel popup. It stays null until the user picks one, and submission
	// in either mode stops while it is null.
	SingleSelector mSingleSelector;
	SingleSelectorWheelPop mSingleWheelPop;

	String byteBinary;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_noscrollview_linearlayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// TAG is assigned before the base onCreate runs, so it is already set during that call.
		TAG = UserOrderApplyCorRFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Runs before any view exists, so the argument fields and the four animations are ready by
		// the time onViewCreated uses them.
		initData();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The real form is inflated into the base layout's mLinearLayout, and the ViewHolder needs
		// it attached before it can look up its views.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_order_apply_c_or_r, null));
		vh = new ViewHolder(mLinearLayout, this);
		dialog = new CustomSelectorDialog(getActivity());
		// setDisplay runs before setUpView. Because isNeedAnimatin starts false, the first display
		// is not animated.
		setDisplay();
		setUpView();
	}

	@Override
	public void initData() {
		// If no argument bundle is present, every field keeps its default: -1 ids, zero prices and
		// null strings.
		Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if (args != null) {
			if (args.containsKey(BUNDLE_TYPE_FROM_RC_CENTER)) {
				isFromRCCenter = true;
				centerOrderId = args.getInt(BUNDLE_TYPE_FROM_RC_ORDER_ID);
				centerOrderProductId = args.getInt(BUNDLE_TYPE_FROM_RC_PRODUCT_ID);
			} else {
				storeMethod = args.getInt(BUNDLE_TYPE_STOREMETHOD);
				workstationId = args.getInt(BUNDLE_TYPE_WORKSTATIONID);
				OrderBusinessType = args.getInt(BUNDLE_TYPE_ORDERBUSINESSTYPE);

				sourceOrderId = args.getInt(BUNDLE_TYPE_ID);
				sourceSOSPVId = args.getInt(BUNDLE_TYPE_SOSPVID);
				productVariantId = args.getInt(BUNDLE_TYPE_PVID);
				sospvWeight = args.getString(BUNDLE_TYPE_SOSPVWEIGHT);
				sospvPrice = args.getDouble(BUNDLE_TYPE_SOSPVPRICE);
				maxReturnMoney = args.getDouble(BUNDLE_TYPE_MAXRETURNMONEY);
				ProductName = args.getString(BUNDLE_TYPE_GOODSNAME);
				image = args.getString(BUNDLE_TYPE_IMAGE);
			}
		}
		// The ltr2 animation gets its end listener later, in setUpView.
		ltr = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.left2right);
		ltr2 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.left2right2);
		rtl = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.right2left);
		rtl2 = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.right2left2);
	}

	private void setUpView() {
		// 末尾的添加图片按钮
		mPhotoList.add(String.valueOf(R.drawable.cam_photo));
		// mPhotoList starts with only the add-photo tile, and each uploaded image is inserted in
		// front of it.
		mImagePathAdapter = new ImageShowAdapter(getActivity(), mPhotoList, ACTION_TYPE_ALBUM);
		vh.mGridView.setAdapter(mImagePathAdapter);
		vh.mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				// 当前数据为空时,按钮加号
				if (((Boolean) ((Map<String, Object>) view.getTag()).get("boolean"))) {
					final CommonDialog mPhotoDialog;
					mPhotoDialog = DialogHelper.getPinterestDialogCancelable(UserOrderApplyCorRFragment.this
							.getActivity());
					mPhotoDialog.setTitle("选择操作");
					mPhotoDialog.setNegativeButton(R.string.cancle, null);
					mPhotoDialog.setItemsWithoutChk(UserOrderApplyCorRFragment.this.getResources()
							.getStringArray(R.array.avatar_option), new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							mPhotoDialog.dismiss();
							// The item position selects album (0) or camera (1) in
							// goToSelectPicture.
							goToSelectPicture(position);
						}
					});
					mPhotoDialog.show();
				} else {
					// 已有图片，确认后删除
					dialog.setMybtnLeftText("取消");
					dialog.setMyRightText("确定");
					dialog.setMyTitle("删除确认");
					dialog.setMyMessage("是否确认删除相片");
					dialog.setMybtnLeftTextColor(R.color.blue);
					dialog.setMyRightTextColor(R.color.red);
					dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// The same index is valid in both lists because each upload appends to
							// pictureList and inserts into mPhotoList just before the tile, so the
							// two lists stay in the same order.
							int index = (Integer) ((Map<String, Object>) view.getTag()).get("index");
							pictureList.remove(index);
							mPhotoList.remove(index);

							// Restores the add-photo tile after deleting from a full set. For
							// example, with three photos and no tile, deleting one leaves size 2
							// and the tile is re-added. With one photo plus the tile, size is also
							// 2, but the contains check stops a second tile.
							if (mPhotoList.size() == 2 && !mPhotoList.contains(String.valueOf(R.drawable.cam_photo))) {
								mPhotoList.add(String.valueOf(R.drawable.cam_photo));
							}
							mImagePathAdapter.notifyDataSetChanged();
						}
					});
					dialog.show();
				}
			}
		});
		vh.etComment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed before it is stored, so leading and trailing spaces never
				// count. Calling setText with the cut text fires this watcher again with exactly
				// 140 characters, which passes the check and ends the loop.
				desctiption = s.toString().trim();
				if (desctiption != null && desctiption.length() > 140) {
					desctiption = desctiption.substring(0, 140);
					vh.etComment.setText(desctiption);
					AppContext.showToast("说明文字限不得超过140个字");
				}
				// Shows the count of kept characters, for example "37/140".
				vh.tvCommentNum.setText(desctiption.length() + "/140");
			}
		});
		// ltr2 is the slide-out played when switching to return mode. The time row is hidden only
		// when it ends, so the row stays visible while the animation plays.
		ltr2.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				vh.llTime.setVisibility(View.GONE);
				vh.vTime.setVisibility(View.GONE);
			}
		});
		// On the direct path the item header can be filled now. On the RC center path it is filled
		// in executeOnLoadDataSuccess once the data arrives.
		if (!isFromRCCenter) {
			vh.tvTitel.setText(ProductName);
			// Shows price and weight unit together, for example 12.5 and "500g" give "12.5/500g".
			vh.tvUnitPrice.setText(sospvPrice + "/" + sospvWeight);
			AppContext.setImage(vh.ivImg, image, R.drawable.default_goods);
		}
	}

	private void setDisplay() {
		if (isChange) {
			vh.tvTipBottom.setText("换货说明：成功申请后请保持电话畅通，确认及审核通过后将为您重新配送");
			vh.tvOperationChange.setSelected(true);
			vh.tvOperationReturn.setSelected(false);
			vh.tvReasonTitel.setText("换货原因：");
			vh.tvCommentTitel.setText("换货说明：");
			vh.tvReason.setHint("选择换货原因（必填）");
			// Exchange mode makes the time row visible again before rtl2 slides it in, undoing the
			// GONE set by ltr2.
			vh.llTime.setVisibility(View.VISIBLE);
			vh.vTime.setVisibility(View.VISIBLE);
			// The slide runs only after a tab switch. The flag is cleared so that later calls,
			// such as the one after a reason is picked, do not animate again.
			if (isNeedAnimatin) {
				vh.llTime.startAnimation(rtl2);
				vh.vTime.startAnimation(rtl2);
			}
			isNeedAnimatin  = false;
			
			vh.tvOk.setText("提交换货申请");
		} else {
			vh.tvTipBottom.setText("退货说明：成功申请后请保持电话畅通，确认及审核通过后将退回商品支付金额及抵用积分，优惠券对应抵扣额度以积分形式返回。");
			vh.tvOperationChange.setSelected(false);
			vh.tvOperationReturn.setSelected(true);
			vh.tvReasonTitel.setText("退货原因：");
			vh.tvReason.setHint("选择退货原因（必填）");
			vh.tvCommentTitel.setText("退货说明：");
			if (isNeedAnimatin) {
				vh.llTime.startAnimation(ltr2);
				vh.vTime.startAnimation(ltr2);
			}
			isNeedAnimatin  = false;
			
			vh.tvOk.setText("提交退货申请");
		}
		// One selector is shared by both modes, so a reason picked before switching tabs stays
		// shown and is still sent.
		if (mSingleSelector != null) {
			vh.tvReason.setText(mSingleSelector.getName());
		} 
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The checks run in order, and the first failing one shows a toast and breaks without
		// sending any request. Exchange needs a time, a reason, a description of at least 5
		// characters and at least one uploaded picture.
		case R.id.tvOk:
			if (isChange) {
				// 1. 时间的非空判断
				if (StringUtils.isEmpty(shippingTime)) {
					AppContext.showToast("请选择时间");
					break;
				}

				// 2. 换货原因非空判断
				if (mSingleSelector == null) {
					AppContext.showToast("请选择换货原因");
					break;
				}

				// 3. 换货描述长度判断
				if (StringUtils.isEmpty(desctiption) || desctiption.length() < 5) {
					AppContext.showToast("说明文字限5-140个字");
					break;
				}

				// 4. 图片是否为空
				if (pictureList.size() == 0) {
					AppContext.showToast("请选择图片");
					break;
				}
				// 拼接picturelist;
				String images = "";
				// Joins the server paths with commas and drops the trailing one, so ["a","b"]
				// becomes "a,b," and then "a,b".
				for (int i = 0; i < pictureList.size(); i++) {
					images += pictureList.get(i) + ",";
				}
				if (images.length() > 0)
					images = images.substring(0, images.length() - 1);
				// Exchange sends the unit price and the chosen shippingTime. Return, below, sends
				// maxReturnMoney and no time.
				SHApiHelper.UserChangeGoodsApply(callBack, AppContext.getInstance().getToken(), sourceOrderId,
						sourceSOSPVId, productVariantId, sospvPrice, shippingTime, mSingleSelector.getId(), images,
						desctiption);
				break;
			} else {
				// 1. 退货原因非空判断
				if (mSingleSelector == null) {
					AppContext.showToast("请选择换货原因");
					break;
				}

				// 2. 退货描述长度判断
				if (StringUtils.isEmpty(desctiption) || desctiption.length() < 5) {
					AppContext.showToast("说明文字限5-140个字");
					break;
				}

				// 3. 图片是否为空
				if (pictureList.size() == 0) {
					AppContext.showToast("请选择图片");
					break;
				}
				// 拼接picturelist;
				String images = "";
				for (int i = 0; i < pictureList.size(); i++) {
					images += pictureList.get(i) + ",";
				}
				if (images.length() > 0)
					images = images.substring(0, images.length() - 1);
				SHApiHelper.UserReturnGoodsApply(callBack, AppContext.getInstance().getToken(), sourceOrderId,
						sourceSOSPVId, productVariantId, maxReturnMoney, mSingleSelector.getId(), images, desctiption);
				break;
			}
		case R.id.tvOperationChange:
			// Tapping the tab that is already active does nothing, so no animation replays.
			if (!isChange) {
				isChange = true;
				isNeedAnimatin = true;
				setDisplay();
			}
			break;
		case R.id.tvOperationReturn:
			if (isChange) {
				isChange = false;
				isNeedAnimatin = true;
				setDisplay();
			}
			break;
		case R.id.llReason:
			// The reason list is fetched on every tap. The popup itself is built in
			// reasonCallBack, and the soft keyboard is hidden so it does not cover the popup.
			SHApiHelper.GetReturnChangeGoodsReasonType(reasonCallBack);
			AppContext.getInstance().hideSoftInput(getActivity());
			break;
		case R.id.llTime:
			// Opens the time picker for a result with TIME_SELECTED. The current values from
			// getTimeBundle go with it.
			UIHelper.showSimpleBackForResult(getActivity(), TIME_SELECTED,
					SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_TIME, getTimeBundle());
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(final int requestCode, int resultCode, final Intent imageReturnIntent) {
		// Cancelled or failed results are ignored for every request code.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == TIME_SELECTED) {
				// 选择送货时间返回
				if (imageReturnIntent == null || imageReturnIntent.getExtras() == null) {
					return;
				}
				Bundle bundle = imageReturnIntent.getExtras();
				// shippingTime keeps the value sent on submit, while the label shows the separate
				// period text from the same bundle.
				shippingTime = bundle.getString("TIME_USER_WILL_USED");
				vh.tvTime.setText(bundle.getString("PERIOD_USER_WILL_USED"));
			} else {
				// Decoding, thumbnail creation and encoding run off the main thread. The upload is
				// started through handler, not from this thread.
				new Thread() {
					private String selectedImagePath;

					public void run() {
						Bitmap bitmap = null;
						// Code 0 is an album pick. The picked content Uri is turned into a file
						// path when ImageUtils can resolve one.
						if (requestCode == 0) {
							if (imageReturnIntent == null)
								return;
							Uri selectedImageUri = imageReturnIntent.getData();

							if (selectedImageUri != null) {
								selectedImagePath = ImageUtils.getImagePath(selectedImageUri, getActivity());
							}

							// When no file path can be resolved, the downloaded image is saved to a
							// local file and theLarge points to that file.
							if (selectedImagePath != null) {
								theLarge = selectedImagePath;
							} else {
								// 如果选择了picasa等相册的网络图片,则自动下载到本地，并转换成bitmap
								bitmap = ImageUtils.loadPicasaImageFromGalley(selectedImageUri, getActivity());
								String savedPath = saveBitmapToFile(bitmap);
								if (savedPath == null)
									return;
								theLarge = savedPath;
							}
							// First tries the media-store micro thumbnail by file name, then falls
							// back to a 100x100 thumbnail decoded from the path.
							if (AppContext.isMethodsCompat(Build.VERSION_CODES.ECLAIR_MR1)) {
								String imaName = FileUtil.getFileName(theLarge);
								if (imaName != null) {
									bitmap = ImageUtils.loadImgThumbnail(getActivity(), imaName,
											MediaStore.Images.Thumbnails.MICRO_KIND);
								}

							}
							if (bitmap == null && !StringUtils.isEmpty(theLarge)) {
								bitmap = ImageUtils.loadImgThumbnail(theLarge, 100, 100);
							}
						} else if (requestCode == 1) {
							// 拍摄图片，不剪切
							if (!StringUtils.isEmpty(theLarge)) {
								bitmap = ImageUtils.loadImgThumbnail(theLarge, 100, 100);
							}
						}
						// When no bitmap could be produced, nothing is uploaded and no message is
						// posted.
						if (bitmap != null) {
							String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
									+ "/Torritix/Camera/";
							File savedir = new File(savePath);
							if (!savedir.exists()) {
								savedir.mkdirs();
							}
							String largeFileName = FileUtil.getFileName(theLarge);
							String largeFilePath = savePath + largeFileName;
							// 判断是否已存在缩略图
							if (largeFileName.startsWith("thumb_") && new File(largeFilePath).exists()) {
								theThumbnail = largeFilePath;
								imgFile = new File(theThumbnail);
							} else {
								// 生成上传的缩略图
								String thumbFileName = "thumb_" + largeFileName;
								theThumbnail = savePath + thumbFileName;
								if (new File(theThumbnail).exists()) {
									imgFile = new File(theThumbnail);
								} else {
									try {
										ImageUtils.createImageThumbnail(getActivity(), theLarge, theThumbnail, 800, 80);
										imgFile = new File(theThumbnail);
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
							}
							byteBinary = null;
							// The upload is re-read from the thumbnail file, so the original large
							// image is never sent.
							bitmap = ImageUtils.getBitmapByPath(theThumbnail);
							if (bitmap != null) {
								String encoded = encodeToString(bitmap);
								byteBinary = encoded;
								Message msg = new Message();
								// what = 1 is the only value that handler acts on.
								msg.what = 1;
								msg.obj = encoded;
								handler.sendMessage(msg);
								System.gc();
							} else {
								AppContext.showToast("图片上传失败!");
							}
						}

					}
				}.start();
			}

		}
	}

	// Compresses at full quality and measures the size in whole KB. If the result is over 1024 KB,
	// it re-compresses at a quality scaled down in proportion, then returns Base64 text.
	public String encodeToString(Bitmap image) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// 按KB计算，超过1024KB时按比例降低压缩质量
		float length = baos.toByteArray().length / 1024;
		float scal = 1024.0f;
		float optionsCover = 100.0f * (scal / length);
		int options = (int) optionsCover;
		if (options < 100) {
			baos.reset();
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
		}
		return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	}

	// Writes the bitmap as picasa_<current millis>.jpg under FILE_SAVEPATH and returns the
	// absolute path only if compress reports success. It returns null for a null bitmap, on an
	// IOException or on a failed compress, and the stream is always closed.
	private String saveBitmapToFile(Bitmap bitmap) {
		if (bitmap == null)
			return null;
		File dir = new File(FILE_SAVEPATH);
		if (!dir.exists())
			dir.mkdirs();
		File file = new File(dir, "picasa_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos) ? file.getAbsolutePath() : null;
		} catch (IOException e) {
			return null;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
	}

	// Passes business type, workstation, store method and the current shippingTime to the time
	// picker. These come from the arguments or from the loaded Goods.
	private Bundle getTimeBundle() {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ORDER_BUSINESS_TYPE", OrderBusinessType);
		bundle.putInt("BUNDLE_TYPE_WORKSTATION_ID", workstationId);
		bundle.putString("BUNDLE_TYPE_ORDER_SHIPPING_TIME", shippingTime);
		bundle.putInt("BUNDLE_TYPE_STOREMETHOD", storeMethod);
		return bundle;
	}

	/**
	 * 从相册选择或拍照获取图片
	 * */
	private void goToSelectPicture(int position) {
		// The position is also the request code, so onActivityResult sees 0 for an album pick and
		// 1 for a camera shot.
		switch (position) { // 判断用户选择了 拍照 还是 本地相册
		case 0:
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {// 4.4以前
				Intent intent = new Intent();
				/* 开启Pictures画面Type设定为image */
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				/* 使用Intent.ACTION_GET_CONTENT这个Action */
				/* 取得相片后返回本画面 */
				startActivityForResult(Intent.createChooser(intent, "选择图片"), 0);
			} else {// 4.4及以上版本
				Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				startActivityForResult(Intent.createChooser(intent, "选择图片"), 0);
			}
			break;
		case 1:
			Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			String savePath = "";
			// Without mounted external storage, savePath stays empty and the camera is not
			// started.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/torritix/Camera/";
				File savedir = new File(savePath);
				if (!savedir.exists()) {
					savedir.mkdirs();
				}
			}

			if (StringUtils.isEmpty(savePath)) {
				AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
				return;
			}
			// *拍摄时间的存储格式
			String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			// The file name is torritix_ followed by the 14-digit capture timestamp.
			String fileName = "torritix_" + timeStamp + ".jpg";// 照片命名
			File out = new File(savePath, fileName);// 拍摄图片后的照片
			Uri uri = Uri.fromFile(out);
			// Kept in theLarge because the camera result brings no path back, and the code 1
			// branch of onActivityResult reads it.
			theLarge = savePath + fileName;// 该照片的绝对路径
			it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(it, 1);
			break;
		default:
			break;
		}
	}

	// Handles the submit result: on success it shows the server message and closes the screen, and
	// on failure it only shows the error, so the user can retry.
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			AppContext.showToast(data);
			finish();
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}
	};

	public static final int ACTION_TYPE_PHOTO = 1;
	// Passed to ImageShowAdapter when the grid is built. It equals the album request code, 0.
	public static final int ACTION_TYPE_ALBUM = 0;
	private static final int CROP = 200;
	private String theThumbnail;// 缩略图
	private String theLarge;// 大图
	private File imgFile;// 图片文件
	// Directory used by saveBitmapToFile for gallery images that had to be downloaded.
	private static final String FILE_SAVEPATH = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/Torritix/Image/";

	private Uri origUri;
	private Uri cropUri;
	private File protraitFile;
	private Bitmap protraitBitmap;
	private String protraitPath;

	AnimationSet ltr;
	AnimationSet ltr2;
	AnimationSet rtl;
	AnimationSet rtl2;

	// Set only by a tab switch in onClick and cleared by setDisplay, so only the next setDisplay
	// call animates.
	private boolean isNeedAnimatin = false;

	private ImageShowAdapter mImagePathAdapter = null;
	// Display list for the grid: image URLs in upload order followed by the add-photo tile, which
	// is removed while three photos are shown.
	private ArrayList<String> mPhotoList = new ArrayList<String>();

	// Server paths returned by uploads, kept in the same order as the photos in mPhotoList and
	// joined with commas on submit.
	private ArrayList<String> pictureList = new ArrayList<String>();

	// Created with the fragment, so handleMessage runs on the thread that built the fragment and
	// starts the upload there, not on the worker thread.
	private final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				if (msg.obj != null) {
					String typeName = "image.jpg";
					// Uploads msg.obj under the fixed name image.jpg. The server's path for it
					// arrives in upImageCallBack.
					SHApiHelper.UpLoadImage(upImageCallBack, typeName, (String) msg.obj);
				}
			}
		}
	};
	// Records each uploaded image: the raw server path goes to pictureList and a 160-size display
	// URL goes into mPhotoList before the tile.
	protected CallBack upImageCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			pictureList.add(data);
			// 本地显示160宽的缩略图：在".."处替换为"._160x160."
			String pivStr = data;
			String picStrTrue = data;
			try {
				// The thumbnail URL is built by replacing the first ".." after position 0, so
				// "p/x..jpg" becomes "p/x._160x160.jpg". Otherwise the path is used unchanged.
				int indexTrue = pivStr.indexOf("..");
				if (indexTrue > 0) {
					picStrTrue = pivStr.substring(0, indexTrue) + "._160x160."
							+ pivStr.substring(indexTrue + 2, pivStr.length());
				}
			} catch (Exception e) {
				picStrTrue = data;
			}
			mPhotoList.add(mPhotoList.size() - 1, picStrTrue);
			mImagePathAdapter.notifyDataSetChanged();
			// Inserting the third photo makes the size 4, so the tile is removed and no more
			// photos can be added until one is deleted.
			if (mPhotoList.size() >= 4) {
				mPhotoList.remove(mPhotoList.size() - 1);
				mImagePathAdapter.notifyDataSetChanged();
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

	private String desctiption = "";
	// Builds the reason picker from the fetched list. A missing list, an empty list or a popup
	// that fails to show each end with the same error toast.
	protected CallBack reasonCallBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			// The response is a bare array, so it is wrapped as {list: ...} to parse into
			// SingleSelectorList.
			SingleSelectorList list = JsonUtils.toBean(SingleSelectorList.class, "{list:" + data + "}");
			if ( list == null ) {
				AppContext.showToast("系统错误，请稍后重试");
				return;
			}
			
			mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
			try {
				// The popup is anchored to llReason. If showing it throws, mSingleWheelPop is set
				// to null, which the check below turns into an error toast.
				mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.llReason),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			} catch (Exception e) {
				mSingleWheelPop = null;
			}
			if (mSingleWheelPop == null) {
				AppContext.showToast("系统错误，请稍后重试");
				return;
			} else {
				mSingleWheelPop.setTvTipText("选择原因：");
				if ((list.getList() == null) || (list.getList().size() == 0)) {
					if (mSingleWheelPop != null) {
						mSingleWheelPop.dismiss();
					}
					AppContext.showToast("系统错误，请稍后重试");
					return;
				}
				mSingleWheelPop.setList(list.getList());
				mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Confirming stores the current wheel item and refreshes the reason text
						// through setDisplay.
						mSingleSelector = mSingleWheelPop.getCurrentItem();
						setDisplay();
						mSingleWheelPop.dismiss();
					}
				});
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

	// Empty until the time picker returns. Exchange submission stops while it is empty.
	private String shippingTime = "";

	ViewHolder vh;

	@Override
	protected void sendRequestData() {
		// Fetches the item by the center's order and product ids. These stay 0 unless
		// isFromRCCenter was set in initData.
		SHApiHelper.GetCanRetrunChangeGoodsItem(getCallBack(), AppContext.getInstance().getToken(), centerOrderId,
				centerOrderProductId);
	}

	@Override
	protected synchronized Goods parseData(String json, int queueIndex) throws Exception {
		return JsonUtils.toBean(Goods.class, json);
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(Goods data, int queueIndex) {
		// Copies the loaded item into the same fields the direct path reads from arguments. After
		// this, onClick and getTimeBundle work the same on both paths.
		super.executeOnLoadDataSuccess(data, queueIndex);

		storeMethod = StringUtils2.toInt(data.getStoreMethod2());
		sourceOrderId = data.getOrderId();
		sourceSOSPVId = data.getSospvId();
		productVariantId = data.getPvId();
		sospvWeight = data.getSospvWeight();
		sospvPrice = data.getSospvPrice();
		maxReturnMoney = data.getMaxReturnMoney();
		ProductName = data.getProductName2();
		image = data.getImage();
		workstationId = data.getWorkstationId2();
		OrderBusinessType = data.getOrderBusinessType2();

		vh.tvTitel.setText(ProductName);
		vh.tvUnitPrice.setText(sospvPrice + "/" + sospvWeight);
		AppContext.setImage(vh.ivImg, image, R.drawable.default_goods);
	}

	@Override
	protected boolean requestDataIfViewCreated() {
		// Asks for the server load only on the RC center path. The direct path already has its
		// data from the arguments.
		return isFromRCCenter;
	}

	// Holds the form's views, bound by ButterKnife.inject, and forwards clicks on the two tabs,
	// reason row, time row and submit button to the fragment's onClick.
	static class ViewHolder {
		@InjectView(R.id.tvOperationChange)
		TextView tvOperationChange;
		@InjectView(R.id.tvOperationReturn)
		TextView tvOperationReturn;
		@InjectView(R.id.tvTitel)
		TextView tvTitel;
		@InjectView(R.id.llTime)
		LinearLayout llTime;
		@InjectView(R.id.llReason)
		LinearLayout llReason;
		@InjectView(R.id.tvTime)
		TextView tvTime;
		@InjectView(R.id.tvOk)
		TextView tvOk;
		@InjectView(R.id.tvCommentTitel)
		TextView tvCommentTitel;
		@InjectView(R.id.myGrid)
		GridView mGridView;
		@InjectView(R.id.tvUnitPrice)
		TextView tvUnitPrice;
		@InjectView(R.id.tvCommentNum)
		TextView tvCommentNum;
		@InjectView(R.id.ivImg)
		ImageView ivImg;
		@InjectView(R.id.tvReason)
		TextView tvReason;
		@InjectView(R.id.tvReasonTitel)
		TextView tvReasonTitel;
		@InjectView(R.id.tvTipBottom)
		TextView tvTipBottom;
		@InjectView(R.id.vTime)
		View vTime;
		@InjectView(R.id.etComment)
		EditText etComment;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			// Views must be injected before the listeners are set, since each setOnClickListener
			// call uses an injected field.
			ButterKnife.inject(this, view);
			this.listener = listener;

			tvOperationChange.setOnClickListener(this.listener);
			tvOperationReturn.setOnClickListener(this.listener);
			llReason.setOnClickListener(this.listener);
			llTime.setOnClickListener(this.listener);
			tvOk.setOnClickListener(this.listener);
		}
	}
}
