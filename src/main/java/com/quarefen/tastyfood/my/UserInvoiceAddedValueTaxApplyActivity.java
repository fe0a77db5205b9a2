/*
 * Collects the fields of an invoice application: content area, title, tax number, company address
 * and phone, bank details, receiver, remark and one photo. Submit forwards them to
 * UserInvoiceAddressActivity with invoiceType 2. On start, ensureUi sends two Api requests. Their
 * callbacks, and the text watchers attached in linkUiVar, are separate classes that reach this
 * activity's private state through the static accessors. checkStatus turns submit on only when
 * every required field, the attachment URL and a content area are set. A photo comes from the
 * camera (request 3023) or a picker (3021, 3022); onActivityResult stores its path in
 * pendingImagePath and starts DecodeBitmapThread.
 */
package com.quarefen.tastyfood.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.utils.AbFileUtil;
import com.quarefen.tastyfood.utils.AbStrUtil;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SelectPhotoPop;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import unnamed.BankAccountWatcher;
import unnamed.CameraClickListener;
import unnamed.CompanyPhoneWatcher;
import unnamed.ContentPickListener;
import unnamed.DecodeBitmapThread;
import unnamed.DefaultCallBack;
import unnamed.DeletePhotoConfirmListener;
import unnamed.ImageHandler;
import unnamed.LastInvoiceInfoCallBack;
import unnamed.OpenInvoiceInfoCallBack;
import unnamed.PhoneWatcher;
import unnamed.PhotoPickListener;
import unnamed.ReceiverWatcher;
import unnamed.RemarkWatcher;
import unnamed.TaxNumberWatcher;
import unnamed.TitleWatcher;

public class UserInvoiceAddedValueTaxApplyActivity extends FLActivity implements View.OnClickListener {

    private ImageButton backButton;

    private TextView submitButton;

    /**
     * Options for the content picker. When the list is empty, the picker is dismissed as soon as
     * it opens.
     */
    public ArrayList<OrderArea> orderAreas = new ArrayList<OrderArea>();

    private LinearLayout contentLayout;

    private TextView contentText;

    private EditText titleEdit;

    private EditText taxNumberEdit;

    private TextView addressText;

    private EditText phoneEdit;

    private EditText receiverEdit;

    private EditText companyPhoneEdit;

    private EditText bankAccountEdit;

    private EditText remarkEdit;

    private ImageView photoView;

    private LinearLayout photoLayout;

    private ImageView deletePhotoView;

    public SingleWheelPop contentPop;

    private File imageDir = null;

    public SelectPhotoPop photoPop;

    /**
     * Path of the most recently taken or chosen image. It is set before each decode so the decode
     * thread can read it through getPendingImagePath.
     */
    private String pendingImagePath = "";

    /**
     * Saved in onSaveInstanceState and restored in onCreate, so the camera result can still find
     * this file after the activity is recreated.
     */
    private File photoFile; // 拍照时创建的图片文件

    private String photoFileName; // 拍照照片名

    public String imagePath;

    private String token;

    boolean pending = false;

    public Bitmap photoBitmap;

    public CustomSelectorDialog confirmDialog;

    public OrderArea orderArea;

    private double amount1 = 0, amount2 = 0, amount3 = 0;

    /**
     * Must be above 0 for checkStatus to enable submit. It is forwarded as the "price" extra.
     */
    private double price = 0;

    private LinearLayout rootLayout;

    private String title = "";// 抬头

    private String companyAddress = "";// 单位地址

    private String companyPhone = "";// 单位电话

    private String taxNumber = "";// 纳税人识别号

    private String bankOfDeposit = "";// 开户行

    private String bankAccount = "";// 银行账号

    /**
     * Null until setAttachmentUrl is called. checkStatus treats null or empty as missing, so
     * submit stays off without it.
     */
    private String attachmentUrl;

    private String receiverName = "";

    private String receiverPhone = "";

    /**
     * Static accessors that let the watcher, callback and listener classes outside this class read
     * and write its private views and fields.
     */
    public static TextView getSubmitButton(UserInvoiceAddedValueTaxApplyActivity inv){return inv.submitButton;}

    public static TextView getContentText(UserInvoiceAddedValueTaxApplyActivity inv){return inv.contentText;}

    public static EditText getTitleEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.titleEdit;}

    public static EditText getTaxNumberEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.taxNumberEdit;}

    public static TextView getAddressText(UserInvoiceAddedValueTaxApplyActivity inv){return inv.addressText;}

    public static EditText getPhoneEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.phoneEdit;}

    public static EditText getReceiverEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.receiverEdit;}

    public static EditText getCompanyPhoneEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.companyPhoneEdit;}

    public static EditText getBankAccountEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.bankAccountEdit;}

    public static EditText getRemarkEdit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.remarkEdit;}

    public static ImageView getPhotoView(UserInvoiceAddedValueTaxApplyActivity inv){return inv.photoView;}

    public static LinearLayout getPhotoLayout(UserInvoiceAddedValueTaxApplyActivity inv){return inv.photoLayout;}

    public static ImageView getDeletePhotoView(UserInvoiceAddedValueTaxApplyActivity inv){return inv.deletePhotoView;}

    public static String getPendingImagePath(UserInvoiceAddedValueTaxApplyActivity inv){return inv.pendingImagePath;}

    public static String getAttachmentUrl(UserInvoiceAddedValueTaxApplyActivity inv){return inv.attachmentUrl;}
    public static void setAttachmentUrl(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.attachmentUrl = s;}

    public static LinearLayout getRootLayout(UserInvoiceAddedValueTaxApplyActivity inv){return inv.rootLayout;}

    public static double getAmount3(UserInvoiceAddedValueTaxApplyActivity inv){return inv.amount3;}

    public static void setAmount1(UserInvoiceAddedValueTaxApplyActivity inv,double d){ inv.amount1 = d;}
    public static void setAmount2(UserInvoiceAddedValueTaxApplyActivity inv,double d){ inv.amount2 = d;}
    public static void setAmount3(UserInvoiceAddedValueTaxApplyActivity inv,double d){ inv.amount3 = d;}

    public static void setPrice(UserInvoiceAddedValueTaxApplyActivity inv,double d){inv.price = d;}
    public static double getPrice(UserInvoiceAddedValueTaxApplyActivity inv){return inv.price;}


    public static void setTitle(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.title = s;}
    public static String getTitle(UserInvoiceAddedValueTaxApplyActivity inv){return inv.title;}

    public static void setCompanyAddress(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.companyAddress = s;}
    public static String getCompanyAddress(UserInvoiceAddedValueTaxApplyActivity inv){return inv.companyAddress;}

    public static void setCompanyPhone(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.companyPhone = s;}
    public static String getCompanyPhone(UserInvoiceAddedValueTaxApplyActivity inv){return inv.companyPhone;}

    public static void setTaxNumber(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.taxNumber = s;}
    public static String getTaxNumber(UserInvoiceAddedValueTaxApplyActivity inv){return inv.taxNumber;}

    public static void setBankOfDeposit(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.bankOfDeposit = s;}
    public static String getBankOfDeposit(UserInvoiceAddedValueTaxApplyActivity inv){return inv.bankOfDeposit;}

    public static void setBankAccount(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.bankAccount = s;}
    public static String getBankAccount(UserInvoiceAddedValueTaxApplyActivity inv){return inv.bankAccount;}

    public static void setReceiverName(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.receiverName = s;}

    public static void setReceiverPhone(UserInvoiceAddedValueTaxApplyActivity inv,String s){inv.receiverPhone = s;}

    CallBack infoCallBack = new LastInvoiceInfoCallBack(this);

    CallBack openInfoCallBack = new OpenInvoiceInfoCallBack(this);

    private final Handler handler = new ImageHandler(this);

    public CallBack defaultCallBack = new DefaultCallBack(this);

    public static Handler getHandler(UserInvoiceAddedValueTaxApplyActivity inv){ return inv.handler;}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for this activity to be destroyed. Without the saved
        // path, photoFile would be null when the 3023 result arrives.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        if (savedInstanceState != null) {
            // Restored before setContentView and ensureUi, so photoFile is ready for a pending
            // camera result.
            String savedPhotoPath = savedInstanceState.getString("photoFile");
            if (savedPhotoPath != null) {
                photoFile = new File(savedPhotoPath);
            }
        }
        this.setContentView(R.layout.activity_user_invoice_added_value_tax_apply);
        confirmDialog = new CustomSelectorDialog(this);

        token = mApp.getToken();
        linkUiVar();
        bindListener();
        ensureUi();
    }

    public void linkUiVar() {
        rootLayout = (LinearLayout) findViewById(R.id.rootLayout);

        backButton = (ImageButton) findViewById(R.id.imbtn_back);
        submitButton = (TextView) findViewById(R.id.tv_submitBtn);
        // Starts disabled. Only checkStatus turns it on, once all required values are present.
        submitButton.setEnabled(false);

        contentLayout = (LinearLayout) findViewById(R.id.lr_content);
        contentText = (TextView) findViewById(R.id.tv_columnType);
        titleEdit = (EditText) findViewById(R.id.et_columnTitle);
        taxNumberEdit = (EditText) findViewById(R.id.et_columnTaxNumber);
        addressText = (TextView) findViewById(R.id.tv_columnAddress);
        phoneEdit = (EditText) findViewById(R.id.et_columnPhone);
        receiverEdit = (EditText) findViewById(R.id.et_columnReceive);
        companyPhoneEdit = (EditText) findViewById(R.id.et_columnCompanyPhone);
        bankAccountEdit = (EditText) findViewById(R.id.et_columnBankAccount);
        remarkEdit = (EditText) findViewById(R.id.et_columnRemark);

        photoView = (ImageView) findViewById(R.id.img_photo);
        photoLayout = (LinearLayout) findViewById(R.id.lay_photo);
        deletePhotoView = (ImageView) findViewById(R.id.img_delete);


        taxNumberEdit.addTextChangedListener(new TaxNumberWatcher(this));
        titleEdit.addTextChangedListener(new TitleWatcher(this));
        phoneEdit.addTextChangedListener(new PhoneWatcher(this));
        receiverEdit.addTextChangedListener(new ReceiverWatcher(this));
        companyPhoneEdit.addTextChangedListener(new CompanyPhoneWatcher(this));
        bankAccountEdit.addTextChangedListener(new BankAccountWatcher(this));
        remarkEdit.addTextChangedListener(new RemarkWatcher(this));
    }

    public void bindListener() {

        backButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        photoView.setOnClickListener(this);
        deletePhotoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    public void ensureUi() {
        String folderStr = AbFileUtil.getImageDownloadDir(this);
        // With no usable folder, only a toast is shown and imageDir stays null.
        if (AbStrUtil.isEmpty(folderStr)) {
            Toast.makeText(this, "存储卡不存在", Toast.LENGTH_SHORT).show();
        } else {

            imageDir = new File(folderStr);
        }
        Api api = new Api(openInfoCallBack, mActivity);

        // Sent independently of the request below. Only the last-info request has its failure tip
        // switched off.
        api.GetOpenInvoiceInfoAppreciationForPhoneV2(token);

        Api infoApi = new Api(infoCallBack, mActivity).setIsShowFailTip(false);
        // Uses the same type code 2 that submit sends as invoiceType.
        infoApi.GetLastInvoiceInfo(token, 2);


    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_submitBtn:
                Intent i = new Intent();
                i.setClass(this, UserInvoiceAddressActivity.class);
                i.putExtra("price", price);
                // parseInt needs orderArea set and holding a numeric id. checkStatus keeps submit
                // disabled while orderArea is null.
                i.putExtra("categoryId", Integer.parseInt(orderArea.getId()));
                i.putExtra("title", title);
                i.putExtra("invoiceType", 2);
                i.putExtra("companyAddress", companyAddress);
                i.putExtra("companyPhone", companyPhone);
                i.putExtra("taxNumber", taxNumber);
                i.putExtra("bankOfDeposit", bankOfDeposit);
                i.putExtra("bankAccount", bankAccount);
                i.putExtra("attachmentUrl", attachmentUrl);
                // Receiver extras are added only when both values are non-blank after trimming.
                // For example, a name with a phone of "  " sends neither.
                if (receiverName != null && receiverName.trim().length() > 0 && receiverPhone != null
                        && receiverPhone.trim().length() > 0) {
                    i.putExtra("receiverStr", receiverName);
                    i.putExtra("phoneStr", receiverPhone);
                }


                startActivity(i);

                break;
            case R.id.img_photo:
                // The soft keyboard is hidden first so it does not sit over the popup opened at
                // the bottom of the window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (null != view) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                photoPop = new SelectPhotoPop(this);
                // The back button only supplies the window. The popup is placed at the bottom
                // center of that window.
                photoPop.showAtLocation((View) findViewById(R.id.imbtn_back), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                photoPop.setMytvCameraOnClickListener(new CameraClickListener(this));
                photoPop.setMytvPhotoPickedOnClickListener(new PhotoPickListener(this));

                break;
            case R.id.img_delete:

                confirmDialog.setMyTitle("删除");
                confirmDialog.setMyMessage("确定删除照片？");
                // The photo is removed only by DeletePhotoConfirmListener, when the dialog's right
                // button is pressed.
                confirmDialog.setMybtnRightOnClickListener(new DeletePhotoConfirmListener(this));
                confirmDialog.show();
                break;
            case R.id.lr_content:

                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View decorView = getWindow().peekDecorView();
                if (null != decorView) {
                    imm1.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                contentPop = new SingleWheelPop(this);
                // If showing the popup throws, contentPop is nulled and the list and listener are
                // never attached.
                Exception exception = null;
                try {
                    contentPop.showAtLocation((View) findViewById(R.id.tv_submitBtn), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                } catch (Exception e) {

                    contentPop = null;
                    exception = e;
                }
                if (contentPop != null && exception == null) {
                    // With no options, the popup is closed right away. break leaves the whole
                    // switch, so no list or listener is set.
                    if (orderAreas.size() == 0) {
                        if (contentPop != null) {
                            contentPop.dismiss();
                            break;
                        }
                    }
                    contentPop.setTvTipText("选择发票内容：");
                    contentPop.setList(orderAreas);
                    contentPop.setOnClickListener(new ContentPickListener(this));

                }
                break;

        }
    }

    /**
     * Takes the photo only while external storage is mounted, because the picture file is written
     * under imageDir.
     */
    public static void openCamera(UserInvoiceAddedValueTaxApplyActivity uia)
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            uia.doTakePhoto();
        }
        else
        {
            Toast.makeText(uia, "没有可用的存储卡", Toast.LENGTH_SHORT).show();
        }
    }

    protected void doTakePhoto() {

        try {

            // The name comes from the current time in milliseconds, so each shot gets a new file.
            photoFileName = System.currentTimeMillis() + ".jpg";
            photoFile = new File(imageDir, photoFileName);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            // onActivityResult matches 3023 to handle the camera result.
            startActivityForResult(intent, 3023);

        } catch (Exception e) {
            Toast.makeText(this, "未找到系统相机程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, leaving pendingImagePath and any earlier photo
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) // 发出请求的类型
            {

                case 3023: {
                    // Depends on photoFile set by doTakePhoto or restored in onCreate.
                    pendingImagePath = photoFile.getPath();

                    decodeBitmapFile();
                    break;
                }
                case 3021: // 系统提供的图片选择结果
                {
                    if (data != null) {
                        Uri mImageCaptureUri = data.getData();
                        String imagePath = null;
                        if (mImageCaptureUri != null) {
                            // 通过Content解析器获得图片路径
                            imagePath = getImagePath(mImageCaptureUri, this);
                        }
                        // A null or empty path stops here with a toast, and no decode starts.
                        if (imagePath == null || imagePath.equals("")) {
                            Toast.makeText(this, "选取失败！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        pendingImagePath = imagePath;

                        decodeBitmapFile();
                    }
                    break;
                }
                case 3022: // 返回图片路径的选择结果
                {
                    // This result carries a plain file path in the "PATH" extra instead of a Uri.
                    String uri = data.getStringExtra("PATH");
                    if (uri == null || uri.equals("")) {
                        Toast.makeText(this, "选取失败", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    pendingImagePath = uri;

                    decodeBitmapFile();
                    break;
                }
            }
        }
    }

    public void decodeBitmapFile() {
        // Each call starts its own thread, so the decoding happens off the UI thread.
        DecodeBitmapThread decodeBitmapThread = new DecodeBitmapThread(this);
        decodeBitmapThread.start();
    }

    /**
     * Compresses to JPEG at quality 100 first. If the result exceeds 1024 KB, it re-encodes at a
     * quality scaled by 1024 divided by the size in KB. Example: 2048 KB gives per = 1024 / 2048 *
     * 100 = 50, so it re-encodes at 50. 512 KB gives 200, so the first encoding is kept.
     * Base64.DEFAULT output includes line breaks.
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 第一次不限制压缩质量，如果图片大于1M建议进行压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Integer division happens before the float conversion. Anything under 1024 bytes gives 0,
        // so 1024 / 0f is Infinity, which casts to Integer.MAX_VALUE and skips recompression.
        float mid = bytes.length / 1024;
        int per = (int) (1024 / mid * 100);
        if (per < 100) {

            // 第一次不行的话再进行一次压缩
            baos.reset();

            bitmap.compress(Bitmap.CompressFormat.JPEG, per, baos);
        }
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Always encodes at quality 100, with no size reduction.
     */
    public String bitmaptoString(Bitmap bitmap) {
        // 将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        string = Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    /**
     * 由图片的Uri 获取图片文件的路径
     *
     * @param selectedImage 图片的Uri
     * @param context 提供content提供者的activity
     * @return 图片文件的路径
     */
    public static String getImagePath(Uri selectedImage, Activity context) {

        // Reads the file path from the DATA column of the first row; a provider without that
        // column or without rows gives null. When the query returns no cursor, the Uri string
        // itself is returned as the path.
        String[] proj = { MediaStore.Images.Media.DATA };

        // Asks only for the DATA column, which holds the file path.
        Cursor cursor = context.getContentResolver().query(selectedImage, proj,
                null, // WHERE clause; which rows to return (all rows)
                null, // WHERE clause selection arguments (none)
                null); // Order-by clause

        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                if (!cursor.moveToFirst()) {
                    return null;
                }

                String returnString = cursor.getString(column_index);

                return returnString;
            } catch (IllegalArgumentException e) {
                return null;
            } finally {
                // Closes the cursor on every return path, including the null returns.
                cursor.close();
            }
        } else {
            return selectedImage.toString();
        }
    }

    /**
     * Required fields are price above 0, title, companyAddress, companyPhone, taxNumber,
     * attachmentUrl, bankOfDeposit and a chosen orderArea. bankAccount, the receiver fields and
     * the remark do not affect the button. For example, a price of 0 keeps submit disabled even
     * when every text field is filled.
     */
    public void checkStatus() {
        if (!(price > 0 && title != null && title.length() > 0 && companyAddress != null && companyAddress.length() > 0
                && companyPhone != null && companyPhone.length() > 0 && taxNumber != null && taxNumber.length() > 0
                && attachmentUrl != null && attachmentUrl.length() > 0 && bankOfDeposit != null
                && bankOfDeposit.length() > 0 && bankOfDeposit != null && bankOfDeposit.length() > 0 && orderArea != null)) {
            submitButton.setEnabled(false);
        } else
            submitButton.setEnabled(true);

    }

}
