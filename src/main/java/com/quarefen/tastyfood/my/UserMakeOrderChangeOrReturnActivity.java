/*
 * Shows one ordered product and lets the user file either an exchange or a return request for it.
 * Order and product details arrive as Intent extras in onCreate, which then finds the views, binds
 * clicks, fills them and applies the current mode. Tapping a tab flips isChangeMode and calls
 * refreshMode, which relabels the form and animates the shipping-time panel. Photos come back
 * through onActivityResult, which sets selectedPath and starts a PhotoDecodeThread. The reason id,
 * description, shipping time and selected images are shared state that onClick checks before
 * sending one of two Api requests.
 */
package com.quarefen.tastyfood.my;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.list.ImageShowAdapter;
import com.quarefen.tastyfood.order.OrderMySubmitTimeActivity;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.utils.AbFileUtil;
import com.quarefen.tastyfood.utils.AbStrUtil;
import com.quarefen.tastyfood.utils.AsyncImageUtils;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SelectPhotoPop;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityHandler;
import unnamed.ReasonTypeCallBack;
import unnamed.GoodsCallBack;
import unnamed.ChangeApplyCallBack;
import unnamed.ReturnApplyCallBack;
import unnamed.DescriptionWatcher;
import unnamed.SlideOutAnimationListener;
import unnamed.PhotoItemClickListener;
import unnamed.PhotoDecodeThread;

public class UserMakeOrderChangeOrReturnActivity extends FLActivity
  implements View.OnClickListener
{
  private final String className = "UserMakeOrderChangeOrReturnActivity";
  /**
   * Request code for the shipping-time picker; onClick and onActivityResult use the literal 772,
   * so all three must stay equal.
   */
  private final int shippingTimeRequestCode = 772;

  private ImageButton backButton;
  private ImageView goodsImage;
  private LinearLayout photoLayout;
  private TextView goodsNameText;
  private TextView goodsPriceText;
  private TextView changeTab;
  private TextView returnTab;
  private TextView noticeText;
  private LinearLayout reasonLayout;
  private TextView reasonLabel;
  private TextView reasonText;
  private View panelDivider;
  private LinearLayout shippingTimeLayout;
  private TextView shippingTimeText;
  private TextView explanationLabel;
  private TextView shippingTimeLabel;
  private EditText descriptionEdit;
  private GridView photoGrid;
  private TextView submitButton;
  private ImageShowAdapter photoAdapter = null;

  public SingleWheelPop singleWheelPop;

  public SelectPhotoPop selectPhotoPop;

  /**
   * Backs photoAdapter; ensureUi seeds it with the add-photo drawable id as a string, so it is
   * never empty once the UI is built.
   */
  private ArrayList<String> imagePaths = new ArrayList<String>();

  /**
   * Path of the most recently picked or captured image, written in onActivityResult just before
   * decodeBitmapFile starts.
   */
  private String selectedPath = "";

  private int listIndex = 0;

  private int listOffset = 0;

  /**
   * Stays null when no image download directory is available; doTakePhoto places captured files
   * here.
   */
  private File photoDir = null;
  /**
   * Kept in the saved state so the camera result can still be found if the activity is recreated
   * while the camera is open.
   */
  private File captureFile;
  private String captureFileName;
  /**
   * True means exchange and false means return; it drives refreshMode's labels and which Api call
   * the submit click makes.
   */
  private boolean isChangeMode = true;
  /**
   * Order, line and product ids default to -1 when the launching Intent lacks them.
   */
  private int orderId = -1;
  private int sospvId = -1;
  private int pvId = -1;
  private double sospvPrice;
  private String sospvWeight;
  private int orderBusinessType;
  private int storeMethod;
  private int workstationId;
  private String token;
  /**
   * Empty until the shipping-time picker returns; an exchange cannot be submitted while it is
   * empty.
   */
  private String shippingTime = "";

  private String productName;
  private String imageUrl;

  /**
   * When non-null, refreshMode shows its name in reasonText, so the chosen reason survives a mode
   * switch.
   */
  public OrderArea orderArea;
  /**
   * -1 means no reason chosen yet, and submit stops with a toast while it holds that value.
   */
  private int reasonId = -1;
  /**
   * Amount sent with a return request; an exchange sends sospvPrice instead.
   */
  private double maxReturnMoney;
  private String description = "";
  private String extraNote = "";
  /**
   * Joined with commas into a single string on submit; at least one entry is required.
   */
  private ArrayList<String> selectedImages = new ArrayList<String>();
  public Bitmap previewBitmap;
  AnimationSet slideInAnimation;
  AnimationSet slideOutAnimation;
  AnimationSet fadeInAnimation;
  AnimationSet fadeOutAnimation;
  /**
   * Set only by a tab click that actually changes mode, so the panel animates on a real switch but
   * not on the first refreshMode in onCreate; refreshMode clears it.
   */
  private boolean pendingAnimation = false;
  public String pendingText;
  boolean isFirstRun = true;

  private final Handler handler = new ActivityHandler(this);
  CallBack reasonTypeCallBack = new ReasonTypeCallBack(this);
  public CallBack goodsCallBack = new GoodsCallBack(this);
  CallBack changeApplyCallBack = new ChangeApplyCallBack(this);
  CallBack returnApplyCallBack = new ReturnApplyCallBack(this);

  /**
   * These static accessors give objects built with this activity access to its private fields.
   */
  public static View getPanelDivider(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.panelDivider;
  }

  public static LinearLayout getShippingTimeLayout(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.shippingTimeLayout;
  }

  public static TextView getShippingTimeLabel(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.shippingTimeLabel;
  }

  public static EditText getDescriptionEdit(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.descriptionEdit;
  }

  public static LinearLayout getPhotoLayout(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.photoLayout;
  }

  public static ImageShowAdapter getPhotoAdapter(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.photoAdapter;
  }

  public static String getSelectedPath(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.selectedPath;
  }

  public static void setListIndex(UserMakeOrderChangeOrReturnActivity activity, int index)
  {
    activity.listIndex = index;
  }

  public static int getListIndex(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.listIndex;
  }

  public static void setListOffset(UserMakeOrderChangeOrReturnActivity activity, int offset)
  {
    activity.listOffset = offset;
  }

  public static int getListOffset(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.listOffset;
  }

  public static void setReasonId(UserMakeOrderChangeOrReturnActivity activity, int reasonId)
  {
    activity.reasonId = reasonId;
  }

  public static void setImageUrl(UserMakeOrderChangeOrReturnActivity activity, String imageUrl)
  {
    activity.imageUrl = imageUrl;
  }

  public static String getImageUrl(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.imageUrl;
  }

  public static void setDescription(UserMakeOrderChangeOrReturnActivity activity, String description)
  {
    activity.description = description;
  }

  public static String getDescription(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.description;
  }

  public static ArrayList getSelectedImages(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.selectedImages;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    TAG = "UserMakeOrderChangeOrReturnActivity";
    setContentView(R.layout.activity_make_order_change_or_return);
    // Animations must be loaded before linkUiVar, which attaches a listener to slideOutAnimation.
    this.slideInAnimation = ((AnimationSet)AnimationUtils.loadAnimation(this, R.anim.slide_in));
    this.slideOutAnimation = ((AnimationSet)AnimationUtils.loadAnimation(this, R.anim.slide_out));
    this.fadeInAnimation = ((AnimationSet)AnimationUtils.loadAnimation(this, R.anim.fade_in));
    this.fadeOutAnimation = ((AnimationSet)AnimationUtils.loadAnimation(this, R.anim.fade_out));
    // Extras are read before ensureUi, which uses productName, imageUrl, sospvPrice and
    // sospvWeight.
    Intent i = getIntent();
    this.storeMethod = i.getIntExtra("storeMethod", 0);
    this.workstationId = i.getIntExtra("workstationId", 0);
    this.orderBusinessType = i.getIntExtra("OrderBusinessType", 0);
    this.token = i.getStringExtra("token");
    this.orderId = i.getIntExtra("Id", -1);
    this.sospvId = i.getIntExtra("sospvId", -1);
    this.pvId = i.getIntExtra("pvId", -1);
    this.sospvWeight = i.getStringExtra("sospvWeight");
    this.sospvPrice = i.getDoubleExtra("sospvPrice", 0.0D);
    this.maxReturnMoney = i.getDoubleExtra("maxReturnMoney", 0.0D);
    this.productName = i.getStringExtra("ProductName");
    this.imageUrl = i.getStringExtra("image");
    // Restores the pending camera file saved by onSaveInstanceState.
    if ((savedInstanceState != null) && (savedInstanceState.getString("captureFile") != null))
      this.captureFile = new File(savedInstanceState.getString("captureFile"));
    String sDStateString = Environment.getExternalStorageState();
    if (sDStateString.equals("mounted"));
    this.isFirstRun = false;

    // Order matters: the views must be looked up before listeners are bound, the adapter is set up
    // and refreshMode touches them.
    linkUiVar();
    bindListener();
    ensureUi();
    refreshMode();
  }

  /**
   * Only the capture file path is saved; the other form fields are not written to the bundle here.
   */
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    if (this.captureFile != null)
      outState.putString("captureFile", this.captureFile.getPath());
  }

  /**
   * Static entry that reapplies the current mode's labels and the reason text.
   */
  public static void applyMode(UserMakeOrderChangeOrReturnActivity activity)
  {
    activity.refreshMode();
  }

  /**
   * The return branch does not change the panel's visibility itself; it only starts
   * slideOutAnimation, whose listener was attached in linkUiVar.
   */
  private void refreshMode()
  {
    if (this.isChangeMode)
    {
      this.noticeText.setText("换货说明：成功申请后请保持电话畅通，确认及审核通过后将为您重新配送");
      this.changeTab.setSelected(true);
      this.returnTab.setSelected(false);
      this.reasonLabel.setText("换货原因：");
      this.explanationLabel.setText("换货说明：");
      this.reasonText.setHint("选择换货原因（必填）");
      this.shippingTimeLayout.setVisibility(View.VISIBLE);
      this.panelDivider.setVisibility(View.VISIBLE);
      // Fades the panel in only after a tab switch, not on the first layout.
      if (this.pendingAnimation == true)
      {
        this.shippingTimeLayout.startAnimation(this.fadeInAnimation);
        this.panelDivider.startAnimation(this.fadeInAnimation);
      }
      this.pendingAnimation = false;
      this.submitButton.setText("提交换货申请");
    }
    else
    {
      this.noticeText.setText("退货说明：成功申请后请保持电话畅通，确认及审核通过后将退回商品支付金额及抵用积分，优惠券对应抵扣额度以积分形式返回。");
      this.changeTab.setSelected(false);
      this.returnTab.setSelected(true);
      this.reasonLabel.setText("退货原因：");
      this.reasonText.setHint("选择退货原因（必填）");
      this.explanationLabel.setText("退货说明：");
      if (this.pendingAnimation == true)
      {
        this.shippingTimeLayout.startAnimation(this.slideOutAnimation);
        this.panelDivider.startAnimation(this.slideOutAnimation);
      }
      this.pendingAnimation = false;
      this.submitButton.setText("提交退货申请");
    }

    if (this.orderArea != null)
    {
      this.reasonText.setText(this.orderArea.getName());
    }
  }

  /**
   * Looks up every view; changeTab starts selected to match the default exchange mode.
   */
  public void linkUiVar()
  {
    this.backButton = ((ImageButton)findViewById(R.id.btn_make_order_change_or_return_back));
    this.goodsImage = ((ImageView)findViewById(R.id.img_make_order_change_or_return_goods_image));
    this.photoLayout = ((LinearLayout)findViewById(R.id.ll_make_order_change_or_return_photo));
    this.goodsNameText = ((TextView)findViewById(R.id.txt_make_order_change_or_return_goods_name));
    this.goodsPriceText = ((TextView)findViewById(R.id.txt_make_order_change_or_return_goods_price));
    this.changeTab = ((TextView)findViewById(R.id.txt_make_order_change_order_change));
    this.changeTab.setSelected(true);
    this.returnTab = ((TextView)findViewById(R.id.txt_make_order_change_order_return));
    this.noticeText = ((TextView)findViewById(R.id.txt_make_order_change_or_return_notice));
    this.reasonLayout = ((LinearLayout)findViewById(R.id.ll_make_order_change_or_return_reason));
    this.reasonLabel = ((TextView)findViewById(R.id.txt_make_order_change_or_return_reason_label));
    this.reasonText = ((TextView)findViewById(R.id.txt_make_order_change_or_return_reason_text));
    this.panelDivider = findViewById(R.id.v_make_order_change_or_return_divider);
    this.shippingTimeLayout = ((LinearLayout)findViewById(R.id.ll_make_order_change_or_return_shipping_time));
    this.shippingTimeText = ((TextView)findViewById(R.id.txt_make_order_change_or_return_shipping_time));
    this.explanationLabel = ((TextView)findViewById(R.id.txt_make_order_change_or_return_explanation_label));
    this.shippingTimeLabel = ((TextView)findViewById(R.id.txt_make_order_change_or_return_shipping_time_label));
    this.descriptionEdit = ((EditText)findViewById(R.id.txt_make_order_change_or_return_description));
    this.descriptionEdit.addTextChangedListener(new DescriptionWatcher(this));
    this.submitButton = ((TextView)findViewById(R.id.txt_make_order_change_or_return_submit));
    this.photoGrid = ((GridView)findViewById(R.id.gridview_make_order_change_or_return_photo));
    this.slideOutAnimation.setAnimationListener(new SlideOutAnimationListener(this));
  }

  public void bindListener()
  {
    this.backButton.setOnClickListener(this);
    this.changeTab.setOnClickListener(this);
    this.returnTab.setOnClickListener(this);
    this.reasonLayout.setOnClickListener(this);
    this.shippingTimeLayout.setOnClickListener(this);
    this.submitButton.setOnClickListener(this);
    this.photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));
  }

  /**
   * Seeds the photo grid with the add-photo placeholder, prepares the photo directory and fills
   * the product header.
   */
  public void ensureUi()
  {
    this.imagePaths.add(String.valueOf(R.drawable.default_add_photo));

    this.photoAdapter = new ImageShowAdapter(this, this.imagePaths, 0);
    this.photoGrid.setAdapter(this.photoAdapter);
    // An empty directory path shows a toast and leaves photoDir null.
    String imgDirPath = AbFileUtil.getImageDownloadDir(this);
    if (AbStrUtil.isEmpty(imgDirPath))
      Toast.makeText(this, "存储卡不存在", Toast.LENGTH_SHORT).show();
    else {
      this.photoDir = new File(imgDirPath);
    }
    // The goods image is loaded only for a non-empty URL, with a loading drawable shown meanwhile.
    if ((this.imageUrl != null) && (!this.imageUrl.equals("")))
      AsyncImageUtils.setImagePicasso(this.mActivity, this.goodsImage, this.imageUrl, R.drawable.loading);
    this.goodsNameText.setText(this.productName);
    // For example, sospvPrice 12.5 and sospvWeight "500g" display as "12.5/500g".
    this.goodsPriceText.setText(new StringBuilder(String.valueOf(this.sospvPrice)).append("/").append(this.sospvWeight).toString());
  }

  /**
   * Starts the camera only when external storage reports "mounted"; otherwise it shows a toast.
   */
  public static void openCameraSafely(UserMakeOrderChangeOrReturnActivity activity)
  {
    String sDStateString = Environment.getExternalStorageState();

    if (sDStateString.equals("mounted"))
      activity.doTakePhoto();
    else
      Toast.makeText(activity, "没有可用的存储卡", Toast.LENGTH_SHORT).show();
  }

  /**
   * Names the file after the current millisecond time and asks the camera to write the full image
   * there, returning under request code 3023.
   */
  protected void doTakePhoto()
  {
    try {
      this.captureFileName = (System.currentTimeMillis() + ".jpg");
      this.captureFile = new File(this.photoDir, this.captureFileName);

      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE", null);

      intent.putExtra("output", Uri.fromFile(this.captureFile));
      startActivityForResult(intent, 3023);
    } catch (Exception e) {
      Toast.makeText(this, "未找到系统相机程序", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Every result other than RESULT_OK is ignored. Each image case stores selectedPath and
   * then starts decoding it.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
      // The picker returns a "shippingtime" value that is kept for submit and a "period" label
      // that is only displayed.
      case 772:
        if (data != null) {
          this.shippingTime = data.getStringExtra("shippingtime");
          String period = data.getStringExtra("period");
          this.shippingTimeText.setText(period);
        }
        break;
      // Gallery pick: the returned URI is resolved to a file path, and a null or empty path shows
      // a failure toast.
      case 3021:
        if (data != null) {
          String path = null;
          Uri uri = data.getData();
          if (uri != null) path = getImagePath(uri, this);

          if ((path == null) || (path.equals("")))
            Toast.makeText(this, "选取失败！", Toast.LENGTH_SHORT).show();
          else {
            this.selectedPath = path;
            decodeBitmapFile();
          }
        }break;
      // The result carries the image path directly in the "PATH" extra.
      case 3022:
        String path = data.getStringExtra("PATH");
        if ((path != null) && (!path.equals(""))) {
          this.selectedPath = path;
          decodeBitmapFile();
        }
        else {
          Toast.makeText(this, "选取失败", Toast.LENGTH_SHORT).show();
        }
        break;
      // Camera capture: the image is in captureFile, possibly restored from saved state.
      case 3023:
        this.selectedPath = this.captureFile.getPath();  //获取新图的路径
        decodeBitmapFile();
        break;
      }
    }
  }

  /**
   * Starts a new decode thread for each call, handing it this activity.
   */
  public void decodeBitmapFile() {
    PhotoDecodeThread thread = new PhotoDecodeThread(this);
    thread.start();
  }

  // Scales the bitmap down to fit 640x960, lowers the JPEG quality for large results and returns it as Base64.
  public static String encodeBitmapToBase64(Bitmap bitmap)
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Re-encoding at full quality gives the bytes to measure and re-decode.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

    ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
    BitmapFactory.Options newOpts = new BitmapFactory.Options();

    // Bounds-only decode fills outWidth and outHeight without allocating pixels.
    newOpts.inJustDecodeBounds = true;
    bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);

    newOpts.inJustDecodeBounds = false;
    int width = newOpts.outWidth;
    int height = newOpts.outHeight;
    float maxW = 640.0F;
    float maxH = 960.0F;
    int scale = 1;
    // Example: 1920x1080 gives 1920/640 = 3, and 1080x2400 gives 2400/960 = 2.5, truncated to 2; a
    // square image matches neither branch and keeps scale 1.
    if ((width > height) && (width > maxW))
    {
      scale = (int)(newOpts.outWidth / maxW);
    }
    else if ((width < height) && (height > maxH))
    {
      scale = (int)(newOpts.outHeight / maxH);
    }

    if (scale <= 0) scale = 1;
    newOpts.inSampleSize = scale;

    bitmap = BitmapFactory.decodeStream(
      new ByteArrayInputStream(baos.toByteArray()), null, newOpts);

    baos.reset();

    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

    float needSize = 1024.0F;

    // Size in whole kilobytes. At 2048 KB the quality is 1024/2048*100 = 50; at 1024 KB or less it
    // is at least 100 and the full-quality bytes are kept. Under 1 KB size is 0, the float
    // division gives infinity and the cast yields Integer.MAX_VALUE, so no recompression happens.
    int size = baos.toByteArray().length / 1024;

    int yasuo = (int)((needSize / size) * 100.0F);

    if (yasuo < 100) {
      baos.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, yasuo, baos);
    }

    byte[] b = baos.toByteArray();

    // Base64.DEFAULT output contains line breaks.
    return Base64.encodeToString(b, Base64.DEFAULT);
  }

  public static Handler getHandler(UserMakeOrderChangeOrReturnActivity activity)
  {
    return activity.handler;
  }

  /**
   * Encodes the bitmap at full JPEG quality with no scaling or size limit, unlike
   * encodeBitmapToBase64.
   */
  public String bitmaptoString(Bitmap bitmap)
  {
    String string = null;
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    byte[] bytes = stream.toByteArray();
    string = Base64.encodeToString(bytes, Base64.DEFAULT);
    return string;
  }

  /**
   * Reads the "_data" column for the URI. A missing column or empty cursor gives null, which the
   * caller treats as failure, and a null cursor falls back to the URI's string form. The cursor is
   * closed in every case.
   */
  public static String getImagePath(Uri uri, Activity act)
  {
    String[] projection = { "_data" };
    Cursor cursor = act.getContentResolver().query(uri, projection, null, null, null);
    if (cursor != null) {
      try {
        int column_index = cursor.getColumnIndex("_data");
        if ((column_index < 0) || (!cursor.moveToFirst())) return null;
        return cursor.getString(column_index);
      } finally {
        cursor.close();
      }
    }
    return uri.toString();
  }

  /**
   * Queries "_data" only when the URI has a non-empty authority and returns null otherwise;
   * managedQuery leaves the cursor's lifecycle to the activity.
   */
  public String getPath(Uri uri)
  {
    String path = null;
    if ((uri.getAuthority() != null) && (!uri.getAuthority().equals(""))) {
      String[] projection = { "_data" };
      Cursor cursor = managedQuery(uri, projection, null, null, null);
      int column_index = cursor.getColumnIndexOrThrow("_data");
      cursor.moveToFirst();
      path = cursor.getString(column_index);
    }
    return path;
  }

  public void onClick(View v)
  {
    switch (v.getId()) {
    case R.id.btn_make_order_change_or_return_back:
      finish();
      break;
    // Tabs act only on a real mode change, which also arms pendingAnimation for refreshMode.
    case R.id.txt_make_order_change_order_change:
      if (!this.isChangeMode) {
        this.isChangeMode = true;
        this.pendingAnimation = true;
        refreshMode();
      }
      break;
    case R.id.txt_make_order_change_order_return:
      if (this.isChangeMode) {
        this.isChangeMode = false;
        this.pendingAnimation = true;
        refreshMode();
      }
      break;
    case R.id.ll_make_order_change_or_return_reason:
      // Requests the reason list through reasonTypeCallBack and hides the soft keyboard so it does
      // not cover what follows.
      Api api = new Api(this.reasonTypeCallBack, this.mActivity, false);
      api.GetReturnChangeGoodsReasonType();
      View view = getWindow().peekDecorView();
      if (view != null) {
        InputMethodManager inputmanger = (InputMethodManager)getSystemService("input_method");
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      break;
    case R.id.ll_make_order_change_or_return_shipping_time:
      // Passes the current selection and isChange to the picker, started for result under code
      // 772.
      Intent intent = new Intent();
      intent.putExtra("shippingTime", this.shippingTime);
      intent.putExtra("orderBusinessType", this.orderBusinessType);
      intent.putExtra("storeMethod", this.storeMethod);
      intent.putExtra("workstationId", this.workstationId);
      intent.putExtra("token", this.token);
      intent.putExtra("isChange", this.isChangeMode);
      intent.setClass(this.mActivity, OrderMySubmitTimeActivity.class);
      this.mActivity.startActivityForResult(intent, 772);
      break;
    case R.id.txt_make_order_change_or_return_submit:
      // Checks run in a fixed order and stop at the first failure: shipping time, then reason,
      // then a description of at least 5 characters, then at least one image.
      if (this.isChangeMode)
      {
        if ((this.shippingTime == null) || (this.shippingTime.equals(""))) {
          Toast.makeText(this, "请选择时间", Toast.LENGTH_LONG).show();
        }
        else if (this.reasonId == -1) {
          Toast.makeText(this, "请选择换货原因", Toast.LENGTH_LONG).show();
        }
        else if ((this.description == null) || (this.description.equals("")) || (this.description.length() < 5)) {
          Toast.makeText(this, "说明文字限5-140个字", Toast.LENGTH_LONG).show();
        }
        else if (this.selectedImages.size() == 0) {
          Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG).show();
        }
        else
        {
          // Joins the images with commas and drops the trailing one, so ["a", "b"] becomes "a,b".
          String images = "";
          for (int k = 0; k < this.selectedImages.size(); k++) {
            images = images + this.selectedImages.get(k) + ",";
          }

          if (images.length() > 0) {
            images = images.substring(0, images.length() - 1);
          }

          // An exchange sends sospvPrice and the chosen shipping time.
          api = new Api(this.changeApplyCallBack, this.mActivity, true);
          api.ChangeGoodsApply(this.token, this.orderId, this.sospvId, this.pvId, this.sospvPrice, this.shippingTime, this.reasonId, images, this.description);
        }

      }
      else if (this.reasonId == -1) {
        Toast.makeText(this, "请选择换货原因", Toast.LENGTH_LONG).show();
      }
      else if ((this.description == null) || (this.description.equals("")) || (this.description.length() < 5)) {
        Toast.makeText(this, "说明文字限5-140个字", Toast.LENGTH_LONG).show();
      }
      else if (this.selectedImages.size() == 0) {
        Toast.makeText(this, "请选择图片", Toast.LENGTH_LONG).show();
      }
      else
      {
        String images = "";
        for (int k = 0; k < this.selectedImages.size(); k++) {
          images = images + this.selectedImages.get(k) + ",";
        }

        if (images.length() > 0) {
          images = images.substring(0, images.length() - 1);
        }

        // A return sends maxReturnMoney and no shipping time.
        api = new Api(this.returnApplyCallBack, this.mActivity, true);
        api.ReturnGoodsApply(this.token, this.orderId, this.sospvId, this.pvId, this.maxReturnMoney, this.reasonId, images, this.description);
      }

    }

  }
}
