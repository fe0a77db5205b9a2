/*
 * Builds a form for requesting an invoice of type 2. It loads the remaining invoiceable amount and
 * the user's most recent invoice, then fills the company fields from that record. The user can
 * pick the invoice content and attach a certificate image. Text watchers, the content picker,
 * image upload and image deletion all write into shared fields and then recompute the confirm
 * button's state, mostly through checkStatus. A picked or captured image is thumbnailed and
 * Base64-encoded on a worker thread, passed to a Handler and uploaded, and the returned string
 * becomes the image value. The confirm button passes every value in a Bundle to the address page.
 */
package com.quarefen.tastyfood.fragment;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.UseLastInvoiceInfo;
import com.quarefen.tastyfood.bean.UseOpenInvoiceInfoAppreciation;
import com.quarefen.tastyfood.ui.dialog.CommonDialog;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.FileUtil;
import com.quarefen.tastyfood.util.ImageUtils;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorWheelPop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 我的发票 添加增值发票页面
 */

public class UserInvoicetAddedProFragment extends
        BaseScrollViewFragment<Entity> {
    /**
     * Binds the layout's views by id through ButterKnife. The constructor then sends clicks from
     * the confirm button, both certificate views and both invoice-content views to one listener,
     * which is this fragment, so all of them end up in onClick.
     */
    static class ViewHolder {
        View.OnClickListener listener;
        @InjectView(R.id.tvOk)
        TextView tvOk;
        @InjectView(R.id.tvMaxMoney)
        TextView tvMaxMoney;//最大金额

        @InjectView(R.id.etInvoiceTitel)
        EditText etInvoiceTitel;
        @InjectView(R.id.etInvoiceAddress)
        EditText etInvoiceAddress;
        @InjectView(R.id.etInvoicePhone)
        EditText etInvoicePhone;
        @InjectView(R.id.etTaxNum)
        EditText etTaxNum;
        @InjectView(R.id.etBank)
        EditText etBank;
        @InjectView(R.id.etBankNum)
        EditText etBankNum;
        @InjectView(R.id.llCertificate)
        LinearLayout llCertificate;
        @InjectView(R.id.ivCertificate)
        ImageView ivCertificate;
        @InjectView(R.id.ivAddCertificate)
        ImageView ivAddCertificate;
        @InjectView(R.id.etInvoiceMoney)
        EditText etInvoiceMoney;

        @InjectView(R.id.llInvoiceContent)
        LinearLayout llInvoiceContent;
        @InjectView(R.id.tvInvoiceContent)
        EditText tvInvoiceContent;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            tvOk.setOnClickListener(this.listener);
            ivAddCertificate.setOnClickListener(this.listener);
            ivCertificate.setOnClickListener(this.listener);
            llCertificate.setOnClickListener(this.listener);
            llInvoiceContent.setOnClickListener(this.listener);
            tvInvoiceContent.setOnClickListener(this.listener);


        }
    }

    /**
     * Set in onViewCreated; every handler below reaches the views through it, so they rely on the
     * layout having been inflated first.
     */
    ViewHolder vh;

    /**
     * The chosen invoice content. It stays null until the user picks one or the last invoice fills
     * it in, and checkStatus keeps confirm disabled while it is null, which getBundle relies on
     * when it reads the id.
     */
    SingleSelector mSingleSelector;
    SingleSelectorWheelPop mSingleWheelPop;
    /**
     * Holds the open-invoice amounts and the list of selectable contents, parsed at queue index 0;
     * the content picker will not open while this is null.
     */
    UseOpenInvoiceInfoAppreciation mUseOpenInvoiceInfoAppreciation;

    /**
     * Null or empty means no certificate. It is set from the last invoice or from an upload
     * response, and it is cleared by the delete dialog.
     */
    private String image;//上传的增值发票图片地址
    private double OrderTotal = 0;//可开增值发票拼单最大金额
    private double InvoiceTotal = 0;//可开增值发票已经发票金额
    /**
     * Upper bound for the typed amount: the money watcher resets the field to this value when the
     * input goes above it.
     */
    private double LessTotal = 0;//可开增值发票剩余发票金额
    /**
     * Starts at the remaining total once the amounts load. It must be above zero for confirm to be
     * enabled, and getBundle sends it as the price.
     */
    private double inputMoney = 0;//输入发票金额
    private String titelStr = "";//公司名称
    private String addressStr = "";//公司地址
    private String phoneStr = "";//公司电话
    private String taxNumStr = "";//税号
    private String bankStr = "";//开户行
    private String bankNumStr = "";//银行账号

    private String addressReceiverStr = "";//收货人
    private String addressphoneStr = "";//收货电话


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the name is already set while the base class's
        // onCreate runs.
        TAG = UserInvoicetAddedProFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form is inflated into the base class's container, and the ViewHolder is built on
        // that container afterwards. setUpView needs the ViewHolder, so these three steps keep
        // this order.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(
                R.layout.fragment_user_invoice_added_pro, null));
        vh = new ViewHolder(mLinearLayout, this);

        // One confirmation dialog is reused for every delete request; onClick resets its texts and
        // listeners each time.
        dialog = new CustomSelectorDialog(getActivity());

        setUpView();

    }

    private void setUpView() {
        addTextChangedListener();
    }

    /**
     * Both requests use the same callback and the current token. The 2 passed for the last invoice
     * is the same invoice type that getBundle forwards.
     */
    @Override
    protected void sendRequestData() {
        //获取可开发票金额及发票内容
        SHApiHelper.UserGetOpenInvoiceInfoBusinessForPhone(getCallBack(), AppContext.getInstance().getToken());
        //获取最近一次的增值发票信息
        SHApiHelper.UseGetLastInvoiceInfo(getCallBack(), AppContext.getInstance().getToken(), 2);
    }

    UseLastInvoiceInfo mUseLastInvoiceInfo;//公司最近的一次信息

    /**
     * The queue index picks the bean: 0 fills the open-invoice amounts and 1 the last invoice; any
     * other index returns null. For index 1 every square bracket is removed before parsing, so a
     * one-element array such as [{...}] is read as a single object.
     */
    @Override
    protected synchronized Entity parseData(String json, int queueIndex)
            throws Exception {
        Entity entity = null;
        switch (queueIndex) {
            case 0:
                mUseOpenInvoiceInfoAppreciation = JsonUtils.toBean(
                        UseOpenInvoiceInfoAppreciation.class, json);
                entity = mUseOpenInvoiceInfoAppreciation;
                break;
            case 1:
                //解析公司信息
                mUseLastInvoiceInfo = JsonUtils.toBean(UseLastInvoiceInfo.class, json.replace("[", "").replace("]", ""));
                entity = mUseLastInvoiceInfo;

                break;
        }
        return entity;
    }

    /**
     * Applies the parsed results to the form after the base class has handled them.
     */
    @Override
    protected synchronized void executeOnLoadDataSuccess(Entity data,
                                                         int queueIndex) {
        super.executeOnLoadDataSuccess(data, queueIndex);
        switch (queueIndex) {
            case 0:
                // Reads the first entry of the money list, so that list must hold at least one
                // item. The typed amount starts at the remaining total: a remaining 350.5 puts the
                // formatted 350.5 into both the amount field and the maximum label.
                OrderTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getOrderTotal();
                InvoiceTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getInvoiceTotal();
                LessTotal = mUseOpenInvoiceInfoAppreciation.getDataMoney().get(0).getLessTotal();
                inputMoney = LessTotal;
                vh.etInvoiceMoney.setText(StringUtils.formatDouble(LessTotal));
                vh.tvMaxMoney.setText("¥" + StringUtils.formatDouble(LessTotal));
            // Index 0 has no break, so after the amounts are set this block also runs. Any last
            // invoice that has already been parsed is applied again and the button state is
            // recomputed.
            case 1:
                if (mUseLastInvoiceInfo != null) {

                    // A last invoice of another type is not copied into the form; only the button
                    // state is refreshed.
                    if (mUseLastInvoiceInfo.getInvoiceType() != 2) {
                        checkStatus();
                    } else {

                        // The record is copied into the shared fields first, because checkStatus
                        // reads those fields and not the views. Setting the EditText texts below
                        // also fires their watchers, which write the same values back.
                        titelStr = mUseLastInvoiceInfo.getInvoiceTitle();
                        addressStr = mUseLastInvoiceInfo.getCompanyAddress();
                        phoneStr = mUseLastInvoiceInfo.getCompanyPhone();
                        taxNumStr = mUseLastInvoiceInfo.getTaxNumber();
                        bankStr = mUseLastInvoiceInfo.getBankOfDeposit();
                        bankNumStr = mUseLastInvoiceInfo.getBankAccount();
                        image = mUseLastInvoiceInfo.getAttachmentUrl();
                        addressReceiverStr = mUseLastInvoiceInfo.getReceiver();
                        addressphoneStr = mUseLastInvoiceInfo.getPhone();

                        // A stored attachment URL means a certificate already exists, so the add
                        // button is hidden and the preview is shown.
                        vh.ivAddCertificate.setVisibility(View.GONE);
                        vh.llCertificate.setVisibility(View.VISIBLE);
                        AppContext.setImage(vh.ivCertificate, image, R.drawable.default_goods);

                        vh.etInvoiceTitel.setText(titelStr);
                        vh.etInvoiceAddress.setText(addressStr);
                        vh.etInvoicePhone.setText(phoneStr);
                        vh.etTaxNum.setText(taxNumStr);
                        vh.etBank.setText(bankStr);
                        vh.etBankNum.setText(bankNumStr);

                        // Rebuilds the selection from the stored content id and name, so confirm
                        // can send that id without the user reopening the picker.
                        mSingleSelector = new SingleSelector();
                        mSingleSelector.setId(mUseLastInvoiceInfo.getInvoiceContent());
                        mSingleSelector.setName(mUseLastInvoiceInfo.getInvoiceContentName());
                        vh.tvInvoiceContent.setText(mSingleSelector.getName());

                        checkStatus();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk://进入收货地址页面
                // This is reachable only while the button is enabled, that is, after checkStatus
                // has seen every required value, so mSingleSelector is non-null when getBundle
                // reads it.
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_INVOICE_ADDRESS, getBundle());
                break;
            case R.id.llInvoiceContent://发票内容
            case R.id.tvInvoiceContent:
                // The picker's items come from the open-invoice response, so a toast is shown when
                // it is missing. The soft keyboard is hidden first so it does not cover the wheel.
                if (mUseOpenInvoiceInfoAppreciation == null) {
                    AppContext.showToast("系统异常，请稍后重试！");
                } else {
                    AppContext.getInstance().hideSoftInput(getActivity());
                    getInvoiceContent();
                }

                break;

            case R.id.ivAddCertificate://添加公司证照
                // The position of the tapped option is passed straight to goToSelectPicture, where
                // 0 opens the gallery and 1 opens the camera.
                final CommonDialog dialogPic = DialogHelper
                        .getPinterestDialogCancelable(getActivity());
                dialogPic.setTitle("选择操作");
                dialogPic.setNegativeButton(R.string.cancle, null);
                dialogPic.setItemsWithoutChk(getResources().getStringArray(
                                R.array.avatar_option),
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                dialogPic.dismiss();
                                goToSelectPicture(position);
                            }
                        });
                dialogPic.show();
                break;
            case R.id.llCertificate://删除图片
            case R.id.ivCertificate:

                // Texts, colours and listeners are set again on every click because the same
                // dialog instance is shared.
                dialog.setMybtnLeftText("暂不删除");
                dialog.setMyRightText("确认删除");
                dialog.setMyTitle("删除确认");
                dialog.setMyMessage("是否确认删除图片？");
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
                        // Clearing image hides the preview and shows the add button again. Through
                        // checkStatus it also disables confirm until a new certificate is
                        // uploaded.
                        image = null;
                        vh.llCertificate.setVisibility(View.GONE);
                        vh.ivAddCertificate.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                        checkStatus();
                    }
                });

                dialog.show();
                break;
        }

    }

    /***
     * 发票内容
     */
    private void getInvoiceContent() {

        // A new wheel popup is created on every call and anchored to the content view, which is
        // looked up through the activity. Any exception while showing it sets the popup to null,
        // which leads to the error toast below.
        mSingleWheelPop = new SingleSelectorWheelPop(getActivity());
        try {
            mSingleWheelPop.showAtLocation((View) getActivity().findViewById(R.id.tvInvoiceContent),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            mSingleWheelPop = null;
        }
        if (mSingleWheelPop == null) {
            AppContext.showToast("系统错误，请稍后重试");
        } else {
            // With no selectable contents, the popup that was already shown is closed again and an
            // error toast is shown.
            if (mUseOpenInvoiceInfoAppreciation.getData() == null
                    || mUseOpenInvoiceInfoAppreciation.getData().size() == 0) {
                if (mSingleWheelPop != null) {
                    mSingleWheelPop.dismiss();
                }
                AppContext.showToast("系统错误，请稍后重试");
            } else {
                mSingleWheelPop.setList(mUseOpenInvoiceInfoAppreciation.getData());
                // Tapping the popup's confirm takes its current item as the selection, then
                // refreshes the label and the button state.
                mSingleWheelPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSingleSelector = mSingleWheelPop.getCurrentItem();
                        mSingleWheelPop.dismiss();
                        setDisplay();
                        checkStatus();
                    }
                });
            }
        }
    }

    /**
     * 刷新发票内容显示
     */
    protected void setDisplay() {

        // Shows a prompt text when nothing is selected.
        if (mSingleSelector != null) {
            vh.tvInvoiceContent.setText(mSingleSelector.getName());
        } else {
            vh.tvInvoiceContent.setText("请选择发票内容");
        }

    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return true;
    }


    /**
     * These two values serve both as dialog item positions and as the request codes that
     * onActivityResult tests.
     */
    public static final int ACTION_TYPE_ALBUM = 0;// 从相册选择
    public static final int ACTION_TYPE_PHOTO = 1;// 拍照
    private static final String FILE_SAVEPATH = Environment
            .getExternalStorageDirectory().getAbsolutePath() + "/Torritix/Image/";// 图片保存目录
    private File protraitFile;
    private Uri origUri;
    private Uri cropUri;
    private Bitmap protraitBitmap;
    private String protraitPath;
    private String theLarge;
    private String theThumbnail;
    private File imgFile;
    CustomSelectorDialog dialog;

    private void goToSelectPicture(int position) {
        switch (position) {
            case ACTION_TYPE_ALBUM:// 从相册中选择
                // Below KitKat the generic content chooser is used; from KitKat on, the user picks
                // from external image media. Both return under the album request code.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");// 相片类型
                    startActivityForResult(Intent.createChooser(intent, "选择图片"),
                            ACTION_TYPE_ALBUM);
                } else {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "选择图片"),
                            ACTION_TYPE_ALBUM);
                }

                break;
            case ACTION_TYPE_PHOTO:// 调用照相机
                // An empty path means external storage is not mounted, which ends the request with
                // a toast before any camera intent is sent.
                String savePath = "";
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    savePath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/torritix/Camera/";
                    File savedir = new File(savePath);
                    if (!savedir.exists()) {
                        savedir.mkdirs();
                    }
                }
                // 没有挂载SD卡，无法保存文件
                if (StringUtils.isEmpty(savePath)) {
                    AppContext.showToastShort("无法保存照片，请检查SD卡是否挂载");
                    return;
                }
                // The file name comes from the current time in the pattern yyyyMMddHHmmss, so
                // captures taken in different seconds get different files.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                        .format(new Date());
                String fileName = "torritix_" + timeStamp + ".jpg";
                File out = new File(savePath, fileName);
                Uri uri = Uri.fromFile(out);
                // The camera writes into the file given by EXTRA_OUTPUT, and the photo branch
                // never reads the result intent. That is why the path is kept in theLarge for
                // onActivityResult.
                theLarge = savePath + fileName;// 该照片的绝对路径
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, ACTION_TYPE_PHOTO);
                break;
        }
    }

    /**
     * Any result other than RESULT_OK is ignored. The work runs on a new thread that writes
     * theLarge, theThumbnail, imgFile and byteBinary, then hands the encoded string to handler.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent imageReturnIntent) {
        if (resultCode == Activity.RESULT_OK) {
            new Thread() {
                private String selectedImagePath;

                @Override
                public void run() {
                    Bitmap bitmap = null;
                    if (requestCode == ACTION_TYPE_ALBUM) {
                        if (imageReturnIntent == null) {
                            return;// 点击取消
                        } else {
                            // A resolvable file path becomes theLarge; otherwise theLarge is
                            // cleared and the bitmap is loaded straight from the returned Uri.
                            Uri selectedImageUri = imageReturnIntent.getData();
                            if (selectedImageUri != null) {
                                selectedImagePath = ImageUtils.getImagePath(
                                        selectedImageUri, getActivity());
                            }
                            if (selectedImagePath != null) {
                                theLarge = selectedImagePath;
                            } else {
                                theLarge = null;
                                bitmap = ImageUtils.loadPicasaImageFromGalley(
                                        selectedImageUri, getActivity());
                            }
                            // When the AppContext check passes, a micro thumbnail found by file
                            // name is tried first. The 100 by 100 load from the path below is the
                            // fallback.
                            if (AppContext.isMethodsCompat(7)) {
                                String imaName = FileUtil
                                        .getFileName(theLarge);
                                if (imaName != null)
                                    bitmap = ImageUtils.loadImgThumbnail(
                                            getActivity(), imaName,
                                            MediaStore.Images.Thumbnails.MICRO_KIND);
                            }
                            if (bitmap == null
                                    && !StringUtils.isEmpty(theLarge)) {
                                bitmap = ImageUtils.loadImgThumbnail(theLarge,
                                        100, 100);
                            }
                        }
                    } else if (requestCode == ACTION_TYPE_PHOTO
                            && !StringUtils.isEmpty(theLarge)) {// 拍摄图片
                        bitmap = ImageUtils.loadImgThumbnail(theLarge, 100, 100);
                    }
                    // Without a bitmap or a file path nothing is uploaded and the current image is kept.
                    if (bitmap != null && !StringUtils.isEmpty(theLarge)) {
                        // Gallery picks and camera captures both produce their thumbnail in this
                        // one folder on external storage, which is created when missing.
                        String savePath = Environment
                                .getExternalStorageDirectory().getAbsolutePath()
                                + "/Torritix/Camera/";
                        File savedir = new File(savePath);
                        if (!savedir.exists()) {
                            savedir.mkdirs();
                        }
                        // 新文件名
                        String largeFileName = FileUtil.getFileName(theLarge);
                        // A file that is already named thumb_ and exists in the folder is reused
                        // as is. Otherwise the thumbnail name is thumb_ plus the original name, so
                        // a picked IMG_1.jpg becomes thumb_IMG_1.jpg in savePath. That file is
                        // created with 800 and 80 only if it does not exist yet.
                        String largeFilePath = savePath + largeFileName;
                        // 判断该文件是否已是缩略图
                        if (largeFileName.startsWith("thumb_")
                                && new File(largeFilePath).exists()) {
                            theThumbnail = largeFilePath;
                            imgFile = new File(theThumbnail);
                        } else {
                            // 生成上传的800宽度的图片名字
                            String thumbFileName = "thumb_" + largeFileName;
                            theThumbnail = savePath + thumbFileName;
                            // 是否已存在
                            if (new File(theThumbnail).exists()) {
                                imgFile = new File(theThumbnail);
                            } else {
                                try {
                                    // 压缩上传的图片
                                    ImageUtils.createImageThumbnail(
                                            getActivity(), theLarge,
                                            theThumbnail, 800, 80);
                                    imgFile = new File(theThumbnail);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // If thumbnail creation fails, the thread ends without
                                    // uploading anything.
                                    return;
                                }
                            }
                        }
                        // The bytes sent are decoded from the thumbnail file, not from the preview
                        // bitmap built above.
                        byteBinary = null;
                        bitmap = ImageUtils.getBitmapByPath(theThumbnail);
                        byteBinary = encodeToString(bitmap);
                        // A what of 1 is the only message that handler acts on.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = byteBinary;
                        handler.sendMessage(msg);
                    }
                }
            }.start();
        }
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the looper of the thread
     * that built the fragment rather than on the worker thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The null check tests msg.obj, while the upload sends the byteBinary field.
                    // Both hold the same string when the worker posts the message.
                    if (null != msg.obj) {
                        String typeName = "image.jpg";
                        SHApiHelper.UpLoadImage(upImageCallBack, typeName, byteBinary);
                    }
                    break;
            }
        }
    };
    /**
     * Base64 text of the most recently encoded certificate; it is written on the worker thread and
     * read in handleMessage.
     */
    String byteBinary;

    /**
     * Compresses at full quality first, and recompresses only when the result is above 1024 KB,
     * scaling quality by 1024 over the size in whole KB. For 2048 KB, options is 1024 / 2048 * 100
     * = 50, so quality 50 is used; for 500 KB options is 204 and the first output is kept. Under 1
     * KB the integer division gives 0, the ratio becomes infinite, the int cast yields
     * Integer.MAX_VALUE and the first output is kept.
     */
    public String encodeToString(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        float kbSize = (float) (baos.toByteArray().length / 1024);
        float scal = 1024;
        int options = (int) ((scal / kbSize) * 100);
        if (options < 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * 点击按钮的状态
     **/
    public void checkStatus(

    ) {
        // Enables confirm only when the amount is above zero, the six company fields and the image
        // are all non-empty, and a content is selected; receiver and phone are not required. It
        // reads the shared fields, not the views.
        if (inputMoney > 0
                &&
                titelStr != null && titelStr.length() > 0
                &&
                addressStr != null && addressStr.length() > 0
                && phoneStr != null && phoneStr.length() > 0
                && taxNumStr != null && taxNumStr.length() > 0
                &&
                image != null && image.length() > 0
                &&

                bankStr != null && bankStr.length() > 0 && bankNumStr != null
                && bankNumStr.length() > 0
                && mSingleSelector != null ) {

            vh.tvOk.setEnabled(true);
        } else {
            vh.tvOk.setEnabled(false);
        }
    }

    /***
     * 输入框的监听
     */
    private void addTextChangedListener() {
        vh.etInvoiceMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input zeroes the amount and disables confirm directly. An amount above
                // LessTotal is replaced by the formatted LessTotal, and that setText runs this
                // watcher again: typing 150 with 100 remaining rewrites the field to 100, and the
                // next pass accepts it. Text that does not parse, such as a lone dot, is cleared,
                // which runs the watcher again with empty text.
                if (s.toString().length() == 0) {
                    vh.tvOk.setEnabled(false);
                    inputMoney = 0;
                } else {
                    try {
                        inputMoney = Double.parseDouble(s.toString());
                        if (LessTotal < inputMoney) {
                            vh.etInvoiceMoney.setText(StringUtils.formatDouble(LessTotal));
                            AppContext.showToast("不得超过最大金额");
                        }
                        checkStatus();
                    } catch (Exception e) {
                        vh.etInvoiceMoney.setText("");
                    }
                }

            }
        });

        /*** 发票抬头 */
        vh.etInvoiceTitel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Each of the remaining watchers copies its text into the matching field and
                // recomputes the button state; the same pattern repeats for address, phone, tax
                // number, bank and account.
                titelStr = s.toString();
                checkStatus();
            }
        });
        /*** 公司地址 */
        vh.etInvoiceAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                addressStr = s.toString();
                checkStatus();
            }
        });
        /*** 公司电话 */
        vh.etInvoicePhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                phoneStr = s.toString();
                checkStatus();
            }
        });
        /*** 税号 */
        vh.etTaxNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                taxNumStr = s.toString();
                checkStatus();
            }
        });
        /*** 开户银行 */
        vh.etBank.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                bankStr = s.toString();
                checkStatus();
            }
        });
        /*** 银行账号 */
        vh.etBankNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                bankNumStr = s.toString();
                checkStatus();
            }
        });

    }

    private Bundle getBundle() {

        // Packs the form for the address page with the invoice type fixed at 2; mSingleSelector
        // must be non-null here.
        Bundle bundle = new Bundle();
        bundle.putDouble("BUNDLE_TYPE_PRICE", inputMoney);
        bundle.putInt("BUNDLE_TYPE_CATEGORY_ID", mSingleSelector.getId());
        bundle.putString("BUNDLE_TYPE_TITLE", titelStr);
        bundle.putInt("BUNDLE_TYPE_INVOICE_TYPE", 2);
        bundle.putString("BUNDLE_TYPE_COMPANY_ADDRESS", addressStr);
        bundle.putString("BUNDLE_TYPE_COMPANY_PHONE", phoneStr);
        bundle.putString("BUNDLE_TYPE_TAX_NUMBER", taxNumStr);
        bundle.putString("BUNDLE_TYPE_BANK_DEPOSIT", bankStr);
        bundle.putString("BUNDLE_TYPE_BANK_ACCOUNT", bankNumStr);
        bundle.putString("BUNDLE_TYPE_ATTACHMENT_URL", image);
        //收货人  和  手机号
        if (!StringUtils.isEmpty(addressReceiverStr) && !StringUtils.isEmpty(addressphoneStr)) {
            bundle.putString("BUNDLE_TYPE_RECIIVE_STR", addressReceiverStr);
            bundle.putString("BUNDLE_TYPE_PHOONE_STR", addressphoneStr);
        }
        return bundle;

    }

    protected CallBack upImageCallBack = new CallBack(this) {

        @Override
        public void startVirtualRequest() {

        }

        @Override
        public void onFailure(int code, String errormsg) {
            // An upload failure only shows the server message and keeps any earlier image value.
            AppContext.showToast(errormsg);
        }

        @Override
        public void onSuccess(String response) {
            // The response becomes the image value that getBundle sends as the attachment URL. The
            // view then swaps the add button for the preview and rechecks the button state.
            image = response;
            vh.ivAddCertificate.setVisibility(View.GONE);
            vh.llCertificate.setVisibility(View.VISIBLE);
            AppContext.setImage(vh.ivCertificate, image, R.drawable.default_goods);
            checkStatus();
        }

    };
}
